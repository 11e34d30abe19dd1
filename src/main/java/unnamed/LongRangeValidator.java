/*
 * Checks Long values by sign according to mode: mode 2 accepts only values above zero, and any
 * other mode also accepts zero. The class also acts as an extractors factory and holds small
 * helpers that build a message by concatenation and throw at once.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;

public final class LongRangeValidator implements ValueValidator, ExtractorsFactory {

    public final int mode;

    public LongRangeValidator(int mode) {
        this.mode = mode;
    }

    // Number of decimal digits of value, plus extra
    public static int lengthWithDigits(int value, int extra) {
        // The minus sign counts as a digit here. Example: value -45 with extra 3 gives 3 + 3 = 6.
        return String.valueOf(value).length() + extra;
    }

    public static String join(char separator, String left, String right) {
        return left + separator + right;
    }

    // capacity only sizes the message buffer
    public static void throwIndexOutOfBounds(int capacity, int index, Object prefix) {
        // The message is prefix followed by index; for example, prefix "index " and index 7 give
        // "index 7".
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(prefix).append(index).toString());
    }

    public static void throwIllegalArgument(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalRange(String message, float first, Object middle, float second, Object suffix) {
        // The parts join in the order message, first, middle, second, suffix, with no separators
        // added.
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(middle).append(second).append(suffix).toString());
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns a new array holding one new StreamExtractor.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public final boolean isValid(Object obj) {
        boolean valid;
        // A null argument throws NullPointerException when the comparison below unboxes it.
        Long value = (Long) obj;

        switch (this.mode) {
            case 2:
                if (value > 0) {
                    valid = true;
                } else {
                    valid = false;
                }
                break;
            default:
                if (value >= 0) {
                    valid = true;
                } else {
                    valid = false;
                }
                break;
        }

        return valid;
    }
}
