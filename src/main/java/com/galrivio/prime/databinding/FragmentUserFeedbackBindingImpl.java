/*
 * Binds the user-feedback form layout to nine settable variables and pushes their values into its
 * views. Most setters store a value, OR a bit into the shared mDirtyFlags under the object lock,
 * and schedule a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. The question position selects exactly one of six question-type views to
 * draw with the highlighted background and text color. Three text fields send user edits back into
 * content, contactDetails and date through inverse listeners. The included title bar gets its
 * icon, click handler and title text, and is then bound after the parent.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrivio.prime.R;

public class FragmentUserFeedbackBindingImpl extends FragmentUserFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of slots for views and the include, and it must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The title_bar layout included under the root (slot 0) gets its own binding, stored in
        // slot 11 and handed to the parent constructor as the title bar binding.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {11},
            new int[] {R.layout.title_bar});
        // Views that have an id but no binding expression get slots 12 to 27. Slots 1 to 10 are
        // not listed here; they are the views the bindings below write to, such as etQuestion in
        // slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 12);
        sViewsWithIds.put(R.id.tv_choose_question_date_title, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tv_choose_question_title, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.input_text_length, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.pic_desc, 19);
        sViewsWithIds.put(R.id.fl_container_pic, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.tv_contact_detail_title, 22);
        sViewsWithIds.put(R.id.line5, 23);
        sViewsWithIds.put(R.id.ll_service_info, 24);
        sViewsWithIds.put(R.id.checkbox, 25);
        sViewsWithIds.put(R.id.service_info, 26);
        sViewsWithIds.put(R.id.drop_calendar_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etQuestionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etQuestion. It reads the current text and passes it to
        // setContent, which sets dirty bit 0x8 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of content: writes the edited text back to content
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etQuestion);
            // localize variables for thread safety
            java.lang.String content = mContent;

            setContent(callbackArg_0);
        }
    };
    /**
     * Same pattern for tvContactDetail: the edited text flows to setContactDetails and dirty bit
     * 0x20.
     */
    private InverseBindingListener tvContactDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactDetails: writes the edited text back to contactDetails
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvContactDetail);
            // localize variables for thread safety
            java.lang.String contactDetails = mContactDetails;

            setContactDetails(callbackArg_0);
        }
    };
    /**
     * Same pattern for tvQuestionDate: the edited text flows to setDate and dirty bit 0x2.
     */
    private InverseBindingListener tvQuestionDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of date: writes the edited text back to date
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvQuestionDate);
            // localize variables for thread safety
            java.lang.String date = mDate;

            setDate(callbackArg_0);
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 28-slot array using the include and id tables above,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included title bar, watched
        // as local field 0 in onFieldChange. Each argument is cast from the slot the tables
        // assigned, so the order must match the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[25]
            , (com.galrivio.prime.widget.CalendarDownView) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout-assigned tags on each bound view once it has been located in the
        // bindings array.
        this.etQuestion.setTag(null);
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.gmsInfoMainTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactDetail.setTag(null);
        this.tvQuestionCallQuality.setTag(null);
        this.tvQuestionCallRing.setTag(null);
        this.tvQuestionDate.setTag(null);
        this.tvQuestionFamilyAccount.setTag(null);
        this.tvQuestionNotification.setTag(null);
        this.tvQuestionOther.setTag(null);
        this.tvQuestionSms.setTag(null);
        this.tvTextLogin.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every expression,
        // including the one-time watcher and title setup.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single 0x400 bit. Every mask in executeBindings includes
     * that bit, so the next pass rebinds every view. The title bar is invalidated as well because
     * it binds separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set, or if the included
     * title bar still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The cast throws ClassCastException when the value
     * has the wrong type. Ids this layout does not declare return false, so callers can tell the
     * variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setInputTextSize((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (202 == variableId) {
            setYourNickName((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setContactDetails((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setYourContact((java.lang.String) variable);
        }
        else if (129 == variableId) {
            setQuestionPos((java.lang.Integer) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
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
     * Each bound setter follows this order: store the field, set its dirty bit under the lock,
     * notify observers with the same id used in setVariable, then schedule a rebind. The date bit
     * 0x2 is tested by the 0x402 mask, which sets tvQuestionDate's text again.
     */
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setInputTextSize(@Nullable java.lang.String InputTextSize) {
        this.mInputTextSize = InputTextSize;
    }
    /**
     * Bit 0x8 feeds the 0x408 mask, which writes content into etQuestion.
     */
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setYourNickName(@Nullable java.lang.String YourNickName) {
        this.mYourNickName = YourNickName;
    }
    /**
     * Bit 0x20 feeds the 0x420 mask, which writes contactDetails into tvContactDetail.
     */
    public void setContactDetails(@Nullable java.lang.String ContactDetails) {
        this.mContactDetails = ContactDetails;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setYourContact(@Nullable java.lang.String YourContact) {
        this.mYourContact = YourContact;
    }
    /**
     * Bit 0x80 drives the six question-type views through the 0x480 mask. A null value counts as 0
     * there, which highlights tvQuestionSms.
     */
    public void setQuestionPos(@Nullable java.lang.Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds the 0x500 mask, which passes the drawable on to the title bar.
     */
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds the 0x600 mask, which gives the same listener to the title bar and eight
     * text views. Passing null sets a null listener on all of them.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar, so its own lifecycle-aware bindings follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the catch-all id sent when the whole observed object changed. It sets bit 0x1
     * and returns true, so a rebind is scheduled. Other field ids are ignored.
     */
    private boolean onChangeGmsInfoMainTitle(com.galrivio.prime.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a setter running
     * during this pass sets a fresh bit for the next pass rather than losing it. Each view block
     * then runs only when its mask overlaps the snapshot. Every mask includes 0x400, so a full
     * invalidation reaches all blocks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent value even
        // if a setter changes the field meanwhile.
        java.lang.String Date = mDate;
        java.lang.String content = mContent;
        java.lang.String contactDetails = mContactDetails;
        java.lang.Integer questionPos = mQuestionPos;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        // These style values are computed only under the 0x480 mask and applied under that same
        // mask below, so their null and 0 defaults never reach a view.
        android.graphics.drawable.Drawable tvQuestionCallQualityBackground = null;
        int tvQuestionCallQualityTextColor = 0;
        android.graphics.drawable.Drawable tvQuestionCallRingBackground = null;
        int tvQuestionCallRingTextColor = 0;
        android.graphics.drawable.Drawable tvQuestionFamilyAccountBackground = null;
        int tvQuestionFamilyAccountTextColor = 0;
        android.graphics.drawable.Drawable tvQuestionNotificationBackground = null;
        int tvQuestionNotificationTextColor = 0;
        android.graphics.drawable.Drawable tvQuestionOtherBackground = null;
        int tvQuestionOtherTextColor = 0;
        android.graphics.drawable.Drawable tvQuestionSmsBackground = null;
        int tvQuestionSmsTextColor = 0;

        // The six conditions split every integer into six ranges: at most 0, then 1, 2, 3 and 4,
        // then at least 5. So exactly one view is highlighted. For questionPos 3, only
        // questionPosFamilyAccount is true: that view gets shape_choose_question_date and
        // colorFFC909, and the other five get the _normal shape and colorFF999999.
        if ((dirtyFlags & 0x480L) != 0) {

                // read questionPos, null counts as 0
                int questionPosValue = ViewDataBinding.safeUnbox(questionPos);
                // the selected question type is highlighted, all others use the normal style
                boolean questionPosSms = questionPosValue <= 0;
                boolean questionPosCallRing = questionPosValue == 1;
                boolean questionPosNotification = questionPosValue == 4;
                boolean questionPosOther = questionPosValue >= 5;
                boolean questionPosFamilyAccount = questionPosValue == 3;
                boolean questionPosCallQuality = questionPosValue == 2;

                // These blocks record the branch each condition took as extra bits in the local
                // snapshot only. The bits lie above 0x400 and are never written back to
                // mDirtyFlags.
                if ((dirtyFlags & 0x480L) != 0) {
                    if (questionPosSms) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    if (questionPosCallRing) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    if (questionPosNotification) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    if (questionPosOther) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    if (questionPosFamilyAccount) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    if (questionPosCallQuality) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read questionPos <= 0 ? @color/colorFFC909 : @color/colorFF999999
                tvQuestionSmsTextColor = ((questionPosSms) ? (ViewDataBinding.getColorFromResource(tvQuestionSms, R.color.colorFFC909)) : (ViewDataBinding.getColorFromResource(tvQuestionSms, R.color.colorFF999999)));
                // read questionPos <= 0 ? @drawable/shape_choose_question_date : @drawable/shape_choose_question_date_normal
                tvQuestionSmsBackground = ((questionPosSms) ? (AppCompatResources.getDrawable(tvQuestionSms.getContext(), R.drawable.shape_choose_question_date)) : (AppCompatResources.getDrawable(tvQuestionSms.getContext(), R.drawable.shape_choose_question_date_normal)));
                // read questionPos == 1 ? @drawable/shape_choose_question_date : @drawable/shape_choose_question_date_normal
                tvQuestionCallRingBackground = ((questionPosCallRing) ? (AppCompatResources.getDrawable(tvQuestionCallRing.getContext(), R.drawable.shape_choose_question_date)) : (AppCompatResources.getDrawable(tvQuestionCallRing.getContext(), R.drawable.shape_choose_question_date_normal)));
                // read questionPos == 1 ? @color/colorFFC909 : @color/colorFF999999
                tvQuestionCallRingTextColor = ((questionPosCallRing) ? (ViewDataBinding.getColorFromResource(tvQuestionCallRing, R.color.colorFFC909)) : (ViewDataBinding.getColorFromResource(tvQuestionCallRing, R.color.colorFF999999)));
                // read questionPos == 4 ? @drawable/shape_choose_question_date : @drawable/shape_choose_question_date_normal
                tvQuestionNotificationBackground = ((questionPosNotification) ? (AppCompatResources.getDrawable(tvQuestionNotification.getContext(), R.drawable.shape_choose_question_date)) : (AppCompatResources.getDrawable(tvQuestionNotification.getContext(), R.drawable.shape_choose_question_date_normal)));
                // read questionPos == 4 ? @color/colorFFC909 : @color/colorFF999999
                tvQuestionNotificationTextColor = ((questionPosNotification) ? (ViewDataBinding.getColorFromResource(tvQuestionNotification, R.color.colorFFC909)) : (ViewDataBinding.getColorFromResource(tvQuestionNotification, R.color.colorFF999999)));
                // read questionPos >= 5 ? @color/colorFFC909 : @color/colorFF999999
                tvQuestionOtherTextColor = ((questionPosOther) ? (ViewDataBinding.getColorFromResource(tvQuestionOther, R.color.colorFFC909)) : (ViewDataBinding.getColorFromResource(tvQuestionOther, R.color.colorFF999999)));
                // read questionPos >= 5 ? @drawable/shape_choose_question_date : @drawable/shape_choose_question_date_normal
                tvQuestionOtherBackground = ((questionPosOther) ? (AppCompatResources.getDrawable(tvQuestionOther.getContext(), R.drawable.shape_choose_question_date)) : (AppCompatResources.getDrawable(tvQuestionOther.getContext(), R.drawable.shape_choose_question_date_normal)));
                // read questionPos == 3 ? @drawable/shape_choose_question_date : @drawable/shape_choose_question_date_normal
                tvQuestionFamilyAccountBackground = ((questionPosFamilyAccount) ? (AppCompatResources.getDrawable(tvQuestionFamilyAccount.getContext(), R.drawable.shape_choose_question_date)) : (AppCompatResources.getDrawable(tvQuestionFamilyAccount.getContext(), R.drawable.shape_choose_question_date_normal)));
                // read questionPos == 3 ? @color/colorFFC909 : @color/colorFF999999
                tvQuestionFamilyAccountTextColor = ((questionPosFamilyAccount) ? (ViewDataBinding.getColorFromResource(tvQuestionFamilyAccount, R.color.colorFFC909)) : (ViewDataBinding.getColorFromResource(tvQuestionFamilyAccount, R.color.colorFF999999)));
                // read questionPos == 2 ? @color/colorFFC909 : @color/colorFF999999
                tvQuestionCallQualityTextColor = ((questionPosCallQuality) ? (ViewDataBinding.getColorFromResource(tvQuestionCallQuality, R.color.colorFFC909)) : (ViewDataBinding.getColorFromResource(tvQuestionCallQuality, R.color.colorFF999999)));
                // read questionPos == 2 ? @drawable/shape_choose_question_date : @drawable/shape_choose_question_date_normal
                tvQuestionCallQualityBackground = ((questionPosCallQuality) ? (AppCompatResources.getDrawable(tvQuestionCallQuality.getContext(), R.drawable.shape_choose_question_date)) : (AppCompatResources.getDrawable(tvQuestionCallQuality.getContext(), R.drawable.shape_choose_question_date_normal)));
        }

                // Only the icon is handed over here; the title bar applies it when
                // executeBindingsOn runs at the end.
                if ((dirtyFlags & 0x500L) != 0) {

                        gmsInfoMainTitle.setLeftUrl(leftUrl);
                    }
                // Content reaches etQuestion here, and user edits come back through
                // etQuestionandroidTextAttrChanged.
                if ((dirtyFlags & 0x408L) != 0) {

                        TextViewBindingAdapter.setText(etQuestion, content);
                    }
                // Eight text views share one listener, so the handler can tell them apart only by
                // the View passed to onClick.
                if ((dirtyFlags & 0x600L) != 0) {

                        gmsInfoMainTitle.setTitleClick(click);
                        this.tvQuestionCallQuality.setOnClickListener(click);
                        this.tvQuestionCallRing.setOnClickListener(click);
                        this.tvQuestionDate.setOnClickListener(click);
                        this.tvQuestionFamilyAccount.setOnClickListener(click);
                        this.tvQuestionNotification.setOnClickListener(click);
                        this.tvQuestionOther.setOnClickListener(click);
                        this.tvQuestionSms.setOnClickListener(click);
                        this.tvTextLogin.setOnClickListener(click);
                    }
                // Runs only when bit 0x400 is set, that is on a full invalidation. It hooks each
                // inverse listener to its view, so that typing updates the matching variable, and
                // it sets the title text from R.string.user_feedback.
                if ((dirtyFlags & 0x400L) != 0) {

                        TextViewBindingAdapter.setTextWatcher(this.etQuestion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etQuestionandroidTextAttrChanged);
                        this.gmsInfoMainTitle.setTitleText(getRoot().getResources().getString(R.string.user_feedback));
                        TextViewBindingAdapter.setTextWatcher(this.tvContactDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContactDetailandroidTextAttrChanged);
                        TextViewBindingAdapter.setTextWatcher(this.tvQuestionDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvQuestionDateandroidTextAttrChanged);
                    }
                // Writes contactDetails into tvContactDetail; edits flow back through
                // tvContactDetailandroidTextAttrChanged.
                if ((dirtyFlags & 0x420L) != 0) {

                        TextViewBindingAdapter.setText(this.tvContactDetail, contactDetails);
                    }
                // Applies the styles computed above. Each view gets its background and text color
                // together, so both always reflect the same questionPos.
                if ((dirtyFlags & 0x480L) != 0) {

                        ViewBindingAdapter.setBackground(this.tvQuestionCallQuality, tvQuestionCallQualityBackground);
                        this.tvQuestionCallQuality.setTextColor(tvQuestionCallQualityTextColor);
                        ViewBindingAdapter.setBackground(this.tvQuestionCallRing, tvQuestionCallRingBackground);
                        this.tvQuestionCallRing.setTextColor(tvQuestionCallRingTextColor);
                        ViewBindingAdapter.setBackground(this.tvQuestionFamilyAccount, tvQuestionFamilyAccountBackground);
                        this.tvQuestionFamilyAccount.setTextColor(tvQuestionFamilyAccountTextColor);
                        ViewBindingAdapter.setBackground(this.tvQuestionNotification, tvQuestionNotificationBackground);
                        this.tvQuestionNotification.setTextColor(tvQuestionNotificationTextColor);
                        ViewBindingAdapter.setBackground(this.tvQuestionOther, tvQuestionOtherBackground);
                        this.tvQuestionOther.setTextColor(tvQuestionOtherTextColor);
                        ViewBindingAdapter.setBackground(this.tvQuestionSms, tvQuestionSmsBackground);
                        this.tvQuestionSms.setTextColor(tvQuestionSmsTextColor);
                    }
                // tvQuestionDate also has a text watcher, so text that any code sets on that view
                // flows back into date.
                if ((dirtyFlags & 0x402L) != 0) {

                        TextViewBindingAdapter.setText(this.tvQuestionDate, Date);
                    }
        // Runs the included title bar's pending bindings last, after the icon, click handler and
        // title text above were handed to it.
        executeBindingsOn(gmsInfoMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
