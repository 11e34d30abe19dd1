package com.pelvelin.invoicegenerator.room;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.CustomerDao;
import unnamed.DbVersion;
import unnamed.DbVersionDao;
import unnamed.EstimateDao;
import unnamed.ExpenseDao;
import unnamed.InvoiceDao;
import unnamed.ItemDao;
import unnamed.PaymentDao;
import unnamed.SettingsStore;
import unnamed.le0;
import unnamed.pg7;

public abstract class AppDataBase extends pg7 {

    public static AppDataBase instance;

    /**
     * Builds the database once and reuses it; using the application context keeps the instance
     * from holding on to an activity.
     */
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            pg7.a builder = le0.e(context.getApplicationContext(), AppDataBase.class, "InvoiceGenerator.db");
            builder.j = true;
            instance = (AppDataBase) builder.b();
            boolean isVersionInserted = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_DBVERSION_INSERTED", false);
            if (!isVersionInserted) {
                // Instance is already set, so this call returns it without rebuilding. The flag is
                // stored only after the insert returns, so an insert that throws is tried again on
                // a later build.
                getInstance(context).dbVersionDao().insert(new DbVersion(0));
                SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("IS_DBVERSION_INSERTED", true);
                // commit writes synchronously, so the flag is saved before this method returns.
                editor.commit();
            }
        }

        return instance;
    }

    public abstract CustomerDao customerDao();

    public abstract DbVersionDao dbVersionDao();

    public abstract InvoiceDao invoiceDao();

    public abstract EstimateDao estimateDao();

    public abstract PaymentDao paymentDao();

    public abstract ExpenseDao expenseDao();

    public abstract ItemDao itemDao();

    public abstract SettingsStore settingsStore();
}
