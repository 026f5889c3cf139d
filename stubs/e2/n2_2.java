// Stand-in for the measurement SDK (not served here): the measurement service: queued calls run in order on one worker thread.
package e2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class n2_2 {
    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    /** Each call a queued task made: its name, then its arguments. */
    public final List<Object[]> calls = new ArrayList<>();
    /** The values the queued getters answer with, by getter name. */
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public void b(Runnable task) {
        queue.execute(task);
    }

    public synchronized void record(Object... call) {
        calls.add(call);
    }

    /** The recorded calls named {@code name} whose first argument is {@code value}. */
    public synchronized List<Object[]> h(String name, String value) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals(name) && call.length > 1 && String.valueOf(call[1]).equals(value)) found.add(call);
        }
        return found;
    }

    /** The values whose names start with {@code prefix}; with {@code all}, every value. */
    public Map<String, String> i(String prefix, String unused, boolean all) {
        Map<String, String> found = new ConcurrentHashMap<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (all || prefix == null || e.getKey().startsWith(prefix)) found.put(e.getKey(), e.getValue());
        }
        return found;
    }

    /** How many calls named {@code name} were recorded. */
    public synchronized int d(String name) {
        int count = 0;
        for (Object[] call : calls) if (call[0].equals(name)) count++;
        return count;
    }

    /** How many calls were recorded in all. */
    public synchronized long e() {
        return calls.size();
    }
}
