package unnamed;

/** Stand-in for the PremiumHelper SDK's offer-dialog parameters (delay and the defaults mask). */
public final class OfferDialogParams {
    public final long delay;
    public final int defaults;

    public OfferDialogParams(long delay, int defaults) {
        this.delay = delay;
        this.defaults = defaults;
    }
}
