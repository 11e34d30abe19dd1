/*
 * Lists ImageModel attachments through a data-bound row layout. Each row binds its model and
 * forwards taps to the ImageListener with the current adapter position. The list is held as passed
 * in, so the owner's changes show only after a notify call.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ImageModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ImageListLayoutBinding;

import java.util.ArrayList;

/**
 * Attachments of the invoice and estimate editors: image, name and description; a tap opens the
 * attachment for editing or deleting.
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    /** What the editor does with a tapped row. */
    public interface ImageListener {
        /**
         * Gets the adapter position at the moment of the tap, which can differ from the position
         * the row was first bound at.
         */
        void onItemClick(int position);
    }

    public final Activity activity;
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder always read the
     * owner's live list.
     */
    public final ArrayList<ImageModel> images;
    public final ImageListener listener;

    public ImageAdapter(Activity activity, ArrayList<ImageModel> images, ImageListener listener) {
        this.activity = activity;
        this.images = images;
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageListLayoutBinding binding;

        public Holder(ImageListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to itself.
        ImageListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_list_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setModel(images.get(position));
        // This applies the new model at once, so a recycled row does not show the previous
        // attachment for a frame.
        holder.binding.executePendingBindings();
        // The listener is set again on every bind. getBindingAdapterPosition is read at tap time,
        // so it stays right after rows are inserted or removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
