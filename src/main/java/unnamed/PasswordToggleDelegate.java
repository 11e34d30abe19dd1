/*
 * Drives a text field's end icon as a password visibility toggle. The icon, content description
 * and click listener are fixed per instance, and visibility is read from whether the attached
 * EditText currently uses a PasswordTransformationMethod. Both initialising and attaching an
 * EditText call the inherited refreshState. The masking methods act only once an EditText is
 * attached.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.pelvelin.invoicegenerator.R;

public final class PasswordToggleDelegate extends EndIconDelegate {

    /**
     * The default eye drawable, kept when the constructor receives 0.
     */
    public int endIconRes = R.drawable.design_password_eye;

    /**
     * Created once with this delegate, so getOnIconClickListener returns the same listener every
     * time.
     */
    public final PasswordToggleClickListener clickListener = new PasswordToggleClickListener(this, 0);

    public EditText editText;

    public PasswordToggleDelegate(com.google.android.material.textfield.a endIconLayout, int endIconRes) {
        super(endIconLayout);
        if (endIconRes != 0) {
            this.endIconRes = endIconRes;
        }
    }

    @Override
    public final void onInitialize() {
        refreshState();
    }

    @Override
    public final boolean isIconEnabled() {
        return true;
    }


    @Override
    public final int getIconRes() {
        return endIconRes;
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isPasswordVisible() {
        // With no EditText attached, or with a field using any other transformation, this reports
        // the password as visible.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refreshState();
    }

    /**
     * Only masks: a field that does not match is left as it is and is never unmasked here.
     */
    @Override
    public final void maskIfPasswordInput() {
        // If we do have an EditText and it is a password input, mask it
        if (editText != null
                && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Unlike maskIfPasswordInput, this masks whatever the input type is.
     */
    @Override
    public final void hidePassword() {
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


}
