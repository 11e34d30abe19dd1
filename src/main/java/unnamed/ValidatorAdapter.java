/*
 * Groups several small helpers in one class. kind selects the rule isValid applies, while apply,
 * fromBundle and onError serve the other interfaces and ignore kind. The static helpers combine
 * ints into a hash, append to a StringBuilder and put two pairs into a map.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.HashMap;

public final class ValidatorAdapter implements ValueValidator, Mapper, ErrorListener, yads.wq {
    public final int kind;

    public ValidatorAdapter(int i) {
        this.kind = i;
    }

    /**
     * Integer.hashCode of an int is the int itself, so this is (nameResId + iconResId) *
     * titleResId; 2, 3, 4 gives 20.
     */
    public static int hashCombine(int nameResId, int iconResId, int titleResId) {
        return (Integer.hashCode(nameResId) + iconResId) * titleResId;
    }

    /**
     * Returns the builder's whole content, not just the appended pair; "x" with 5 and ':' gives
     * "x5:".
     */
    public static String appendPair(StringBuilder sb, int first, char second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Maps name to id and count to reviewCount; if name equals count, the key ends with
     * reviewCount.
     */
    public static void putPair(int id, HashMap hashMap, String name, int reviewCount, String count) {
        hashMap.put(name, id);
        hashMap.put(count, reviewCount);
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a Tracks; each of its track groups is mapped through SelectorFunction(5).
        return com.google.common.collect.f.l(Iterables.transform(((Tracks) obj).getTrackGroups().groups, new SelectorFunction(5)));
    }

    @Override
    public yads.xq fromBundle(Bundle bundle) {
        return yads.h73.a(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        // Kind 1 accepts any non-negative Long, kind 2 a Double from 0 to 1 inclusive, and other
        // kinds defer to JsonParsers.
        switch (this.kind) {
            case 1:
                return ((Long) obj).longValue() >= 0;
            case 2:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            default:
                return JsonParsers.d(obj);
        }
    }
}
