/*
 * Shows the estimate list as three AllFragmentEstimate tabs in a ViewPager (indices 0, 1, 2 for
 * all, open and closed) and opens EstimateActivity to add or edit an estimate. onCreateView builds
 * the adapter, registers the page-change listener and the ad loader, and wires the add button.
 * editorLauncher starts the editor and hands its result to EstimateListResultHandler.
 * refreshOtherTabs reloads the tabs not on screen and reapplies the current search text from
 * MainActivity.
 */
package com.pelvelin.invoicegenerator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.EstimateActivity;
import com.pelvelin.invoicegenerator.databinding.FragmentEstimatesBinding;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.zipoapps.ads.fullscreen.interstitial.NoAutoInterstitialFragment;

import com.pelvelin.invoicegenerator.model.EstimateDetailModel;

import java.util.ArrayList;

import unnamed.EstimateListResultHandler;
import unnamed.ActivityResultHelper;
import unnamed.InterstitialLoader;
import unnamed.EstimateListLoadCallback;
import unnamed.TabPageChangeListener;
import unnamed.TabPagerAdapter;

public class EstimatesFragment extends Fragment implements NoAutoInterstitialFragment {


    /**
     * Static, so it outlives any one fragment instance; each onCreateView replaces it with an
     * empty list.
     */
    public static ArrayList<EstimateDetailModel> estimates = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;
    public int filterIndex = 0;
    /**
     * An empty record for the add button; because it has no estimate id, openEstimate sends no
     * record for it.
     */
    public EstimateDetailModel estimateRecord = new EstimateDetailModel();
    public AppDataBase database;
    public ActivityResultHelper<Intent, ActivityResult> editorLauncher;
    public FragmentEstimatesBinding binding;

    public EstimatesFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_estimates, container, false);
        View view = binding.getRoot();

        editorLauncher = ActivityResultHelper.create(getActivity());
        database = AppDataBase.getInstance(getActivity());

        estimates = new ArrayList<>();

        // Pages are added in the same order as the index given to newInstance, so the adapter
        // position, the tab index and the value passed to loadEstimates agree.
        pagerAdapter =  new TabPagerAdapter(getChildFragmentManager(), binding.viewPager.getId());

        AllFragmentEstimate allFragmentEstimate = AllFragmentEstimate.newInstance(0, "All");
        pagerAdapter.addFragment(allFragmentEstimate, getString(R.string.all_filter));
        AllFragmentEstimate openFragment = AllFragmentEstimate.newInstance(1, "Open");
        pagerAdapter.addFragment(openFragment, getString(R.string.report_open));
        AllFragmentEstimate closedFragment = AllFragmentEstimate.newInstance(2, "Close");
        pagerAdapter.addFragment(closedFragment, getString(R.string.tab_closed));
        Log.d("setupViewPager", "setupViewPager: " + pagerAdapter.getFragment(binding.viewPager.getCurrentItem()));
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages created, which refreshOtherTabs needs when it fetches
        // pages that are not on screen.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // These static flags on AllFragmentEstimate are all set to true each time this fragment
        // builds its view.
        AllFragmentEstimate.closedLoaded = true;
        AllFragmentEstimate.openLoaded = true;
        AllFragmentEstimate.allLoaded = true;

        new InterstitialLoader(getActivity(), new EstimateListLoadCallback(this));

        // The add button opens the editor on an empty record.
        view.findViewById(R.id.addNew).setOnClickListener(v -> openEstimate(estimateRecord, false));

        return view;
    }

    /**
     * EDIT_RECORD is always sent; ADD_RECORD carries the record only when its estimate id is
     * neither null nor empty, so a new estimate opens with no data.
     */
    public void openEstimate(EstimateDetailModel estimate, boolean isEdit) {
        Intent intent = new Intent(getActivity(), EstimateActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EDIT_RECORD", isEdit);
        if (!TextUtils.isEmpty(estimate.getEstimateModel().getEstimateId())) {
            intent.putExtra("ADD_RECORD", estimate);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The editor's result goes to EstimateListResultHandler, which receives this fragment.
        editorLauncher.launch(intent, new EstimateListResultHandler(this));
    }

    /**
     * Each tab other than curretItem reloads its own index and then filters by the search text;
     * e.g. curretItem 1 refreshes tabs 0 and 2 and leaves tab 1 as it is.
     */
    public void refreshOtherTabs(int curretItem) {
        if (curretItem != 0) {
            AllFragmentEstimate allAllFragmentEstimate = (AllFragmentEstimate) pagerAdapter.findFragment(0);
            allAllFragmentEstimate.loadEstimates(0);
            allAllFragmentEstimate.filterBySearch(MainActivity.searchView.getQuery().toString());
        }
        if (curretItem != 1) {
            AllFragmentEstimate openAllFragmentEstimate = (AllFragmentEstimate) pagerAdapter.findFragment(1);
            openAllFragmentEstimate.loadEstimates(1);
            openAllFragmentEstimate.filterBySearch(MainActivity.searchView.getQuery().toString());
        }
        if (curretItem != 2) {
            AllFragmentEstimate closeAllFragmentEstimate = (AllFragmentEstimate) pagerAdapter.findFragment(2);
            closeAllFragmentEstimate.loadEstimates(2);
            closeAllFragmentEstimate.filterBySearch(MainActivity.searchView.getQuery().toString());
        }
    }
}
