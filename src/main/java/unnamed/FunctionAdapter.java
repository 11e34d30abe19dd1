/*
 * Two-argument function whose behavior is fixed by the kind chosen at construction.
 */
package unnamed;

public final class FunctionAdapter implements it3 {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                boolean acc = (Boolean) a;
                ExecutionContext.Element element = (ExecutionContext.Element) b;
                // Kind 0 folds a flag that stays true once set, so it reports whether any element
                // is a MarkerElement.
                return acc || element instanceof MarkerElement;
            }
            default: {
                FoldScope scope = (FoldScope) a;
                return ((ValueBox) b).value;
            }
        }
    }
}
