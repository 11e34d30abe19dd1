/*
 * Holds the input views of a client form (name, phone, address, email, quantity, price, tax and
 * total), a container for items, and the client object bound to them. The constructor passes the
 * root view to the binding base class and stores each view. A concrete subclass decides how
 * setClient stores the client and reflects it in the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ClientFormBinding extends ViewBindings {
    public final TextInputEditText addressInput;
    public final TextInputEditText emailInput;
    public final LinearLayout itemsContainer;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText quantityInput;
    public final TextInputEditText taxInput;
    public final TextInputEditText totalInput;
    public ClientDetails clientDetails;

    public ClientFormBinding(DataBindingComponent dataBindingComponent, View view, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText emailInput, TextInputEditText quantityInput, TextInputEditText priceInput, TextInputEditText taxInput, TextInputEditText totalInput, LinearLayout itemsContainer) {
        super(view, 1, dataBindingComponent);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.taxInput = taxInput;
        this.totalInput = totalInput;
        this.itemsContainer = itemsContainer;
    }

    /**
     * Has no body here; a subclass supplies it.
     */
    public abstract void setClient(ClientDetails clientDetails);
}
