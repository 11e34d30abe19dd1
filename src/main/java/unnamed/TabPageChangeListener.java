/*
 * Shows the premium offer dialog when a page of the estimates pager is selected during a scroll,
 * using the fragment's filterIndex to hold the last scroll state.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final EstimatesFragment fragment;

    public TabPageChangeListener(EstimatesFragment estimatesFragment) {
        this.fragment = estimatesFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        EstimatesFragment fragment = this.fragment;
        if (fragment.filterIndex != 0 && fragment.getActivity() != null) {
            PremiumUtils.showOfferDialog(fragment.getActivity());
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // ViewPager reports 0 when scrolling stops, so a page selected with no scroll under way
        // shows no offer.
        this.fragment.filterIndex = i;
    }
}
