// Stand-in for the Firebase Realtime Database snapshot: a JSON value read from the tree; childKeys holds its child keys.
package store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataSnapshot {
    public final List<String> childKeys = new ArrayList<>();
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
        if (value instanceof JSONObject object) {
            object.keys().forEachRemaining(childKeys::add);
        } else if (value instanceof JSONArray array) {
            for (int i = 0; i < array.length(); i++) {
                childKeys.add(String.valueOf(i));
            }
        }
    }

    // The snapshot at a relative path ("x" or "x/y"); its value is null when absent.
    public DataSnapshot child(String path) {
        Object node = value;
        for (String name : path.split("/")) {
            if (node instanceof JSONObject object) {
                node = object.opt(name);
            } else if (node instanceof JSONArray array && name.matches("\\d+")) {
                node = array.opt(Integer.parseInt(name));
            } else {
                node = null;
            }
        }
        return new DataSnapshot(node);
    }

    // String, Number or Boolean for a leaf, null when absent (a JSONObject/JSONArray for a subtree).
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        Object result = value;
        if (result instanceof Number number) {
            if (type == Integer.class) {
                result = number.intValue();
            } else if (type == Long.class) {
                result = number.longValue();
            } else if (type == Double.class) {
                result = number.doubleValue();
            }
        }
        return type.cast(result);
    }
}
