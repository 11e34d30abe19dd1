package unnamed;

import com.pelvelin.invoicegenerator.activity.AddSubItemActivity;

/**
 * The dialog shown when a saved item is left with invalid fields: "edit" stays on the form,
 * "discard" closes it without returning the item.
 */
public final class EditOrDiscardListener implements Lifecycle {
    public final AddSubItemActivity activity;

    public EditOrDiscardListener(AddSubItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
        activity.finish();
    }
}
