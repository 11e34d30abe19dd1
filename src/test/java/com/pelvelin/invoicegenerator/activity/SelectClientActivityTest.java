/*
 * Checks that the client picker lists every stored client and narrows the list to what the search
 * matches, ignoring case. Tapping the remaining row must finish the screen with the chosen client
 * in the result intent.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectClientActivityTest {

    @Test
    public void searchThenTapReturnsTheClientToTheReport() throws Exception {
        AppDataBase db = Screens.freshDb();
        Screens.client(db, "1", "Anna");
        Screens.client(db, "2", "Ben");
        Screens.client(db, "3", "Bella");
        SelectClientActivity screen = Robolectric.buildActivity(SelectClientActivity.class).setup().get();
        // The adapter fills asynchronously, so the test waits until all three inserted clients are
        // listed before it searches.
        Screens.idleUntil(() -> screen.clientAdapter.getItemCount() == 3);

        // Only the client with id 3 has a name containing "bel" when case is ignored. One row
        // therefore remains, and position 0 is that client.
        screen.searchView.setQuery("bel", false);
        assertEquals(1, screen.clientAdapter.getItemCount());
        Screens.row(screen.binding.clientRecycler, 0).performClick();
        assertTrue(screen.isFinishing());
        ClientModel picked = shadowOf(screen).getResultIntent().getParcelableExtra("CLIENT_MODEL");
        assertEquals("3", picked.clientId);
    }
}
