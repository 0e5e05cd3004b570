/*
 * Acts as a tab shell with four child fragments that are all added once; one is shown at a time by
 * hiding the others. The selected index is mirrored into viewModel.replaceIndex for the binding. A
 * cached "isopen_service" flag chooses the starting tab and decides whether SIP setup and
 * push-token upload run. EventBus push types 6, 7 and 9 repeat the service check, switch to the
 * dialer, or recheck push availability. The no-push banner state is kept both in the binding and
 * in isNoGmsShow through setNoPush.
 */
package com.cyveRa.fcmodule.view.main;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.solranex.ajsipmanager.SolraNexManager;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.custom_view.dialog.MakeSureTitleDialog;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.NotificationUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.common.utils.eventbus.EventBusUtils;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.databinding.MainFragmentBinding;
import com.cyveRa.fcmodule.view.contacts.SystemContactFragment;
import com.cyveRa.fcmodule.view.homecenter.HomeCenterFragment;
import com.cyveRa.fcmodule.view.homecenter.NoGmsActivity;
import com.cyveRa.fcmodule.view.main.viewmodel.MainFragmentViewModel;
import com.cyveRa.fcmodule.view.message.MessageFragment;
import com.cyveRa.fcmodule.view.phone.FcCallIncomingActivity;
import com.cyveRa.fcmodule.view.phone.PhoneFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public class MainFragment extends BaseFragment<MainFragmentBinding, MainFragmentViewModel> implements View.OnClickListener {

    private FragmentTransaction fragmentTransaction;
    /**
     * Index order is fixed: 0 messages, 1 contacts, 2 phone, 3 home center. loadRootFragment and
     * the replace methods rely on these positions.
     */
    private BaseFragment[] mFragments = new BaseFragment[4];
    /**
     * Bound to the red tip's visibility and set to INVISIBLE in initView.
     */
    public ObservableInt isRedVisible = new ObservableInt();
    public boolean isNoGmsShow = false;
    /**
     * Reassigned to the newest fragment on every initView and never cleared here.
     */
    public static MainFragment instance;

    @Override
    public Class<MainFragmentViewModel> getViewModel() {
        return MainFragmentViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    protected void initView() {

        binding.setClick(this);
        binding.setIndex(viewModel.replaceIndex);
        //添加
        mFragments[0] = new MessageFragment();
        mFragments[1] = new SystemContactFragment();
        mFragments[2] = new PhoneFragment();
        mFragments[3] = new HomeCenterFragment();

        // Any children already held by the child fragment manager are removed in their own
        // committed transaction, before the four new ones are added.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        //移除之前的避免重叠
        List<Fragment> tempFragments = getChildFragmentManager().getFragments();
        for (Fragment tempFragment : tempFragments) {
            fragmentTransaction.remove(tempFragment);
        }
        fragmentTransaction.commit();
        //添加到事务
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        // All four fragments are added to the same container and hidden in the same transaction,
        // so none is visible until checkServiceIsOpen below selects one.
        for (BaseFragment mFragment : mFragments) {
            fragmentTransaction.add(R.id.main_fragment_fl, mFragment);
        }

        for (Fragment mFragment : mFragments) {
            if (!mFragment.isHidden()) {
                fragmentTransaction.hide(mFragment);
            }
        }
        fragmentTransaction.commit();

        instance = this;

        binding.setRedCicleVisible(isRedVisible);
        isRedVisible.set(View.INVISIBLE);//隐藏红色tip

        //每次重新打开获取一次
        FcConstantUtil.FAMILY_GROUP_NUMBER = (String) SpUtils.CACHE.getString("family_group_number");

        //是否开启了会员
        checkServiceIsOpen();

        //将自己当前运行的log记录下载
        SipUtils.recordLinphoneRunInfo();


        // Debug builds only: posts a test notification that opens MainActivity, then logs the
        // cached user id.
        if (DeviceUtil.isApkInDebug()) {

            PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getIns(), 1, new Intent(BaseApplication.getIns(),MainActivity.class), 0);
            NotificationUtil.showNotification("测试",pendingIntent,0x00000013);

            LogUtils.d("打印用户ID"+SpUtils.CACHE.getString("m_id"));

        }

    }

    /**
     * Returns the cached service flag. True selects the messages tab and false selects the home
     * center tab, so the caller gets both the tab switch and the result.
     */
    private boolean checkServiceIsOpen() {
        //判断是否开通套餐
        boolean aBoolean = SpUtils.CACHE.getBoolean("isopen_service");
        if (aBoolean) replaceMessageFragment();
        else replaceHomeCenterFragment();

        return aBoolean;
    }

    @Override
    protected void initData() {

        // This observer is registered before the cached check below. Each true value from the SIP
        // info request starts linphone.
        viewModel.mIsRequestSipSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //请求成功，在进行创建
                if (aBoolean) SipUtils.initLinphone(null);
            }
        });

        //判断是否开通套餐
        if (SpUtils.CACHE.getBoolean("isopen_service")) {
            SipUtils.initLinphone(null);
            uploadPushToken();
            viewModel.refreshSipInfo();

        }

        viewModel.initM_ID();

        viewModel.checkHaveCountry();


    }

    private void uploadPushToken() {

        // A false result shows the "unable to provide push service" dialog and turns the banner
        // on, but only while "ispush_dialod" is still unset. A true result sets the banner from
        // the notification and battery-optimisation checks.
        viewModel.uploadPushToken(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {

                if (!aBoolean) {

                    boolean ispush = SpUtils.CACHE.getBoolean("ispush_dialod");

                    if (!ispush) {
                        String title = ResourcesUtils.getString(R.string.unable_to_provide_push_service);
                        String noGms = ResourcesUtils.getString(R.string.no_gms_tip2);
                        String btLeft = ResourcesUtils.getString(R.string.I_KNOW);
                        String btRight = ResourcesUtils.getString(R.string.go_setting);
                        MakeSureTitleDialog.makeSureDialog(title,
                                noGms,
                                btLeft,
                                btRight,
                                "#999999", "#FF9100", new Consumer<Boolean>() {
                                    @Override
                                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                                        // On a true result, posts type 9 with no data, which
                                        // getEventMessage handles by rechecking push, and then
                                        // opens NoGmsActivity.
                                        if (aBoolean) {
                                            EventBusUtils.post(null,9);
                                            SkipUtil.skipActivity(NoGmsActivity.class);
                                        }
                                    }
                                });
                        setNoPush(true);
                    }
                }

                if (aBoolean) {

                    // Example: notifications are allowed, but battery optimisations are not
                    // ignored. isOpen is then false, so isnopush is true and the banner shows.
                    boolean isOpen = NotificationUtil.isPermissionOpen() && PhoneUtil.isIgnoringBatteryOptimizations(mActivity);
                    boolean isnopush = !isOpen;

                    setNoPush(isnopush);

                }

                // Written on every callback, whatever the result, so the dialog above appears at
                // most once while the cache keeps this key.
                SpUtils.CACHE.putBoolean("ispush_dialod", true);

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Each tab button shows its child and updates replaceIndex, so the bound index follows the
        // visible tab.
        switch (view.getId()) {
            case R.id.main_fragment_message:
                replaceMessageFragment();

                break;
            case R.id.main_fragment_keybord:
                replacePhoneFragment();

                break;
            case R.id.main_fragment_contact:

                replaceContactFragment();

                break;
            case R.id.main_fragment_homecenter:
                replaceHomeCenterFragment();
                break;
        }
    }


    private void replaceContactFragment() {
        loadRootFragment(1);
        viewModel.replaceIndex.set(1);
    }

    /**
     * Hides every visible child and shows the chosen one in a single committed transaction.
     * containReplaceIndex must be 0 to 3.
     */
    private void loadRootFragment(int containReplaceIndex) {

        fragmentTransaction = getChildFragmentManager().beginTransaction();
        //隐藏全部的
        for (BaseFragment mFragment : mFragments) {
            if (!mFragment.isHidden()) {
                fragmentTransaction.hide(mFragment);
            }
        }
        fragmentTransaction.show(mFragments[containReplaceIndex]).commit();
    }

    public void replaceHomeCenterFragment() {
        loadRootFragment(3);
        viewModel.replaceIndex.set(3);
    }

    public void replaceMessageFragment() {
        loadRootFragment(0);
        viewModel.replaceIndex.set(0);
    }

    public void replacePhoneFragment() {

        loadRootFragment(2);
        viewModel.replaceIndex.set(2);

    }
    @Override
    protected boolean getStatuBarFontColor() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Opens the incoming-call screen only while the call state is IncomingReceived; any other
        // state leaves the tabs as they are.
        switch (SolraNexManager.getCall().getCallState()) {
            case AjCallState_IncomingReceived:
                SkipUtil.skipActivity(FcCallIncomingActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    public <C> void getEventMessage(EventBusData<C> eventBusData) {
        super.getEventMessage(eventBusData);

        switch (eventBusData.getPushType()) {

            // Type 6 repeats the service check and its tab switch. When the service is open, it
            // starts SIP and uploads the token, but unlike initData it does not refresh SIP info.
            case 6:
                boolean isServer = checkServiceIsOpen();

                if (isServer) {
                    SipUtils.initLinphone(null);
                    //开通套餐成功，就保存一次token
                    uploadPushToken();
                }
                break;

            // Type 9 is posted by the dialog's callback in uploadPushToken.
            case 9:
                //请求原生权限
                NotificationUtil.checkPushIsAvailable(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                        if (aBoolean) {
                            boolean isOpen = NotificationUtil.isPermissionOpen() && PhoneUtil.isIgnoringBatteryOptimizations(mActivity);
                            boolean isnopush = !isOpen;

                            setNoPush(isnopush);

                        } else {
                            //内部请求权限后，回到框架内，mainfragment显示提示条
                            boolean ispush = SpUtils.CACHE.getBoolean("ispush_dialod");
                            // The banner is turned on only before the one-time dialog flag has
                            // been stored.
                            if (!ispush) {
                                setNoPush(true);
                            }
                        }
                    }
                });

                break;

            // Type 7 switches to the dialer and re-posts the same payload under type 8.
            case 7:
                replacePhoneFragment();
                EventBusUtils.post(eventBusData.getT(),8);
                break;
        }

    }

    /**
     * Keeps the bound nopush value and isNoGmsShow in step; setting only one of them would let
     * them disagree.
     */
    private void setNoPush(boolean b) {
        binding.setNopush(b);
        isNoGmsShow = b;
    }



}
