/*
 * Opens the local backup list with nothing to show. It checks that the empty-state view is visible
 * and the data view is gone, and that the empty state's first child includes the no-backup title.
 * It then checks that the toolbar icon finishes the screen.
 */
package com.pelvelin.invoicegenerator.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestoreListActivityTest {

    @Test
    public void opensWithTheEmptyStateAndClosesFromTheToolbar() {
        RestoreListActivity activity = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.listBinding.linNoData.getVisibility());
        assertEquals(View.GONE, activity.listBinding.linData.getVisibility());
        assertTrue(((TextView) activity.listBinding.linNoData.getChildAt(0)).getText().toString()
                .contains(activity.getString(R.string.noDataTitleBackup)));

        activity.listBinding.toolImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
