/*
 * Binds the login screen's views to six values: password, login name, country code, an SMS-login
 * flag, a switch label and one click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The name and the password each feed two
 * EditTexts, and watchers fitted on a full rebind send edits back through the same setters, so the
 * two fields of each pair share one value. The SMS flag decides which of two login panels is
 * shown.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression touches are found by id and placed in slots 17 to 24 of the
        // bindings array. For example, R.id.login_logo lands in bindings[17] and reaches the
        // superclass from that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_logo, 17);
        sViewsWithIds.put(R.id.input_layout, 18);
        sViewsWithIds.put(R.id.login_let_name_layout, 19);
        sViewsWithIds.put(R.id.login_let_password_layout, 20);
        sViewsWithIds.put(R.id.login_emali_name_layout, 21);
        sViewsWithIds.put(R.id.login_email_password_layout, 22);
        sViewsWithIds.put(R.id.middle_layout, 23);
        sViewsWithIds.put(R.id.tv_text_login, 24);
    }
    /**
     * The root RelativeLayout from bindings[0] is held here because the superclass constructor
     * does not take it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Two-way binding: push edited text back into the bound variables
    private androidx.databinding.InverseBindingListener loginEmailPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of loginEmailPassword and stores it with setPassword. That
            // sets bit 0x1 and rebinds, so loginLetPassword shows the same text on the next pass.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmailPassword);
            setPassword(text);
        }
    };
    private androidx.databinding.InverseBindingListener loginEmaliNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in either name field go to setLoginname, so both name fields and the
            // delete-icon visibility follow the one shared value.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmaliName);
            setLoginname(text);
        }
    };
    private androidx.databinding.InverseBindingListener loginLetNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginLetName);
            setLoginname(text);
        }
    };
    private androidx.databinding.InverseBindingListener loginLetPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This mirrors the watcher on loginEmailPassword: both password fields write the same
            // variable.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginLetPassword);
            setPassword(text);
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array (indexes 0 to 24),
     * which the private constructor unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; there are none, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order, or a view lands in the wrong field or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Tags are cleared on the sixteen views that executeBindings writes to, and on the root;
        // the id-only views from sViewsWithIds keep theirs.
        this.ivDelete1.setTag(null);
        this.ivDelete2.setTag(null);
        this.loginCl.setTag(null);
        this.loginCountryCodeIv.setTag(null);
        this.loginCountryCodeTv.setTag(null);
        this.loginEmailLogin.setTag(null);
        this.loginEmailPassword.setTag(null);
        this.loginEmailPasswordEye.setTag(null);
        this.loginEmaliName.setTag(null);
        this.loginForgetPassword.setTag(null);
        this.loginLetName.setTag(null);
        this.loginLetPassword.setTag(null);
        this.loginRegister.setTag(null);
        this.loginTypeSwitch.setTag(null);
        this.loginUsernamePasswordLogin.setTag(null);
        this.loginVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, so every view field is assigned before the first bind can run. It
        // also replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes it, so each block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x40 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids matched here are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setLoginname((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else if (170 == variableId) {
            setSmsLogin((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setLoginSwitch((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored first, then bit 0x1 is set under the lock, observers are told and a
     * rebind is scheduled. The views change only when executeBindings runs, not inside this call.
     */
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the text of both name fields and the visibility of both delete icons.
     */
    public void setLoginname(@Nullable java.lang.String Loginname) {
        this.mLoginname = Loginname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Bit 0x4 updates only the text of loginCountryCodeTv.
     */
    public void setCountryCode(@Nullable java.lang.String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8. A null value is stored as given and later read as false by safeUnbox.
     */
    public void setSmsLogin(@Nullable java.lang.Boolean SmsLogin) {
        this.mSmsLogin = SmsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x10 updates only the text of loginTypeSwitch.
     */
    public void setLoginSwitch(@Nullable java.lang.String LoginSwitch) {
        this.mLoginSwitch = LoginSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x20. One listener is installed on ten views at once.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the rest of the pass uses only those
        // locals.
        java.lang.String password = mPassword;
        java.lang.String loginname = mLoginname;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean smsLogin = mSmsLogin;
        java.lang.String loginSwitch = mLoginSwitch;
        java.lang.String countryCode = mCountryCode;
        int smsLoginLoginUsernamePasswordLoginAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean loginJavaLangStringEmptyJavaLangStringEmpty = false;
        int loginJavaLangStringEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int smsLoginLoginEmailLoginAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean safeUnboxSmsLogin = false;

        // This runs when the name changed (0x2) or on a full rebind (0x40). A null name leaves the
        // empty flag false, so null gives VISIBLE, "" gives GONE and "abc" gives VISIBLE for the
        // delete icons.
        if ((dirtyFlags & 0x42L) != 0) {



                if (loginname != null) {
                    // read loginname.isEmpty()
                    loginJavaLangStringEmptyJavaLangStringEmpty = loginname.isEmpty();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(loginJavaLangStringEmptyJavaLangStringEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read loginname.isEmpty() ? View.GONE : View.VISIBLE
                loginJavaLangStringEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((loginJavaLangStringEmptyJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null smsLogin into false. For example, true hides loginEmailLogin and
        // shows loginUsernamePasswordLogin, while false or null does the opposite, so only one of
        // the two panels is visible at a time.
        if ((dirtyFlags & 0x48L) != 0) {


                // read safeUnbox(smsLogin)
                safeUnboxSmsLogin = androidx.databinding.ViewDataBinding.safeUnbox(smsLogin);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnboxSmsLogin) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read (smsLogin) ? (View.GONE) : (View.VISIBLE)
                smsLoginLoginEmailLoginAndroidViewViewGONEAndroidViewViewVISIBLE = ((safeUnboxSmsLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (smsLogin) ? (View.VISIBLE) : (View.GONE)
                smsLoginLoginUsernamePasswordLoginAndroidViewViewVISIBLEAndroidViewViewGONE = ((safeUnboxSmsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both delete icons take the same visibility, and both name fields take the same text.
        if ((dirtyFlags & 0x42L) != 0) {

            this.ivDelete1.setVisibility(loginJavaLangStringEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.ivDelete2.setVisibility(loginJavaLangStringEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEmaliName, loginname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLetName, loginname);
        }
        // One listener serves ten views, so it has to tell them apart itself, for example by view
        // id. A null click is passed on to all ten views.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivDelete1.setOnClickListener(click);
            this.ivDelete2.setOnClickListener(click);
            this.loginCl.setOnClickListener(click);
            this.loginCountryCodeIv.setOnClickListener(click);
            this.loginCountryCodeTv.setOnClickListener(click);
            this.loginEmailPasswordEye.setOnClickListener(click);
            this.loginForgetPassword.setOnClickListener(click);
            this.loginRegister.setOnClickListener(click);
            this.loginTypeSwitch.setOnClickListener(click);
            this.loginVerificationCode.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCountryCodeTv, countryCode);
        }
        // The two values computed in the 0x48 block above are applied here, in opposite senses.
        if ((dirtyFlags & 0x48L) != 0) {

            this.loginEmailLogin.setVisibility(smsLoginLoginEmailLoginAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.loginUsernamePasswordLogin.setVisibility(smsLoginLoginUsernamePasswordLoginAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Bit 0x1 or a full rebind writes the password into both password fields.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEmailPassword, password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLetPassword, password);
        }
        // Only a full rebind (0x40) reaches this block, so the watchers are not refitted when a
        // single variable changes. The three null callbacks leave just the inverse listeners
        // active.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmailPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEmailPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmaliName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEmaliNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginLetName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginLetNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginLetPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginLetPasswordandroidTextAttrChanged);
        }
        // Bit 0x10 or a full rebind sets loginSwitch as the text of loginTypeSwitch.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTypeSwitch, loginSwitch);
        }
    }
    // Bits 0x1-0x20 mark the bound variables as changed; 0x40 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
