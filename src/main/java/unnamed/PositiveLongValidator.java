/*
 * Accepts a Long only when it is zero or greater, whatever the variant. It also returns the
 * yads.m92 extractor array and provides two static helpers: one writes four ints in order, and one
 * throws a format parse error.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;

public final class PositiveLongValidator implements ValueValidator, yads.rq0 {
    public final int variant;

    public PositiveLongValidator(int variant) {
        this.variant = variant;
    }

    public static void writeInts(DataWriter out, int first, int second, int third, int fourth) {
        out.writeInt(first);
        out.writeInt(second);
        out.writeInt(third);
        out.writeInt(fourth);
    }

    public static void throwParseError(String message) throws FormatParseException {
        throw new FormatParseException(message);
    }

    @Override
    public yads.mq0[] createExtractors() {
        return yads.m92.a();
    }

    @Override
    public boolean isValid(Object value) {
        int variant = this.variant;
        // Unboxing means a null value throws NullPointerException, and a non-Long value fails the
        // cast.
        Long longValue = (Long) value;
        switch (variant) {
            case 0:
                return longValue >= 0L;
            case 1:
                return longValue >= 0L;
            default:
                return longValue >= 0L;
        }
    }
}
