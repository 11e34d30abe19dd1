/*
 * Binds a DiscountItem model to seven text views, redoing only the work its dirty bits call for.
 * setDiscount, the change callbacks and requestUpdate set bits under the object's lock.
 * executeBindings takes and clears those bits in one step, formats the amounts with the stored
 * currency symbol and writes them to the views.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.view.View;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.utills.AppConstants;

public final class DiscountItemBinding extends DiscountItemBindingBase {

    /**
     * Pending-change bits: 1 means the model object or its field 0 changed, 2 means field 20
     * changed and 4 means a full refresh. Bits 8 and 16 are added only inside executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Reading and clearing under the lock keeps any change flagged while binding runs for the
        // next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DiscountItem holder = this.model;
        String nameText = null;
        boolean match1 = false;
        String titleText;
        String descriptionText;
        String quantityText;
        String discountText;
        String subtotalText;
        String totalText;
        // Mask 7 covers every outside bit, so any change refreshes at least the total. Mask 5
        // (bits 1 and 4) gates the other fields, so a field-20 change alone recomputes only the
        // total.
        if ((flags & 7L) != 0) {

            if ((flags & 5L) != 0) {
                double discountAmount;
                double subtotal;
                String discountType;
                double quantity;
                if (holder != null) {
                    discountAmount = holder.getDiscountAmount();
                    titleText = holder.title;
                    subtotal = holder.subtotal;
                    descriptionText = holder.description;
                    discountType = holder.discountType;
                    quantity = holder.quantity;
                } else {
                    subtotal = 0.0;
                    quantity = 0.0;
                    discountAmount = 0.0;
                    titleText = null;
                    descriptionText = null;
                    discountType = null;
                }

                String text1 = AppConstants.formatAmount(discountAmount);
                String text5 = AppConstants.formatAmount(subtotal);
                quantityText = AppConstants.formatDecimal(quantity);

                if (discountType != null) {
                    // The match ignores case, so "percentage" also counts; a null type leaves
                    // match1 false.
                    match1 = discountType.equalsIgnoreCase("Percentage");
                }

                // bit 16 marks a percentage discount, bit 8 a fixed one
                if ((flags & 5L) != 0) {
                    if (match1) {
                        flags |= 16L;
                    } else {
                        flags |= 8L;
                    }
                }
                // The currency preference is read from the root view's context on every bind, so a
                // changed currency shows on the next rebind.
                discountText = "-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())) + text1;
                subtotalText = AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())) + text5;
            } else {
                titleText = null;
                descriptionText = null;
                subtotalText = null;
                quantityText = null;
                discountText = null;
            }

            String text = AppConstants.formatAmount(holder != null ? holder.getTotal() : 0.0);
            totalText = AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.root.getContext())) + text;
        } else {
            titleText = null;
            descriptionText = null;
            subtotalText = null;
            quantityText = null;
            discountText = null;
            totalText = null;
        }

        String value10 = null;
        // Bit 16 is set only when a bits-1/4 pass found a percentage type, so the percent label is
        // built only then.
        if ((flags & 16L) != 0) {
            value10 = ("Discount(" + AppConstants.formatAmount(holder != null ? holder.discountPercent : 0.0)) + "%)";
        }

        if ((flags & 5L) != 0) {
            // Example: a Percentage item with discountPercent 10 gets the label "Discount(" +
            // formatAmount(10) + "%)"; any other type gets plain "Discount".
            nameText = !match1 ? "Discount" : value10;
        }

        if ((flags & 5L) != 0) {
            // Views are written under the same masks that computed their values, so texts left
            // null by a narrower pass are never pushed.
            TextBinding.setText(this.header, descriptionText);
            TextBinding.setText(this.nameInput, nameText);
            TextBinding.setText(this.amountInput, titleText);
            TextBinding.setText(this.icon, quantityText);
            TextBinding.setText(this.leftPanel, discountText);
            TextBinding.setText(this.rightPanel, subtotalText);
        }
        if ((flags & 7L) != 0) {
            TextBinding.setText(this.container, totalText);
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestUpdate() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending bits with the full-refresh
            // bit, which masks 5 and 7 both include.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChanged(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeDiscount((DiscountItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDiscount(DiscountItem item, int fieldId) {
        // Field id 0 marks the whole model dirty (bit 1) and id 20 marks only the total (bit 2).
        // Other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDiscount(DiscountItem Discount) {
        // Registration under local id 0 matches the only case that onFieldChanged handles.
        updateRegistration(0, Discount);

        this.model = Discount;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public DiscountItemBinding(BindingComponent bindingComponent, View root, TextView header, TextView nameInput, TextView amountInput, TextView icon, TextView container, TextView leftPanel, TextView rightPanel) {
        super(bindingComponent, root, header, nameInput, amountInput, icon, container, leftPanel, rightPanel);
    }
}
