/*
 * Supplies a value on demand, chosen by kind. Kind 0 computes which page a pager should settle on.
 * Any other kind attaches a LifecycleCallbacksObserver to the target's lifecycle and returns the
 * unit value.
 */
package unnamed;

public final class PageIndexSupplier implements NoArgFunction {
    public final int kind;
    public final Object target;

    public PageIndexSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PagerModel pager = (PagerModel) this.target;
                SnapPosition snap = pager.snapPosition;
                int page;
                if (!pager.scrollTracker.hasScrolled()) {
                    page = pager.currentPage();
                } else if (snap.targetPage() != -1) {
                    page = snap.targetPage();
                } else {
                    // Move to the neighbouring page once the offset passes the threshold
                    float abs = Math.abs(pager.currentPageOffsetFraction());
                    DensityScale density = pager.density;
                    DensityScale defaultDensity = PagerConstants.defaultDensity;
                    // The threshold is the smaller of 56 converted by density and half a page,
                    // taken as a fraction of the page; e.g. 112 px on a 1000 px page gives 0.112,
                    // so an offset fraction of 0.2 moves.
                    if (abs >= Math.abs(Math.min(density.toPx(56.0F), pager.pageSize() / 2.0F) / pager.pageSize())) {
                        // Forward motion settles on the page after basePage, otherwise on basePage
                        // itself.
                        page = (Boolean) pager.movingForward.getValue() ? pager.basePage + 1 : pager.basePage;
                    } else {
                        page = pager.currentPage();
                    }
                }
                // The page from every branch goes through coercePage before it is returned.
                return pager.coercePage(page);
            default:
                LifecycleAwareComponent owner = (LifecycleAwareComponent) this.target;
                owner.getLifecycle().addObserver(new LifecycleCallbacksObserver(owner));
                return UnitValue2.INSTANCE;
        }
    }
}
