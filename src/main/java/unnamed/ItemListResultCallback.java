/*
 * Fills AddItemActivity's line-item form from a saved item chosen on another screen. The item
 * model and the name and price inputs take the chosen name and unit cost, then the total is
 * recomputed.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ItemModel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.AddItemActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * A saved item picked from "My items": its name and unit cost fill the line item being edited.
 */
public final class ItemListResultCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final AddItemActivity activity;

    public ItemListResultCallback(AddItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or a result without ITEM_MODEL leaves the form as it was.
        if (data == null || !data.hasExtra("ITEM_MODEL")) {
            return;
        }
        ItemModel picked = data.getParcelableExtra("ITEM_MODEL");
        activity.item.itemName = picked.name;
        activity.item.unitCost = picked.unitCost;
        activity.binding.nameInput.setText(picked.name);
        activity.binding.priceInput.setText(AppConstants.formatAmount(picked.unitCost));
        activity.recalculateTotal();
        // Set here regardless of userInteracted, which the field watchers check, so back still
        // returns the item.
        activity.changed = true;
    }
}
