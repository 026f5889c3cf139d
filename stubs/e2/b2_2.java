// Stand-in for the measurement SDK (not served here): the queued call behind v3.a_2.v.
package e2;

import android.os.Bundle;

public final class b2_2 implements Runnable {
    private final n2_2 service;
    private final String value;
    private final String extra;
    private final Bundle bundle;

    public b2_2(n2_2 service, String value, String extra, Bundle bundle) {
        this.service = service;
        this.value = value;
        this.extra = extra;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        service.record("v", value, extra, bundle);
    }
}
