package com.pelvelin.invoicegenerator;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAddClientBinding;
import unnamed.ActivityAddImageBinding;
import unnamed.ActivityAddItemBinding;
import unnamed.ActivityAddPaymentBinding;
import unnamed.ActivityAddSubItemBinding;
import unnamed.ActivityAddTaxBinding;
import unnamed.ActivityBackupBinding;
import unnamed.ActivityBusinessBinding;
import unnamed.ActivityClientListBinding;
import unnamed.ActivityDefaultNotesBinding;
import unnamed.ActivityEstSignatureBinding2;
import unnamed.ActivityEstimateBinding;
import unnamed.ActivityEstimateInfoBinding;
import unnamed.ActivityInvoiceBinding;
import unnamed.ActivityInvoiceInfoBinding;
import unnamed.ActivityInvoiceNumberBinding;
import unnamed.ActivityItemListBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityPaymentBinding;
import unnamed.ActivityPaymentInstructionBinding;
import unnamed.ActivityPreviewBinding;
import unnamed.ActivityPreviewToolbarBinding;
import unnamed.ActivityReportBinding;
import unnamed.ActivityRestoreDriveListBinding;
import unnamed.ActivityRestoreListBinding;
import unnamed.ActivitySelectClientBinding;
import unnamed.ActivitySettingBinding;
import unnamed.InvoiceListBinding;
import unnamed.ActivitySignatureBinding;
import unnamed.ActivityTemplateListBinding;
import unnamed.AlertDialogBackupDataBinding;
import unnamed.AlertDialogRestoreDataBinding;
import unnamed.AlertDialogTwoButtonBinding;
import unnamed.ClientItemBinding2;
import unnamed.ClientDetailItemBinding;
import unnamed.ContactListBinding2;
import unnamed.CurrencyDialogBinding;
import unnamed.CurrencyItemBinding;
import unnamed.DeleteDialogBinding;
import unnamed.DiscountDialogBinding;
import unnamed.InvoiceDetailBinding;
import unnamed.FragmentAllEstimatesBinding;
import unnamed.FragmentAllFragmentInvoiceBinding;
import unnamed.FragmentContactListBinding;
import unnamed.InvoiceFormBinding;
import unnamed.InvoiceEditBinding;
import unnamed.FragmentEstimatesBinding2;
import unnamed.FragmentInvoiceBinding2;
import unnamed.ImageListLayoutBinding;
import unnamed.ClientItemBinding3;
import unnamed.TemplateListLayoutBinding;
import unnamed.ReportResultItemBinding;
import unnamed.RowDrawerItemBinding;
import unnamed.SelectClientItemBinding;
import unnamed.SelectClientItemHandler;
import unnamed.SelectQuickFilterItemBinding;
import unnamed.SelectQuickFilterItemHandler;
import unnamed.SubItemListLayoutBinding;
import unnamed.TaxDialogBinding;
import unnamed.ImageSelectionBinding;
import unnamed.BannerLayoutBinding;
import unnamed.DiscountItemBinding;
import unnamed.FabMenuBinding;
import unnamed.TotalsBinding;
import unnamed.ViewDataBinding;
import unnamed.BindingComponent;
import unnamed.ViewBinder;
import unnamed.ArgumentErrors;
import unnamed.Errors;
import unnamed.Strings;
import unnamed.Maps;

