/*
 * Multi-purpose callback whose type field is meant to pick behavior. It creates a single
 * DefaultExtractor, checks that Long values are non-negative, and offers static helpers that throw
 * with a message built from their arguments. The event-and-exception constructor ignores both
 * arguments and sets type 1.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmr;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.TemplateParsingEnvironment;

public final class ErrorReporter implements ExtractorFactory, Observable.Observer, ValueValidator, TemplateParsingEnvironment.TemplateFactory {
    public final int type;

    public ErrorReporter(int type) {
        this.type = type;
    }

    public ErrorReporter(TargetHolder.Event event, Exception exception) {
        this.type = 1;
    }

    public static void throwMeasurementError(String message) throws zzmr {
        throw new zzmr(message);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        // Arguments are appended in order with no separators, so prefix "a=" with 1, 2, 3 and 4
        // gives "a=1234".
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public final Extractor[] createMediaExtractors() {
        return new Extractor[]{new DefaultExtractor()};
    }

    @Override
    public final void invoke(Object obj) {
        ((TargetHolder) obj).getClass();
    }

    @Override
    public final boolean isValid(Object value) {
        // Non-Long input throws ClassCastException, and unboxing null throws NullPointerException.
        Long number = (Long) value;
        // Every branch runs the same test, so type never changes the result: -1 is rejected and 0
        // is accepted.
        switch (this.type) {
            case 2:
                return number >= 0L;
            case 4:
                return number >= 0L;
            default:
                return number >= 0L;
        }
    }
}
