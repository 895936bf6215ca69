// Stand-in for AndroidX TypefaceCompat's style extractor for font resource entries: weight and italic of a FontFileEntry.
package common;

import fontres.FontFileEntry;

import typeface.FontStyleSource;

public final class FontStyleAdapter implements FontStyleSource {
    public FontStyleAdapter(Object owner, int kind) {
    }

    @Override
    public boolean isFallback(Object entry) {
        return ((FontFileEntry) entry).italic;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontFileEntry) entry).weight;
    }
}