public class DataBinderMapperImpl extends ViewBinder {
    /**
     * Keys are R.layout resource ids. Values are the dense indices 1 to 61 that the switches in
     * createViewHolder test. Values must stay unique and above 0, because 0 is what get returns
     * for a missing key and the dispatch treats it as "not ours". The initial capacity equals the
     * 61 entries put below, so the array does not grow while the static block runs.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(61);

    static {
        // Put order does not matter, because SparseIntArray keeps its keys sorted. A new layout
        // takes the next free index, 62. It also needs a matching case in the block-1 switch and a
        // tag entry in LayoutTags, or lookups for it return null or 0.
        layoutIds.put(R.layout.activity_add_client, 1);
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
        layoutIds.put(R.layout.activity_restore_drive_list, 25);
        layoutIds.put(R.layout.activity_restore_list, 26);
        layoutIds.put(R.layout.activity_select_client, 27);
        layoutIds.put(R.layout.activity_setting, 28);
        layoutIds.put(R.layout.activity_show_report, 29);
        layoutIds.put(R.layout.activity_signature, 30);
        layoutIds.put(R.layout.activity_template_list, 31);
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
        layoutIds.put(R.layout.image_list_layout, 50);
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
    }

    @Override
    public final List<ViewBinder> getChildren() {
        // Capacity 1 matches the single child added below.
        ArrayList<ViewBinder> childMappers = new ArrayList<ViewBinder>(1);
        // The androidx base-adapters mapper is the only child, and a new instance is created on
        // every call. Ids that are not in layoutIds get null from this class.
        childMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return childMappers;
    }

    /**
     * Builds the binding for one inflated root view. The resource id is turned into a dense index,
     * and the view must carry a tag. The tag must equal the exact "layout/<name>_0" string for
     * that index. On a match, the binding is built and primed. On a mismatch, ArgumentErrors.raise
     * is called with the received tag.
     */
    @Override
    public final ViewDataBinding createViewHolder(BindingComponent bindingComponent, View view, int localizedLayoutId) {
        // layoutIds.get returns 0 for a resource id it does not hold, and every stored index is 1
        // or more. This check therefore separates this table's layouts from every other id. An
        // unknown id skips all work, never reads the view's tag, and ends in the null at the
        // bottom.
        int localizedLayoutId1 = layoutIds.get(localizedLayoutId);
        if(localizedLayoutId1 > 0) {
            // The tag is read once and reused for the equals checks in every case. A null tag
            // never reaches a case and goes to the Errors.raise below instead.
            final Object tag = view.getTag();
            if(tag != null) {
                // Layouts are dispatched in blocks of fifty: 1-50 and 51-61
                int block = (localizedLayoutId1 - 1) / 50;
                // Worked split: index 50 gives (50 - 1) / 50 = 0 and takes the else branch. Index
                // 51 gives 50 / 50 = 1, and the top index 61 gives 60 / 50 = 1. An index of 101 or
                // more would give block 2, match neither branch and return null, so a 101st layout
                // needs a new branch as well as a new case.
                if(block != 0) {
                    if(block == 1) {
                        // Only indices 51 to 61 reach this switch. A case for a new index from 62
                        // up to 100 also belongs here.
                        switch(localizedLayoutId1) {
                            case 51: {
                                // The whole tag is compared with equals, so only the "_0" form of
                                // this layout's tag is accepted. Any other string, including the
                                // same name with a different suffix, goes to the raise below. The
                                // same rule holds in every case of both switches.
                                if ("layout/invoice_item_0".equals(tag)) {
                                    // invoice_item pairs with ClientItemBinding3, not a class
                                    // named after the layout. This pairing must be kept if either
                                    // name changes.
                                    return new ClientItemBinding3(bindingComponent, view);
                                }
                                // When the tag does not match, the received tag goes into the
                                // message. If raise returns, the caller gets null instead of a
                                // binding. Every case below ends the same way.
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for invoice_item is invalid. Received: "));
                                return null;
                            }
                            case 52: {
                                if ("layout/item_list_layout_0".equals(tag)) {
                                    // Eight slots: index 0 is the root LinearLayout and 1 to 7 are
                                    // text views. The count must stay one above the highest index
                                    // read. A layout change that alters a view's type makes the
                                    // matching cast throw ClassCastException.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null);
                                    TextView textView4 = (TextView) boundViews[4];
                                    TextView textView6 = (TextView) boundViews[6];
                                    TextView textView1 = (TextView) boundViews[1];
                                    TextView textView2 = (TextView) boundViews[2];
                                    TextView textView5 = (TextView) boundViews[5];
                                    TextView textView7 = (TextView) boundViews[7];
                                    TextView textView3 = (TextView) boundViews[3];
                                    DiscountItemBinding binding = new DiscountItemBinding(bindingComponent, view, textView4,
                                            textView6, textView1, textView2, textView5, textView7, textView3);
                                    // Mark every binding as dirty so the first pass updates all views
                                    binding.dirtyFlags = -1L;
                                    // Tags are cleared on all seven text views and on the root.
                                    // The root is cast straight from boundViews[0] because the
                                    // binding holds no field for it.
                                    binding.textView4.setTag(null);
                                    binding.textView6.setTag(null);
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    binding.textView1.setTag(null);
                                    binding.textView2.setTag(null);
                                    binding.textView5.setTag(null);
                                    binding.textView7.setTag(null);
                                    binding.textView3.setTag(null);
                                    // setRootTag runs after every tag is cleared, so the binding
                                    // is attached to a root whose plain tag is already free.
                                    // invalidateAll comes last, so the first rebind runs on a
                                    // fully wired binding. All the cases below keep this order.
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for item_list_layout is invalid. Received: "));
                                return null;
                            }
                            case 53: {
                                if ("layout/layout_fab_submenu_0".equals(tag)) {
                                    Object viewsWithIds = FabMenuBinding.viewsWithIds;
                                    // Twelve slots, 0 to 11, with the FrameLayout root at 0. Only
                                    // the root, fab11 and three of the LinearLayouts go to the
                                    // constructor.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                                            FabMenuBinding.viewsWithIds);
                                    TextView textView5 = (TextView) boundViews[5];
                                    TextView textView8 = (TextView) boundViews[8];
                                    TextView textView2 = (TextView) boundViews[2];
                                    FloatingActionButton fab6 = (FloatingActionButton) boundViews[6];
                                    FrameLayout frameLayout0 = (FrameLayout) boundViews[0];
                                    FloatingActionButton fab9 = (FloatingActionButton) boundViews[9];
                                    FloatingActionButton fab3 = (FloatingActionButton) boundViews[3];
                                    FloatingActionButton fab11 = (FloatingActionButton) boundViews[11];
                                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                                    LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                                    LinearLayout linearLayout10 = (LinearLayout) boundViews[10];
                                    LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                                    FabMenuBinding binding = new FabMenuBinding(bindingComponent, view, frameLayout0, fab11,
                                            linearLayout1, linearLayout7, linearLayout4);
                                    binding.dirtyFlags = -1L;
                                    // The root of this layout is a FrameLayout held by the binding
                                    // as frameLayout0. Its plain tag is cleared through that field
                                    // instead of through boundViews[0].
                                    binding.frameLayout0.setTag(null);
                                    // The binding is stored under the keyed tag R.id.dataBinding
                                    // instead of through setRootTag. The keyed tag leaves the
                                    // plain tag alone, and the line above has just cleared that
                                    // plain tag to null. Case 19 uses the same two steps for its
                                    // DrawerLayout root.
                                    view.setTag(R.id.dataBinding, binding);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for layout_fab_submenu is invalid. Received: "));
                                return null;
                            }
                            case 54: {
                                if ("layout/payment_list_layout_0".equals(tag)) {
                                    // Three slots: the root LinearLayout at 0 and two text views
                                    // at 1 and 2.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                                    TextView textView1 = (TextView) boundViews[1];
                                    TextView textView2 = (TextView) boundViews[2];
                                    // payment_list_layout pairs with TotalsBinding. Renaming
                                    // either side must keep this pairing.
                                    TotalsBinding binding = new TotalsBinding(bindingComponent, view, textView1, textView2);
                                    binding.dirtyFlags = -1L;
                                    binding.textView1.setTag(null);
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    binding.textView2.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for payment_list_layout is invalid. Received: "));
                                return null;
                            }
                            case 55: {
                                if ("layout/report_result_item_0".equals(tag)) {
                                    return new ReportResultItemBinding(bindingComponent, view);
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for report_result_item is invalid. Received: "));
                                return null;
                            }
                            case 56: {
                                if ("layout/row_drawer_item_0".equals(tag)) {
                                    return new RowDrawerItemBinding(bindingComponent, view);
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for row_drawer_item is invalid. Received: "));
                                return null;
                            }
                            case 57: {
                                if ("layout/select_client_item_0".equals(tag)) {
                                    // Two slots: root LinearLayout and the RadioButton at 1. Both
                                    // have their tags cleared below.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
                                    RadioButton radioButton1 = (RadioButton) boundViews[1];
                                    SelectClientItemBinding binding = new SelectClientItemBinding(bindingComponent, view,
                                            radioButton1);
                                    // The handler is built before dirtyFlags is set and before
                                    // invalidateAll. It therefore already exists when the first
                                    // pass runs, and it is given the binding it serves.
                                    binding.handler = new SelectClientItemHandler(binding);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    binding.radioButton1.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for select_client_item is invalid. Received: "));
                                return null;
                            }
                            case 58: {
                                if ("layout/select_quick_filter_item_0".equals(tag)) {
                                    // Two slots, read the same way as case 57.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
                                    RadioButton radioButton1 = (RadioButton) boundViews[1];
                                    SelectQuickFilterItemBinding binding = new SelectQuickFilterItemBinding(bindingComponent,
                                            view, radioButton1);
                                    // Same order as case 57: the handler is attached before the
                                    // binding is marked dirty and invalidated.
                                    binding.handler = new SelectQuickFilterItemHandler(binding);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    binding.radioButton1.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for select_quick_filter_item is invalid. Received: "));
                                return null;
                            }
                            case 59: {
                                if ("layout/sub_item_list_layout_0".equals(tag)) {
                                    // Four slots. The text views are passed to the constructor in
                                    // index order 3, 2, 1; the constructor's parameter order, not
                                    // the index order, decides which field each view lands in.
                                    // Case 36 has the same shape.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                                    TextView textView3 = (TextView) boundViews[3];
                                    TextView textView2 = (TextView) boundViews[2];
                                    TextView textView1 = (TextView) boundViews[1];
                                    SubItemListLayoutBinding binding = new SubItemListLayoutBinding(bindingComponent, view,
                                            textView3, textView2, textView1);
                                    binding.dirtyFlags = -1L;
                                    binding.textView3.setTag(null);
                                    binding.textView2.setTag(null);
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    binding.textView1.setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for sub_item_list_layout is invalid. Received: "));
                                return null;
                            }
                            case 60: {
                                if ("layout/tax_dialog_0".equals(tag)) {
                                    Object viewsWithIds = TaxDialogBinding.viewsWithIds;
                                    // Twelve slots with the root LinearLayout at 0. The spinner
                                    // sits at 2 and the edit texts at 4 and 6.
                                    Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                                            TaxDialogBinding.viewsWithIds);
                                    TextView textView10 = (TextView) boundViews[10];
                                    TextView textView11 = (TextView) boundViews[11];
                                    EditText editText4 = (EditText) boundViews[4];
                                    EditText editText6 = (EditText) boundViews[6];
                                    SwitchCompat switchCompat8 = (SwitchCompat) boundViews[8];
                                    LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                                    LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                    LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
                                    LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
                                    Spinner spinner2 = (Spinner) boundViews[2];
                                    TextView textView1 = (TextView) boundViews[1];
                                    TaxDialogBinding binding = new TaxDialogBinding(bindingComponent, view, textView10,
                                            textView11, editText4, editText6, linearLayout3, linearLayout5, spinner2);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    binding.setRootTag(view);
                                    binding.invalidateAll();
                                    return binding;
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for tax_dialog is invalid. Received: "));
                                return null;
                            }
                            case 61: {
                                if ("layout/template_list_layout_0".equals(tag)) {
                                    // Only the root is passed, and no view is mapped in this
                                    // method. Cases 1-5, 8, 14, 16, 21, 22, 25, 26, 28, 35, 42 and
                                    // 46 to 51 follow the same pattern.
                                    return new TemplateListLayoutBinding(bindingComponent, view);
                                }
                                ArgumentErrors.raise(Strings.concat(tag, "The tag for template_list_layout is invalid. Received: "));
                                return null;
                            }
                            default:
                                break;
                        }
                    }
                } else {
                    switch(localizedLayoutId1) {
                        case 1: {
                            if ("layout/activity_add_client_0".equals(tag)) {
                                // The constructor gets only the root view. Any lookup of child
                                // views for this layout is not done here.
                                return new ActivityAddClientBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_add_client is invalid. Received: "));
                            return null;
                        }
                        case 2: {
                            if ("layout/activity_add_image_0".equals(tag)) {
                                return new ActivityAddImageBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_add_image is invalid. Received: "));
                            return null;
                        }
                        case 3: {
                            if ("layout/activity_add_item_0".equals(tag)) {
                                return new ActivityAddItemBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_add_item is invalid. Received: "));
                            return null;
                        }
                        case 4: {
                            if ("layout/activity_add_payment_0".equals(tag)) {
                                return new ActivityAddPaymentBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_add_payment is invalid. Received: "));
                            return null;
                        }
                        case 5: {
                            if ("layout/activity_add_sub_item_0".equals(tag)) {
                                return new ActivityAddSubItemBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_add_sub_item is invalid. Received: "));
                            return null;
                        }
                        case 6: {
                            if ("layout/activity_add_tax_0".equals(tag)) {
                                Object viewsWithIds = ActivityAddTaxBinding.viewsWithIds;
                                // Nine slots, 0 to 8, with the root LinearLayout at 0. editText1
                                // and editText2 have their tags cleared. The other children keep
                                // theirs.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                                        ActivityAddTaxBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView8 = (PhShimmerBannerAdView) boundViews[8];
                                EditText editText1 = (EditText) boundViews[1];
                                EditText editText2 = (EditText) boundViews[2];
                                SwitchCompat switchCompat7 = (SwitchCompat) boundViews[7];
                                LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                                LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                                LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
                                Spinner spinner3 = (Spinner) boundViews[3];
                                ActivityAddTaxBinding binding = new ActivityAddTaxBinding(bindingComponent, view, editText1,
                                        editText2, linearLayout4, linearLayout5, spinner3);
                                binding.dirtyFlags = -1L;
                                binding.editText1.setTag(null);
                                binding.editText2.setTag(null);
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_add_tax is invalid. Received: "));
                            return null;
                        }
                        case 7: {
                            if ("layout/activity_backup_0".equals(tag)) {
                                Object viewsWithIds = ActivityBackupBinding.viewsWithIds;
                                // Six slots with the root LinearLayout at 0. Only the three
                                // LinearLayouts at 2 to 4 are passed to the constructor.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                        ActivityBackupBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView5 = (PhShimmerBannerAdView) boundViews[5];
                                LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                                ImageView imageView1 = (ImageView) boundViews[1];
                                ActivityBackupBinding binding = new ActivityBackupBinding(bindingComponent, view,
                                        linearLayout4, linearLayout3, linearLayout2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_backup is invalid. Received: "));
                            return null;
                        }
                        case 8: {
                            if ("layout/activity_business_0".equals(tag)) {
                                return new ActivityBusinessBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_business is invalid. Received: "));
                            return null;
                        }
                        case 9: {
                            if ("layout/activity_client_list_0".equals(tag)) {
                                Object viewsWithIds = ActivityClientListBinding.viewsWithIds;
                                // Seven slots with a RelativeLayout root. The casts match case 18
                                // index for index, so a change to one of these two layouts does
                                // not carry over to the other.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                                        ActivityClientListBinding.viewsWithIds);
                                FloatingActionButton fab5 = (FloatingActionButton) boundViews[5];
                                PhShimmerBannerAdView bannerView6 = (PhShimmerBannerAdView) boundViews[6];
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                TextView textView4 = (TextView) boundViews[4];
                                ActivityClientListBinding binding = new ActivityClientListBinding(bindingComponent, view,
                                        recyclerView1, linearLayout2, linearLayout3);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_client_list is invalid. Received: "));
                            return null;
                        }
                        case 10: {
                            if ("layout/activity_contact_list_0".equals(tag)) {
                                Object viewsWithIds = BannerLayoutBinding.viewsWithIds;
                                // activity_contact_list pairs with BannerLayoutBinding. Three
                                // slots: root LinearLayout at 0 and a FrameLayout at 1.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                                        BannerLayoutBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView2 = (PhShimmerBannerAdView) boundViews[2];
                                FrameLayout frameLayout1 = (FrameLayout) boundViews[1];
                                BannerLayoutBinding binding = new BannerLayoutBinding(bindingComponent, view, frameLayout1);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_contact_list is invalid. Received: "));
                            return null;
                        }
                        case 11: {
                            if ("layout/activity_default_notes_0".equals(tag)) {
                                Object viewsWithIds = ActivityDefaultNotesBinding.viewsWithIds;
                                // Four slots. Both TextInputEditText fields and the root have
                                // their tags cleared, in that order.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                                        ActivityDefaultNotesBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView3 = (PhShimmerBannerAdView) boundViews[3];
                                TextInputEditText editText2 = (TextInputEditText) boundViews[2];
                                TextInputEditText editText1 = (TextInputEditText) boundViews[1];
                                ActivityDefaultNotesBinding binding = new ActivityDefaultNotesBinding(bindingComponent, view,
                                        editText2, editText1);
                                binding.dirtyFlags = -1L;
                                binding.editText2.setTag(null);
                                binding.editText1.setTag(null);
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_default_notes is invalid. Received: "));
                            return null;
                        }
                        case 12: {
                            if ("layout/activity_est_signature_0".equals(tag)) {
                                Object viewsWithIds = ActivityEstSignatureBinding2.viewsWithIds;
                                // Eleven slots, 0 to 10. The casts and constructor arguments match
                                // case 30 index for index. Keep the two in step only if both
                                // layouts change together.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                                        ActivityEstSignatureBinding2.viewsWithIds);
                                PhShimmerBannerAdView bannerView10 = (PhShimmerBannerAdView) boundViews[10];
                                Button button6 = (Button) boundViews[6];
                                Button button9 = (Button) boundViews[9];
                                Button button8 = (Button) boundViews[8];
                                Button button4 = (Button) boundViews[4];
                                Button button5 = (Button) boundViews[5];
                                LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                ImageView imageView1 = (ImageView) boundViews[1];
                                LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                                ActivityEstSignatureBinding2 binding = new ActivityEstSignatureBinding2(bindingComponent,
                                        view, button6, button9, button8, button4, button5, linearLayout7, linearLayout3,
                                        imageView1, linearLayout2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                // Of the ten children, only imageView1 has its tag cleared, along
                                // with the root.
                                binding.imageView1.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_est_signature is invalid. Received: "));
                            return null;
                        }
                        case 13: {
                            if ("layout/activity_estimate_0".equals(tag)) {
                                // Four slots: root LinearLayout, a FrameLayout at 1 and a WebView
                                // at 2. Case 15 reads the same positions.
                                Object viewsWithIds = ActivityEstimateBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                                        ActivityEstimateBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView3 = (PhShimmerBannerAdView) boundViews[3];
                                FrameLayout frameLayout1 = (FrameLayout) boundViews[1];
                                WebView webView2 = (WebView) boundViews[2];
                                ActivityEstimateBinding binding = new ActivityEstimateBinding(bindingComponent, view,
                                        frameLayout1, webView2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_estimate is invalid. Received: "));
                            return null;
                        }
                        case 14: {
                            if ("layout/activity_estimate_info_0".equals(tag)) {
                                return new ActivityEstimateInfoBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_estimate_info is invalid. Received: "));
                            return null;
                        }
                        case 15: {
                            if ("layout/activity_invoice_0".equals(tag)) {
                                Object viewsWithIds = ActivityInvoiceBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                                        ActivityInvoiceBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView3 = (PhShimmerBannerAdView) boundViews[3];
                                FrameLayout frameLayout1 = (FrameLayout) boundViews[1];
                                WebView webView2 = (WebView) boundViews[2];
                                ActivityInvoiceBinding binding = new ActivityInvoiceBinding(bindingComponent, view,
                                        frameLayout1, webView2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_invoice is invalid. Received: "));
                            return null;
                        }
                        case 16: {
                            if ("layout/activity_invoice_info_0".equals(tag)) {
                                return new ActivityInvoiceInfoBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_invoice_info is invalid. Received: "));
                            return null;
                        }
                        case 17: {
                            if ("layout/activity_invoice_number_0".equals(tag)) {
                                // Six slots. Only textView3 and editText1 have their tags cleared.
                                // textView4 and editText2 are passed to the constructor but keep
                                // their tags.
                                Object viewsWithIds = ActivityInvoiceNumberBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                        ActivityInvoiceNumberBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView5 = (PhShimmerBannerAdView) boundViews[5];
                                TextView textView4 = (TextView) boundViews[4];
                                TextInputEditText editText2 = (TextInputEditText) boundViews[2];
                                TextView textView3 = (TextView) boundViews[3];
                                TextInputEditText editText1 = (TextInputEditText) boundViews[1];
                                ActivityInvoiceNumberBinding binding = new ActivityInvoiceNumberBinding(bindingComponent,
                                        view, textView4, textView3, editText2, editText1);
                                binding.dirtyFlags = -1L;
                                binding.textView3.setTag(null);
                                binding.editText1.setTag(null);
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_invoice_number is invalid. Received: "));
                            return null;
                        }
                        case 18: {
                            if ("layout/activity_item_list_0".equals(tag)) {
                                // Seven slots with a RelativeLayout root. Unlike case 9, the
                                // FloatingActionButton at 5 is passed to the constructor.
                                Object viewsWithIds = ActivityItemListBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                                        ActivityItemListBinding.viewsWithIds);
                                FloatingActionButton fab5 = (FloatingActionButton) boundViews[5];
                                PhShimmerBannerAdView bannerView6 = (PhShimmerBannerAdView) boundViews[6];
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                TextView textView4 = (TextView) boundViews[4];
                                ActivityItemListBinding binding = new ActivityItemListBinding(bindingComponent, view, fab5,
                                        recyclerView1, linearLayout2, linearLayout3);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_item_list is invalid. Received: "));
                            return null;
                        }
                        case 19: {
                            if ("layout/activity_main_0".equals(tag)) {
                                // Twelve slots with a DrawerLayout root at 0. Slot 9 is cast to
                                // plain View, so any view type at that position passes the cast.
                                Object viewsWithIds = ActivityMainBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                                        ActivityMainBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView7 = (PhShimmerBannerAdView) boundViews[7];
                                DrawerLayout drawerLayout0 = (DrawerLayout) boundViews[0];
                                RelativeLayout relativeLayout8 = (RelativeLayout) boundViews[8];
                                View view9 = (View) boundViews[9];
                                FrameLayout frameLayout6 = (FrameLayout) boundViews[6];
                                ImageView imageView3 = (ImageView) boundViews[3];
                                LinearLayout linearLayout10 = (LinearLayout) boundViews[10];
                                LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                                RecyclerView recyclerView11 = (RecyclerView) boundViews[11];
                                NestedScrollView scrollView5 = (NestedScrollView) boundViews[5];
                                TextView textView4 = (TextView) boundViews[4];
                                Toolbar toolbar2 = (Toolbar) boundViews[2];
                                // The constructor takes the DrawerLayout root as drawerLayout0.
                                // That field is the one whose tag is cleared below.
                                ActivityMainBinding binding = new ActivityMainBinding(bindingComponent, view, drawerLayout0,
                                        relativeLayout8, view9, frameLayout6, imageView3, linearLayout1, recyclerView11,
                                        textView4, toolbar2);
                                binding.dirtyFlags = -1L;
                                binding.drawerLayout0.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_main is invalid. Received: "));
                            return null;
                        }
                        case 20: {
                            if ("layout/activity_main_business_0".equals(tag)) {
                                // activity_main_business pairs with ImageSelectionBinding.
                                // Renaming either side must keep this pairing.
                                return new ImageSelectionBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_main_business is invalid. Received: "));
                            return null;
                        }
                        case 21: {
                            if ("layout/activity_payment_0".equals(tag)) {
                                return new ActivityPaymentBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_payment is invalid. Received: "));
                            return null;
                        }
                        case 22: {
                            if ("layout/activity_payment_instruction_0".equals(tag)) {
                                return new ActivityPaymentInstructionBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_payment_instruction is invalid. Received: "));
                            return null;
                        }
                        case 23: {
                            if ("layout/activity_preview_0".equals(tag)) {
                                Object includes = ActivityPreviewBinding.includes;
                                // Five slots, 0 to 4. Slot 2 holds an
                                // ActivityPreviewToolbarBinding instead of a View, because the
                                // includes table passed here turns that position into a nested
                                // binding.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                                        ActivityPreviewBinding.includes, ActivityPreviewBinding.viewsWithIds);
                                ActivityPreviewToolbarBinding toolbarBinding2 = (ActivityPreviewToolbarBinding) boundViews[2];
                                FrameLayout frameLayout1 = (FrameLayout) boundViews[1];
                                WebView webView3 = (WebView) boundViews[3];
                                ProgressBar progressBar4 = (ProgressBar) boundViews[4];
                                ActivityPreviewBinding binding = new ActivityPreviewBinding(bindingComponent, view,
                                        toolbarBinding2, frameLayout1, webView3, progressBar4);
                                binding.dirtyFlags = -1L;
                                // The included toolbar layout reports its changes to this binding
                                ViewDataBinding includedBinding = binding.toolbarBinding2;
                                // The slot for the include can be null if the include was not
                                // found under this root. In that case the linking step is skipped,
                                // and the rest of setup still runs.
                                if (includedBinding != null) {
                                    includedBinding.containingBinding = binding;
                                }
                                // Only frameLayout1 and the root have their tags cleared. webView3
                                // and progressBar4 keep whatever tag they have.
                                binding.frameLayout1.setTag(null);
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_preview is invalid. Received: "));
                            return null;
                        }
                        case 24: {
                            if ("layout/activity_report_0".equals(tag)) {
                                Object viewsWithIds = ActivityReportBinding.viewsWithIds;
                                // Nineteen slots, 0 to 18, with a RelativeLayout root at 0. The
                                // count must stay at one above the banner at 18.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 19, null,
                                        ActivityReportBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView18 = (PhShimmerBannerAdView) boundViews[18];
                                LinearLayout linearLayout15 = (LinearLayout) boundViews[15];
                                RecyclerView recyclerView3 = (RecyclerView) boundViews[3];
                                TextView textView6 = (TextView) boundViews[6];
                                LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
                                RadioGroup radioGroup11 = (RadioGroup) boundViews[11];
                                RadioGroup radioGroup8 = (RadioGroup) boundViews[8];
                                RadioButton radioButton10 = (RadioButton) boundViews[10];
                                RadioButton radioButton9 = (RadioButton) boundViews[9];
                                RadioButton radioButton12 = (RadioButton) boundViews[12];
                                RadioButton radioButton13 = (RadioButton) boundViews[13];
                                RadioButton radioButton14 = (RadioButton) boundViews[14];
                                NestedScrollView scrollView2 = (NestedScrollView) boundViews[2];
                                TextView textView7 = (TextView) boundViews[7];
                                LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                                CheckBox checkBox4 = (CheckBox) boundViews[4];
                                TextView textView16 = (TextView) boundViews[16];
                                Button button17 = (Button) boundViews[17];
                                ActivityReportBinding binding = new ActivityReportBinding(bindingComponent, view,
                                        linearLayout15, recyclerView3, textView6, linearLayout5, radioGroup11,
                                        radioButton10, radioButton9, radioButton12, radioButton13, radioButton14, textView7,
                                        checkBox4, textView16, button17);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_report is invalid. Received: "));
                            return null;
                        }
                        case 25: {
                            if ("layout/activity_restore_drive_list_0".equals(tag)) {
                                return new ActivityRestoreDriveListBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_restore_drive_list is invalid. Received: "));
                            return null;
                        }
                        case 26: {
                            if ("layout/activity_restore_list_0".equals(tag)) {
                                return new ActivityRestoreListBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_restore_list is invalid. Received: "));
                            return null;
                        }
                        case 27: {
                            if ("layout/activity_select_client_0".equals(tag)) {
                                Object viewsWithIds = ActivitySelectClientBinding.viewsWithIds;
                                // Three slots: root LinearLayout at 0, a RecyclerView at 1 and the
                                // banner at 2. Case 31 reads the same positions.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                                        ActivitySelectClientBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView2 = (PhShimmerBannerAdView) boundViews[2];
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                ActivitySelectClientBinding binding = new ActivitySelectClientBinding(bindingComponent, view,
                                        recyclerView1);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_select_client is invalid. Received: "));
                            return null;
                        }
                        case 28: {
                            if ("layout/activity_setting_0".equals(tag)) {
                                return new ActivitySettingBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_setting is invalid. Received: "));
                            return null;
                        }
                        case 29: {
                            if ("layout/activity_show_report_0".equals(tag)) {
                                // activity_show_report pairs with InvoiceListBinding. Four slots
                                // with a RelativeLayout root.
                                Object viewsWithIds = InvoiceListBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                                        InvoiceListBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView2 = (PhShimmerBannerAdView) boundViews[2];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                InvoiceListBinding binding = new InvoiceListBinding(bindingComponent, view, linearLayout3,
                                        recyclerView1);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_show_report is invalid. Received: "));
                            return null;
                        }
                        case 30: {
                            if ("layout/activity_signature_0".equals(tag)) {
                                Object viewsWithIds = ActivitySignatureBinding.viewsWithIds;
                                // Eleven slots. The casts match case 12, and only imageView1 and
                                // the root have their tags cleared.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                                        ActivitySignatureBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView10 = (PhShimmerBannerAdView) boundViews[10];
                                Button button6 = (Button) boundViews[6];
                                Button button9 = (Button) boundViews[9];
                                Button button8 = (Button) boundViews[8];
                                Button button4 = (Button) boundViews[4];
                                Button button5 = (Button) boundViews[5];
                                LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                ImageView imageView1 = (ImageView) boundViews[1];
                                LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                                ActivitySignatureBinding binding = new ActivitySignatureBinding(bindingComponent, view,
                                        button6, button9, button8, button4, button5, linearLayout7, linearLayout3,
                                        imageView1, linearLayout2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.imageView1.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_signature is invalid. Received: "));
                            return null;
                        }
                        case 31: {
                            if ("layout/activity_template_list_0".equals(tag)) {
                                Object viewsWithIds = ActivityTemplateListBinding.viewsWithIds;
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                                        ActivityTemplateListBinding.viewsWithIds);
                                PhShimmerBannerAdView bannerView2 = (PhShimmerBannerAdView) boundViews[2];
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                ActivityTemplateListBinding binding = new ActivityTemplateListBinding(bindingComponent, view,
                                        recyclerView1);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for activity_template_list is invalid. Received: "));
                            return null;
                        }
                        case 32: {
                            if ("layout/alert_dialog_backup_data_0".equals(tag)) {
                                Object viewsWithIds = AlertDialogBackupDataBinding.viewsWithIds;
                                // Eight slots with the root LinearLayout at 0. Only the root's tag
                                // is cleared.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                                        AlertDialogBackupDataBinding.viewsWithIds);
                                TextView textView6 = (TextView) boundViews[6];
                                TextView textView7 = (TextView) boundViews[7];
                                RadioButton radioButton5 = (RadioButton) boundViews[5];
                                RadioGroup radioGroup3 = (RadioGroup) boundViews[3];
                                RadioButton radioButton4 = (RadioButton) boundViews[4];
                                TextView textView2 = (TextView) boundViews[2];
                                TextView textView1 = (TextView) boundViews[1];
                                AlertDialogBackupDataBinding binding = new AlertDialogBackupDataBinding(view, 0,
                                        bindingComponent);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for alert_dialog_backup_data is invalid. Received: "));
                            return null;
                        }
                        case 33: {
                            if ("layout/alert_dialog_restore_data_0".equals(tag)) {
                                Object viewsWithIds = AlertDialogRestoreDataBinding.viewsWithIds;
                                // Seven slots. Only textView4, textView5, textView6 and textView2
                                // go to the constructor.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                                        AlertDialogRestoreDataBinding.viewsWithIds);
                                TextView textView4 = (TextView) boundViews[4];
                                TextView textView5 = (TextView) boundViews[5];
                                TextView textView6 = (TextView) boundViews[6];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                TextView textView2 = (TextView) boundViews[2];
                                TextView textView1 = (TextView) boundViews[1];
                                AlertDialogRestoreDataBinding binding = new AlertDialogRestoreDataBinding(bindingComponent,
                                        view, textView4, textView5, textView6, textView2);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for alert_dialog_restore_data is invalid. Received: "));
                            return null;
                        }
                        case 34: {
                            if ("layout/alert_dialog_two_button_0".equals(tag)) {
                                Object viewsWithIds = AlertDialogTwoButtonBinding.viewsWithIds;
                                // Five slots with a RelativeLayout root. Two buttons sit at 3 and
                                // 4, and two text views at 1 and 2.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                                        AlertDialogTwoButtonBinding.viewsWithIds);
                                Button button3 = (Button) boundViews[3];
                                Button button4 = (Button) boundViews[4];
                                TextView textView2 = (TextView) boundViews[2];
                                TextView textView1 = (TextView) boundViews[1];
                                AlertDialogTwoButtonBinding binding = new AlertDialogTwoButtonBinding(bindingComponent, view,
                                        button3, button4, textView2, textView1);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for alert_dialog_two_button is invalid. Received: "));
                            return null;
                        }
                        case 35: {
                            if ("layout/client_item_0".equals(tag)) {
                                // client_item pairs with ClientItemBinding2, while invoice_item in
                                // case 51 uses ClientItemBinding3.
                                return new ClientItemBinding2(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for client_item is invalid. Received: "));
                            return null;
                        }
                        case 36: {
                            if ("layout/clientdetail_item_0".equals(tag)) {
                                // No viewsWithIds table is passed, so all four slots come from
                                // tags. All three text views and the root then have their tags
                                // cleared.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                                TextView textView3 = (TextView) boundViews[3];
                                TextView textView2 = (TextView) boundViews[2];
                                TextView textView1 = (TextView) boundViews[1];
                                ClientDetailItemBinding binding = new ClientDetailItemBinding(bindingComponent, view,
                                        textView3, textView2, textView1);
                                binding.dirtyFlags = -1L;
                                binding.textView3.setTag(null);
                                binding.textView2.setTag(null);
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.textView1.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for clientdetail_item is invalid. Received: "));
                            return null;
                        }
                        case 37: {
                            if ("layout/contact_list_0".equals(tag)) {
                                Object viewsWithIds = ContactListBinding2.viewsWithIds;
                                // Three slots with a RelativeLayout root. A CircleImageView sits
                                // at 1 and a text view at 2.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                                        ContactListBinding2.viewsWithIds);
                                CircleImageView imageView1 = (CircleImageView) boundViews[1];
                                TextView textView2 = (TextView) boundViews[2];
                                ContactListBinding2 binding = new ContactListBinding2(view, 0, bindingComponent);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for contact_list is invalid. Received: "));
                            return null;
                        }
                        case 38: {
                            if ("layout/currency_dialog_0".equals(tag)) {
                                Object viewsWithIds = CurrencyDialogBinding.viewsWithIds;
                                // Five slots with a CardView root at 0, which is why the root cast
                                // differs from the LinearLayout roots elsewhere.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                                        CurrencyDialogBinding.viewsWithIds);
                                Button button3 = (Button) boundViews[3];
                                RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
                                TextView textView1 = (TextView) boundViews[1];
                                Button button4 = (Button) boundViews[4];
                                CurrencyDialogBinding binding = new CurrencyDialogBinding(bindingComponent, view, button3,
                                        recyclerView2, button4);
                                binding.dirtyFlags = -1L;
                                ((CardView) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for currency_dialog is invalid. Received: "));
                            return null;
                        }
                        case 39: {
                            if ("layout/currency_item_0".equals(tag)) {
                                Object viewsWithIds = CurrencyItemBinding.viewsWithIds;
                                // Two slots: root LinearLayout at 0 and a RadioButton at 1.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                                        CurrencyItemBinding.viewsWithIds);
                                RadioButton radioButton1 = (RadioButton) boundViews[1];
                                CurrencyItemBinding binding = new CurrencyItemBinding(bindingComponent, view, radioButton1);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for currency_item is invalid. Received: "));
                            return null;
                        }
                        case 40: {
                            if ("layout/delete_dialog_0".equals(tag)) {
                                Object viewsWithIds = DeleteDialogBinding.viewsWithIds;
                                // Six slots. Slot 3 is cast to plain View and passed through as
                                // view3.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                        DeleteDialogBinding.viewsWithIds);
                                Button button4 = (Button) boundViews[4];
                                View view3 = (View) boundViews[3];
                                TextView textView2 = (TextView) boundViews[2];
                                Button button5 = (Button) boundViews[5];
                                TextView textView1 = (TextView) boundViews[1];
                                DeleteDialogBinding binding = new DeleteDialogBinding(bindingComponent, view, button4, view3,
                                        textView2, button5, textView1);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for delete_dialog is invalid. Received: "));
                            return null;
                        }
                        case 41: {
                            if ("layout/discount_dialog_0".equals(tag)) {
                                Object viewsWithIds = DiscountDialogBinding.viewsWithIds;
                                // Nine slots with the root LinearLayout at 0. A spinner sits at 2
                                // and an edit text at 5.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                                        DiscountDialogBinding.viewsWithIds);
                                TextView textView7 = (TextView) boundViews[7];
                                TextView textView8 = (TextView) boundViews[8];
                                EditText editText5 = (EditText) boundViews[5];
                                Spinner spinner2 = (Spinner) boundViews[2];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                                TextView textView4 = (TextView) boundViews[4];
                                TextView textView1 = (TextView) boundViews[1];
                                DiscountDialogBinding binding = new DiscountDialogBinding(bindingComponent, view, textView7,
                                        textView8, editText5, spinner2, linearLayout3, textView4);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for discount_dialog is invalid. Received: "));
                            return null;
                        }
                        case 42: {
                            if ("layout/estimate_item_0".equals(tag)) {
                                // estimate_item pairs with InvoiceDetailBinding. Renaming either
                                // side must keep this pairing.
                                return new InvoiceDetailBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for estimate_item is invalid. Received: "));
                            return null;
                        }
                        case 43: {
                            if ("layout/fragment_all_estimates_0".equals(tag)) {
                                Object viewsWithIds = FragmentAllEstimatesBinding.viewsWithIds;
                                // Eight slots. Here the RecyclerView sits at 1 and the WebView at
                                // 2. Case 44 has them the other way round, so the two cases cannot
                                // share index code.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                                        FragmentAllEstimatesBinding.viewsWithIds);
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                                WebView webView2 = (WebView) boundViews[2];
                                TextView textView5 = (TextView) boundViews[5];
                                TextView textView4 = (TextView) boundViews[4];
                                TextView textView7 = (TextView) boundViews[7];
                                FragmentAllEstimatesBinding binding = new FragmentAllEstimatesBinding(bindingComponent, view,
                                        recyclerView1, linearLayout3, linearLayout6, webView2, textView5, textView4);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_all_estimates is invalid. Received: "));
                            return null;
                        }
                        case 44: {
                            if ("layout/fragment_all_fragment_invoice_0".equals(tag)) {
                                Object viewsWithIds = FragmentAllFragmentInvoiceBinding.viewsWithIds;
                                // Eight slots with the WebView at 1 and the RecyclerView at 2, the
                                // reverse of case 43.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                                        FragmentAllFragmentInvoiceBinding.viewsWithIds);
                                RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
                                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                                LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                                WebView webView1 = (WebView) boundViews[1];
                                TextView textView5 = (TextView) boundViews[5];
                                TextView textView4 = (TextView) boundViews[4];
                                TextView textView7 = (TextView) boundViews[7];
                                FragmentAllFragmentInvoiceBinding binding = new FragmentAllFragmentInvoiceBinding(
                                        bindingComponent, view, recyclerView2, linearLayout3, linearLayout6, webView1,
                                        textView5, textView4);
                                binding.dirtyFlags = -1L;
                                ((RelativeLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_all_fragment_invoice is invalid. Received: "));
                            return null;
                        }
                        case 45: {
                            if ("layout/fragment_contact_list_0".equals(tag)) {
                                Object viewsWithIds = FragmentContactListBinding.viewsWithIds;
                                // Two slots: root LinearLayout at 0 and a RecyclerView at 1.
                                Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                                        FragmentContactListBinding.viewsWithIds);
                                RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
                                FragmentContactListBinding binding = new FragmentContactListBinding(bindingComponent, view,
                                        recyclerView1);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) boundViews[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_contact_list is invalid. Received: "));
                            return null;
                        }
                        case 46: {
                            if ("layout/fragment_edit_0".equals(tag)) {
                                // fragment_edit pairs with InvoiceFormBinding. Renaming either
                                // side must keep this pairing.
                                return new InvoiceFormBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_edit is invalid. Received: "));
                            return null;
                        }
                        case 47: {
                            if ("layout/fragment_edit_estimate_0".equals(tag)) {
                                // fragment_edit_estimate pairs with InvoiceEditBinding.
                                return new InvoiceEditBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_edit_estimate is invalid. Received: "));
                            return null;
                        }
                        case 48: {
                            if ("layout/fragment_estimates_0".equals(tag)) {
                                return new FragmentEstimatesBinding2(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_estimates is invalid. Received: "));
                            return null;
                        }
                        case 49: {
                            if ("layout/fragment_invoice_0".equals(tag)) {
                                return new FragmentInvoiceBinding2(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for fragment_invoice is invalid. Received: "));
                            return null;
                        }
                        case 50: {
                            if ("layout/image_list_layout_0".equals(tag)) {
                                return new ImageListLayoutBinding(bindingComponent, view);
                            }
                            ArgumentErrors.raise(Strings.concat(tag, "The tag for image_list_layout is invalid. Received: "));
                            return null;
                        }
                        default:
                            break;
                    }
                }
            } else {
                // If raise returns instead of throwing, control falls through to the final return
                // null.
                Errors.raise("view must have a tag");
            }
        }
        // Reached for ids absent from layoutIds, for untagged views once raise returns, and for
        // any index with no case.
        return null;
    }

    @Override
    public final ViewDataBinding createViewHolders(BindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before the layout lookup. A null array throws
        // NullPointerException on length.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. No binding is built in this method, and every
            // path returns null.
            if(views[0].getTag() == null) {
                Errors.raise("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getTypeIndex(final String tag) {
        // Keys are full tag strings such as "layout/activity_main_0". The value is an R.layout id,
        // not the 1-61 index used by the switches. For example, "layout/template_list_layout_0"
        // yields R.layout.template_list_layout, and layoutIds maps that id to 61.
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        // An unknown tag gives 0. So does a null tag, because HashMap.get(null) finds no entry
        // unless null was put as a key, and none is. Android resource ids are never 0, so 0
        // reliably means "no layout".
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reverse table from tag string to layout resource id. Its strings must match the
     * createViewHolder tag checks character for character, since both sides are compared by equals
     * and hashing.
     */
    public static final class LayoutTags {
        /**
         * At the default 0.75 load factor, a capacity of 61 becomes a 64-slot table with a resize
         * threshold of 48. Filling all 61 entries therefore grows it once during class
         * initialisation.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(61);

        static {
            // Argument order is first layout id, target map, first tag, second id, second tag.
            // Swapping a tag and id between two calls would map tags to the wrong layouts without
            // any error.
            Maps.putPair(R.layout.activity_add_client, layoutTags, "layout/activity_add_client_0",
                    R.layout.activity_add_image, "layout/activity_add_image_0");
            Maps.putPair(R.layout.activity_add_item, layoutTags, "layout/activity_add_item_0",
                    R.layout.activity_add_payment, "layout/activity_add_payment_0");
            Maps.putPair(R.layout.activity_add_sub_item, layoutTags, "layout/activity_add_sub_item_0",
                    R.layout.activity_add_tax, "layout/activity_add_tax_0");
            Maps.putPair(R.layout.activity_backup, layoutTags, "layout/activity_backup_0",
                    R.layout.activity_business, "layout/activity_business_0");
            Maps.putPair(R.layout.activity_client_list, layoutTags, "layout/activity_client_list_0",
                    R.layout.activity_contact_list, "layout/activity_contact_list_0");
            Maps.putPair(R.layout.activity_default_notes, layoutTags, "layout/activity_default_notes_0",
                    R.layout.activity_est_signature, "layout/activity_est_signature_0");
            Maps.putPair(R.layout.activity_estimate, layoutTags, "layout/activity_estimate_0",
                    R.layout.activity_estimate_info, "layout/activity_estimate_info_0");
            Maps.putPair(R.layout.activity_invoice, layoutTags, "layout/activity_invoice_0",
                    R.layout.activity_invoice_info, "layout/activity_invoice_info_0");
            Maps.putPair(R.layout.activity_invoice_number, layoutTags, "layout/activity_invoice_number_0",
                    R.layout.activity_item_list, "layout/activity_item_list_0");
            Maps.putPair(R.layout.activity_main, layoutTags, "layout/activity_main_0",
                    R.layout.activity_main_business, "layout/activity_main_business_0");
            Maps.putPair(R.layout.activity_payment, layoutTags, "layout/activity_payment_0",
                    R.layout.activity_payment_instruction, "layout/activity_payment_instruction_0");
            Maps.putPair(R.layout.activity_preview, layoutTags, "layout/activity_preview_0",
                    R.layout.activity_report, "layout/activity_report_0");
            Maps.putPair(R.layout.activity_restore_drive_list, layoutTags, "layout/activity_restore_drive_list_0",
                    R.layout.activity_restore_list, "layout/activity_restore_list_0");
            Maps.putPair(R.layout.activity_select_client, layoutTags, "layout/activity_select_client_0",
                    R.layout.activity_setting, "layout/activity_setting_0");
            Maps.putPair(R.layout.activity_show_report, layoutTags, "layout/activity_show_report_0",
                    R.layout.activity_signature, "layout/activity_signature_0");
            Maps.putPair(R.layout.activity_template_list, layoutTags, "layout/activity_template_list_0",
                    R.layout.alert_dialog_backup_data, "layout/alert_dialog_backup_data_0");
            Maps.putPair(R.layout.alert_dialog_restore_data, layoutTags, "layout/alert_dialog_restore_data_0",
                    R.layout.alert_dialog_two_button, "layout/alert_dialog_two_button_0");
            Maps.putPair(R.layout.client_item, layoutTags, "layout/client_item_0",
                    R.layout.clientdetail_item, "layout/clientdetail_item_0");
            Maps.putPair(R.layout.contact_list, layoutTags, "layout/contact_list_0",
                    R.layout.currency_dialog, "layout/currency_dialog_0");
            Maps.putPair(R.layout.currency_item, layoutTags, "layout/currency_item_0",
                    R.layout.delete_dialog, "layout/delete_dialog_0");
            Maps.putPair(R.layout.discount_dialog, layoutTags, "layout/discount_dialog_0",
                    R.layout.estimate_item, "layout/estimate_item_0");
            Maps.putPair(R.layout.fragment_all_estimates, layoutTags, "layout/fragment_all_estimates_0",
                    R.layout.fragment_all_fragment_invoice, "layout/fragment_all_fragment_invoice_0");
            Maps.putPair(R.layout.fragment_contact_list, layoutTags, "layout/fragment_contact_list_0",
                    R.layout.fragment_edit, "layout/fragment_edit_0");
            Maps.putPair(R.layout.fragment_edit_estimate, layoutTags, "layout/fragment_edit_estimate_0",
                    R.layout.fragment_estimates, "layout/fragment_estimates_0");
            Maps.putPair(R.layout.fragment_invoice, layoutTags, "layout/fragment_invoice_0",
                    R.layout.image_list_layout, "layout/image_list_layout_0");
            Maps.putPair(R.layout.invoice_item, layoutTags, "layout/invoice_item_0",
                    R.layout.item_list_layout, "layout/item_list_layout_0");
            Maps.putPair(R.layout.layout_fab_submenu, layoutTags, "layout/layout_fab_submenu_0",
                    R.layout.payment_list_layout, "layout/payment_list_layout_0");
            Maps.putPair(R.layout.report_result_item, layoutTags, "layout/report_result_item_0",
                    R.layout.row_drawer_item, "layout/row_drawer_item_0");
            Maps.putPair(R.layout.select_client_item, layoutTags, "layout/select_client_item_0",
                    R.layout.select_quick_filter_item, "layout/select_quick_filter_item_0");
            Maps.putPair(R.layout.sub_item_list_layout, layoutTags, "layout/sub_item_list_layout_0",
                    R.layout.tax_dialog, "layout/tax_dialog_0");
            // Each putPair call above carries two tag and id pairs, so thirty calls cover 60
            // layouts. The 61st layout is put on its own here. Its tag must match the string
            // tested in case 61.
            layoutTags.put("layout/template_list_layout_0", R.layout.template_list_layout);
        }
    }
}
