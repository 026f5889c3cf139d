// Stand-in for Firebase Realtime Database's FirebaseDatabase: serves the JSON file named by -Dfirebase.database.file.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() { return instance; }

    /** A reference to the node at the slash-separated path. */
    public DatabaseReference getReference(String path) { return new DatabaseReference(path); }
}
