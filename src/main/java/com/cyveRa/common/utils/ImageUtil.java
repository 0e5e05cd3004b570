/*
 * Wraps Glide to load images into ImageViews from drawable resources, local files or content URIs,
 * authenticated URLs and input streams, and to clear or probe Glide's caches. Circle loads share
 * one static RequestOptions, circleOptions, built once with a circle crop, a default avatar
 * drawable as placeholder, error and fallback, and disk caching of the decoded resource. The URL
 * overloads change placeholders on that shared object around a load and then set the defaults
 * back, so later circle loads see the defaults again. URL loads send the cached token as a Bearer
 * Authorization header, and most loaders catch exceptions, so a failure shows up only as a missing
 * image.
 */
package com.cyveRa.common.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

/**
 * 加载图片
 */
public class ImageUtil {

    /**
     * Shared by every circle load and by getCacheFile; the methods that change its placeholder
     * depend on setting it back afterward.
     */
    static RequestOptions circleOptions;

    static {
        // RESOURCE caches the transformed output rather than the source data, so a cropped avatar
        // is reused from disk without being cropped again.
        RequestOptions cacheOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE);

        circleOptions = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.img_myaccount_default)
                .error(R.drawable.img_myaccount_default)
                .fallback(R.drawable.img_myaccount_default)
                .apply(cacheOptions);
    }

    /**
     * 以bitmap方式加载资源图片
     */
    public static void showBitmap(ImageView img, int id) {
        // A null view is ignored; asBitmap forces a static decode even for animated resources.
        if (img == null) {
            return;
        }
        try {
            Glide.with(img).asBitmap().load(id).into(img);
        } catch (Exception e) {
        }
    }

    /**
     * 以gif方式加载资源图片
     */
    public static void showGif(ImageView img, int id) {
        if (img == null) {
            return;
        }
        try {
            Glide.with(img).asGif().load(id).into(img);
        } catch (Exception e) {
        }
    }

    /**
     * 从资源文件中获取图片
     *
     * @param resId 资源Id
     */
    public static void showResourseImage(int resId, ImageView img) {
        Glide.with(img).load(resId).into(img);
    }

    /**
     * 从本地路径获取图片
     *
     * @param path 本地图片路径
     */
    public static void showLocalImage(String path, ImageView img) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && path.startsWith("content://")) {
                Uri uri = Uri.parse(path);
                Glide.with(img).load(uri).into(img);
            } else {
                File file = new File(path);
                Glide.with(img).load(file.getPath()).into(img);
            }
        } catch (Exception e) {
        }
    }

    public static void showLocalCircleImage(String path, ImageView img) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && path.startsWith("content://")) {
                Uri uri = Uri.parse(path);
                // Same routing as showLocalImage, with the shared circle options applied.
                Glide.with(img).load(uri).apply(circleOptions).into(img);
            } else {
                File file = new File(path);
                Glide.with(img).load(file.getPath()).apply(circleOptions).into(img);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 从指定地址加载圆形图片（带token）
     *
     * @param imageUrl 加载图片地址
     */
    public static void showNetCircleImage(ImageView img, String imageUrl) {
        try {

            // The placeholder is reset before loading, and the default avatar is put back on the
            // empty-URL return and after the load call returns.
            circleOptions.placeholder(0);
            // An empty URL starts no load, so the view keeps whatever it showed before.
            if (TextUtils.isEmpty(imageUrl)) {
                circleOptions.placeholder(R.drawable.img_myaccount_default);
                return;
            }
            // The token is read at call time from SpUtils.CACHE and sent as "Bearer <token>" in
            // the Authorization header of this request only.
            GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"))
                    .build());

            Glide.with(img).load(glideUrl).centerCrop().apply(circleOptions).into(img);

            circleOptions.placeholder(R.drawable.img_myaccount_default);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从指定地址加载圆形图片（带token,带默认图）
     *
     * @param imageUrl 加载图片地址
     */
    public static void showNetCircleImage(ImageView img, Drawable defaultDrawable, String imageUrl) {
        try {
            // The caller's drawable becomes placeholder, error and fallback for this load. The
            // final statement, outside the try, puts the default avatar back on every path,
            // including the empty-URL return and a caught exception.
            circleOptions.placeholder(defaultDrawable).error(defaultDrawable).fallback(defaultDrawable);

            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"))
                    .build());

            Glide.with(img).load(glideUrl).centerCrop().apply(circleOptions).into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        circleOptions.placeholder(R.drawable.img_myaccount_default).error(R.drawable.img_myaccount_default).fallback(R.drawable.img_myaccount_default);
    }


    /**
     * 从指定输入流加载圆形图片
     */
    public static void showNetCircleImage(ImageView img, InputStream stream) {
        // The load starts inside an Observable subscribed on the main thread, because Glide
        // requires into() on a target to run there; the Observable itself never emits.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    // A null stream starts no load.
                    if (stream==null){
                        return;
                    }
                    // This Target logs the request lifecycle and hands the loaded drawable to img.
                    Glide.with(img).load(stream).apply(circleOptions).into(new Target<Drawable>() {

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            LogUtils.d("加载图片onLoadStarted=" + placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            LogUtils.d("加载图片onLoadFailed=" + errorDrawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            LogUtils.d("加载图片onResourceReady=" + resource.toString());
                            // This target is not a ViewTarget bound to img, so the loaded drawable
                            // has to be set on the view by hand.
                            img.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            LogUtils.d("加载图片onLoadCleared=" + placeholder);
                        }

                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {
                            LogUtils.d("加载图片=getSize=");
                            // Reporting SIZE_ORIGINAL makes Glide decode at the image's full size
                            // instead of waiting for a view measurement.
                            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {
                            LogUtils.d("加载图片=removeCallback=");
                        }

                        @Override
                        public void setRequest(@Nullable Request request) {
                            LogUtils.d("加载图片=setRequest=" + (request != null && request.isRunning()));
                        }

                        @Override
                        public Request getRequest() {
                            return null;
                        }

                        @Override
                        public void onStart() {
                            LogUtils.d("加载图片=onStart=");
                        }

                        @Override
                        public void onStop() {
                            LogUtils.d("加载图片=onStop=");
                        }

                        @Override
                        public void onDestroy() {
                            LogUtils.d("加载图片=onDestroy=");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    /**
     * 从指定地址加载圆形图片-----Target 加载
     *
     * @param imageUrl          加载图片地址
     * @param simpleTargetAsync 加载结果回调
     */
    public static void showNetCircleImage(String imageUrl, SimpleTarget<Drawable> simpleTargetAsync) {
        try {
            // Sends the same token header as the view overloads, but the request is bound to the
            // application context, so it follows no Activity lifecycle and the result goes only to
            // simpleTargetAsync.
            GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"))
                    .build());
            Glide.with(BaseApplication.getIns()).load(glideUrl).apply(circleOptions).into(simpleTargetAsync);
        } catch (Exception e) {
        }
    }

    /**
     * 异步 清除图片磁盘缓存
     */
    @SuppressLint("CheckResult")
    public static void clearImageDiskCache(Consumer<Object> successCallBack) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // clearDiskCache does disk I/O and must not run on the main thread, hence the io
                // scheduler; the callback then gets an empty string on the main thread as a signal
                // that clearing finished.
                Glide.get(BaseApplication.getIns()).clearDiskCache();
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(successCallBack);
    }

    /**
     * 在主线程清除图片内存缓存
     */
    @SuppressLint("CheckResult")
    public static void clearImageMemoryCache() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    //清理内存缓存(最好在UI线程中调用)
                    Glide.get(BaseApplication.getIns()).clearMemory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 判断图片是否已缓存(同步方式)
     *
     * @param imageUrl 要判断的图片地址
     */
    public static boolean getCacheFile(final String imageUrl) {
        boolean isCache = false;
        try {
            FutureTarget<File> fileFutureTarget = Glide.with(BaseApplication.getIns()).downloadOnly().load(imageUrl)
                    .apply(circleOptions.clone().onlyRetrieveFromCache(true)).submit();
            // get() blocks the calling thread until Glide finishes the lookup.
            File cacheFile = fileFutureTarget.get();
            if (cacheFile != null) {
                isCache = true;
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return isCache;
    }
}
