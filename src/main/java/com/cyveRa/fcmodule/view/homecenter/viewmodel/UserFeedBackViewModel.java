/*
 * Gathers user feedback into a zip and uploads it. The constructor fixes the zip's base name and
 * path once per view model instance. On an IO thread, submitInfo clears the staging directory,
 * writes the text answers and the chosen screenshots, and zips the feedback log directory. Only
 * when compression succeeds does it call getAbout on the main thread, which sends the zip with
 * JSON metadata as a form and reports success to the caller's Consumer. getRealFilePath turns a
 * file or content Uri into a filesystem path of the kind submitInfo's filenames hold.
 */
package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.FormSubmissionCallBack;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SDCardUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.common.utils.ZipCompressor;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.AboutZipBeam;
import com.cyveRa.fcmodule.bean.UpResoultBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserFeedBackViewModel extends BaseViewModel {
    public String zipName;
    private String zipPath;

    public UserFeedBackViewModel() {
        // Whole seconds since the epoch go into the name. For example, user "u1" at 5,000 ms gives
        // "u1_feedback_5". The same name is reused for every submit from this instance.
        this.zipName = SpUtils.LASTING.getString("username") + "_feedback_" +
                System.currentTimeMillis() / 1000;
        // The ".zip" extension is added only when compressing and in the upload metadata.
        this.zipPath = SDCardUtils.dirPath + zipName;
    }

    public String getRealFilePath(Uri uri) {
        if (null == uri) {
            return null;
        }
        // A missing scheme or a file scheme uses the Uri's path directly. Content Uris read the
        // MediaStore DATA column from the first row. Any other scheme, a null or empty cursor, or
        // a missing column yields null.
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = BaseApplication.getIns().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    public void submitInfo(ArrayList<String> filenames, String questionDescribe,
                           String phoneNumber, String nameNumber, Consumer<Boolean> consumer) {
        // Submission goes ahead if at least one of the three text fields is non-empty. Screenshots
        // alone are not enough and only show the toast.
        if (!TextUtils.isEmpty(questionDescribe) ||
                !TextUtils.isEmpty(phoneNumber) ||
                !TextUtils.isEmpty(nameNumber)) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                    // Each entry in the staging directory is deleted first, so leftovers from an
                    // earlier attempt are removed. File.delete signals failure by returning false
                    // rather than throwing.
                    File dir = new File(SDCardUtils.dirPath);
                    if (dir.exists() && dir.isDirectory()) {
                        File files[] = dir.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                try {
                                    file.delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The Chinese labels read: problem description, current phone number, and how
                    // to address the user.
                    SDCardUtils.saveFile("描述的问题：" + questionDescribe + "\n" +
                            "当前手机号：" + phoneNumber + "\n" + "称呼：" + nameNumber + "\n");
                    if (null != filenames) {
                        int imgIndex = 0;
                        // imgIndex advances only for non-empty names, so saved screenshots are
                        // numbered without gaps. For example, ["a", "", "b"] produces files ending
                        // _0 and _1.
                        for (String filename : filenames) {
                            if (!TextUtils.isEmpty(filename)) {
                                SDCardUtils.saveImgToDisk("screen_about_" + System.currentTimeMillis() / 1000
                                                + "_" + (imgIndex++) + ".png",
                                        BitmapFactory.decodeFile(filename));
                            }
                        }
                    }
                    File files = new File(SDCardUtils.feedbackLogDir);
                    // Every entry of the feedback log directory is zipped. If the directory cannot
                    // be listed, listFiles returns null and the resulting exception reaches the
                    // error consumer, which only prints it.
                    File[] flist = files.listFiles();
                    String filePaths[] = new String[flist.length];
                    for (int i = 0; i < flist.length; i++) {
                        filePaths[i] = flist[i].getAbsolutePath();
                    }
                    ZipCompressor compressed = new ZipCompressor(zipPath + ".zip");
                    // A failed compression emits nothing, so getAbout is never reached and the
                    // caller's Consumer is not called.
                    if (compressed.compress(filePaths)) {
                        emitter.onNext("");
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                    (new Consumer<Object>() {
                        @Override
                        public void accept(@NonNull Object s) throws Exception {
                            // Runs on the main thread because of observeOn. It passes zipName
                            // without the extension, which getAbout appends.
                            getAbout(zipName, consumer);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            ToastUtil.showToastShortOne(R.string.please_add_something);
        }
    }

    private void getAbout(String zipName,Consumer<Boolean> consumer) {
        // Metadata about the upload, serialised to JSON and sent as the appLogInfo field. Phone
        // info looks like "Model/ Android 13" for model "Model" on version 13.
        AboutZipBeam aboutZipBeam = new AboutZipBeam();
        aboutZipBeam.setAccountId(SpUtils.CACHE.getString("m_id"));
        aboutZipBeam.setLoginName(SpUtils.LASTING.getString("username"));
        aboutZipBeam.setPhoneInfo(DeviceUtil.getSystemModel() + "/ Android " +
                DeviceUtil.getSystemVersion());
        aboutZipBeam.setZipType("feedback");
        aboutZipBeam.setZipName(zipName + ".zip");
        aboutZipBeam.setPlatform("Android");

        String appLogInfo = JSONUtils.objectToJson(aboutZipBeam);

        Map<String, Object> paramsRegister = new HashMap<>();
        paramsRegister.put("appLogInfo", appLogInfo);
        paramsRegister.put("appName", ResourcesUtils.getString(R.string.user_feedback_projectType));
        // The uploaded file comes from ZipCompressor's static zipFile field rather than from the
        // zipPath kept in this class.
        paramsRegister.put("zippath", ZipCompressor.zipFile.getAbsolutePath());
        paramsRegister.put("zipFile", ZipCompressor.zipFile);

        OkHttpUtils.getInstance().formSubmissionToUI(true,true,
                FcNetUrl.app_uploadloginfo, paramsRegister, new TypeToken<UpResoultBean>() {
                },new FormSubmissionCallBack<UpResoultBean>() {
                    @Override
                    public void onSucc(UpResoultBean bean) {
                        // Feedback logs are deleted after any successful response, including one
                        // whose isSuccess is false. Only a true isSuccess shows the success toast
                        // and passes true to the Consumer. Otherwise the server's message is
                        // shown.
                        SDCardUtils.delete(SDCardUtils.feedbackLogDir);
                        if (bean.isIsSuccess()) {
                            ToastUtil.showToastShort(R.string.submit_user_feedback_succ);
                            try {
                                consumer.accept(true);
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                        } else {
                            ToastUtil.showToastShort(bean.getMessage());
                        }
                    }
                });
    }
}
