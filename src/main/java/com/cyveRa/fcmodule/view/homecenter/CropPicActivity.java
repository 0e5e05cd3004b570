/*
 * Lets the user crop a local picture passed in the "picUrl" extra, then scales the crop, writes it
 * as a JPEG into the app cache directory and uploads it as a form file. initView builds the crop
 * target URI before initData loads the picture into the crop view. The save button calls cropPic,
 * whose crop callback hands the bitmap to disposePhoto. A successful upload returns result code
 * 100 with the cached file path under "filepath". A failed crop or an unopenable file returns
 * RESULT_CANCELED, while a failed upload only closes the loading dialog and keeps the screen open.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.FormSubmissionCallBack;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.utils.BitmapUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SDCardUtils;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.ActivityCropPicBinding;
import com.cyveRa.fcmodule.bean.UpLoadFileResoultBean;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class CropPicActivity extends BaseActivity<ActivityCropPicBinding, BaseViewModel>
        implements View.OnClickListener{

    /**
     * Path of the picture to crop, read from the launching bundle; stays null when no bundle was
     * passed.
     */
    private String picUrl;
    private String HEAD_PHOTO_CACHE_PATH;
    /**
     * SD card root plus "/<package name>/headCache"; used only to build mSaveUri.
     */
    private String mPhotoDir;
    /**
     * Target URI given to the crop view's startCrop, named "<millis>.jpg" from the moment initView
     * ran.
     */
    private Uri mSaveUri;
    private static final String IMAGE_TYPE = ".jpg";

    @Override
    protected void initView() {
        binding.setClick(this);
        HEAD_PHOTO_CACHE_PATH = "/"+ DeviceUtil.getPackageName() + "/headCache";
        mPhotoDir = SDCardUtils.getSDPath() + HEAD_PHOTO_CACHE_PATH;
        mSaveUri = Uri.parse(mPhotoDir+"/"+System.currentTimeMillis()+IMAGE_TYPE);
    }

    @Override
    protected void initData() {
        if(mBundle != null){
            picUrl = mBundle.getString("picUrl");
        }

        ImageUtil.showLocalImage(picUrl,binding.cropPicCiv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_pic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.crop_pic_cancel:
                finish();
                break;
            case R.id.crop_pic_save:
                cropPic();
                break;
            default:
                break;
        }

    }

    private void cropPic() {
        // Only the crop callback's onSuccess moves the flow on. The save callbacks do nothing, and
        // a failed crop closes the screen as cancelled.
        binding.cropPicCiv.startCrop(mSaveUri, new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropBitmap){
                LogUtils.d("保存图片=");
                disposePhoto(cropBitmap);
            }
            @Override
            public void onError() {
                setResult(RESULT_CANCELED);
                finish();
            }
        }, new SaveCallback() {
            @Override
            public void onSuccess(Uri outputUri) {


            }

            @Override
            public void onError() {

            }
        });
    }

    private void disposePhoto(Bitmap cropBitmap) {

        Log.d("hnf","cropBitmap "+cropBitmap.getRowBytes());
        // Scales the crop to 200 by 200 before saving; a null result ends the flow silently, with
        // no result set and the screen left open.
        Bitmap mBitmap = BitmapUtils.zoomBitmap(cropBitmap,200,200);
        if (mBitmap == null){
            return;
        }

        // A millisecond-based name gives each save its own file in getCacheDir instead of
        // overwriting an earlier one.
        String fileName = System.currentTimeMillis()+".jpg";
        File headFile = new File(getCacheDir(),fileName);
        Log.d("hnf","headFile "+headFile.length() +" getAbsolutePath "+headFile.getAbsolutePath());

        // A file URI lets the content resolver open the output stream.
        Uri mSaveUri = Uri.fromFile(headFile);
        Log.d("hnf","mSaveUri "+mSaveUri);
        if(mSaveUri!= null){

            OutputStream outputStream = null;
            try{
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if(outputStream != null){
                    // Writes at JPEG quality 90; if the resolver returns no stream, nothing is
                    // written and the flow still goes on to the upload.
                    mBitmap.compress(Bitmap.CompressFormat.JPEG,90,outputStream);
                }
            }catch (IOException ex){
                Log.e("hnf","Cannot open file: "+mSaveUri,ex);
                setResult(RESULT_CANCELED);
                finish();
                return;
            }finally {
                // The finally block closes the stream on both the success and the IOException
                // path; a close error is only printed.
                if (outputStream != null){
                    try {
                        outputStream.close();
                    }catch (IOException ex){
                        ex.printStackTrace();
                    }
                }
            }

            // The loading dialog opened here is closed in both upload callbacks.
            LoadingDiglog.showLoadingDialog(ResourcesUtils.getString(R.string.uploading));
            Map<String,Object> fileMap = new HashMap<>();
            // The cached JPEG is sent under the form key "madel_type_file1".
            fileMap.put("madel_type_file1", new File(headFile.getPath()));


            OkHttpUtils.getInstance().formSubmissionToUI(false,false, FcNetUrl.uploadfile, fileMap,
                    new TypeToken<UpLoadFileResoultBean>(){},
                    new FormSubmissionCallBack<UpLoadFileResoultBean>() {
                        @Override
                        public void onSucc(UpLoadFileResoultBean response) {
                            // The returned path is the local cached file's, not anything read from
                            // the response.
                            Bundle bundle = new Bundle();
                            bundle.putString("filepath",headFile.getAbsolutePath());
                            getIntent().putExtras(bundle);
                            // Reuses the launching intent as the result data, so its original
                            // extras come back along with "filepath".
                            setResult(100, getIntent());
                            LoadingDiglog.clossLoadingDialog();
                            finish();
                        }

                        @Override
                        public void onError(String msg, Throwable throwable) {
                            // Only the dialog is closed, so the user stays on the crop screen and
                            // can press save again.
                            super.onError(msg, throwable);
                            LoadingDiglog.clossLoadingDialog();
                        }
                    });
        }

    }
}
