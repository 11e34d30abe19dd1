/*
 * Wraps one final ClientListActivity reference, which ClientListActivity.setupAdapter passes to
 * its adapter as clickHandler.
 */
package com.pelvelin.invoicegenerator.activity;

public final class ActivityRef {
    public final ClientListActivity activity;

    public ActivityRef(ClientListActivity instance) {
        activity = instance;
    }
}
