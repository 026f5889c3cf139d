// Stand-in for Firebase Realtime Database's DatabaseReference: reads a node of a local JSON file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) { this.path = path; }

    /**
     * Reads and parses the file (system property firebase.database.file, default stubs/database.json) now and
     * posts the node at this path to the main looper; an unreadable or unparsable file posts onCancelled.
     * Delivers once: the file is not watched for later changes.
     */
    public void addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database.file", "stubs/database.json");
        try {
            // The file is read on the calling thread, which blocks it; Firebase reads without
            // blocking the caller.
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(json)).child(path);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(file + ": " + e);
            main.post(() -> listener.onCancelled(error));
        }
    }
}
