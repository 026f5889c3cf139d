// Stand-in for the event transport SDK (not served here): the store that jobs sync, search and clean.
package store;

import storage.EventStore;

public final class Store {
    public final EventStore eventStore;
    public final Syncer syncer;

    public interface Syncer {
        void sync();
    }

    public Store(EventStore eventStore, Syncer syncer) {
        this.eventStore = eventStore;
        this.syncer = syncer;
    }
}
