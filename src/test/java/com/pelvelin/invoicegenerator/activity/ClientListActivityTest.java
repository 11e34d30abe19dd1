/*
 * Covers ClientListActivity in both modes. With TYPE 1 it lists active clients by name and filters
 * them by a search query. It also adds the client returned by the add form and soft-deletes a
 * client on a confirmed long press. With TYPE 2, used for picking, an empty table sends the user
 * straight to the add form, and a tap returns the chosen client.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ClientListActivityTest {

    @Test
    public void listsSortedSearchesAddsAndDeletesWithConfirm() throws Exception {
        AppDataBase db = Screens.freshDb();
        // The clients are inserted as bob and then Alice; showing Alice first means the list is
        // sorted by name, not by insertion order.
        Screens.client(db, "b", "bob");
        Screens.client(db, "a", "Alice");
        ClientListActivity screen = Robolectric.buildActivity(ClientListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientListActivity.class).putExtra("TYPE", 1)).setup().get();
        // Clients load asynchronously, so the test waits until both arrive.
        Screens.idleUntil(() -> screen.clients.size() == 2);
        assertEquals("Alice", screen.clients.get(0).getClientModel().clientName);

        // The query BO matches only bob, so the filter ignores case; clearing the query restores
        // both rows.
        screen.searchView.setQuery("BO", false);
        assertEquals(1, screen.adapter.getItemCount());
        screen.searchView.setQuery("", false);

        // The FAB opens the add form; the client it returns joins the list in name order.
        screen.binding.addClient.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddClientActivity.class.getName(), add.getComponent().getClassName());
        ClientModel carl = Screens.client(db, "c", "Carl");
        // Carl is stored first and then handed back with result code 0 (RESULT_CANCELED); the list
        // still adds him, after Alice and bob.
        shadowOf(screen).receiveResult(add, 0, new Intent().putExtra("CLIENT_MODEL", carl));
        assertEquals("Carl", screen.clients.get(2).getClientModel().clientName);

        // A long press asks first; confirming marks the client inactive and drops the row.
        Screens.row(screen.binding.clientRecycler, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getClientData still finds client a, now with isActive false, while getAll counts only
        // the two active clients, so deletion keeps the row.
        assertEquals(2, screen.adapter.getItemCount());
        assertFalse(db.clientDao().getClientData("a").isActive);
        assertEquals(2, db.clientDao().getAll().size());
    }

    // TYPE 2: picking the client of an invoice or estimate.
    private static ClientListActivity pick() {
        return Robolectric.buildActivity(ClientListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientListActivity.class).putExtra("TYPE", 2)).setup().get();
    }

    @Test
    public void noClientsGoesStraightToAddingOneElseATapReturnsIt() throws Exception {
        AppDataBase db = Screens.freshDb();
        ClientListActivity empty = pick();
        // With no clients, pick mode starts AddClientActivity with TYPE 2 and
        // FLAG_ACTIVITY_FORWARD_RESULT and then finishes, so the form's result goes straight to
        // whoever opened the list.
        Intent add = shadowOf(empty).getNextStartedActivity();
        assertEquals(AddClientActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("TYPE", 0));
        assertTrue((add.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(empty.isFinishing());

        Screens.client(db, "z", "Zed");
        Screens.client(db, "m", "Mia");
        ClientListActivity screen = pick();
        Screens.idleUntil(() -> screen.adapter.getItemCount() == 2);
        // Sorted by name, Mia is row 0 and Zed is row 1; tapping Zed finishes the screen and
        // returns him under CLIENT_MODEL.
        Screens.row(screen.binding.clientRecycler, 1).performClick();
        assertTrue(screen.isFinishing());
        ClientModel picked = shadowOf(screen).getResultIntent().getParcelableExtra("CLIENT_MODEL");
        assertEquals("z", picked.clientId);
    }
}
