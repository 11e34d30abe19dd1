/*
 * Routes a tapped MainActivity drawer entry by its type. The invoices and estimates entries swap
 * the main fragment. The report, item, client, settings and backup entries open their screens. The
 * rate, share and mail entries send out system intents, and three entries hand the activity to the
 * helper object. Whatever the switch does, the drawer is closed after it, also for a type that no
 * case matches.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.view.GravityCompat;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BackupActivity;
import com.pelvelin.invoicegenerator.activity.ClientListActivity;
import com.pelvelin.invoicegenerator.activity.ItemListActivity;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.activity.ReportActivity;
import com.pelvelin.invoicegenerator.activity.SettingActivity;
import com.pelvelin.invoicegenerator.utills.Constants;

/**
 * Acts on a tapped drawer entry by its type, then closes the drawer. Settings return with
 * SETTING_ACTIVITY_REQ_CODE and backup with BACKUP_RESTORE_CODE, which
 * MainActivity.onActivityResult handles.
 */
public final class DrawerItemListener {
    /**
     * Host activity, whose fragments, binding and launch methods every case reaches through this
     * field.
     */
    public final MainActivity activity;

    public DrawerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The item must not be null, since its type is read first.
     */
    public void onItemClick(DrawerItem item) {
        MainActivity activity = this.activity;
        switch (item.type) {
            case Constants.DRAWER_ITEM_INVOICES:
                // switchFragment only swaps the content, so the toolbar title is set on the next
                // line to keep it in step with the shown list.
                activity.switchFragment(activity.invoiceFragment);
                activity.binding.toolBarText.setText(activity.getString(R.string.invoices));
                break;
            case Constants.DRAWER_ITEM_ESTIMATES:
                activity.switchFragment(activity.estimatesFragment);
                activity.binding.toolBarText.setText(activity.getString(R.string.estimates));
                break;
            case Constants.DRAWER_ITEM_REPORTS:
                activity.startActivity(new Intent(activity, ReportActivity.class));
                break;
            case Constants.DRAWER_ITEM_MY_ITEMS:
                // Both list screens get the extra TYPE set to 1. What it selects is read by the
                // receiving activity.
                activity.startActivity(new Intent(activity, ItemListActivity.class).putExtra("TYPE", 1));
                break;
            case Constants.DRAWER_ITEM_CLIENTS:
                activity.startActivity(new Intent(activity, ClientListActivity.class).putExtra("TYPE", 1));
                break;
            case Constants.DRAWER_ITEM_RATE_US:
                // If no installed app handles the market: URI, startActivity throws
                // ActivityNotFoundException. It is swallowed here, so the tap only closes the
                // drawer.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case Constants.DRAWER_ITEM_SHARE:
                // The shared text is the store page address plus this app's package name. The
                // chooser asks each time which app receives it.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.sharewith)));
                break;
            case Constants.DRAWER_ITEM_SETTINGS:
                // The settings screen's result comes back through MainActivity.onActivityResult
                // under this request code, not through this listener.
                activity.startActivityForResult(new Intent(activity, SettingActivity.class), Constants.SETTING_ACTIVITY_REQ_CODE);
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                com.zipoapps.premiumhelper.b.a.a().i(activity);
                break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICES:
                com.zipoapps.premiumhelper.b.a.a().k(activity);
                break;
            case Constants.DRAWER_BACKUP_RESTORE:
                activity.startActivityForResult(new Intent(activity, BackupActivity.class), Constants.BACKUP_RESTORE_CODE);
                break;
            case 15:
                com.zipoapps.premiumhelper.b.a.a().J.i(activity, "drawer");
                break;
            case 16:
                // The mailto: URI has no recipient, so the user fills it in. The subject is built
                // as "<app name> - <entry title>" from the tapped item.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " - " + item.title));
                break;
        }
        // Runs after every branch that returns normally, including a type that matches no case.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
