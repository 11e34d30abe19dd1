package com.pelvelin.invoicegenerator.activity;

import android.app.Dialog;
import android.view.View;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import java.util.List;

/**
 * The done button of the currency dialog: stores the checked currency, shows it on the settings
 * screen, marks the settings as changed and closes the dialog. With no row checked nothing is
 * stored.
 */
public final class CurrencyClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final List<String> items;
    public final SettingActivity.CurrencyAdapter adapter;
    public final Dialog dialog;

    public CurrencyClickListener(SettingActivity activity, List<String> items, SettingActivity.CurrencyAdapter adapter, Dialog dialog) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectedPosition >= 0) {
            String currency = items.get(adapter.selectedPosition);
            AppPrefrences.setCurrency(activity, currency);
            activity.settings.setCurrency(currency);
            activity.isCurrencyChanged = true;
        }
        dialog.dismiss();
    }
}
