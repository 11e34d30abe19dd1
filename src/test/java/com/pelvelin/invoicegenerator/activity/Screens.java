/*
 * Helpers shared by the screen tests. They give each test a new database instance and insert
 * clients into it. They run the main looper until asynchronous loading has produced what a test
 * waits for. They also lay out a RecyclerView so that a row's view holder exists to be clicked.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the screen tests share: a fresh database, waiting for the loaders, a row's view. */
final class Screens {
    private Screens() {
    }

    /**
     * Clearing the static singleton first makes getInstance build a new database object instead of
     * returning one left over from an earlier test.
     */
    static AppDataBase freshDb() {
        AppDataBase.instance = null;
        return AppDataBase.getInstance(RuntimeEnvironment.getApplication());
    }

    static ClientModel client(AppDataBase db, String id, String name) {
        ClientModel client = new ClientModel();
        client.clientId = id;
        client.clientName = name;
        db.clientDao().insert(client);
        return client;
    }

    /**
     * Polls at most 500 times, sleeping 10 ms and then running queued main-looper work, so it
     * gives up after roughly five seconds without failing. The final idle runs work posted after
     * the condition became true.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring at exactly 480 by 800 and laying out creates view holders for the visible rows.
     * Without this step, findViewHolderForAdapterPosition returns null.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
