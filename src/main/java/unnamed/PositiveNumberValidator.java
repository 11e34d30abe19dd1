/*
 * A ValueValidator whose numeric rule depends on mode, and a FunctionWithThrowable whose apply
 * passes a SubscriptionManager to an appmetrica helper. Static string, JSON and throw helpers
 * share the class; none of them uses mode.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PositiveNumberValidator implements ValueValidator, FunctionWithThrowable {
    public final int mode;

    public PositiveNumberValidator( int i) {
        this.mode = i;
    }

    /**
     * The output order differs from the argument order; for example, ('!', "a", "b") gives "ab!".
     */
    public static String concat(char suffix, String prefix, String middle) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder in the order firstLabel, first, secondLabel, second, and
     * returns the whole builder text, including anything that was already in it.
     */
    public static String appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        return builder.toString();
    }

    /**
     * A new empty JSONArray is passed to JsonUtils.getJSONArray as the default.
     */
    public static JSONArray getJsonArray(String key, JSONObject object) {
        return JsonUtils.getJSONArray(object, key, new JSONArray());
    }

    /**
     * Always throws, with value appended to message.
     */
    public static void throwPeerUnverified(Object value, String message) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Always throws AssertionError, with a text made of message, then first, then second.
     */
    public static void throwAssertion(Object first, String message, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new AssertionError(text);
    }

    /**
     * The caller's builder is left holding the appended index.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        String text = builder.toString();
        throw new IndexOutOfBoundsException(text);
    }

    /**
     * Mode 1 accepts a Long of 0 or more, mode 2 a Double of 0.0 or more, and every other mode a
     * Long above 0; for example, 0L passes mode 1 but fails mode 3. A null or wrong-typed value
     * throws.
     */
    @Override
    public final boolean isValid(Object obj) {
        int i = this.mode;
        if (i == 1) {
            return ((Long) obj).longValue() >= 0;
        }
        if (i == 2) {
            return ((Double) obj).doubleValue() >= 0.0d;
        }
        return ((Long) obj).longValue() > 0;
    }

    /**
     * Any input that is not a SubscriptionManager throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return io.appmetrica.analytics.impl.pl.b((SubscriptionManager) obj);
    }
}
