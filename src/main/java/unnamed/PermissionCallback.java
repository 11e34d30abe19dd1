package unnamed;

import android.content.Intent;

import com.pelvelin.invoicegenerator.activity.AddClientActivity;
import com.pelvelin.invoicegenerator.activity.ContactListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the contacts permission asked by the client form: when granted, the contact list
 * opens and the contact picked there fills the form.
 */
public final class PermissionCallback implements Function1<Boolean, Unit> {
    public final AddClientActivity activity;

    public PermissionCallback(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            activity.activityLauncher.launch(new Intent(activity, ContactListActivity.class),
                    new ContactResultCallback(activity));
        }
        return Unit.INSTANCE;
    }
}
