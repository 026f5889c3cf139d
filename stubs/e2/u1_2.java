// Stand-in for the measurement SDK (not served here): the queued getter behind v3.a_2.zzj.
package e2;

public final class u1_2 implements Runnable {
    private final n2_2 service;
    private final u0_2 result;

    public u1_2(n2_2 service, u0_2 result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(service.values.get("zzj"));
    }
}
