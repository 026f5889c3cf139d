// Stand-in for the measurement SDK (not served here): the holder a queued getter fills; y waits for it.
package e2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class u0_2 {
    private final CountDownLatch filled = new CountDownLatch(1);
    private volatile String value;

    public void a(String value) {
        this.value = value;
        filled.countDown();
    }

    /** The value once filled, or null when it is not filled within {@code timeoutMs}. */
    public String y(long timeoutMs) {
        try {
            filled.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
