/*
 * Sells one in-app product that makes the app ad-free through Google Play Billing, and shows when
 * it is already owned. init builds the billing client with this activity as its purchase listener.
 * It then either connects and queries the product's price, or hides the buy controls if the stored
 * ad-free flag is set. Tapping the buy card launches the billing flow only after the connection
 * succeeded and the product details arrived; otherwise it starts the connection again. Results
 * come back to onPurchasesUpdated, which acknowledges new purchases, saves the ad-free flag and
 * asks the user to restart the app.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivityProVersionPurchaseBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

public class ProVersionPurchaseActivity extends BaseActivity implements PurchasesUpdatedListener {

    ActivityProVersionPurchaseBinding binding;
    static final String TAG = "INAPP";
    /**
     * Set true only by a successful setup callback and false on disconnect; buyPlan checks it
     * before launching a purchase.
     */
    boolean isServiceConnected;
    boolean mIsPremium = false;
    private BillingClient mBillingClient;
    /**
     * Product ID that the details query requests and that its callback matches results against.
     */
    String skuID = "invoice_generator_adsfree";
    /**
     * Stays null until the details query returns an entry for skuID, and buyPlan cannot launch the
     * flow without it.
     */
    SkuDetails skuDetail;
    Activity mactivity;

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_purchase);
        binding.cardBuyPlan.setOnClickListener(this);
    }

    @Override
    public void init() {
        try {
            mactivity = this;
            if (mactivity != null) {
                // The billing library's builder rejects a client without enablePendingPurchases;
                // setListener(this) routes every purchase result to onPurchasesUpdated.
                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases().setListener(this).build();
                // When the flag is already set the client never connects, so skuDetail stays null
                // and only the owned state is shown.
                if (!AppPrefrences.getIsAdfree(this))
                    setUpBilling();
                else
                    changeAlreadyOwnItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText("Pro Version");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardBuyPlan) {
                buyPlan();
        }
    }

    /**
     * for billing
     */
    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK result marks the service usable and starts the product query; any
                // other result leaves isServiceConnected as it was.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                    OkBillingProcess();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Logs the previous value before clearing it, so the log shows whether a working
                // connection was lost.
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    public void OkBillingProcess() {
        List<String> skuList = new ArrayList<>();
        skuList.add(skuID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // INAPP asks for one-time products, not subscriptions.
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Process the result.
                if (skuDetailsList != null)
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Only the entry whose ID equals skuID is kept; its price is the
                        // store-formatted string, shown as is.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            String sku = skuDetails.getSku();
                            String price = skuDetails.getPrice();
                            if (skuID.equals(sku)) {
                                if (binding.textPrice != null) {
                                    try {
                                        skuDetail = skuDetails;
                                        binding.textPrice.setText(price);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }


                            }
                        }

                    }
            }
        });
    }

    private void buyPlan() {
        if (isServiceConnected) {
            try {
                // Both connection setup and the details query are asynchronous, so a tap that
                // arrives before they finish only restarts setup and shows a toast. The user has
                // to tap again once the price appears.
                if (skuDetail != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetail)
                            .build();
                    BillingResult responseCode = mBillingClient.launchBillingFlow(mactivity, flowParams);
                    Log.e("responseCode", responseCode + "==========>");
                    responseCode.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Starting a new connection here replaces nothing; the flag stays false until the new
            // setup callback reports OK.
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A purchase counts only in the PURCHASED state. For example, a list holding a single
        // PENDING purchase leaves purchased false, so nothing is saved or acknowledged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                    acknowledgePurchase(purchase);
                }
            }
            if (purchased) {
                mIsPremium = true;
                AppPrefrences.setIsAdfree(mactivity, mIsPremium);
                Log.e(TAG, "Purchased Ok");
                changeAlreadyOwnItem();
                restartapp("The Pro version is purchased successfully." + " Thank you for purchasing the pro version.");
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPrefrences.setIsAdfree(mactivity, mIsPremium);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Pro version is already purchased.");
        }
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Already acknowledged purchases are skipped. Play refunds purchases that are left
        // unacknowledged, which is why each new PURCHASED entry comes through here. The response
        // is only logged, and a failed acknowledgement is not retried.
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        mBillingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Log.e(TAG, "Acknowledge response == " + billingResult.getResponseCode());
            }
        });
    }

    public void restartapp(String msg) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
            // setCancelable(false) leaves OK as the only way to close the dialog, so the user
            // cannot dismiss it without restarting.
            builder.setMessage(msg + "\n\nRestart Application for Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            // The launch intent with CLEAR_TASK starts the app's entry activity in
                            // a fresh task. finish and System.exit then end this process, so the
                            // next start runs in a new process.
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);
                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Called from init for owners and from both owned outcomes in onPurchasesUpdated. It hides the
     * price and buy cards so no second purchase can be started from this screen.
     */
    public void changeAlreadyOwnItem() {
        try {
            binding.textDesc.setText("The Pro version is purchased.");
            binding.cardPrice.setVisibility(View.GONE);
            binding.cardBuyPlan.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
