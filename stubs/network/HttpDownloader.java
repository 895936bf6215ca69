// Stand-in for the image loader library's downloader: fetches a URL's body over HttpURLConnection.
package network;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpDownloader {
    public HttpDownloader(Context context) {
    }

    public byte[] load(Uri uri) throws IOException {
        return get(uri.toString());
    }

    // GET url and return its body; an HTTP status of 400 or more is an IOException.
    public static byte[] get(String url) throws IOException {
        // Like the platform's client, characters that a URL can't hold (a typed space) go percent-encoded.
        StringBuilder safe = new StringBuilder();
        for (byte c : url.getBytes(StandardCharsets.UTF_8)) {
            safe.append(c > 32 && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0 ? String.valueOf((char) c) : String.format("%%%02X", c & 0xff));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(safe.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
