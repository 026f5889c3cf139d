package data;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/** Where the ad settings live in the database: the node "ads", keys named like AdConfig's fields. */
public class DatabaseSource {
    public final DatabaseReference query = FirebaseDatabase.getInstance().getReference("ads");
}
