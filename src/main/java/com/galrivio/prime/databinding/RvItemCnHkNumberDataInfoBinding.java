/*
 * Base type for the rv_item_cn_hk_number_data_info layout. It holds references to ten views: eight
 * TextViews, an ImageView and a ProgressBar. It also keeps four bindable values: an ESimInfoEntity
 * bean, a status string, a usage-percent string and a usage-progress Integer. Each setter is
 * abstract, so the implementation can record which value changed. Each getter returns the last
 * stored value, or null before any set. The static inflate and bind factories follow the same
 * pattern as the other bindings here and differ only in layout id and return type.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class RvItemCnHkNumberDataInfoBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor. Some of them, such as the title
     * views, carry no bound value and are plain references for code to use.
     */
    @NonNull
    public final TextView cnRealDataCount;
    @NonNull
    public final TextView cnRealSmsExpireTime;
    @NonNull
    public final TextView esimActiveStatus;
    @NonNull
    public final TextView esimDataCount;
    @NonNull
    public final TextView esimDataExpireTitle;
    @NonNull
    public final TextView esimId;
    @NonNull
    public final TextView esimIdTitle;
    @NonNull
    public final TextView esimStatusTitle;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ProgressBar pbData;
    /**
     * Supplies the iccid and expiration date that the implementation shows. A null bean leaves
     * those two views with null text.
     */
    @Bindable
    protected com.galrivio.prime.module.bean.ESimInfoEntity mBean;
    /**
     * Shown as-is in the status text view.
     */
    @Bindable
    protected String mStatusInfo;
    /**
     * A preformatted string shown in the data count view. It is not derived from mUseDataProgress.
     */
    @Bindable
    protected String mUseDataPercent;
    /**
     * Nullable. The implementation unboxes it with safeUnbox, so null reaches the ProgressBar as
     * 0.
     */
    @Bindable
    protected Integer mUseDataProgress;

    public RvItemCnHkNumberDataInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cnRealDataCount
        , TextView cnRealSmsExpireTime
        , TextView esimActiveStatus
        , TextView esimDataCount
        , TextView esimDataExpireTitle
        , TextView esimId
        , TextView esimIdTitle
        , TextView esimStatusTitle
        , ImageView ivBg
        , ProgressBar pbData
        ) {
        // The superclass receives only the field count. The view references are kept here rather
        // than looked up again.
        super(_bindingComponent, _root, _localFieldCount);
        this.cnRealDataCount = cnRealDataCount;
        this.cnRealSmsExpireTime = cnRealSmsExpireTime;
        this.esimActiveStatus = esimActiveStatus;
        this.esimDataCount = esimDataCount;
        this.esimDataExpireTitle = esimDataExpireTitle;
        this.esimId = esimId;
        this.esimIdTitle = esimIdTitle;
        this.esimStatusTitle = esimStatusTitle;
        this.ivBg = ivBg;
        this.pbData = pbData;
    }

    /**
     * Implemented to set the bean's dirty bit, notify observers of variable 10 and request a
     * rebind.
     */
    public abstract void setBean(@Nullable com.galrivio.prime.module.bean.ESimInfoEntity Bean);

    @Nullable
    public com.galrivio.prime.module.bean.ESimInfoEntity getBean() {
        return mBean;
    }

    public abstract void setStatusInfo(@Nullable String StatusInfo);

    @Nullable
    public String getStatusInfo() {
        return mStatusInfo;
    }

    public abstract void setUseDataPercent(@Nullable String UseDataPercent);

    @Nullable
    public String getUseDataPercent() {
        return mUseDataPercent;
    }

    /**
     * Takes a boxed Integer, so a null can be passed through setVariable without a cast error.
     */
    public abstract void setUseDataProgress(@Nullable Integer UseDataProgress);

    @Nullable
    public Integer getUseDataProgress() {
        return mUseDataProgress;
    }

    @NonNull
    public static RvItemCnHkNumberDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RvItemCnHkNumberDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here, or in the overload below, with this row layout's id.
        return ViewDataBinding.<RvItemCnHkNumberDataInfoBinding>inflateInternal(inflater, R.layout.rv_item_cn_hk_number_data_info, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemCnHkNumberDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RvItemCnHkNumberDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view, for example a
        // RecyclerView adapter in its view holder.
        return ViewDataBinding.<RvItemCnHkNumberDataInfoBinding>inflateInternal(inflater, R.layout.rv_item_cn_hk_number_data_info, null, false, component);
    }
    public static RvItemCnHkNumberDataInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemCnHkNumberDataInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from rv_item_cn_hk_number_data_info.
        return (RvItemCnHkNumberDataInfoBinding)bind(component, view, R.layout.rv_item_cn_hk_number_data_info);
    }
}
