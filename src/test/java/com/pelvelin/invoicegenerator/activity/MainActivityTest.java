/*
 * Robolectric tests of the main screen's navigation drawer. They build MainActivity, check its
 * drawer entries, and tap entries by their type code. Each tap is then checked against the
 * fragment it shows or the intent it launches. A backup result is finally fed back to check that
 * the invoice lists reload from the database. Three static helpers drive the main looper: settle
 * lets queued and background work finish, slide steps the drawer animation, and tapDrawer wraps a
 * click in both.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import androidx.core.view.GravityCompat;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DrawerItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeDb() {
        // Close the shared database and clear the singleton, so the next test's getInstance builds
        // a new one instead of reusing a closed connection.
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    public static void settle() throws InterruptedException {
        // Thirty rounds advance the main looper by 50 ms each, 1.5 s of simulated time in all. The
        // short real sleep in each round gives work on other threads time to post its result back
        // to the main thread.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Robolectric does not draw, so the drawer's slide is stepped by hand. */
    public static void slide(MainActivity main) {
        // Sixty steps of 20 ms give 1.2 s of simulated time. Each computeScroll call moves the
        // drawer's slide forward by the time just advanced, so it reaches its open or closed state
        // before any assertion.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.binding.drawerLayout.computeScroll();
        }
    }

    public static void tapDrawer(MainActivity main, int type) throws InterruptedException {
        // Every entry whose type matches is clicked, after scrolling and settling so a bound view
        // holder exists at that position. If no entry matches, nothing is clicked, but the drawer
        // is still stepped and the looper settled.
        for (int i = 0; i < main.drawerItems.size(); i++) {
            if (main.drawerItems.get(i).type == type) {
                main.binding.recyclerDrawer.scrollToPosition(i);
                settle();
                main.binding.recyclerDrawer.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Stepping the slide after the click lets a drawer that the click closes finish closing
        // before the caller checks isDrawerOpen.
        slide(main);
        settle();
    }

    @Test
    public void drawerListsItsEntriesAndSwitchesBetweenInvoicesAndEstimates() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertNotNull(main.getSupportActionBar());
        // Thirteen entries for a user who is not premium, a count that includes the pro version
        // entry checked below.
        assertEquals(13, main.binding.recyclerDrawer.getAdapter().getItemCount());
        boolean pro = false;
        for (DrawerItem item : main.drawerItems) {
            // Type 15 is the pro version entry. Type 16 is the customer support entry, whose title
            // must match the string resource.
            pro |= item.type == 15;
            if (item.type == 16) assertEquals(main.getString(R.string.ph_customer_support), item.title);
        }
        assertTrue("not premium: the pro version entry stays", pro);

        main.binding.ivMenu.performClick();
        slide(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Type 3 shows the estimates fragment, hides the invoice fragment, retitles the toolbar
        // and closes the drawer; type 2 then switches back the same way.
        tapDrawer(main, 3);
        assertFalse(main.estimatesFragment.isHidden());
        assertTrue(main.invoiceFragment.isHidden());
        assertEquals(main.getString(R.string.estimates), main.binding.toolBarText.getText().toString());
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        tapDrawer(main, 2);
        assertFalse(main.invoiceFragment.isHidden());
        assertTrue(main.estimatesFragment.isHidden());
        assertEquals(main.getString(R.string.invoices), main.binding.toolBarText.getText().toString());
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndABackupResultReloadsTheLists() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ShadowActivity shadow = shadowOf(main);
        String app = "com.pelvelin.invoicegenerator.activity.";
        tapDrawer(main, 6);
        Intent clients = shadow.getNextStartedActivity();
        assertEquals(app + "ClientListActivity", clients.getComponent().getClassName());
        // Type 6 opens the client list with TYPE set to 1; the default of 0 would reveal a missing
        // extra.
        assertEquals(1, clients.getIntExtra("TYPE", 0));
        tapDrawer(main, 5);
        assertEquals(app + "ItemListActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        tapDrawer(main, 4);
        assertEquals(app + "ReportActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        tapDrawer(main, 9);
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(app + "SettingActivity", settings.intent.getComponent().getClassName());
        // Settings and backup are started for a result, with request codes 117 and 199. The backup
        // intent is kept so its result can be delivered later.
        assertEquals(117, settings.requestCode);
        tapDrawer(main, 14);
        ShadowActivity.IntentForResult backup = shadow.getNextStartedActivityForResult();
        assertEquals(app + "BackupActivity", backup.intent.getComponent().getClassName());
        assertEquals(199, backup.requestCode);
        // Both for-result launches also sit in the plain started-activity queue. These two reads
        // discard them, so the next read returns the intent from the type 15 tap.
        shadow.getNextStartedActivity();
        shadow.getNextStartedActivity();
        tapDrawer(main, 15);
        assertTrue(shadow.getNextStartedActivity().getComponent().getClassName().endsWith("OfferActivity"));
        tapDrawer(main, 16);
        assertEquals(Intent.ACTION_SENDTO, shadow.getNextStartedActivity().getAction());
        tapDrawer(main, 7);
        // Type 7 opens the store listing for this package, 8 a share chooser, 12 the privacy URL
        // from resources, and 13 a plain view intent.
        assertEquals("market://details?id=" + main.getPackageName(), shadow.getNextStartedActivity().getDataString());
        tapDrawer(main, 8);
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        tapDrawer(main, 12);
        assertEquals(main.getString(R.string.privacy_url), shadow.getNextStartedActivity().getDataString());
        tapDrawer(main, 13);
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());

        // A restore adds an invoice behind the screen's back; the backup result reloads the lists.
        InvoiceModel restored = new InvoiceModel();
        restored.setInvoiceId("restored-1");
        restored.setInvoiceName("INV0042");
        AppDataBase.getInstance(main).invoiceDao().insert(restored);
        // receiveResult matches backup.intent to request code 199 and calls onActivityResult with
        // RESULT_OK and IS_BACKUP_CHANGE set, which must trigger the reload.
        shadow.receiveResult(backup.intent, Activity.RESULT_OK, new Intent().putExtra("IS_BACKUP_CHANGE", true));
        settle();
        // The fresh database held no invoices, so after the reload the static list holds only the
        // one inserted directly.
        assertEquals(1, InvoiceFragment.invoices.size());
        // Page 0 of the invoice pager is the all-invoices list, and its adapter must show the
        // restored invoice too.
        AllFragmentInvoice all = (AllFragmentInvoice) main.invoiceFragment.pagerAdapter.findFragment(0);
        assertEquals("INV0042", all.adapter.invoices.get(0).getInvoiceModel().getInvoiceName());
    }
}
