/*
 * Holds a receiver and an argument given at construction and forwards each callback to a static
 * yads method, casting both stored objects first. a passes along a Drawable and b passes along a
 * String value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CallbackAdapter implements yads.t31, yads.cw1 {
    public final Object receiver;
    public final Object argument;

    public CallbackAdapter(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void a(Drawable drawable) {
        yads.c51.a((yads.c51) this.receiver, (yads.u41) this.argument, drawable);
    }

    public void b(String value) {
        yads.wv1.a((yads.wv1) this.receiver, (String) this.argument, value);
    }
}
