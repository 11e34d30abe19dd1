/*
 * Wraps a supplier of a number and returns its value as a long times 1000; for example, 2.7
 * becomes 2, giving 2000.
 */
package unnamed;

public final class SecondsToMillisProvider implements NullaryFunction {

    public final NullaryFunction delegate;

    public SecondsToMillisProvider(NullaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return ((Number) this.delegate.invoke()).longValue() * 1000L;
    }
}
