/*
 * Relays pager events to its owner. The idle state 0 calls owner.g(). A newly selected page is
 * stored in e_3 before u.a() runs, and selecting the current page again does nothing.
 */
package unnamed;

public final class PageChangeListener extends f89.e {
    public final f89 owner;

    public PageChangeListener(f89 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            this.owner.g();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        f89 pager = this.owner;
        if (pager.e_3 != position) {
            pager.e_3 = position;
            pager.u.a();
        }
    }
}
