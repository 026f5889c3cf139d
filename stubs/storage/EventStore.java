// Stand-in for the event transport SDK (not served here): the event store, kept in SQLite.
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.Key;
import events.Payload;

import java.util.ArrayList;
import java.util.List;

public final class EventStore {
    private final SQLiteDatabase database = SQLiteDatabase.create(null);

    /** A step run against the store's database. */
    public interface Transform {
        Object apply(Object database);
    }

    public EventStore() {
        database.execSQL("CREATE TABLE contexts (_id INTEGER PRIMARY KEY, name TEXT UNIQUE)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, data TEXT)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Long findContextId(SQLiteDatabase db, Key key) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM contexts WHERE name = ?", new String[]{key.name})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    public void save(Key key, Payload payload) {
        Long contextId = findContextId(database, key);
        if (contextId == null) {
            ContentValues context = new ContentValues();
            context.put("name", key.name);
            contextId = database.insert("contexts", null, context);
        }
        ContentValues event = new ContentValues();
        event.put("context_id", contextId);
        event.put("data", payload.data);
        payload.id = database.insert("events", null, event);
    }

    public List<Payload> find(Key key) {
        List<Payload> found = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT e._id, e.data FROM events e JOIN contexts c ON e.context_id = c._id WHERE c.name = ?",
                new String[]{key.name})) {
            while (cursor.moveToNext()) {
                Payload payload = new Payload(cursor.getString(1));
                payload.id = cursor.getLong(0);
                found.add(payload);
            }
        }
        return found;
    }

    public void remove(Iterable<Payload> payloads) {
        for (Payload payload : payloads) {
            database.delete("events", "_id = ?", new String[]{String.valueOf(payload.id)});
        }
    }
}
