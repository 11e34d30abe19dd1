/*
 * Binds a CompanyProfile model to a profile form. Five text fields show the model's name, PAN
 * number, email, mobile number and address, and five listeners copy edits back into the model. The
 * admin flag switches which layouts are visible. Changes are kept as bits in dirtyFlags: setModel
 * and l add bits under the object lock, h asks for a full rebind, and e takes and clears the bits
 * in one locked step, then writes only the affected values to the views. g reports whether any
 * bits are pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;

public final class ImageSelectionBinding extends CompanyProfileBinding {
    /**
     * Maps layout view ids to slots in the array that g79.j fills, covering slots 9 to 17; the
     * constructor passes slots 11, 12, 14 and 16 to the superclass.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Copies the company name field's text into model.companyName; e hands it to jl8.c with its
     * field on a full rebind, and it does nothing while model is null.
     */
    public final fk4 firstNameListener = new fk4() {
        @Override
        public final void a() {
            String textString = jl8.a(etCompanyName);
            CompanyProfile companyProfile = model;
            if (companyProfile != null) {
                companyProfile.companyName = textString;
            }
        }
    };
    /**
     * Despite its name, it writes the PAN number field's text into companyPanNumber, and it is
     * skipped while model is null.
     */
    public final fk4 lastNameListener = new fk4() {
        @Override
        public final void a() {
            String textString = jl8.a(etPanNumber);
            CompanyProfile companyProfile = model;
            if (companyProfile != null) {
                companyProfile.companyPanNumber = textString;
            }
        }
    };
    /**
     * Writes the email field's text into companyEmail, and it is skipped while model is null.
     */
    public final fk4 emailListener = new fk4() {
        @Override
        public final void a() {
            String textString = jl8.a(etEmail);
            CompanyProfile companyProfile = model;
            if (companyProfile != null) {
                companyProfile.companyEmail = textString;
            }
        }
    };
    /**
     * Writes the mobile number field's text into companyMobileNumber, and it is skipped while
     * model is null.
     */
    public final fk4 phoneListener = new fk4() {
        @Override
        public final void a() {
            String textString = jl8.a(etMobileNumber);
            CompanyProfile companyProfile = model;
            if (companyProfile != null) {
                companyProfile.companyMobileNumber = textString;
            }
        }
    };
    /**
     * Writes the address field's text into companyAddress, and it is skipped while model is null.
     */
    public final fk4 addressListener = new fk4() {
        @Override
        public final void a() {
            String textString = jl8.a(etAddress);
            CompanyProfile companyProfile = model;
            if (companyProfile != null) {
                companyProfile.companyAddress = textString;
            }
        }
    };
    public long dirtyFlags;

    /**
     * Casts fixed slots of the bindings array to the superclass's views, so the slot numbers must
     * match the layout or the casts throw ClassCastException.
     */
    private ImageSelectionBinding(sl1 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[11],(TextInputEditText) bindings[4]
        ,(TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[3], (ImageView) bindings[14], (FrameLayout) bindings[12], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[16]
                );
        // h at the end of this constructor overwrites this value, leaving only the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.etCompanyName.setTag(null);
        this.etPanNumber.setTag(null);
        this.etEmail.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etAddress.setTag(null);
        this.adminLayout.setTag(null);
        this.nonAdminLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.adminExtraView.setTag(null);
        n(root);
        // h sets the full-rebind bit and calls m, so the next e both fills the views and attaches
        // the text listeners.
        h();
    }

    // Dirty bits: 1 = model, 2 = admin flag, 4 = full rebind
    @Override
    public final void e() {
        long j;
        int i;
        String profileAddress;
        String companyFirstNameString;
        String companyLastNameString;
        String companyPhoneNumberString;
        String companyEmaiString;
        // The bits are read and cleared in one locked step, so a change flagged while e runs stays
        // pending for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompanyProfile companyProfile = model;
        // Bits 1, 2 and 4 all affect the admin visibility, so any one of them makes e recompute
        // it.
        long dirtyFlags = j & 0x7l;
        int i3 = 0;
        if (dirtyFlags != 0) {
            boolean isAdminVersion;
            int visibility;
            int updateVersion;
            if (companyProfile != null) {
                isAdminVersion = companyProfile.isAdminVersion;
            } else {
                isAdminVersion = false;
            }
            if (dirtyFlags != 0) {
                if (isAdminVersion) {
                    j |= 0x40L;
                } else {
                    j |= 0x20L;
                }
            }
            // In admin mode adminLayout and adminExtraView are shown and nonAdminLayout is hidden;
            // a null model counts as non-admin, which gives adminLayout INVISIBLE and
            // nonAdminLayout VISIBLE.
            visibility = isAdminVersion ? View.VISIBLE : View.INVISIBLE;
            if ((j & 0x7l) != 0) {
                if (isAdminVersion) {
                    j |= 0x8L;
                } else {
                    j |= 0x10L;
                }
            }
            updateVersion = isAdminVersion ? View.INVISIBLE : View.VISIBLE;
            // The text values are read only for bit 1 or bit 4. On a pass with only bit 2 they
            // stay null, but they are also not written, because the write below uses the same
            // mask.
            if ((j & 0x5l) != 0) {
                if (companyProfile != null) {
                    companyLastNameString = companyProfile.companyPanNumber;
                    companyFirstNameString = companyProfile.companyName;
                    profileAddress = companyProfile.companyAddress;
                    companyPhoneNumberString = companyProfile.companyMobileNumber;
                    companyEmaiString = companyProfile.companyEmail;
                } else {
                    companyLastNameString = null;
                    companyFirstNameString = null;
                    profileAddress = null;
                    companyPhoneNumberString = null;
                    companyEmaiString = null;
                }
                i3 = updateVersion;
                i = visibility;
            } else {
                i = visibility;
                profileAddress = null;
                companyFirstNameString = null;
                companyLastNameString = null;
                companyPhoneNumberString = null;
                companyEmaiString = null;
                i3 = updateVersion;
            }
        } else {
            // With none of bits 1, 2 and 4 pending, every guarded write below is skipped.
            i = 0;
            profileAddress = null;
            companyFirstNameString = null;
            companyLastNameString = null;
            companyPhoneNumberString = null;
            companyEmaiString = null;
        }
        // A null model clears all five fields.
        if ((j & 0x5l) != 0) {
            jl8.b(this.etCompanyName, companyFirstNameString);
            jl8.b(this.etPanNumber, companyLastNameString);
            jl8.b(this.etEmail, companyEmaiString);
            jl8.b(this.etMobileNumber, companyPhoneNumberString);
            jl8.b(this.etAddress, profileAddress);
        }
        // Listeners are attached only on a full rebind, and only h sets that bit.
        if ((j & 0x4l) != 0) {
            jl8.c(this.etCompanyName, firstNameListener);
            jl8.c(this.etPanNumber, lastNameListener);
            jl8.c(this.etEmail, emailListener);
            jl8.c(this.etMobileNumber, phoneListener);
            jl8.c(this.etAddress, addressListener);
        }
        // INVISIBLE rather than GONE keeps the hidden layouts' space in the layout.
        if ((j & 0x7l) != 0) {
            this.adminLayout.setVisibility(i);
            this.nonAdminLayout.setVisibility(i3);
            this.adminExtraView.setVisibility(i);
        }
    }

    /**
     * Any nonzero bit counts as pending.
     */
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
     * Replaces the bits instead of adding to them; this loses nothing, because bit 4 alone matches
     * every mask that e tests.
     */
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        m();
    }

    /**
     * Only observer slot 0, the CompanyProfile, is handled. Field id 0 sets bit 1 and id 10 sets
     * bit 2. Any other slot or id returns false and changes nothing.
     */
    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        CompanyProfile companyProfile = (CompanyProfile) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 != 10) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * o(0, ...) puts the new model in slot 0, the slot l reads as a CompanyProfile. The method
     * then stores the model, flags bit 1, and calls d(14) and m.
     */
    @Override
    public final void setModel(CompanyProfile companyProfile) {
        o(0, companyProfile);
        this.model = companyProfile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(14);
        m();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.scrollRoot, 9);
        viewIndexMap.put(R.id.select_img, 10);
        viewIndexMap.put(R.id.addImage, 11);
        viewIndexMap.put(R.id.imgBackground, 12);
        viewIndexMap.put(R.id.cardBackground, 13);
        viewIndexMap.put(R.id.imageview, 14);
        viewIndexMap.put(R.id.imgAddBackground, 15);
        viewIndexMap.put(R.id.start, 16);
        viewIndexMap.put(R.id.tv_paid, 17);
    }

    /**
     * g79.j gathers 18 views from root into the array the private constructor reads, with
     * viewIndexMap assigning slots by id.
     */
    public ImageSelectionBinding(sl1 bindingComponent, View root) {
        this(bindingComponent,root, g79.j(bindingComponent, root, 18, null, viewIndexMap));
    }
}
