/*
 * Inflates each listed layout through data binding under the app theme. It checks that the result
 * is an instance of the binding class derived from the layout name, and that every public instance
 * field holding a view or nested binding is non-null. Layout ids are read reflectively from
 * R.layout, and binding classes are loaded by name from this package. A layout or binding whose
 * name does not line up therefore fails with a reflection exception rather than an assertion.
 */
package com.pelvelin.invoicegenerator.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    // Every layout the mapper knows; its binding class is the layout name in camel case + "Binding".
    private static final String[] LAYOUTS = {"activity_add_client", "activity_add_image", "activity_add_item",
            "activity_add_payment", "activity_add_sub_item", "activity_add_tax", "activity_backup", "activity_business",
            "activity_client_list", "activity_contact_list", "activity_default_notes", "activity_est_signature",
            "activity_estimate", "activity_estimate_info", "activity_invoice", "activity_invoice_info",
            "activity_invoice_number", "activity_item_list", "activity_main", "activity_main_business", "activity_payment",
            "activity_payment_instruction", "activity_preview", "activity_pro_version_purchase", "activity_report",
            "activity_restore_drive_list", "activity_restore_list", "activity_select_client", "activity_setting",
            "activity_show_report", "activity_signature", "activity_template_list", "alert_dialog_backup_data",
            "alert_dialog_restore_data", "alert_dialog_two_button", "client_item", "clientdetail_item", "contact_list",
            "currency_dialog", "currency_item", "delete_dialog", "discount_dialog", "estimate_item",
            "fragment_all_estimates", "fragment_all_fragment_invoice", "fragment_contact_list", "fragment_edit",
            "fragment_edit_estimate", "fragment_estimates", "fragment_invoice", "image_list_layout", "invoice_item",
            "item_list_layout", "layout_fab_submenu", "payment_list_layout", "report_result_item", "row_drawer_item",
            "select_client_item", "select_quick_filter_item", "sub_item_list_layout", "tax_dialog", "template_list_layout"};

    @Test
    public void everyLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // Wrapping the application in the app theme lets theme attributes used in the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder();
            // Each underscore-separated part gets its first letter upper-cased, so client_item
            // becomes ClientItem and the class loaded is ClientItemBinding. An empty part, from a
            // leading or doubled underscore, would throw at charAt.
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            // A null parent with attach set to false inflates the layout on its own. The id is
            // read from the R.layout field of the same name.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(layout).getInt(null), null, false);
            assertTrue(layout, type.isInstance(binding));
            // Executing pending bindings evaluates the binding expressions now, so an expression
            // that throws fails here.
            binding.executePendingBindings();
            for (Field field : type.getFields()) {
                // Only instance fields of view or binding type are checked. A null field means no
                // view for that field was found in the inflated layout.
                if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(layout + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
