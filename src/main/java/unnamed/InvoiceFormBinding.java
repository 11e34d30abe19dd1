/*
 * Binds an invoice edit layout to an InvoiceRecord. It maps layout view ids to slots in a bindings
 * array, casts those slots into the views the base binding expects, and fills them from the
 * record's data. Changes are tracked as bits in dirtyFlags: 1 for the record, 2 for its
 * InvoiceData, 4 for a full rebind. executeBindings takes and clears the flags under the lock. It
 * refreshes the currency hints only on a full rebind and refreshes the data texts whenever any bit
 * is set. Edits typed into the notes view flow back into the data through notesListener.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.text.SimpleDateFormat;

public final class InvoiceFormBinding extends FragmentEditBinding {
   /**
    * Maps each view id to its slot in the bindings array. These ids take slots 13 to 38, which is
    * why 39 is the array size passed to mapBindings.
    */
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   // Writes edited notes back into the bound invoice data.
   public final BindingChangeListener notesListener = new BindingChangeListener() {
      @Override
      public final void onChange() {
         FragmentEditBinding binding = InvoiceFormBinding.this;
         String text = TextBinding.getText(binding.notes);
         InvoiceRecord record = binding.invoiceRecord;
         // A null record or null data makes the edit a no-op instead of throwing.
         if (record != null) {
            InvoiceData data = record.data;
            if (data != null) {
               data.notes = text;
            }
         }
      }
   };
   /**
    * Starts with every bit set, so a check made before the first binding pass reports pending
    * work.
    */
   public long dirtyFlags = -1L;
   public final TextView infoNameView;
   public final TextView companyNameView;
   public final TextView sampleItemView;
   public final TextView sampleTotalView;

   static {
      idIndexMap.put(R.id.scrollRoot, 13);
      idIndexMap.put(R.id.invoice, 14);
      idIndexMap.put(R.id.addInvoice, 15);
      idIndexMap.put(R.id.invoiceName, 16);
      idIndexMap.put(R.id.invoiceTerms, 17);
      idIndexMap.put(R.id.addBusiness, 18);
      idIndexMap.put(R.id.addClient, 19);
      idIndexMap.put(R.id.clientName, 20);
      idIndexMap.put(R.id.recyclerItem, 21);
      idIndexMap.put(R.id.addNewItem, 22);
      idIndexMap.put(R.id.addDiscount, 23);
      idIndexMap.put(R.id.discountName, 24);
      idIndexMap.put(R.id.addTax, 25);
      idIndexMap.put(R.id.taxLabel, 26);
      idIndexMap.put(R.id.paymentList, 27);
      idIndexMap.put(R.id.paidDate, 28);
      idIndexMap.put(R.id.addImage, 29);
      idIndexMap.put(R.id.image_recycler, 30);
      idIndexMap.put(R.id.addPaymentOption, 31);
      idIndexMap.put(R.id.paymentOption, 32);
      idIndexMap.put(R.id.addSignature, 33);
      idIndexMap.put(R.id.signed, 34);
      idIndexMap.put(R.id.markPaid, 35);
      idIndexMap.put(R.id.tv_paid, 36);
      idIndexMap.put(R.id.layPreview, 37);
      idIndexMap.put(R.id.btnFab, 38);
   }

   public InvoiceFormBinding(DataBindingComponent component, View root) {
      // Delegates to the private constructor so the bindings array is built once and its slots can
      // be cast straight into the super arguments.
      this(component, root, BaseBinding.mapBindings(component, root, 39, null, idIndexMap));
   }

   private InvoiceFormBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Each index must agree with idIndexMap and the layout. A wrong index yields a
      // ClassCastException or the wrong view in that field.
      super(component, root, (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[23],
            (LinearLayout) bindings[29], (LinearLayout) bindings[22], (LinearLayout) bindings[31],
            (LinearLayout) bindings[33], (LinearLayout) bindings[25], (TextView) bindings[11], (TextView) bindings[20],
            (TextView) bindings[7], (TextView) bindings[24], (RecyclerView) bindings[30], (LinearLayout) bindings[14],
            (TextView) bindings[2], (TextView) bindings[17], (LinearLayout) bindings[37], (LinearLayout) bindings[35],
            (EditText) bindings[12], (TextView) bindings[10], (TextView) bindings[28], (LinearLayout) bindings[27],
            (TextView) bindings[32], (RecyclerView) bindings[21], (TextView) bindings[34], (TextView) bindings[6], (TextView) bindings[8],
            (TextView) bindings[26], (TextView) bindings[9], (TextView) bindings[36]);
      this.balance.setTag(null);
      this.discountAmount.setTag(null);
      this.invoiceDate.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.infoNameView = (TextView) bindings[1];
      this.infoNameView.setTag(null);
      this.companyNameView = (TextView) bindings[3];
      this.companyNameView.setTag(null);
      this.sampleItemView = (TextView) bindings[4];
      this.sampleItemView.setTag(null);
      this.sampleTotalView = (TextView) bindings[5];
      this.sampleTotalView.setTag(null);
      this.notes.setTag(null);
      this.paidAmount.setTag(null);
      this.subtotal.setTag(null);
      this.taxAmount.setTag(null);
      this.total.setTag(null);
      setRootTag(root);
      // Marks a full rebind, so the first executeBindings sets the hints and attaches the notes
      // listener.
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are copied and cleared under the same lock the setters use. A change that arrives
      // during the pass therefore sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      InvoiceRecord record = this.invoiceRecord;
      // Any of bits 1, 2 or 4 means the data-backed texts must be recomputed. For example, a data
      // change alone gives flags 2 and dataFlags 2, so the texts are refreshed but the hints are
      // not.
      long dataFlags = 7L & flags;
      String dateText = null;
      String companyName;
      String notesText;
      String infoName;
      if (dataFlags != 0L) {
         InvoiceData data;
         if (record != null) {
            data = record.data;
         } else {
            data = null;
         }

         // Registers the current data, or null, in observer slot 1. Later changes to that data
         // then reach onFieldChange with localFieldId 1.
         updateRegistration(1, data);
         if (data != null) {
            infoName = data.getInfo().name;
            // A missing company profile is created and stored on the data here, so binding can
            // modify the model.
            if (data.company == null) {
               data.company = new CompanyProfile();
            }
            companyName = data.company.name;
            SimpleDateFormat format = AppConstants.getDateFormat();
            dateText = AppConstants.formatDate(data.getInfo().date, format);
            notesText = data.notes;
         } else {
            infoName = null;
            companyName = null;
            notesText = null;
         }
      } else {
         infoName = null;
         companyName = null;
         notesText = null;
      }

      // Hints, sample lines and the notes listener depend only on the currency preference, so they
      // are set only when bit 4 is present. Each hint is the extracted currency symbol followed by
      // 0.00.
      if ((flags & 4L) != 0L) {
         this.balance.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())).concat("0.00"));
         this.discountAmount.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())).concat("0.00"));
         TextBinding.setText(this.sampleItemView, "1 * " + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())) + "0.00");
         TextBinding.setText(this.sampleTotalView, AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())) + AppConstants.formatAmount(0.0D));
         TextBinding.setListener(this.notes, this.notesListener);
         this.paidAmount.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())).concat("0.00"));
         this.subtotal.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())).concat("0.00"));
         this.taxAmount.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())).concat("0.00"));
         this.total.setHint(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(this.rootView.getContext())).concat("0.00"));
      }

      // When the record or data is absent these values are null, and they are still passed to the
      // views.
      if (dataFlags != 0L) {
         TextBinding.setText(this.invoiceDate, dateText);
         TextBinding.setText(this.infoNameView, infoName);
         TextBinding.setText(this.companyNameView, companyName);
         TextBinding.setText(this.notes, notesText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void requestRebind() {
      synchronized (this) {
         // Assigns rather than ORs, because a full rebind already covers everything the record and
         // data bits would refresh.
         this.dirtyFlags = 4L;
      }

      scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Slot 0 holds the record and slot 1 its data. Only fieldId 0 sets bit 1 or bit 2 and
      // returns true, and every other combination returns false without changing the flags.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            InvoiceData data = (InvoiceData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         InvoiceRecord record = (InvoiceRecord) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setInvoice(InvoiceRecord record) {
      // Moves observer slot 0 to the new record before storing it. It then sets bit 1 and notifies
      // property 14, so the next pass reads the new record.
      updateRegistration(0, record);
      this.invoiceRecord = record;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(14);
      scheduleRebind();
   }
}
