/*
 * Base class for data-binding fragments. onCreateView inflates the layout without attaching it and
 * caches the arguments, host activity, context and the fragment itself. It creates a
 * fragment-scoped ViewModel when a class is given and sets the status bar icon colour. It then
 * runs initView and initData and registers with EventBus; onDestroy unregisters. Subclasses supply
 * getLayoutId, initView and initData, and may override getViewModel or getViewModelClass.
 */
package com.galrivio.prime.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.galrivio.prime.utils.eventbus.EventBusData;
import com.galrivio.prime.utils.eventbus.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StatusBarUtils;

public abstract class BaseFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public BaseFragment mFragment;
    public View mRootView;
    public VDB binding;
    public BaseActivity mActivity;
    public android.content.Context mContext;
    public Bundle mBundle;
    private String mClassName = this.getClass().getSimpleName();
    protected VM viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // getLayoutId must name a real layout, since binding is used without a null check.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = binding.getRoot();
        mBundle = getArguments();
        // The cast requires the host activity to extend BaseActivity.
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        mFragment = this;
        // getViewModelClass defaults to getViewModel, so overriding either one selects the
        // ViewModel; if both return null, viewModel stays null.
        if (null != getViewModelClass()) {
            viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        }
        setStatuBar();
        initView();
        initData();
        // Registration comes after initView and initData and lasts until onDestroy, not
        // onDestroyView.
        EventBusUtils.register(this);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setStatuBar() {
        StatusBarUtils.setLightStatusBar(mActivity, getStatuBarFontColor(), true);
    }

    /**
     * 獲取是否使用黑色字體化
     * true 黑色
     * false 白色
     */
    protected boolean getStatuBarFontColor() {
        // By default fragments pass false to StatusBarUtils unless they override this method.
        return false;
    }


    /**
     * 佈局資源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * getViewModel，避免直接用binding.model
     */
    public Class<VM> getViewModel() {
        return null;
    }

    /**
     * The other spelling that subclasses override; it falls back to getViewModel().
     */
    public Class<VM> getViewModelClass() {
        return getViewModel();
    }

    /**
     * entity 獲取資料
     */
    protected abstract void initData();

    /**
     * Closes the host activity (fragments call finish() as the activity would).
     */
    public void finish() {
        // Does nothing while the fragment is detached and getActivity() returns null.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 可以對特殊的類型做特殊化處理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <C> void getEventMessage(EventBusData<C> data) {

    }
}
