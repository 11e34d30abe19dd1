/*
 * Bundles several small callbacks and static helpers. The kind field picks the isValid(Object)
 * rule: kind 3 accepts doubles from 0 to 1, and every other kind accepts non-negative longs. The
 * list check needs at least one element. Failures are logged under the PremiumHelper tag. The
 * static helpers add sizes, join five strings or throw.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfc;
import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class MultiValidator implements nb5.a, ListValidator, ValueValidator, OnFailureListener {
    public final int kind;

    /**
     * Ignores both arguments and fixes kind to 1, so isValid(Object) uses the long rule.
     */
    public MultiValidator(hg.a action, int size) {
        this.kind = 1;
    }

    @Override
    public boolean isValid(Object obj) {
        switch (kind) {
            case 3: {
                double doubleValue = (Double) obj;
                // Both bounds are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.5 fail.
                if (doubleValue < 0.0d || doubleValue > 1.0d) {
                    return false;
                }
                return true;
            }
            default:
                // The argument must be a Long. A null throws NullPointerException on unboxing, and
                // another type throws ClassCastException.
                if ((Long) obj >= 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void invoke(Object obj) {
        ((hg) obj).getClass();
    }

    /**
     * Adds zzfc.zzy(tag) to the three given sizes.
     */
    public static int computeSize(int tag, int first, int second, int third) {
        return zzfc.zzy(tag)
			+ first
			+ second
			+ third
		;
    }

    public static String concatStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
			.append(second)
			.append(third)
			.append(fourth)
			.append(fifth)
			.toString()
		;
    }

    public static void throwWithMessage(Object value, String prefix) {
        // The message is the prefix followed by value.toString(). A null value throws
        // NullPointerException before is4 is built.
        throw new is4(
			new StringBuilder(prefix)
				.append(value.toString())
				.toString()
		);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public boolean isValid(List list) {
        // An empty list fails, and any list with one or more elements passes.
        if (list.size() >= 1) {
            return true;
        }
        return false;
    }

    public MultiValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        e.getClass();
        um8.b logger = um8.a;
        logger.o("PremiumHelper");
        logger.c(e);
    }
}
