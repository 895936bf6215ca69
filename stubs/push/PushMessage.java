// Stand-in for Firebase's remote message: the push's extras, its data and its notification part.
package push;

import android.os.Bundle;

import collection.SimpleMap;

import java.util.Map;

import notice.PushNotification;

public final class PushMessage {
    public final Bundle bundle;
    public PushNotification notification;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    // The string extras other than the sender, the message's kind and the push service's own keys.
    public Map<String, String> getData() {
        SimpleMap data = new SimpleMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("message_type")
                    && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
