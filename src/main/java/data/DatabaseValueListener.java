package data;

import ads.AdConfig;
import android.util.Log;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.lang.reflect.Field;

/**
 * Copies the ad settings found in the database into AdConfig's same-named fields, then runs the callback.
 * On cancel the callback runs with AdConfig unchanged.
 */
public class DatabaseValueListener implements ValueEventListener {
    private final Runnable callback;

    /** source: the DatabaseSource this listener is added to (nothing more is read from it). */
    public DatabaseValueListener(DatabaseSource source, Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (Field field : AdConfig.class.getFields()) {
            DataSnapshot setting = snapshot.child(field.getName());
            if (!setting.exists()) continue;
            Object value = setting.getValue();
            try {
                if (field.getType() == int.class) field.setInt(null, ((Number) value).intValue());
                else if (field.getType() == boolean.class || field.getType() == String.class) field.set(null, value);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.w("DatabaseValueListener", "setting " + field.getName() + " skipped: " + e);
            }
        }
        callback.run();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.w("DatabaseValueListener", "ad settings not read, defaults kept: " + error.getMessage());
        callback.run();
    }
}
