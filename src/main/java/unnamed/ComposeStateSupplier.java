/*
 * Each invoke first calls N0 on the target's e delegate, then reads the delegate's m value and
 * passes it with the target's f to zb7.d, returning that result.
 */
package unnamed;

public final class ComposeStateSupplier implements ss3 {
    public final t75 target;

    public ComposeStateSupplier(t75 target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        t75 target = this.target;
        vs5 delegate = target.e;
        delegate.N0();
        return zb7.d((p61) delegate.m.getValue(), target.f);
    }
}
