/*
 * A validator that also serves as several callback types, with the field mode choosing which rule
 * isValid applies. The other interface methods only delegate or check their argument.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;

public final class MultiRuleValidator implements nb5.a, ValueValidator, yads.wq, Mapper {
    public final int mode;

    public MultiRuleValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Both arguments are ignored. A validator made this way uses the positive-number rule.
     */
    public MultiRuleValidator(TargetHolder.BuilderAction action, SourceTracker.Entry source) {
        mode = 0;
    }

    // 1: identifier pattern, 2: non-negative number, otherwise: positive number
    @Override
    public boolean isValid(Object v) {
        // Input of the wrong type throws ClassCastException, and a null Long throws
        // NullPointerException on unboxing. For example, in mode 2 a value of 0 passes, but in the
        // default rule it fails.
        switch (mode) {
            case 1: {
                return ParsingValidatorsKt.doesMatch((String) v, "^[a-zA-Z_][a-zA-Z0-9_]*$");
            }
            case 2: {
                return (Long) v >= 0;
            }
            default:
                return (Long) v > 0;
        }
    }

    @Override
    public void invoke(Object value) {
        ((TargetHolder) value).getClass();
    }

    @Override
    public Object apply(Object val) {
        return com.applovin.impl.y2.u((com.applovin.impl.h5) val);
    }

    @Override
    public yads.xq fromBundle(Bundle bundle) {
        return yads.r63.a(bundle);
    }

}
