/*
 * Shows a fixed list of template rows through an inner RecyclerView adapter. A row tap calls
 * selectTemplate, which puts the parcelable read in init back on the launching intent with the row
 * index and returns that intent as the result. The back callback only finishes, so no data is set
 * on back.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivityTemplateListBinding;
import com.pelvelin.invoicegenerator.databinding.TemplateListLayoutBinding;

/**
 * Lists the six invoice templates. A tap returns the document it was given under INVOICE_MODEL
 * and the picked template under TEMPLATE_TYPE (0-based); back returns nothing.
 */
public class TemplateListActivity extends BaseActivity {
    /**
     * Sole source of the row count; TEMPLATE_TYPE values run from 0 to TEMPLATE_COUNT - 1.
     */
    public static final int TEMPLATE_COUNT = 6;

    public ActivityTemplateListBinding binding;
    public Parcelable invoiceModel;

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_list);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.action_templates));
    }

    @Override
    public void init() {
        // Kept as a plain Parcelable because this screen never reads it; it only hands it back
        // unchanged.
        invoiceModel = getIntent().getParcelableExtra("INVOICE_MODEL");
        binding.templateRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.templateRecycler.setAdapter(new TemplateAdapter());
    }

    /** Sends the picked template back to the preview. */
    public final void selectTemplate(int index) {
        // Reuses the launching intent, so any other extras it carried go back too.
        Intent intent = getIntent();
        intent.putExtra("INVOICE_MODEL", invoiceModel);
        intent.putExtra("TEMPLATE_TYPE", index);
        // The result code is RESULT_CANCELED either way; a pick differs from back only in carrying
        // data.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    /** One row per template, labelled with its number. */
    public final class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.Holder> {

        public final class Holder extends RecyclerView.ViewHolder {
            public final TemplateListLayoutBinding binding;

            public Holder(TemplateListLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_list_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TextView name = holder.itemView.findViewById(R.id.templateName);
            // Labels are 1-based: position 0 shows template_number formatted with 1.
            name.setText(getString(R.string.template_number, position + 1));
            // The position is read when the row is tapped, not when it was bound.
            holder.itemView.setOnClickListener(v -> selectTemplate(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // A fixed count: rows do not depend on any data set.
            return TEMPLATE_COUNT;
        }
    }
}
