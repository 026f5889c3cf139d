// Stand-in for the measurement SDK (not served here): the queued call behind v3.a_2.r.
package e2;

public final class o1_2 implements Runnable {
    private final n2_2 service;
    private final String value;

    public o1_2(n2_2 service, String value) {
        this.service = service;
        this.value = value;
    }

    @Override
    public void run() {
        service.record("r", value);
    }
}
