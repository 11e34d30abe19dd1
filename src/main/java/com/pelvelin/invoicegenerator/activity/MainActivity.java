/*
 * Hosts the main screen: a navigation drawer, a toolbar with search and premium items, and two tab
 * fragments (invoices and estimates) stacked in one container, with only one shown at a time.
 * onCreate may instead send the user on to the business setup screen; otherwise it builds the
 * drawer list and either creates the fragments or finds the ones restored with saved state.
 * onResume keeps the drawer's premium-dependent entries in line with the current premium check.
 * Search text, close events and returned settings or backup results are all routed to the page
 * fragment visible in whichever tab is current.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivityMainBinding;
import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.utills.Constants;

import java.util.ArrayList;

import unnamed.ActivityResultHelper;
import unnamed.DrawerAdapter;
import unnamed.DrawerItem;
import unnamed.DrawerItemListener;
import unnamed.DrawerListener;
import unnamed.ErrorLogger;
import unnamed.InterstitialLoader;
import unnamed.MainBackPressedCallback;
import unnamed.PaddingInsetsListener;
import unnamed.PremiumUtils;
import unnamed.RefreshAllTabsCallback;
import unnamed.RefreshEstimatesCallback;
import unnamed.WindowInsetsHelper;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public FragmentManager fragmentManager;
    public InvoiceFragment invoiceFragment;
    public EstimatesFragment estimatesFragment;
    public Fragment currentFragment;
    public Fragment previousFragment;
    /**
     * Static, so code outside this instance can reach the toolbar search view; onCreateOptionsMenu
     * sets it each time the menu is built.
     */
    public static SearchView searchView;
    /**
     * The search view this instance stored in the static field, so onDestroy clears the static
     * field only while it still refers to this instance's view.
     */
    private SearchView ownSearchView;
    public ArrayList<DrawerItem> drawerItems;
    public ActivityMainBinding binding;
    public final ActivityResultHelper<Intent, ActivityResult> resultLauncher = ActivityResultHelper.create(this);

    @Override
    public void onCreate(Bundle bundle) {
        // Edge-to-edge mode is turned on before super.onCreate, ahead of any content view being
        // set.
        WindowInsetsHelper.enableEdgeToEdge(this);
        super.onCreate(bundle);

        // Resume the business setup while its intro is still pending
        SharedPreferences idlePrefs = getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
        // The setup screen clears this flag when its Start button is pressed, so the redirect
        // happens until setup is completed; returning early leaves binding and drawerItems null.
        if (idlePrefs.getBoolean("BUSINESS_INTRO_PENDING", false)) {
            com.zipoapps.premiumhelper.b.a.a().u.h = true;
            startActivity(new Intent(this, MainBusinessActivity.class));
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.toolbar);

        // Toolbar background and insets
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int paddingLeft = binding.toolbar.getPaddingLeft();
        int paddingRight = binding.toolbar.getPaddingRight();
        int paddingBottom = binding.toolbar.getPaddingBottom();
        // The toolbar's current left, right and bottom padding are handed to the listener, which
        // is then attached to the toolbar's window insets.
        PaddingInsetsListener toolbarPadding = new PaddingInsetsListener(paddingLeft, paddingRight, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, toolbarPadding);
        // Asks for an insets pass now so the listener runs even if insets were already dispatched
        // before it was attached.
        ViewCompat.requestApplyInsets(binding.toolbar);

        // Apply inset paddings
        WindowInsetsHelper.applyInsetPadding(binding.linDrawerTop);

        // Ensure status bar icons are light (white)
        WindowInsetsHelper.setLightStatusBars(this, false);

        drawerItems = new ArrayList<>();
        drawerItems.add(new DrawerItem(getString(R.string.invoices), R.drawable.invoice, Constants.DRAWER_ITEM_INVOICES));
        drawerItems.add(new DrawerItem(getString(R.string.estimates), R.drawable.estimate, Constants.DRAWER_ITEM_ESTIMATES));
        drawerItems.add(new DrawerItem(getString(R.string.clients), R.drawable.client, Constants.DRAWER_ITEM_CLIENTS));
        drawerItems.add(new DrawerItem(getString(R.string.myItems), R.drawable.item, Constants.DRAWER_ITEM_MY_ITEMS));
        drawerItems.add(new DrawerItem(getString(R.string.reports), R.drawable.reports, Constants.DRAWER_ITEM_REPORTS));
        drawerItems.add(new DrawerItem(getString(R.string.settings), R.drawable.setting, Constants.DRAWER_ITEM_SETTINGS));

        // The support label depends on the same premium check that onResume and
        // onPrepareOptionsMenu use: when it returns true the VIP label is chosen.
        String drawercustomer = com.zipoapps.premiumhelper.b.a.a().e.h()
                ? getString(R.string.ph_vip_customer_support)
                : getString(R.string.ph_customer_support);
        // Type 16 is the literal that onResume searches for to relabel this entry.
        drawerItems.add(new DrawerItem(drawercustomer, R.drawable.ic_drawer_customer_support, 16));

        drawerItems.add(new DrawerItem(getString(R.string.backuprestore), R.drawable.backup, Constants.DRAWER_BACKUP_RESTORE));
        // Type 15 marks the Pro Version entry; it is always added here, and onResume removes it
        // while the premium check returns true.
        drawerItems.add(new DrawerItem(getString(R.string.pro_version), R.drawable.pro, 15));

        drawerItems.add(new DrawerItem(getString(R.string.rateUs), R.drawable.rate_us, Constants.DRAWER_ITEM_RATE_US));
        drawerItems.add(new DrawerItem(getString(R.string.sharewith), R.drawable.share, Constants.DRAWER_ITEM_SHARE));

        drawerItems.add(new DrawerItem(getString(R.string.privacyPolicy), R.drawable.privacy_policy, Constants.DRAWER_ITEM_PRIVACY_POLICY));
        drawerItems.add(new DrawerItem(getString(R.string.termofServices), R.drawable.terms_of_service, Constants.DRAWER_ITEM_TERMS_OF_SERVICES));

        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        DrawerItemListener drawerItemListener = new DrawerItemListener(this);
        DrawerAdapter drawerAdapter = new DrawerAdapter();
        // The adapter holds this same list object, so the in-place edits made in onResume appear
        // once notifyDataSetChanged runs.
        drawerAdapter.items = drawerItems;
        drawerAdapter.listener = drawerItemListener;
        binding.recyclerDrawer.setAdapter(drawerAdapter);

        binding.drawerLayout.addDrawerListener(new DrawerListener(this));

        // No saved state means a fresh launch, so both fragments are created; after recreation the
        // fragment manager has already restored them, and creating new ones would stack duplicates
        // in the container.
        if (bundle == null) {
            initFragments();
        } else {
            fragmentManager = getSupportFragmentManager();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof InvoiceFragment) {
                    invoiceFragment = (InvoiceFragment) fragment;
                } else if (fragment instanceof EstimatesFragment) {
                    estimatesFragment = (EstimatesFragment) fragment;
                }
            }
            if (invoiceFragment != null && estimatesFragment != null) {
                // Only one of the two is visible at a time, so a hidden invoice fragment means the
                // estimates tab was showing; the toolbar title and screen event follow that
                // choice.
                currentFragment = invoiceFragment.isHidden() ? estimatesFragment : invoiceFragment;
                binding.toolBarText.setText(getString(currentFragment == estimatesFragment ? R.string.estimates : R.string.invoices));
                trackScreen(currentFragment);
            } else {
                // If either fragment was not restored, both are built again from scratch.
                initFragments();
            }
        }
        getOnBackPressedDispatcher().addCallback(new MainBackPressedCallback(this));

        binding.ivMenu.setOnClickListener(this);

        PremiumUtils.logEvent("main_screen");
    }

    /**
     * Adds both tab fragments to the same container, invoices shown and estimates hidden, so later
     * switches only toggle visibility and never re-create them; each fragment gets its own
     * transaction.
     */
    public void initFragments() {
        fragmentManager = getSupportFragmentManager();

        invoiceFragment = new InvoiceFragment();
        estimatesFragment = new EstimatesFragment();

        // commit() is the plain commit path. It is not the state-loss-tolerant one.
        fragmentManager.beginTransaction().add(R.id.frame, invoiceFragment).show(invoiceFragment).commit();
        // Set right after the first commit so trackScreen logs the invoices screen as the starting
        // tab.
        currentFragment = invoiceFragment;
        trackScreen(currentFragment);

        fragmentManager.beginTransaction().add(R.id.frame, estimatesFragment).hide(estimatesFragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // drawerItems is still null when onCreate returned early for the pending business setup,
        // so there is nothing to update.
        if (drawerItems == null) return;

        boolean dirty = false;
        boolean isVip = com.zipoapps.premiumhelper.b.a.a().e.h();

        // Add or remove "Pro Version" item
        if (!isVip) {
            // Searches for the last entry of type 7 without breaking, so the insert goes before
            // it; with no such entry the index stays at size and the Pro Version entry is
            // appended. For example, if the type 7 entry is at index 7, Pro Version is inserted at
            // 7 and that entry moves to 8.
            int insertIndex = drawerItems.size();
            for (int i = 0; i < drawerItems.size(); i++) {
                if (drawerItems.get(i).type == 7) {
                    insertIndex = i;
                }
            }
            boolean found = false;
            for (int i = 0; i < drawerItems.size(); i++) {
                if (drawerItems.get(i).type == 15) {
                    found = true;
                    break;
                }
            }
            // Checking for an existing type 15 entry first keeps repeated resumes from adding it
            // twice.
            if (!found) {
                drawerItems.add(insertIndex, new DrawerItem(getString(R.string.pro_version), R.drawable.pro, 15));
                dirty = true;
            }
        } else {
            // Walks backwards so removing an entry does not shift the indexes still to be checked;
            // every type 15 entry is removed, not only the first.
            for (int i = drawerItems.size() - 1; i >= 0; i--) {
                if (drawerItems.get(i).type == 15) {
                    drawerItems.remove(i);
                    dirty = true;
                }
            }
        }

        // Update customer support label (VIP vs standard)
        String custSupportLabel = com.zipoapps.premiumhelper.b.a.a().e.h()
                ? getString(R.string.ph_vip_customer_support)
                : getString(R.string.ph_customer_support);
        // A title is only replaced when it differs, so the adapter is refreshed only when the
        // premium state actually changed the label.
        for (int i = 0; i < drawerItems.size(); i++) {
            DrawerItem item = drawerItems.get(i);
            if (item.type == 16
                    && !custSupportLabel.equals(item.title)) {
                item.title = custSupportLabel;
                dirty = true;
            }
        }

        // One full refresh covers both the insert or removal and the relabel; nothing is redrawn
        // when neither happened.
        if (dirty && binding.recyclerDrawer.getAdapter() != null) {
            binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
        }

        // Refresh premium menu item visibility
        invalidateOptionsMenu();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMenu) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            // Opens the drawer at the start edge. If none is attached there, only an error is
            // logged.
            try {
                drawerLayout.openDrawer(GravityCompat.START);
            } catch (IllegalArgumentException e) {
                ErrorLogger.log("No drawer view found with gravity LEFT");
            }
        }

    }

    public void switchFragment(Fragment fragment) {
        // Picking the tab already showing does nothing, so no transaction, screen event or offer
        // dialog is triggered.
        if (fragment != currentFragment) {
            // Shows the target and hides the old current fragment in a single transaction, so both
            // tabs are never visible together.
            fragmentManager.beginTransaction().show(fragment).hide(currentFragment).commit();
            currentFragment = fragment;
            trackScreen(fragment);

            PremiumUtils.showOfferDialog(this);
        }
    }

    /**
     * Only the two tab fragment types log an event; any other fragment is ignored.
     */
    public static void trackScreen(Fragment fragment) {
        if (fragment instanceof InvoiceFragment) {
            PremiumUtils.logEvent("invoices_screen");
        } else if (fragment instanceof EstimatesFragment) {
            PremiumUtils.logEvent("estimates_screen");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A backup or restore is acted on only when the returned intent carries IS_BACKUP_CHANGE
        // set to true.
        if (requestCode == Constants.BACKUP_RESTORE_CODE) {
            if (intent != null && intent.getBooleanExtra("IS_BACKUP_CHANGE", false)) {
                try {
                    InvoiceFragment invoiceFragmentl = this.invoiceFragment;
                    if (invoiceFragmentl != null) {
                        new InterstitialLoader(invoiceFragmentl.getActivity(), new RefreshAllTabsCallback(invoiceFragmentl));
                    }
                    EstimatesFragment estimatesFragmentl = this.estimatesFragment;
                    if (estimatesFragmentl != null) {
                        // All three static load flags of the estimate pages are set to true before
                        // the estimates refresh callback is handed to the loader.
                        AllFragmentEstimate.closedLoaded = true;
                        AllFragmentEstimate.openLoaded = true;
                        AllFragmentEstimate.allLoaded = true;
                        new InterstitialLoader(estimatesFragmentl.getActivity(), new RefreshEstimatesCallback(estimatesFragmentl, 0));
                    }
                } catch (Exception e2) { e2.printStackTrace(); }
            }
        } else if (requestCode == Constants.SETTING_ACTIVITY_REQ_CODE && intent != null && intent.getBooleanExtra("IS_SETTING_CHANGE", false)) {
            // After a settings change only the page visible in the current tab has its adapter
            // notified, so its rows are rebound from the data they already hold.
            Fragment fragmentl = this.currentFragment;
            if (fragmentl instanceof InvoiceFragment) {
                InvoiceFragment frag = (InvoiceFragment) fragmentl;
                if (frag.pagerAdapter != null) {
                    AllFragmentInvoice cfrg = (AllFragmentInvoice) frag.pagerAdapter.getFragment(frag.binding.viewPager.getCurrentItem());
                    if (cfrg.adapter != null) cfrg.adapter.notifyDataSetChanged();
                }
            }

            Fragment fragmentl2 = this.currentFragment;
            if (fragmentl2 instanceof EstimatesFragment) {
                EstimatesFragment frag = (EstimatesFragment) fragmentl2;
                if (frag.pagerAdapter != null) {
                    AllFragmentEstimate cfrg = (AllFragmentEstimate) frag.pagerAdapter.getFragment(frag.binding.viewPager.getCurrentItem());
                    if (cfrg.adapter != null) cfrg.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem findItem = menu.findItem(R.id.search);
        if (findItem != null) {
            searchView = (SearchView) findItem.getActionView();
            ownSearchView = searchView;
        }
        // Returning false from onClose lets SearchView carry on with its own close handling after
        // the visible page's search flag is cleared.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Fragment fragmentl = MainActivity.this.currentFragment;
                if (fragmentl instanceof InvoiceFragment) {
                    InvoiceFragment frag = (InvoiceFragment) fragmentl;
                    if (frag.pagerAdapter != null) {
                        AllFragmentInvoice cfrg = (AllFragmentInvoice) frag.pagerAdapter.getFragment(frag.binding.viewPager.getCurrentItem());
                        cfrg.searching = false;
                    }
                }
                Fragment fragmentl2 = MainActivity.this.currentFragment;
                if (fragmentl2 instanceof EstimatesFragment) {
                    EstimatesFragment frag = (EstimatesFragment) fragmentl2;
                    if (frag.pagerAdapter != null) {
                        AllFragmentEstimate cfrg = (AllFragmentEstimate) frag.pagerAdapter.getFragment(frag.binding.viewPager.getCurrentItem());
                        cfrg.searchActive = false;
                    }
                }
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The query is trimmed and lower-cased before filtering, so "  ACME " is passed on
                // as "acme"; only the visible page of the current tab is filtered.
                String lowerCase = query.trim().toLowerCase();
                Fragment fragmentl = MainActivity.this.currentFragment;
                if (fragmentl instanceof InvoiceFragment) {
                    InvoiceFragment frag = (InvoiceFragment) fragmentl;
                    if (frag.pagerAdapter != null) {
                        AllFragmentInvoice cfrg = (AllFragmentInvoice) frag.pagerAdapter.getFragment(frag.binding.viewPager.getCurrentItem());
                        cfrg.filterBySearch(lowerCase);
                    }
                }
                Fragment fragmentl2 = MainActivity.this.currentFragment;
                if (fragmentl2 instanceof EstimatesFragment) {
                    EstimatesFragment frag = (EstimatesFragment) fragmentl2;
                    if (frag.pagerAdapter != null) {
                        AllFragmentEstimate cfrg = (AllFragmentEstimate) frag.pagerAdapter.getFragment(frag.binding.viewPager.getCurrentItem());
                        cfrg.filterBySearch(lowerCase);
                    }
                }
                // Text changes are reported as handled, while onQueryTextSubmit returns false,
                // which leaves submission to SearchView's default behaviour.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled here and returns true, so the premium item never reaches the superclass.
        if (item.getItemId() == R.id.premium) {
            com.zipoapps.premiumhelper.b.a.a().J.i(this, "main_premium");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.premium);
        if (item != null) {
            // The premium item is hidden while the premium check returns true; onResume calls
            // invalidateOptionsMenu so this runs again after the state may have changed.
            item.setVisible(!com.zipoapps.premiumhelper.b.a.a().e.h());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Only a finishing screen lets go of it: a recreated one may get a result before its
        // new menu sets the search view again.
        if (isFinishing() && searchView == ownSearchView) {
            searchView = null;
        }
        super.onDestroy();
    }
}
