/*
 * Shows the invoice list as three AllFragmentInvoice tabs in a ViewPager (indices 0, 1, 2 for all,
 * outstanding and paid) and opens InvoiceActivity to add or edit an invoice. onCreateView builds
 * the adapter, registers the page-change listener and the ad loader, and wires the add button.
 * editorLauncher starts the editor and hands its result to InvoiceListResultHandler.
 * refreshAllTabs reapplies the filter on every tab, while refreshOtherTabs refreshes only the tabs
 * not on screen and also reapplies the current search text from MainActivity.
 */
package com.pelvelin.invoicegenerator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.databinding.FragmentInvoiceBinding;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.zipoapps.ads.fullscreen.interstitial.NoAutoInterstitialFragment;

import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;

import java.util.ArrayList;

import unnamed.ActivityResultHelper;
import unnamed.InvoiceListResultHandler;
import unnamed.InterstitialLoader;
import unnamed.InvoicePageChangeListener;
import unnamed.InvoiceListLoadCallback;
import unnamed.TabPagerAdapter;

public class InvoiceFragment extends Fragment implements NoAutoInterstitialFragment {

    /**
     * Static, so it outlives any one fragment instance; each onCreateView replaces it with an
     * empty list.
     */
    public static ArrayList<InvoiceDetailModel> invoices=new ArrayList<>();

    public int filterIndex = 0;
    public TabPagerAdapter pagerAdapter;
    /**
     * An empty record for the add button; openInvoice sends it as ADD_RECORD only if it has a
     * non-empty invoice id.
     */
    public InvoiceDetailModel invoiceRecord = new InvoiceDetailModel();
    public AppDataBase database;
    public ActivityResultHelper<Intent, ActivityResult> editorLauncher;
    public FragmentInvoiceBinding binding;

    public InvoiceFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice, container, false);
        View view = binding.getRoot();

        editorLauncher = ActivityResultHelper.create(getActivity());
        database = AppDataBase.getInstance(getActivity());

        invoices=new ArrayList<>();

        // Pages are added in the same order as the index given to newInstance, so the adapter
        // position and the value passed to applyFilter agree.
        pagerAdapter =  new TabPagerAdapter(getChildFragmentManager(), binding.viewPager.getId());
        AllFragmentInvoice allFragmentInvoice = AllFragmentInvoice.newInstance(0, "All");
        pagerAdapter.addFragment(allFragmentInvoice, getString(R.string.all_filter));
        AllFragmentInvoice outstanding = AllFragmentInvoice.newInstance(1, "Outstanding");
        pagerAdapter.addFragment(outstanding, getString(R.string.report_outstanding));
        AllFragmentInvoice paid = AllFragmentInvoice.newInstance(2, "Paid");
        pagerAdapter.addFragment(paid, getString(R.string.paid));
        Log.d("setupViewPager", "setupViewPager: " + pagerAdapter.getFragment(binding.viewPager.getCurrentItem()));
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages created, so both refresh methods can reach pages that
        // are not on screen.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new InvoicePageChangeListener(this));
        // These static flags on AllFragmentInvoice are all set to true each time this fragment
        // builds its view.
        AllFragmentInvoice.paidEnabled = true;
        AllFragmentInvoice.outstandingEnabled = true;
        AllFragmentInvoice.allEnabled = true;

        new InterstitialLoader(getActivity(), new InvoiceListLoadCallback(this));

        // The add button opens the editor on an empty record.
        view.findViewById(R.id.addNew).setOnClickListener(v -> openInvoice(invoiceRecord, false));

        return view;
    }

    /**
     * Applies each tab's own filter, then applies it once more to the current page; with page 1
     * showing, the calls run 0, 1, 2, 1. Unlike refreshOtherTabs, it does not reapply the search
     * text.
     */
    public static void refreshAllTabs(InvoiceFragment instance) {
        ((AllFragmentInvoice) instance.pagerAdapter.getFragment(0)).applyFilter(0);
        ((AllFragmentInvoice) instance.pagerAdapter.getFragment(1)).applyFilter(1);
        ((AllFragmentInvoice) instance.pagerAdapter.getFragment(2)).applyFilter(2);
        ((AllFragmentInvoice) instance.pagerAdapter.findFragment(instance.binding.viewPager.getCurrentItem())).applyFilter(instance.binding.viewPager.getCurrentItem());
    }

    /**
     * EDIT_RECORD is always sent; ADD_RECORD carries the invoice only when its id is non-empty, so
     * a new invoice opens with no data.
     */
    public void openInvoice(InvoiceDetailModel invoice, boolean isEdit) {
        Intent intent = new Intent(getActivity(), InvoiceActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EDIT_RECORD", isEdit);
        // String.isEmpty is called directly on the id, so the id must be non-null here, unlike the
        // TextUtils check used for estimates.
        if (!invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
            intent.putExtra("ADD_RECORD", invoice);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The editor's result goes to InvoiceListResultHandler, which receives this fragment.
        editorLauncher.launch(intent, new InvoiceListResultHandler(this));
    }

    /**
     * Each tab other than curretItem reapplies the filter for its index and then the search text;
     * e.g. curretItem 2 refreshes tabs 0 and 1 and leaves tab 2 as it is.
     */
    public void refreshOtherTabs(int curretItem) {
        if (curretItem != 0) {
            AllFragmentInvoice allAllFragmentInvoice = (AllFragmentInvoice) pagerAdapter.findFragment(0);
            allAllFragmentInvoice.applyFilter(0);
            allAllFragmentInvoice.filterBySearch(MainActivity.searchView.getQuery().toString());
        }
        if (curretItem != 1) {
            AllFragmentInvoice openAllFragmentInvoice = (AllFragmentInvoice) pagerAdapter.findFragment(1);
            openAllFragmentInvoice.applyFilter(1);
            openAllFragmentInvoice.filterBySearch(MainActivity.searchView.getQuery().toString());
        }
        if (curretItem != 2) {
            AllFragmentInvoice closeAllFragmentInvoice = (AllFragmentInvoice) pagerAdapter.findFragment(2);
            closeAllFragmentInvoice.applyFilter(2);
            closeAllFragmentInvoice.filterBySearch(MainActivity.searchView.getQuery().toString());
        }
    }
}
