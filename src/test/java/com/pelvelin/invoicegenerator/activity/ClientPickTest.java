package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ClientListActivity TYPE 2: picking the client of an invoice or estimate. */
@RunWith(RobolectricTestRunner.class)
public class ClientPickTest {

    private static ClientListActivity pick() {
        return Robolectric.buildActivity(ClientListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientListActivity.class).putExtra("TYPE", 2)).setup().get();
    }

    @Test
    public void noClientsGoesStraightToAddingOneElseATapReturnsIt() throws Exception {
        AppDataBase db = Screens.freshDb();
        ClientListActivity empty = pick();
        Intent add = shadowOf(empty).getNextStartedActivity();
        assertEquals(AddClientActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("TYPE", 0));
        assertTrue((add.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(empty.isFinishing());

        Screens.client(db, "z", "Zed");
        Screens.client(db, "m", "Mia");
        ClientListActivity screen = pick();
        Screens.idleUntil(() -> screen.adapter.getItemCount() == 2);
        Screens.row(screen.binding.clientRecycler, 1).performClick();
        assertTrue(screen.isFinishing());
        ClientModel picked = shadowOf(screen).getResultIntent().getParcelableExtra("CLIENT_MODEL");
        assertEquals("z", picked.clientId);
    }
}
