/*
 * Tests the saved-item list screen in the two modes picked by the TYPE extra. Mode 1 lists,
 * searches, adds and edits items through the item form. Mode 2 returns the tapped item to its
 * caller. Each test starts from Screens.freshDb and opens the screen only once its adapter has
 * rows.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvelin.invoicegenerator.model.ItemModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {

    private static ItemModel item(String id, String name, double cost) {
        ItemModel item = new ItemModel();
        item.itemId = id;
        item.name = name;
        item.unitCost = cost;
        return item;
    }

    private static ItemListActivity open(int type) throws Exception {
        ItemListActivity screen = Robolectric.buildActivity(ItemListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class).putExtra("TYPE", type)).setup().get();
        // The helper waits for the first rows, so a test reads the list only after it has filled.
        Screens.idleUntil(() -> screen.adapter.getItemCount() > 0);
        return screen;
    }

    @Test
    public void savedItemsAreListedSearchedAddedAndEditedThroughTheItemForm() throws Exception {
        AppDataBase db = Screens.freshDb();
        db.savedItemDao().insert(item("w", "widget", 2.5));
        db.savedItemDao().insert(item("b", "Bolt", 0.5));
        ItemListActivity screen = open(1);
        // The rows were inserted widget first, yet Bolt comes first, so the list is ordered by
        // name rather than by insertion.
        assertEquals("Bolt", screen.items.get(0).name);
        // Searching WID finds widget, so the match ignores case; clearing the query brings back
        // the full list for the rows used below.
        screen.searchView.setQuery("WID", false);
        assertEquals(1, screen.adapter.getItemCount());
        screen.searchView.setQuery("", false);

        screen.binding.addItem.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddSubItemActivity.class.getName(), add.getComponent().getClassName());
        // The form answers with an item that has no id; the screen still stores it as a third row
        // and places Nut between Bolt and widget.
        shadowOf(screen).receiveResult(add, 0, new Intent().putExtra("RECORD_TAG", item(null, "Nut", 0.1)));
        assertEquals(3, db.savedItemDao().getAll().size());
        assertEquals("Nut", screen.items.get(1).name);

        // The form hands back a copy of the edited item, not the listed object.
        Screens.row(screen.binding.itemRecycler, 2).performClick();
        // Row 2 is widget after the sort, so the form is sent item w.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals("w", ((ItemModel) edit.getParcelableExtra("RECORD_TAG")).itemId);
        shadowOf(screen).receiveResult(edit, 0, new Intent().putExtra("IS_EDITED", true)
                .putExtra("RECORD_TAG", item("w", "Washer", 3)));
        // The edited copy takes the listed entry's place at the same position and is written to
        // the database.
        assertEquals("Washer", screen.items.get(2).name);
        assertEquals(3.0, db.savedItemDao().getAll().get(2).unitCost, 0);
    }

    @Test
    public void pickModeReturnsTheTappedItem() throws Exception {
        Screens.freshDb().savedItemDao().insert(item("g", "Gear", 9));
        ItemListActivity screen = open(2);
        Screens.row(screen.binding.itemRecycler, 0).performClick();
        // A tap in pick mode finishes the screen at once, with the tapped item under ITEM_MODEL.
        assertTrue(screen.isFinishing());
        assertEquals("g", ((ItemModel) shadowOf(screen).getResultIntent().getParcelableExtra("ITEM_MODEL")).itemId);
    }
}
