/*
 * For kind 0, returns rg5.a.u0() after reading h42.a; for any other kind, returns a new qa5 built
 * from ub8.a and an if1 on each call.
 */
package unnamed;

public final class ServiceSupplier2 implements ss3 {

    public final int kind;

    public ServiceSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                au1 ignored = h42.a;
                return rg5.a.u0();
            default:
                ub8 instance = ub8.a;
                return new qa5(instance, new if1(c77.a.b(Object.class), new xz4[0]));
        }
    }
}
