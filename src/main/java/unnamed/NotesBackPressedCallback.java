package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.activity.DefaultNotesActivity;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

/**
 * Back on the default notes screen: when a note was edited, stores both notes (invoice and
 * estimate) as the defaults for new documents, then closes the screen.
 */
public final class NotesBackPressedCallback extends OnBackPressedCallback {
    public final DefaultNotesActivity activity;

    public NotesBackPressedCallback(DefaultNotesActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.text_changed) {
            AppPrefrences.setInvoiceNotes(activity, activity.binding.invoiceNotes.getText().toString());
            AppPrefrences.setEstimatesNotes(activity, activity.binding.estimateNotes.getText().toString());
        }
        activity.finish();
    }
}
