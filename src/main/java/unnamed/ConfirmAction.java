package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.model.ItemModel;

/**
 * The confirm dialog of a long-pressed saved item: on confirm the item is deleted the same way as
 * a delete returned by the item form.
 */
public final class ConfirmAction implements Lifecycle {
    public final ItemListActivityHolder holder;
    public final ItemModel item;
    public final int index;

    public ConfirmAction(ItemListActivityHolder holder, ItemModel item, int index) {
        this.holder = holder;
        this.item = item;
        this.index = index;
    }

    @Override
    public void open() {
        Intent data = new Intent().putExtra("DELETE_RECORD_TAG", true).putExtra("RECORD_TAG", item);
        new SavedItemResultCallback(holder.activity, 2).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, data));
    }

    @Override
    public void close() {
    }
}
