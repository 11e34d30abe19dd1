/*
 * Builds an object from the stored source, with kind deciding how source is read. Kind 0 passes it
 * as a flow context to ArrayUtils.fromContext, and other kinds build a new RateCountManager from a
 * review helper's context and settings.
 */
package unnamed;

public final class DispatchSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public DispatchSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                return ArrayUtils.fromContext((FlowScope.FlowContext) obj);
            default:
                // The source must match the type its kind expects, or the cast throws.
                ReviewHelper reviewHelper = (ReviewHelper) obj;
                return new RateCountManager(reviewHelper.context, reviewHelper.settings);
        }
    }
}
