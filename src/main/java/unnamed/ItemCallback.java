package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Result of AddItemActivity: the item is stored (new or edited), then the item list is reloaded
 * from the database and the totals are refreshed.
 */
public final class ItemCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimateEditFragment fragment;

    public ItemCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("RECORD_TAG")) {
            fragment.handleItemResult(data);
            // EstimateItemLoadCallback appends, so the list is emptied before the reload.
            fragment.items.clear();
            new InterstitialLoader(fragment.getActivity(), new EstimateItemLoadCallback(fragment));
        }
    }
}
