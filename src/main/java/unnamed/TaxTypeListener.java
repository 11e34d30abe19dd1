package unnamed;

import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

/**
 * Tax type chosen in the tax dialog of the invoice or estimate editor: the label and rate fields
 * show only for the invoice-wide types "On The Total" and "Deducted".
 */
public final class TaxTypeListener implements AdapterView.OnItemSelectedListener {
    public final Fragment fragment;
    public final ArrayAdapter<String> adapter;
    public final TaxDialogBinding binding;

    public TaxTypeListener(Fragment fragment, ArrayAdapter<String> adapter, TaxDialogBinding binding) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String type = adapter.getItem(position);
        int visibility = type.equalsIgnoreCase("On The Total") || type.equalsIgnoreCase("Deducted") ? View.VISIBLE : View.GONE;
        binding.layLabel.setVisibility(visibility);
        binding.layRate.setVisibility(visibility);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
