/*
 * Maps layout resource ids and their inflated root views to binding objects for the androidx data
 * binding runtime, and maps tag strings and BR ids back to ids and names. getDataBinder turns an
 * R.layout id into a dense index through layoutIds, checks the root view's tag against the one
 * string that index accepts, and constructs that layout's binding class. getLayoutId goes from a
 * tag string to an R.layout id through LayoutTags, and convertBrIdToString reads names from
 * InnerBrLookup. The tables are static, filled by static initializers, and only read by the
 * methods shown, so all three must agree for every layout.
 */
package com.pelvelin.invoicegenerator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.databinding.ActivityAddClientBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityAddImageBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityAddItemBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityAddPaymentBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityAddSubItemBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityAddTaxBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityBackupBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityBusinessBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityClientListBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityContactListBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityDefaultNotesBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityEstSignatureBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityEstimateBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityEstimateInfoBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityInvoiceBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityInvoiceInfoBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityInvoiceNumberBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityItemListBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityMainBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityMainBusinessBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityPaymentBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityPaymentInstructionBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityPreviewBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityProVersionPurchaseBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityReportBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityRestoreDriveListBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivityRestoreListBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivitySelectClientBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivitySettingBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityShowReportBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ActivitySignatureBinding;
import com.pelvelin.invoicegenerator.databinding.ActivityTemplateListBinding;
import com.pelvelin.invoicegenerator.databinding.AlertDialogBackupDataBinding;
import com.pelvelin.invoicegenerator.databinding.AlertDialogRestoreDataBinding;
import com.pelvelin.invoicegenerator.databinding.AlertDialogTwoButtonBinding;
import com.pelvelin.invoicegenerator.databinding.ClientItemBinding;
import com.pelvelin.invoicegenerator.databinding.ClientdetailItemBinding;
import com.pelvelin.invoicegenerator.databinding.ContactListBinding;
import com.pelvelin.invoicegenerator.databinding.CurrencyDialogBinding;
import com.pelvelin.invoicegenerator.databinding.CurrencyItemBinding;
import com.pelvelin.invoicegenerator.databinding.DeleteDialogBinding;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBindingImpl;
import com.pelvelin.invoicegenerator.databinding.EstimateItemBindingImpl;
import com.pelvelin.invoicegenerator.databinding.FragmentAllEstimatesBindingImpl;
import com.pelvelin.invoicegenerator.databinding.FragmentAllFragmentInvoiceBindingImpl;
import com.pelvelin.invoicegenerator.databinding.FragmentContactListBindingImpl;
import com.pelvelin.invoicegenerator.databinding.FragmentEditBindingImpl;
import com.pelvelin.invoicegenerator.databinding.FragmentEditEstimateBindingImpl;
import com.pelvelin.invoicegenerator.databinding.FragmentEstimatesBinding;
import com.pelvelin.invoicegenerator.databinding.FragmentInvoiceBinding;
import com.pelvelin.invoicegenerator.databinding.ImageListLayoutBindingImpl;
import com.pelvelin.invoicegenerator.databinding.InvoiceItemBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ItemListLayoutBindingImpl;
import com.pelvelin.invoicegenerator.databinding.LayoutFabSubmenuBindingImpl;
import com.pelvelin.invoicegenerator.databinding.PaymentListLayoutBindingImpl;
import com.pelvelin.invoicegenerator.databinding.ReportResultItemBinding;
import com.pelvelin.invoicegenerator.databinding.RowDrawerItemBinding;
import com.pelvelin.invoicegenerator.databinding.SelectClientItemBinding;
import com.pelvelin.invoicegenerator.databinding.SelectQuickFilterItemBinding;
import com.pelvelin.invoicegenerator.databinding.SubItemListLayoutBinding;
import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;
import com.pelvelin.invoicegenerator.databinding.TemplateListLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every method reads the static tables, so any instance behaves like any
 * other and needs no setup. Loading the class runs the static block below before the first lookup,
 * and each nested class fills its own table when it is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids. Values are the dense indices 1 to 62 that the switches in
     * getDataBinder test. Values must stay unique and above 0, because 0 is what get returns
     * for a missing key and the dispatch treats it as "not ours". The initial capacity equals the
     * 62 entries put below, so the array does not grow while the static block runs.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(62);

    static {
        // Put order does not matter, because SparseIntArray keeps its keys sorted. A new layout
        // takes the next free index, 63. It also needs a matching case in the block-1 switch and a
        // tag entry in LayoutTags, or lookups for it return null or 0.
        layoutIds.put(R.layout.activity_add_client, 1);
        // Each value here must equal the case label whose tag literal names the same layout. Index
        // 2, for instance, pairs with case 2 in block 0, which accepts only
        // "layout/activity_add_image_0" and builds ActivityAddImageBindingImpl.
        layoutIds.put(R.layout.activity_add_image, 2);
        layoutIds.put(R.layout.activity_add_item, 3);
        layoutIds.put(R.layout.activity_add_payment, 4);
        layoutIds.put(R.layout.activity_add_sub_item, 5);
        layoutIds.put(R.layout.activity_add_tax, 6);
        layoutIds.put(R.layout.activity_backup, 7);
        layoutIds.put(R.layout.activity_business, 8);
        layoutIds.put(R.layout.activity_client_list, 9);
        layoutIds.put(R.layout.activity_contact_list, 10);
        layoutIds.put(R.layout.activity_default_notes, 11);
        layoutIds.put(R.layout.activity_est_signature, 12);
        // activity_estimate and activity_estimate_info are separate resources with separate keys,
        // so they get separate indices, 13 and 14. A SparseIntArray keeps one value per key, so a
        // second put for the same key would replace the first index rather than add one.
        layoutIds.put(R.layout.activity_estimate, 13);
        layoutIds.put(R.layout.activity_estimate_info, 14);
        layoutIds.put(R.layout.activity_invoice, 15);
        layoutIds.put(R.layout.activity_invoice_info, 16);
        layoutIds.put(R.layout.activity_invoice_number, 17);
        layoutIds.put(R.layout.activity_item_list, 18);
        layoutIds.put(R.layout.activity_main, 19);
        layoutIds.put(R.layout.activity_main_business, 20);
        layoutIds.put(R.layout.activity_payment, 21);
        layoutIds.put(R.layout.activity_payment_instruction, 22);
        layoutIds.put(R.layout.activity_preview, 23);
        layoutIds.put(R.layout.activity_report, 24);
        // The restore layouts get 25 and 26. Giving both the same value would send both ids to one
        // case, and the id whose tag that case does not expect would then throw instead of
        // binding.
        layoutIds.put(R.layout.activity_restore_drive_list, 25);
        layoutIds.put(R.layout.activity_restore_list, 26);
        layoutIds.put(R.layout.activity_select_client, 27);
        layoutIds.put(R.layout.activity_setting, 28);
        layoutIds.put(R.layout.activity_show_report, 29);
        layoutIds.put(R.layout.activity_signature, 30);
        layoutIds.put(R.layout.activity_template_list, 31);
        // Dialog layouts take the same path as activity layouts: there is no separate kind of
        // entry, only another index, 32 here, checked by case 32.
        layoutIds.put(R.layout.alert_dialog_backup_data, 32);
        layoutIds.put(R.layout.alert_dialog_restore_data, 33);
        layoutIds.put(R.layout.alert_dialog_two_button, 34);
        layoutIds.put(R.layout.client_item, 35);
        layoutIds.put(R.layout.clientdetail_item, 36);
        layoutIds.put(R.layout.contact_list, 37);
        layoutIds.put(R.layout.currency_dialog, 38);
        layoutIds.put(R.layout.currency_item, 39);
        layoutIds.put(R.layout.delete_dialog, 40);
        layoutIds.put(R.layout.discount_dialog, 41);
        layoutIds.put(R.layout.estimate_item, 42);
        layoutIds.put(R.layout.fragment_all_estimates, 43);
        layoutIds.put(R.layout.fragment_all_fragment_invoice, 44);
        layoutIds.put(R.layout.fragment_contact_list, 45);
        layoutIds.put(R.layout.fragment_edit, 46);
        layoutIds.put(R.layout.fragment_edit_estimate, 47);
        layoutIds.put(R.layout.fragment_estimates, 48);
        layoutIds.put(R.layout.fragment_invoice, 49);
        // Index 50 is the last of block 0, since (50 - 1) / 50 = 49 / 50 = 0 by integer division.
        layoutIds.put(R.layout.image_list_layout, 50);
        // Index 51 is the first of block 1, since (51 - 1) / 50 = 1; from here up to 62 the outer
        // switch takes case 1 and the second inner switch handles the index.
        layoutIds.put(R.layout.invoice_item, 51);
        layoutIds.put(R.layout.item_list_layout, 52);
        layoutIds.put(R.layout.layout_fab_submenu, 53);
        layoutIds.put(R.layout.payment_list_layout, 54);
        layoutIds.put(R.layout.report_result_item, 55);
        layoutIds.put(R.layout.row_drawer_item, 56);
        layoutIds.put(R.layout.select_client_item, 57);
        layoutIds.put(R.layout.select_quick_filter_item, 58);
        layoutIds.put(R.layout.sub_item_list_layout, 59);
        layoutIds.put(R.layout.tax_dialog, 60);
        layoutIds.put(R.layout.template_list_layout, 61);
        // Index 62 is put last and is not in name order with its neighbours. That does not affect
        // lookup, because an index only has to be unique, above 0 and matched by a case; its case
        // is the last one in block 1.
        layoutIds.put(R.layout.activity_pro_version_purchase, 62);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added next. A new list and a new child mapper are
        // created on each call, so each caller gets its own list, and changing it does not touch
        // this class.
        ArrayList<DataBinderMapper> childMappers = new ArrayList<DataBinderMapper>(1);
        // The child mapper comes from the androidx base adapters library rather than this package.
        // This class answers only for the 62 layouts in layoutIds and returns null for any other
        // id.
        childMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return childMappers;
    }

    /**
     * Builds the binding for one inflated root view. The resource id is turned into a dense index,
     * and the view must carry a tag. The tag must equal the exact "layout/<name>_0" string for
     * that index. On a match, the binding class is constructed; its constructor maps the views,
     * clears their tags, sets the root tag and invalidates. On a mismatch, an
     * IllegalArgumentException names the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. An id from another module, or from a
        // layout without data binding, therefore yields 0 and goes straight to return null without
        // the view or its tag being read.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices go on. The table holds just 1 to 62, so this test separates this
        // class's layouts from all others.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused for the equals checks in every case.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with a plain RuntimeException
            // before any case runs. An unknown layout never reaches this check.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in blocks of fifty: 1-50 and 51-62
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers indices 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
                // already gives 1.
                case 0: {
                    // The inner switch tests the full index, not an offset within the block, so
                    // the case labels equal the values in layoutIds exactly.
                    switch(localizedLayoutId) {
                        case 1: {
                            // equals is called on the string literal with the tag as argument. A
                            // tag of another type, such as an Integer, is then just unequal and
                            // leads to the IllegalArgumentException below rather than a
                            // ClassCastException.
                            if ("layout/activity_add_client_0".equals(tag)) {
                                // The binding component and view are passed straight through, and
                                // the method returns at once, so no other case is tried.
                                return new ActivityAddClientBindingImpl(bindingComponent, view);
                            }
                            // A mismatch throws rather than returning null. With
                            // R.layout.activity_add_client and the tag
                            // "layout/activity_add_image_0", the index is 1, equals fails, and the
                            // message reports "layout/activity_add_image_0" as received.
                            throw new IllegalArgumentException("The tag for activity_add_client is invalid. Received: " + tag);
                        }
                        case 2: {
                            if ("layout/activity_add_image_0".equals(tag)) {
                                return new ActivityAddImageBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_add_image is invalid. Received: " + tag);
                        }
                        case 3: {
                            if ("layout/activity_add_item_0".equals(tag)) {
                                // This case and several others construct a class named ...Binding
                                // rather than ...BindingImpl. The dispatch handles both alike,
                                // passing the component and view, and every result is returned as
                                // ViewDataBinding.
                                return new ActivityAddItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_add_item is invalid. Received: " + tag);
                        }
                        case 4: {
                            if ("layout/activity_add_payment_0".equals(tag)) {
                                return new ActivityAddPaymentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_add_payment is invalid. Received: " + tag);
                        }
                        case 5: {
                            if ("layout/activity_add_sub_item_0".equals(tag)) {
                                return new ActivityAddSubItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_add_sub_item is invalid. Received: " + tag);
                        }
                        case 6: {
                            // Each case compares only its own literal, so the order of the cases
                            // has no effect on the result; only the label value chooses which
                            // literal is tried.
                            if ("layout/activity_add_tax_0".equals(tag)) {
                                return new ActivityAddTaxBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_add_tax is invalid. Received: " + tag);
                        }
                        case 7: {
                            if ("layout/activity_backup_0".equals(tag)) {
                                return new ActivityBackupBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
                        }
                        case 8: {
                            if ("layout/activity_business_0".equals(tag)) {
                                return new ActivityBusinessBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
                        }
                        case 9: {
                            if ("layout/activity_client_list_0".equals(tag)) {
                                return new ActivityClientListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_client_list is invalid. Received: " + tag);
                        }
                        case 10: {
                            if ("layout/activity_contact_list_0".equals(tag)) {
                                return new ActivityContactListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
                        }
                        case 11: {
                            if ("layout/activity_default_notes_0".equals(tag)) {
                                return new ActivityDefaultNotesBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_default_notes is invalid. Received: " + tag);
                        }
                        case 12: {
                            if ("layout/activity_est_signature_0".equals(tag)) {
                                return new ActivityEstSignatureBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_est_signature is invalid. Received: " + tag);
                        }
                        case 13: {
                            // The literal must name exactly activity_estimate. The tag
                            // "layout/activity_estimate_info_0" fails here and passes only case
                            // 14, so a shared prefix is never enough.
                            if ("layout/activity_estimate_0".equals(tag)) {
                                return new ActivityEstimateBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_estimate is invalid. Received: " + tag);
                        }
                        case 14: {
                            if ("layout/activity_estimate_info_0".equals(tag)) {
                                return new ActivityEstimateInfoBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_estimate_info is invalid. Received: " + tag);
                        }
                        case 15: {
                            // Index 15 comes from R.layout.activity_invoice. Renaming this layout
                            // means changing its put in layoutIds, this literal and message, and
                            // its LayoutTags entry together; if one is missed, lookups return null
                            // or 0 or throw here.
                            if ("layout/activity_invoice_0".equals(tag)) {
                                return new ActivityInvoiceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
                        }
                        case 16: {
                            if ("layout/activity_invoice_info_0".equals(tag)) {
                                return new ActivityInvoiceInfoBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
                        }
                        case 17: {
                            if ("layout/activity_invoice_number_0".equals(tag)) {
                                return new ActivityInvoiceNumberBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_invoice_number is invalid. Received: " + tag);
                        }
                        case 18: {
                            if ("layout/activity_item_list_0".equals(tag)) {
                                return new ActivityItemListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_item_list is invalid. Received: " + tag);
                        }
                        case 19: {
                            // Worked case: an id of R.layout.activity_main gets 19 from layoutIds,
                            // picks block (19 - 1) / 50 = 0, arrives here, and with the tag
                            // "layout/activity_main_0" returns a new ActivityMainBindingImpl.
                            if ("layout/activity_main_0".equals(tag)) {
                                return new ActivityMainBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        case 20: {
                            if ("layout/activity_main_business_0".equals(tag)) {
                                return new ActivityMainBusinessBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main_business is invalid. Received: " + tag);
                        }
                        case 21: {
                            // activity_payment (21) and activity_payment_instruction (22) are told
                            // apart only by the whole tag string;
                            // "layout/activity_payment_instruction_0" fails this equals even
                            // though it begins with the same words.
                            if ("layout/activity_payment_0".equals(tag)) {
                                return new ActivityPaymentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                        }
                        case 22: {
                            if ("layout/activity_payment_instruction_0".equals(tag)) {
                                return new ActivityPaymentInstructionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_instruction is invalid. Received: " + tag);
                        }
                        case 23: {
                            if ("layout/activity_preview_0".equals(tag)) {
                                return new ActivityPreviewBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                        }
                        case 24: {
                            if ("layout/activity_report_0".equals(tag)) {
                                return new ActivityReportBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                        }
                        case 25: {
                            // activity_restore_drive_list and activity_restore_list each have
                            // their own index, 25 and 26, and their own literal; a root view
                            // inflated from one but passed with the other's id throws here.
                            if ("layout/activity_restore_drive_list_0".equals(tag)) {
                                return new ActivityRestoreDriveListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
                        }
                        case 26: {
                            if ("layout/activity_restore_list_0".equals(tag)) {
                                return new ActivityRestoreListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
                        }
                        case 27: {
                            if ("layout/activity_select_client_0".equals(tag)) {
                                return new ActivitySelectClientBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
                        }
                        case 28: {
                            if ("layout/activity_setting_0".equals(tag)) {
                                return new ActivitySettingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                        }
                        case 29: {
                            if ("layout/activity_show_report_0".equals(tag)) {
                                return new ActivityShowReportBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_show_report is invalid. Received: " + tag);
                        }
                        case 30: {
                            if ("layout/activity_signature_0".equals(tag)) {
                                return new ActivitySignatureBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
                        }
                        case 31: {
                            if ("layout/activity_template_list_0".equals(tag)) {
                                return new ActivityTemplateListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
                        }
                        case 32: {
                            // The dialog layouts are checked the same way: the tag must equal
                            // "layout/<name>_0" for this index, or an IllegalArgumentException
                            // reports what was received.
                            if ("layout/alert_dialog_backup_data_0".equals(tag)) {
                                return new AlertDialogBackupDataBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for alert_dialog_backup_data is invalid. Received: " + tag);
                        }
                        case 33: {
                            if ("layout/alert_dialog_restore_data_0".equals(tag)) {
                                return new AlertDialogRestoreDataBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for alert_dialog_restore_data is invalid. Received: " + tag);
                        }
                        case 34: {
                            if ("layout/alert_dialog_two_button_0".equals(tag)) {
                                return new AlertDialogTwoButtonBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
                        }
                        case 35: {
                            if ("layout/client_item_0".equals(tag)) {
                                return new ClientItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for client_item is invalid. Received: " + tag);
                        }
                        case 36: {
                            if ("layout/clientdetail_item_0".equals(tag)) {
                                return new ClientdetailItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for clientdetail_item is invalid. Received: " + tag);
                        }
                        case 37: {
                            // Only the whole string "layout/contact_list_0" passes. The tags of
                            // activity_contact_list and fragment_contact_list are different
                            // strings and pass only cases 10 and 45.
                            if ("layout/contact_list_0".equals(tag)) {
                                return new ContactListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for contact_list is invalid. Received: " + tag);
                        }
                        case 38: {
                            if ("layout/currency_dialog_0".equals(tag)) {
                                return new CurrencyDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for currency_dialog is invalid. Received: " + tag);
                        }
                        case 39: {
                            // currency_item (39) and currency_dialog (38) are separate layouts
                            // with separate bindings, so a view from one never yields the other's
                            // binding class.
                            if ("layout/currency_item_0".equals(tag)) {
                                return new CurrencyItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
                        }
                        case 40: {
                            if ("layout/delete_dialog_0".equals(tag)) {
                                return new DeleteDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
                        }
                        case 41: {
                            if ("layout/discount_dialog_0".equals(tag)) {
                                return new DiscountDialogBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for discount_dialog is invalid. Received: " + tag);
                        }
                        case 42: {
                            if ("layout/estimate_item_0".equals(tag)) {
                                return new EstimateItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for estimate_item is invalid. Received: " + tag);
                        }
                        case 43: {
                            // fragment_all_estimates (43) and fragment_estimates (48) are separate
                            // indices; each literal names its layout in full, so neither tag
                            // passes the other case.
                            if ("layout/fragment_all_estimates_0".equals(tag)) {
                                return new FragmentAllEstimatesBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_all_estimates is invalid. Received: " + tag);
                        }
                        case 44: {
                            if ("layout/fragment_all_fragment_invoice_0".equals(tag)) {
                                return new FragmentAllFragmentInvoiceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_all_fragment_invoice is invalid. Received: " + tag);
                        }
                        case 45: {
                            if ("layout/fragment_contact_list_0".equals(tag)) {
                                return new FragmentContactListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
                        }
                        case 46: {
                            if ("layout/fragment_edit_0".equals(tag)) {
                                return new FragmentEditBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
                        }
                        case 47: {
                            if ("layout/fragment_edit_estimate_0".equals(tag)) {
                                return new FragmentEditEstimateBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit_estimate is invalid. Received: " + tag);
                        }
                        case 48: {
                            if ("layout/fragment_estimates_0".equals(tag)) {
                                return new FragmentEstimatesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_estimates is invalid. Received: " + tag);
                        }
                        case 49: {
                            if ("layout/fragment_invoice_0".equals(tag)) {
                                return new FragmentInvoiceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
                        }
                        // Case 50 is the highest label block 0 can reach: any label above 50
                        // placed in this inner switch would never run, because indices from 51 go
                        // to block 1.
                        case 50: {
                            if ("layout/image_list_layout_0".equals(tag)) {
                                return new ImageListLayoutBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for image_list_layout is invalid. Received: " + tag);
                        }
                    }
                    // Every index from 1 to 50 has a case above that returns or throws, so this
                    // break runs only when an index in this block has no case; control then leaves
                    // the outer switch and reaches return null.
                    break;
                }
                // Block 1 covers indices 51 to 100; for 62, (62 - 1) / 50 = 61 / 50 = 1. Only 51
                // to 62 have cases.
                case 1: {
                    switch(localizedLayoutId) {
                            // These labels are also full indices, 51 and up, matching the values
                            // put in layoutIds, not positions counted from the start of the block.
                            case 51: {
                                if ("layout/invoice_item_0".equals(tag)) {
                                    return new InvoiceItemBindingImpl(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
                            }
                            case 52: {
                                if ("layout/item_list_layout_0".equals(tag)) {
                                    return new ItemListLayoutBindingImpl(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for item_list_layout is invalid. Received: " + tag);
                            }
                            case 53: {
                                if ("layout/layout_fab_submenu_0".equals(tag)) {
                                    return new LayoutFabSubmenuBindingImpl(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for layout_fab_submenu is invalid. Received: " + tag);
                            }
                            case 54: {
                                if ("layout/payment_list_layout_0".equals(tag)) {
                                    return new PaymentListLayoutBindingImpl(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for payment_list_layout is invalid. Received: " + tag);
                            }
                            case 55: {
                                if ("layout/report_result_item_0".equals(tag)) {
                                    return new ReportResultItemBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for report_result_item is invalid. Received: " + tag);
                            }
                            case 56: {
                                if ("layout/row_drawer_item_0".equals(tag)) {
                                    // Row and list item layouts use the same tag check as activity
                                    // layouts; each inflated root must carry its "_0" tag or the
                                    // call throws.
                                    return new RowDrawerItemBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
                            }
                            case 57: {
                                if ("layout/select_client_item_0".equals(tag)) {
                                    return new SelectClientItemBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for select_client_item is invalid. Received: " + tag);
                            }
                            case 58: {
                                if ("layout/select_quick_filter_item_0".equals(tag)) {
                                    return new SelectQuickFilterItemBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for select_quick_filter_item is invalid. Received: " + tag);
                            }
                            case 59: {
                                if ("layout/sub_item_list_layout_0".equals(tag)) {
                                    return new SubItemListLayoutBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for sub_item_list_layout is invalid. Received: " + tag);
                            }
                            case 60: {
                                if ("layout/tax_dialog_0".equals(tag)) {
                                    // Worked case: R.layout.tax_dialog maps to 60, (60 - 1) / 50 =
                                    // 1 selects this block, and the tag "layout/tax_dialog_0"
                                    // yields a new TaxDialogBinding.
                                    return new TaxDialogBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for tax_dialog is invalid. Received: " + tag);
                            }
                            case 61: {
                                if ("layout/template_list_layout_0".equals(tag)) {
                                    // template_list_layout (61) and activity_template_list (31)
                                    // sit in different blocks, (61 - 1) / 50 = 1 and (31 - 1) / 50
                                    // = 0, and each passes only its own literal.
                                    return new TemplateListLayoutBinding(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for template_list_layout is invalid. Received: " + tag);
                            }
                            // Case 62 belongs in this block because (62 - 1) / 50 = 1; its layout
                            // name has nothing to do with its position, only the index counts.
                            case 62: {
                                if ("layout/activity_pro_version_purchase_0".equals(tag)) {
                                    return new ActivityProVersionPurchaseBindingImpl(bindingComponent, view);
                                }
                                throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
                            }
                    }
                    // Reached when an index from 51 to 100 has no case. A layout given index 63
                    // without a case would land here through (63 - 1) / 50 = 1, leave the outer
                    // switch, and get null instead of a binding.
                    break;
                }
            }
        }
        // Returned for ids missing from layoutIds and for indices with no case; an index of 101 or
        // more also ends here, since (101 - 1) / 50 = 2 has no outer case. Tag mismatches never
        // reach this line, because they throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // views.length is read first, so a null array throws NullPointerException, while an empty
        // array returns null without any table lookup.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 for any id not in layoutIds, which skips the
        // tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a known layout; the other
            // elements of the array are not read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that passes the checks returns null, for known and unknown layouts alike, so
        // this overload never builds a binding and a caller always receives null from it.
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        // Keys are full tag strings such as "layout/activity_main_0". The value is an R.layout id,
        // not the 1-62 index used by the switches. For example, "layout/template_list_layout_0"
        // yields R.layout.template_list_layout, and layoutIds maps that id to 61.
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        // Unboxing happens only when tmpVal is non-null, so a missing tag returns 0 instead of
        // throwing. A null tag also yields 0, since HashMap.get(null) returns null when no null
        // key was put, and LayoutTags puts none.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so an id not put in InnerBrLookup
        // gives null rather than an exception or a made-up name.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Names of the BR ids, for DataBindingUtil.convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 18 covers the 17 names put below, so the array does not grow while they are
         * added. Keys are BR int ids and values are those ids' names as strings.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(18);

        static {
            // Each put pairs a BR field with its own name spelled the same way. A BR id that has
            // no put here converts to null through convertBrIdToString.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.imageName, "imageName");
            sKeys.put(BR.basicEstimate, "basicEstimate");
            sKeys.put(BR.basicInvoice, "basicInvoice");
            sKeys.put(BR.businessModel, "businessModel");
            sKeys.put(BR.signature, "signature");
            sKeys.put(BR.currency, "currency");
            sKeys.put(BR.dateFormat, "dateFormat");
            sKeys.put(BR.dueDate, "dueDate");
            sKeys.put(BR.invoiceDate, "invoiceDate");
            sKeys.put(BR.poNumber, "poNumber");
            sKeys.put(BR.isChanged, "isChanged");
            sKeys.put(BR.imageFound, "imageFound");
            sKeys.put(BR.model, "model");
            sKeys.put(BR.subTotalValue, "subTotalValue");
            sKeys.put(BR.clientModel, "clientModel");
            sKeys.put(BR.estimateDate, "estimateDate");
        }
    }

    /**
     * Reverse table from tag string to layout resource id. Its strings must match the
     * getDataBinder tag checks character for character, since both sides are compared by equals
     * and hashing.
     */
    public static final class LayoutTags {
        /**
         * Holds one entry per layout, the same 62 layouts as layoutIds. Its values are raw
         * R.layout ids, not the 1 to 62 indices, and any tag not put here makes getLayoutId return
         * 0.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(62);

        static {
            // Values come from the same R.layout fields that key layoutIds, so a result of
            // getLayoutId can be passed as the layoutId of getDataBinder or looked up in
            // layoutIds.
            layoutTags.put("layout/activity_add_client_0", R.layout.activity_add_client);
            layoutTags.put("layout/activity_add_image_0", R.layout.activity_add_image);
            layoutTags.put("layout/activity_add_item_0", R.layout.activity_add_item);
            layoutTags.put("layout/activity_add_payment_0", R.layout.activity_add_payment);
            layoutTags.put("layout/activity_add_sub_item_0", R.layout.activity_add_sub_item);
            layoutTags.put("layout/activity_add_tax_0", R.layout.activity_add_tax);
            layoutTags.put("layout/activity_backup_0", R.layout.activity_backup);
            layoutTags.put("layout/activity_business_0", R.layout.activity_business);
            layoutTags.put("layout/activity_client_list_0", R.layout.activity_client_list);
            layoutTags.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
            layoutTags.put("layout/activity_default_notes_0", R.layout.activity_default_notes);
            layoutTags.put("layout/activity_est_signature_0", R.layout.activity_est_signature);
            layoutTags.put("layout/activity_estimate_0", R.layout.activity_estimate);
            layoutTags.put("layout/activity_estimate_info_0", R.layout.activity_estimate_info);
            layoutTags.put("layout/activity_invoice_0", R.layout.activity_invoice);
            layoutTags.put("layout/activity_invoice_info_0", R.layout.activity_invoice_info);
            layoutTags.put("layout/activity_invoice_number_0", R.layout.activity_invoice_number);
            layoutTags.put("layout/activity_item_list_0", R.layout.activity_item_list);
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/activity_main_business_0", R.layout.activity_main_business);
            layoutTags.put("layout/activity_payment_0", R.layout.activity_payment);
            layoutTags.put("layout/activity_payment_instruction_0", R.layout.activity_payment_instruction);
            layoutTags.put("layout/activity_preview_0", R.layout.activity_preview);
            layoutTags.put("layout/activity_report_0", R.layout.activity_report);
            layoutTags.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
            layoutTags.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
            layoutTags.put("layout/activity_select_client_0", R.layout.activity_select_client);
            layoutTags.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutTags.put("layout/activity_show_report_0", R.layout.activity_show_report);
            layoutTags.put("layout/activity_signature_0", R.layout.activity_signature);
            layoutTags.put("layout/activity_template_list_0", R.layout.activity_template_list);
            layoutTags.put("layout/alert_dialog_backup_data_0", R.layout.alert_dialog_backup_data);
            layoutTags.put("layout/alert_dialog_restore_data_0", R.layout.alert_dialog_restore_data);
            layoutTags.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
            layoutTags.put("layout/client_item_0", R.layout.client_item);
            layoutTags.put("layout/clientdetail_item_0", R.layout.clientdetail_item);
            layoutTags.put("layout/contact_list_0", R.layout.contact_list);
            layoutTags.put("layout/currency_dialog_0", R.layout.currency_dialog);
            layoutTags.put("layout/currency_item_0", R.layout.currency_item);
            layoutTags.put("layout/delete_dialog_0", R.layout.delete_dialog);
            layoutTags.put("layout/discount_dialog_0", R.layout.discount_dialog);
            layoutTags.put("layout/estimate_item_0", R.layout.estimate_item);
            layoutTags.put("layout/fragment_all_estimates_0", R.layout.fragment_all_estimates);
            layoutTags.put("layout/fragment_all_fragment_invoice_0", R.layout.fragment_all_fragment_invoice);
            layoutTags.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
            layoutTags.put("layout/fragment_edit_0", R.layout.fragment_edit);
            layoutTags.put("layout/fragment_edit_estimate_0", R.layout.fragment_edit_estimate);
            layoutTags.put("layout/fragment_estimates_0", R.layout.fragment_estimates);
            layoutTags.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
            layoutTags.put("layout/image_list_layout_0", R.layout.image_list_layout);
            layoutTags.put("layout/invoice_item_0", R.layout.invoice_item);
            layoutTags.put("layout/item_list_layout_0", R.layout.item_list_layout);
            layoutTags.put("layout/layout_fab_submenu_0", R.layout.layout_fab_submenu);
            layoutTags.put("layout/payment_list_layout_0", R.layout.payment_list_layout);
            layoutTags.put("layout/report_result_item_0", R.layout.report_result_item);
            layoutTags.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
            layoutTags.put("layout/select_client_item_0", R.layout.select_client_item);
            layoutTags.put("layout/select_quick_filter_item_0", R.layout.select_quick_filter_item);
            layoutTags.put("layout/sub_item_list_layout_0", R.layout.sub_item_list_layout);
            layoutTags.put("layout/tax_dialog_0", R.layout.tax_dialog);
            layoutTags.put("layout/template_list_layout_0", R.layout.template_list_layout);
            // Two-step example: "layout/activity_pro_version_purchase_0" gives
            // R.layout.activity_pro_version_purchase here, and layoutIds maps that id to 62, the
            // index handled by the last case of block 1.
            layoutTags.put("layout/activity_pro_version_purchase_0", R.layout.activity_pro_version_purchase);
        }
    }
}
