package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;

import unnamed.Lifecycle;

/**
 * The confirm dialog of a long-pressed client row: on confirm the client at the pressed position
 * is handed to the list screen as a deleted result, which marks it inactive and drops the row.
 */
public final class ClientDeleteListener implements Lifecycle {
    public final ActivityRef ref;
    public final int position;

    public ClientDeleteListener(ActivityRef ref, int position) {
        this.ref = ref;
        this.position = position;
    }

    @Override
    public void open() {
        ClientListActivity activity = ref.activity;
        Intent data = new Intent()
                .putExtra("CLIENT_MODEL", activity.adapter.clients.get(position).getClientModel())
                .putExtra("DELETE_RECORD_TAG", true);
        activity.handleClientResult(data);
    }

    @Override
    public void close() {
    }
}
