package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a list screen with their tab titles. getFragment gives the page as it was added;
 * findFragment gives the page the fragment manager holds for a position (the one on screen, also
 * after the pages were restored).
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final int viewPagerId;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager, int viewPagerId) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
        this.viewPagerId = viewPagerId;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public Fragment findFragment(int position) {
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":" + position);
        return fragment != null ? fragment : fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
