// Stand-in for Firebase Realtime Database's DataSnapshot: a node of the parsed JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    /** value: a parsed org.json value; null or JSONObject.NULL for no data. */
    public DataSnapshot(Object value) { this.value = value == JSONObject.NULL ? null : value; }

    /** The node at a slash-separated path below this one (empty segments are skipped). */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            // A key under a JSONArray gives no data; Firebase reads array children by index key.
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    public boolean exists() { return value != null; }

    /** Boolean, String, a Number, a JSONObject/JSONArray for an inner node, or null if there is no data. */
    public Object getValue() { return value; }
}
