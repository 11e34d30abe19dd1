/*
 * Builds the app's single Room database on first request, reusing it afterwards, and on first
 * build of an install seeds one version row with value 0. A "userPref" flag records that the seed
 * was done, so the insert happens at most once per install, not once per process. The abstract
 * accessors hand out the DAOs that Room generates.
 */
package com.pelvelin.invoicegenerator.room;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvelin.invoicegenerator.room.dao.ClientDAO;
import com.pelvelin.invoicegenerator.room.dao.ClientNameDao;
import com.pelvelin.invoicegenerator.room.dao.EstimateDAO;
import com.pelvelin.invoicegenerator.room.dao.ImageDAO;
import com.pelvelin.invoicegenerator.room.dao.InvoiceDAO;
import com.pelvelin.invoicegenerator.room.dao.ItemDAO;
import com.pelvelin.invoicegenerator.room.dao.ItemDataDAO;
import com.pelvelin.invoicegenerator.room.dao.PaymentDAO;
import com.pelvelin.invoicegenerator.room.dbVersion.DbVersionDao;
import com.pelvelin.invoicegenerator.room.dbVersion.DbVersionRowModel;

public abstract class AppDataBase extends RoomDatabase {

    /**
     * Null until the first getInstance call, then the built database.
     */
    public static AppDataBase instance;

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding an Activity, and
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "InvoiceGenerator.db")
                    .allowMainThreadQueries()
                    .build();
            boolean isVersionInserted = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_DBVERSION_INSERTED", false);
            if (!isVersionInserted) {
                // Instance is already assigned here, so this call returns it without rebuilding.
                getInstance(context).dbVersionDao().insert(new DbVersionRowModel(0));
                SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("IS_DBVERSION_INSERTED", true);
                // Commit writes the flag synchronously before the database is returned.
                editor.commit();
            }
        }

        return instance;
    }

    public abstract DbVersionDao dbVersionDao();

    public abstract ClientDAO clientDao();

    public abstract ClientNameDao clientNameDao();

    public abstract ImageDAO imageDao();

    /** The invoice and estimate line items (itemDataModel). */
    public abstract ItemDataDAO itemDao();

    /** The saved items catalogue (ItemTable). */
    public abstract ItemDAO savedItemDao();

    public abstract PaymentDAO paymentDao();

    public abstract InvoiceDAO invoiceDao();

    public abstract EstimateDAO estimateDao();
}
