/*
 * Maps any ClassifierHolder input to a zero-length string; the shared instance field avoids
 * creating new objects, and an input of another type fails the cast.
 */
package unnamed;

public final class EmptyStringFunction implements us3 {
    public static final EmptyStringFunction instance = new EmptyStringFunction();

    @Override
    public final Object invoke(Object o) {
        ClassifierHolder holder = (ClassifierHolder) o;
        int constant = StringConstants.f;
        return "";
    }
}
