/*
 * Binds a ParcelableMeasure to four text views: the total with a currency symbol, the client name
 * or "No Client", the estimate date and the estimate number. Three objects are observed in slots:
 * the measure in slot 0, its estimate in slot 1 and the estimate's client in slot 2. l turns their
 * change notices into bits in dirtyFlags. e takes and clears those bits under the lock,
 * re-registers the nested estimate and client, and rewrites only the views whose bits are set.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.utills.AppConstants;

public final class InvoiceDetailBinding extends EstimateItemBinding {

    /**
     * The root FrameLayout from bindings slot 0.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    /**
     * g79.j collects 5 views from root; no id map is passed, so only tagged views fill the slots.
     */
    public InvoiceDetailBinding(sl1 bindingComponent, View root) {
        this(bindingComponent, root, g79.j(bindingComponent, root, 5, null, null));
    }

    private InvoiceDetailBinding(sl1 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3],   (TextView) bindings[4],  (TextView) bindings[2]  );
        // h below overwrites this value, leaving only bit 0x10.
        this.dirtyFlags = -1;
        this.tvClientName.setTag(null);
        this.tvTotal.setTag(null);
        this.tvDate.setTag(null);
        this.tvEstimateNumber.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        n(root);
        h();
    }

    // Dirty bits: 1 = model, 2 = estimate, 4 = client, 8 = estimate date, 16 = full rebind
    @Override
    public final void e() {
        long j;
        String totalAmount = null;
        String estimateNumber = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Estimate estimate = null;
        ClientDetails client = null;
        String currencyString = null;
        String clientName = null;
        String dateString = null;
        ParcelableMeasure measure = this.model;
        String str2 = null;
        // 0x1f covers all five bits. Bit 0x10 on its own matches every mask below, which is how a
        // full rebind refreshes all four views.
        if ((j & 0x1fl) != 0) {
            // The total depends only on the measure, through bit 1 or bit 0x10; a null measure
            // formats 0.0.
            if ((j & 0x11l) != 0) {
                double total = 0.0;
                if (measure != null) {
                    total = measure.total;
                }
                currencyString = AppConstants.formatAmount(total);
                // The currency symbol is read again from preferences, through f's context, on
                // every such pass.
                str2 = AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.f.getContext())) + currencyString;
            }
            if (measure != null) {
                estimate = measure.estimate;
            }
            // The estimate is re-registered in slot 1 on every pass, so a replaced estimate is the
            // one observed; null is passed when there is no measure or no estimate.
            o(1, estimate);
            if ((j & 0x13l) != 0) {
                if (estimate != null) {
                    estimateNumber = estimate.info.number;
                }
            }
            // 0x17 adds bit 4, which l raises for a client change or for the estimate's field id
            // 5.
            if ((j & 0x17l) != 0) {
                if (estimate != null) {
                    client = estimate.client;
                }
                // The client is re-registered in slot 2 the same way, with null when it is
                // missing.
                o(2, client);
                if (client != null) {
                    clientName = client.name;
                }
                // An empty or null name shows the fixed text "No Client"; totalAmount holds this
                // label, not an amount.
                boolean isEmpty = TextUtils.isEmpty(clientName);
                if ((j & 0x17l) != 0) {
                    if (isEmpty) {
                        j |= 0x40L;
                    } else {
                        j |= 0x20L;
                    }
                }
                if (isEmpty) {
                    totalAmount = "No Client";
                } else {
                    totalAmount = clientName;
                }
            }
            // 0x1b adds bit 8, which l raises for the estimate's field id 9; with no estimate, the
            // date is formatted from 0.
            if ((j & 0x1bl) != 0) {
                long j2 = 0;
                if (estimate != null) {
                    j2 = estimate.info.date;
                }
                dateString = AppConstants.formatDate(j2, AppConstants.getDateFormat());
            }
        }
        // Each view is written only when its own mask matches, so a pass with only bit 8 touches
        // tvDate alone.
        if ((j & 0x17l) != 0) {
            jl8.b(this.tvClientName, totalAmount);
        }
        if ((j & 0x11l) != 0) {
            jl8.b(this.tvTotal, str2);
        }
        if ((j & 0x1bl) != 0) {
            jl8.b(this.tvDate, dateString);
        }
        if ((j & 0x13l) != 0) {
            jl8.b(this.tvEstimateNumber, estimateNumber);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Drops any pending bits and sets only 0x10, which every mask in e includes.
     */
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0x10l;
        }
        m();
    }

    /**
     * Slot 0, the measure, accepts id 0 and sets bit 1. Slot 1, the estimate, maps id 0 to bit 2,
     * id 5 to bit 4 and id 9 to bit 8. Slot 2, the client, maps id 0 to bit 4. Anything else
     * returns false.
     */
    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ClientDetails client = (ClientDetails) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            Estimate estimate = (Estimate) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            } else if (i2 == 5) {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            } else if (i2 != 9) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        ParcelableMeasure measure = (ParcelableMeasure) obj;
        if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    /**
     * Registers the measure in slot 0 before storing it, then flags bit 1 and calls d(14) and m.
     */
    @Override
    public final void setModel(ParcelableMeasure measure) {
        o(0, measure);
        this.model = measure;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        d(14);
        m();
    }
}
