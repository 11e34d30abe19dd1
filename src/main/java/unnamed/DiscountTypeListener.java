package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;

/**
 * Discount type chosen in the discount dialog of the invoice or estimate editor: "No Discount"
 * hides the value field, "Flat Amount" labels it as an amount, the others as a percentage.
 */
public final class DiscountTypeListener implements AdapterView.OnItemSelectedListener {
    public final Fragment fragment;
    public final ArrayAdapter<String> adapter;
    public final DiscountDialogBinding binding;

    public DiscountTypeListener(Fragment fragment, ArrayAdapter<String> adapter, DiscountDialogBinding binding) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String type = adapter.getItem(position);
        binding.layDiscountAmount.setVisibility(type.equalsIgnoreCase("No Discount") ? View.GONE : View.VISIBLE);
        binding.name.setText(type.equalsIgnoreCase("Flat Amount") ? fragment.getString(R.string.amount) : fragment.getString(R.string.percentage));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
