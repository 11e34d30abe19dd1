/*
 * Character predicates: each matcher implements matches(char), the boxed apply path unboxes a
 * Character and delegates to it, and the concrete matchers supply a readable toString. One matcher
 * never matches and one matches a single fixed character.
 */
package unnamed;

public abstract class CharMatcher implements Predicate<Character> {
    public abstract boolean matches(char c);

    public static final class NoneMatcher extends AbstractNoneMatcher {
        public static final NoneMatcher INSTANCE = new NoneMatcher();

        @Override
        public final boolean matches(char c) {
            // Constant false, so apply also returns false for any non-null Character.
            return false;
        }
    }

    public static final class SingleCharMatcher extends AbstractCharMatcher {
        public final char character;

        public SingleCharMatcher(char c) {
            this.character = c;
        }

        @Override
        public final boolean matches(char c) {
            return c == this.character;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CharMatcher.is('");
            char[] cArr = {'\\', 'u', 0, 0, 0, 0};
            char c = this.character;
            for (int i = 0; i < 4; i++) {
                cArr[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
                c = (char) (c >> 4);
            }
            sb.append(String.copyValueOf(cArr));
            sb.append("')");
            return sb.toString();
        }
    }

    public abstract static class AbstractCharMatcher extends CharMatcher {
        @Override
        @Deprecated
        public final boolean apply(Character obj) {
            // A null argument throws NullPointerException on unboxing.
            return matches(obj.charValue());
        }
    }

    /**
     * The final toString fixes this description for every subclass.
     */
    public static abstract class AbstractNoneMatcher extends AbstractCharMatcher {
        @Override
        public final String toString() {
            return "CharMatcher.none()";
        }
    }
}
