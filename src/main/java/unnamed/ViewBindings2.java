/*
 * Static helpers that attach data-binding objects to views through one shared
 * DataBinderMapperImpl. getBinding reuses a binding stored in a view's dataBinding tag or creates
 * one from the view's String tag. inflateBinding inflates a layout and binds its root.
 * bindActivity sets an activity's content view and binds the children of android.R.id.content.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import com.pelvelin.invoicegenerator.R;

public final class ViewBindings2 {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static <T extends ViewBindings> T getBinding(View root) {
        boolean closed = ViewBindings.initialized;
        ViewBindings binding = null;
        if (root != null) {
            binding = (ViewBindings) root.getTag(R.id.dataBinding);
        }
        if (binding != null) {
            return (T) binding;
        }

        Object lookAssociatedObj = root.getTag();
        if (lookAssociatedObj instanceof String) {
            String tag = (String) lookAssociatedObj;
            MergedDataBinderMapper mapper = ViewBindings2.mapper;
            int layoutId = mapper.d(tag);
            // A zero result from d(tag) is treated as no binding layout, so the tag is reported
            // and null is returned.
            if (layoutId != 0) {
                return (T) mapper.b(null, root, layoutId);
            }
            ErrorLogger.report(TagMessages.describe(lookAssociatedObj, "View is not a binding layout. Tag: "));
            return null;
        }
        // A view whose plain tag is not a String, including a null tag, is reported and yields
        // null.
        ErrorLogger.report("View is not a binding layout");
        return null;
    }

    public static ViewBindings inflateBinding(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the inflated root is bound but not added to parent; parent
        // only supplies layout parameters.
        return mapper.b(null, inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static <T extends ViewBindings> T bindActivity(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        // childBindingResult equals the content view's child count.
        int childBindingResult = (0) + (childCount);
        MergedDataBinderMapper mapper = ViewBindings2.mapper;
        // A single child is bound alone with b. Otherwise every child, from index 0 up, is
        // collected into an array and bound with c; zero children gives an empty array.
        if (childBindingResult == 1) {
            View view = contentView.getChildAt(childCount - 1);
            return (T) mapper.b(null, view, layoutId);
        }
        View[] views = new View[childBindingResult];
        for (int i = 0; i < childBindingResult; ++i) {
            views[i] = contentView.getChildAt(i + (0));
        }
        return (T) mapper.c(null, views, layoutId);
    }
}
