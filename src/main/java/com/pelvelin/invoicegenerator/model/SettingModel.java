/*
 * Holds a date-format string and a currency string for data binding. Both fields start as null,
 * and each setter calls notifyChange, which refreshes every bound property.
 */
package com.pelvelin.invoicegenerator.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingModel extends BaseObservable {

    String dateFormat;
    String currency;

    @Bindable
    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        notifyChange();
    }

    @Bindable
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        notifyChange();
    }
}
