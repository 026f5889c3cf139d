// Stand-in for the measurement SDK (not served here): the queued call behind v3.a_2.u.
package e2;

import android.os.Bundle;

public final class i1_2 implements Runnable {
    private final n2_2 service;
    private final Bundle bundle;

    public i1_2(n2_2 service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        service.record("u", bundle);
    }
}
