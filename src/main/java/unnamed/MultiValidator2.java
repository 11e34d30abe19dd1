/*
 * One object implements several callback and validator interfaces; each method either forwards to
 * a library helper or runs a small check. The kind value set by a constructor is read only by the
 * single-value validator.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.abt.component.AbtRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Jd;
import io.appmetrica.analytics.impl.Sd;

import java.util.List;

public final class MultiValidator2 implements s31, nb5.a, ListValidator, ValueValidator, Sd, od3, yads.wq {
    public final int kind;

    /**
     * Sets kind to 1 and ignores both arguments.
     */
    public MultiValidator2(hg.a js, Exception th) {
        this.kind = 1;
    }

    @Override
    public io.appmetrica.analytics.impl.bl a(G0 parent) {
        return Jd.a(parent);
    }

    @Override
    public kd3[] createExtractors() {
        // Builds a new one-element array on each call.
        return new kd3[]{new nu5(wd8.a.a, 16)};
    }

    @Override
    public yads.xq fromBundle(Bundle bundle) {
        return yads.mx.a(bundle);
    }

    @Override
    public void invoke(Object obj) {
        ((hg) obj).getClass();
    }

    @Override
    public boolean isValid(Object obj) {
        // A null value fails on unboxing, and a non-Long value fails on the cast.
        Long value = (Long) obj;
        // Both branches accept values of zero or more, so kind does not change the outcome; e.g.
        // -1 fails and 0 passes.
        switch (this.kind) {
            case 3:
                return value >= 0L;
            default:
                return value >= 0L;
        }
    }

    @Override
    public Object a(ee7 container) {
        return AbtRegistrar.a(container);
    }

    public MultiValidator2(int i) {
        this.kind = i;
    }

    @Override
    public boolean isValid(List list) {
        // Non-empty lists pass and empty lists fail.
        return list.size() >= 1;
    }
}
