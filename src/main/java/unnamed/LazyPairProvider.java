/*
 * On each invoke, reads both lazy values and the current size, then builds a new LazyPair from
 * them; values of the wrong type fail with ClassCastException at the casts.
 */
package unnamed;

public final class LazyPairProvider implements Invokable {
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final Invokable sizeProvider;

    public LazyPairProvider(Lazy firstLazy, Lazy secondLazy, Invokable sizeProvider) {
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object invoke() {
        return new LazyPair((ValueSource) this.firstLazy.getValue(), (Function1) this.secondLazy.getValue(), ((Number) this.sizeProvider.invoke()).intValue());
    }
}
