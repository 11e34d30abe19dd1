/*
 * Abstract view binding that keeps the form's views, handed in at construction, and a FormModel
 * that concrete subclasses receive through bindModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class BaseFormBinding
extends ViewBindings {

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public FormModel model;
    public final LinearLayout header;
    public final TextInputEditText nameInput;
    public final TextInputEditText amountInput;
    public final ImageView icon;
    public final FrameLayout container;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public BaseFormBinding(final DataBindingComponent component, final View root, final LinearLayout header, final TextInputEditText nameInput, final TextInputEditText amountInput, final ImageView icon, final FrameLayout container, final LinearLayout leftPanel, final LinearLayout rightPanel) {
        // The root view and component go to ViewBindings, which decides what the constant argument
        // means.
        super(root, 1, component);
        this.header = header;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.icon = icon;
        this.container = container;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Implementations decide how the model reaches the views; this base class neither stores nor
     * applies it.
     */
    public abstract void bindModel(final FormModel model);

}
