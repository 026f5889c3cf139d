// Stand-in for the event transport SDK (not served here): saves an event, then asks the scheduler to upload it.
package scheduling;

import events.Key;

import storage.EventStore;

public final class EventWriter {
    public final EventStore store;
    public final Scheduler scheduler;

    public interface Scheduler {
        void schedule(Key key, int attempt);
    }

    public EventWriter(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
