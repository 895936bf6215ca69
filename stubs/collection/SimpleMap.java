// Stand-in for AndroidX's array map: a string map that keeps its entry count in the field size.
package collection;

import java.util.HashMap;

public final class SimpleMap extends HashMap<String, String> {
    public int size;

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        size = super.size();
        return old;
    }
}
