/*
 * Checks a new family group name and saves its trimmed form on the server for the cached m_id. The
 * name is cached locally only when the request succeeds.
 */
package com.cyveRa.fcmodule.view.message.viewmodel;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.custom_view.dialog.IKnowDialog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcNetUrl;

import java.util.HashMap;

/**
 * 编辑组名ViewModel
 */
public class EditGroupNameViewModel extends BaseViewModel {

    public void saveGroupName(String groupname) {
        // Both checks are needed: null or empty fails the first, and whitespace-only fails the
        // second. Either case shows a dialog and sends no request.
        if (TextUtils.isEmpty(groupname) || TextUtils.isEmpty(groupname.trim())) {
            IKnowDialog.showIKnowDialog(ResourcesUtils.getString(R.string.input_new_group_name));
        } else {
            HashMap params = new HashMap<>();
            params.put("group_name", groupname.trim());
            // m_id is read from the same cache that the success handler below writes to.
            params.put("m_id", SpUtils.CACHE.getString("m_id"));
            // The TypeToken tells the parser that the response data is a String, which onSucc
            // receives.
            OkHttpUtils.getInstance().netRequest(4, FcNetUrl.editgroupname, params, new TypeToken<NetResponseBean<String>>() {
            }, new RequestNetCallBack<String>() {
                @Override
                public void onSucc(String result) {
                    // Caches the trimmed name, matching the server. MessageViewModel reads this
                    // "group_name" key as the family group row title.
                    SpUtils.CACHE.putString("group_name", groupname.trim());
                    ToastUtil.showToastShortOne(R.string.save_group_name_succ);
                }

                @Override
                public void onError(Throwable t) {
                    // Errors and server failures fall through to the base callback handling and
                    // leave the cached name unchanged.
                    super.onError(t);
                }

                @Override
                public void onFail(NetResponseBean netCodeInfo) {
                    super.onFail(netCodeInfo);
                }
            });
        }
    }
}
