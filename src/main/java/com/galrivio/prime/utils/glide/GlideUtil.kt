/*
 * Wraps Glide image loading for ImageViews and fragments, and clears Glide's disk and memory
 * caches through RxJava. The network loaders read a token from SpUtils.CACHE and send it as a
 * Bearer Authorization header through GlideUrl and LazyHeaders. When such a load fails for a URL
 * containing Constant.M_ID, they store the current minute count under "user_pictime". The local
 * and resource loaders mostly return early on a null view and swallow exceptions, so a failed call
 * leaves the view as it was. getImageResource downloads the original file, reads its header and
 * hands GIFs back under a ".gif" name. The only state kept here is the shared requestOptions, plus
 * the token written to SettingRootViewModel by two loaders.
 */
package com.galrivio.prime.utils.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.setting.viewModel.SettingRootViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.subscribeNulls
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream

/**
 * Glide工具类
 *
 */
object GlideUtil {

    /**
     * Shared by messageNetCircleImage, showNetCircleImage and showNetRadius22Image: the default
     * avatar serves as placeholder, error and fallback image, and those targets shape the final
     * bitmap themselves in onResourceReady.
     */
    private val requestOptions = RequestOptions.circleCropTransform().placeholder(R.drawable.img_myaccount_default)
        .error(R.drawable.img_myaccount_default).fallback(R.drawable.img_myaccount_default).centerCrop()

    /**
     * 清除图片磁盘缓存
     *
     * @param consumer
     */
    @SuppressLint("CheckResult")
    fun clearImageDiskCache(consumer: Consumer<Any>? = null) {
        // Glide only allows clearDiskCache off the main thread, so the work is subscribed on the
        // io scheduler and the result is observed on the main thread.
        Observable.create<Any> { emitter ->
            //在子线程中执行清除缓存的任务
            Glide.get(BaseApplication.instance).clearDiskCache()
            // The empty string is only a completion signal; it is emitted once after clearing
            // returns, and onComplete is never called.
            emitter.onNext("")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNulls(consumer)
    }

    /**
     * 清除图片内存缓存
     *
     * @param consumer
     */
    @SuppressLint("CheckResult")
    fun clearImageMemoryCache(consumer: Consumer<Any>) {
        // Glide requires clearMemory on the main thread, so both subscribeOn and observeOn use the
        // main thread scheduler.
        Observable.create<Any> {
            //"Glide" -> "clearMemoryCache需要在UI线程中执行"
            try {
                Glide.get(BaseApplication.instance).clearMemory()
            } catch (e: Exception) {
                // A failure is only logged; the consumer still receives true on the next step, so
                // callers cannot tell success from failure.
                e.printStackTrace()
            }
            it.onNext(true)
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    /**
     * 获取大图
     *
     * @param resource  图片地址
     * @param onSuccess 成功回调
     * @param onFail    失败回调
     */
    fun getImageResource(
        context: Context, resource: Any, onSuccess: (imgFile: File, mimeType: String) -> Unit, onFail: () -> Unit
    ) {
        // This try covers only the synchronous setup of the request; the target callbacks run
        // later and are outside it.
        try {
            Glide.with(context).downloadOnly()
                .load(resource).centerCrop().into(object : SimpleTarget<File>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onFail()
                    }

                    override fun onResourceReady(
                        resource: File, transition: Transition<in File>?
                    ) {
                        // ImageHeaderParser sniffs the format from the file's leading bytes, and
                        // use closes the stream even if getType throws.
                        val imageType = FileInputStream(resource).use { ImageHeaderParser.getType(it) }

                        //gif文件改为.gif后缀
                        if (imageType == ImageHeaderParser.ImageType.GIF) {
                            // Builds the copy in the same directory, replacing ".0" in the name,
                            // so a cached file named "ab12.0" becomes "ab12.gif".
                            val newFile = File(
                                "${resource.parent}${File.separator}" + resource.name.replace(
                                    ".0", ".gif"
                                )
                            )
                            // Copying rather than renaming leaves Glide's cached entry in place;
                            // overwrite replaces a copy made by an earlier call, and any IO
                            // failure turns into null.
                            val gifFile = runCatching { resource.copyTo(newFile, overwrite = true) }.getOrNull()
                            if (gifFile == null) {
                                onFail()
                                return
                            }
                            onSuccess.invoke(
                                gifFile, ImageHeaderParser.getMimeType(imageType)
                            )
                        } else {
                            // Non-GIF files are passed back under their cached name, with only the
                            // MIME type telling their format.
                            onSuccess.invoke(
                                resource, ImageHeaderParser.getMimeType(imageType)
                            )
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 联系人头像
     *
     * @param fragment
     * @param imageView 消息头像
     * @param s         网络图片地址
     */
    @SuppressLint("CheckResult") fun messageNetCircleImage(
        fragment: Fragment, imageView: ImageView, s: String
    ) {
        try {
            // A missing token becomes an empty string, so the request is still sent with the
            // header built from it.
            val tempToken = SpUtils.CACHE.getString("token") ?: ""

            val headers: LazyHeaders? =
                LazyHeaders.Builder().addHeader("Authorization", "Bearer $tempToken").build()

            // GlideUrl carries the headers, but its cache key is the URL string alone, so a
            // changed token does not cause a cached image to be fetched again.
            val glideUrl = GlideUrl(s, headers)
            // Binding to the fragment ties the request to its lifecycle, so it is paused or
            // cleared with the fragment.
            Glide.with(fragment).asBitmap().load(glideUrl).apply(requestOptions).centerCrop()
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Only failed loads of URLs containing Constant.M_ID are recorded; the
                        // value is whole minutes since the epoch, so 125,000 ms is stored as 2.
                        if (s.contains(Constant.M_ID)) {
                            SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis() / 1000 / 60)
                        }
                        // The parent shows the error drawable from requestOptions, which is the
                        // default avatar.
                        super.onLoadFailed(errorDrawable)
                    }

                    // Overriding this replaces the target's default setResource, so the bitmap is
                    // wrapped in a RoundedBitmapDrawable that isCircular clips to a circle.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(imageView.resources, resource)
                        circularBitmapDrawable.isCircular = true
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载Bitmap图片
     */
    fun showBitmap(imageView: ImageView?, sourceUrl: Int) {
        // A null view is ignored; in the try below, the Int is loaded as a resource id and any
        // exception is discarded without logging.
        if (imageView == null) {
            return
        }
        try {
            Glide.with(imageView).asBitmap().load(sourceUrl).centerCrop().into(imageView)
        } catch (e: Exception) {
        }
    }

    /**************************加载图片(角标已读)*************************/
    fun showCornerImage(imageView: ImageView?, radius: Int, resource: Any) {
        if (imageView == null) {
            return
        }
        try {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image;
            // radius is in pixels, and a null resource shows the fallback drawable.
            Glide.with(imageView).asDrawable().load(resource)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                .placeholder(ColorDrawable(imageView.context.getColor(R.color.color33000000)))
                .error(R.drawable.icon_mms_broken).fallback(R.drawable.icon_mms_broken).into(imageView)
        } catch (e: Exception) {
        }
    }

    /**************************加载gif****************************/
    fun showGif(imageView: ImageView?, gifLevel: Int) {
        if (imageView == null) {
            return
        }
        try {
            // asGif decodes the resource only as a GIF, so a non-GIF resource fails to load.
            Glide.with(imageView).asGif().load(gifLevel).centerCrop().into(imageView)
        } catch (e: Exception) {
        }
    }

    /**************************加载本地图片********************************/
    fun showImage(imageView: ImageView?, resource: Any, defalutRes: Int = R.color.color33000000) {
        if (imageView == null) {
            return
        }
        try {
            // defalutRes must be a color resource, because it is resolved with getColor; any other
            // id throws inside the try and nothing is loaded.
            Glide.with(imageView).asDrawable().load(resource)
                .placeholder(ColorDrawable(imageView.context.getColor(defalutRes)))
                .error(R.drawable.icon_mms_broken).fallback(R.drawable.icon_mms_broken).into(imageView)
        } catch (e: Exception) {
        }
    }

    /**************************加载本地圆形图片********************************/
    fun showLocalCircleImage(picUrl: String, imageView: ImageView?) {
        try {
            // A local options object without the centerCrop that the shared field adds, so only
            // the circle crop is applied.
            val requestOptions =
                RequestOptions.circleCropTransform().placeholder(R.drawable.img_myaccount_default)
                    .error(R.drawable.img_myaccount_default).fallback(R.drawable.img_myaccount_default)

            val uri = Uri.parse(picUrl)

            // A null view makes the !! throw, which the catch below swallows, so a null view
            // simply does nothing.
            Glide.with(imageView!!).asDrawable().load(uri).apply(requestOptions).into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * 显示本地图片
     *
     * @param picUrl    图片地址
     * @param imageView 展示图片view
     */
    fun showLocalImage(picUrl: Uri, imageView: ImageView?) {
        if (imageView == null) {
            return
        }
        try {
            Glide.with(imageView).asDrawable().load(picUrl).centerCrop().into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * This method has no try, so a load setup error reaches the caller.
     */
    fun showNTimesGif(view: ImageView, gifRes: Int, playCount: Int) {
        // Skipping the memory cache makes each call decode a fresh drawable, so the loop count set
        // below is not applied to a cached one.
        Glide.with(view).asDrawable().load(gifRes).apply(RequestOptions().skipMemoryCache(true))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide run its normal error handling on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    try {
                        // A resource that is not a GifDrawable makes the cast throw, which is only
                        // logged; the image is still shown with its default looping.
                        val gifDrawable = resource as GifDrawable
                        // With playCount 3, the GIF plays three times and then stops.
                        gifDrawable.setLoopCount(playCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning false lets Glide still put the drawable into the view.
                    return false
                }
            }).into(view)
    }

    /**
     * 显示设置页网络头像
     *
     * @param imageView
     * @param s  网络图片地址
     */
    @SuppressLint("CheckResult") fun showNetCircleImage(imageView: ImageView, s: String) {
        try {
            val tempToken = SpUtils.CACHE.getString("token") ?: ""
            // Besides building the header, this also stores the token in
            // SettingRootViewModel.token.
            SettingRootViewModel.token = tempToken
            val headers: LazyHeaders? =
                LazyHeaders.Builder().addHeader("Authorization", "Bearer $tempToken").build()

            val glideUrl = GlideUrl(s, headers)
            Glide.with(imageView).asBitmap().apply(requestOptions).load(glideUrl).centerCrop()
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {

                        if (s.contains(Constant.M_ID)) {
                            SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis() / 1000 / 60)
                        }

                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(imageView.resources, resource)
                        circularBitmapDrawable.isCircular = true
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示网络圆角图片
     *
     * @param imageView
     * @param s  网络图片地址
     */
    @SuppressLint("CheckResult") fun showNetRadius22Image(imageView: ImageView, s: String) {
        try {
            val tempToken = SpUtils.CACHE.getString("token") ?: ""
            // Same as showNetCircleImage, the token is also stored in SettingRootViewModel.token.
            SettingRootViewModel.token = tempToken
            val headers: LazyHeaders? =
                LazyHeaders.Builder().addHeader("Authorization", "Bearer $tempToken").build()

            val glideUrl = GlideUrl(s, headers)
            Glide.with(imageView).asBitmap().apply(requestOptions).load(glideUrl).centerCrop().into(object : BitmapImageViewTarget(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {

                    if (s.contains(Constant.M_ID)) {
                        SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis() / 1000 / 60)
                    }

                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(imageView.resources, resource)
                    // Instead of a circle, the shared circle-crop options are followed by a corner
                    // radius of 22 dp, converted to pixels by DeviceUtil.dip2px.
                    circularBitmapDrawable.cornerRadius = DeviceUtil.dip2px(22f).toFloat()
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 显示资源图片
     *
     * @param resId  资源id
     */
    @SuppressLint("CheckResult") fun showResourseImage(resId: Int, imageView: ImageView?) {

        // There is no try here, so a null imageView makes the !! throw to the caller.
        Glide.with(imageView!!).asDrawable().load(resId).centerCrop().into(imageView)
    }

    /**
     * 显示网络头像
     *
     * @param imageView
     * @param s  网络图片地址
     */
    @SuppressLint("CheckResult") fun showNetImage(imageView: ImageView, s: String, resId: Int = 0) {
        try {
            // An empty URL returns before any request, so the view keeps whatever it showed
            // before.
            if (TextUtils.isEmpty(s)) {
                return
            }

            // A resId of 0 means no placeholder or error image; any other id serves as both.
            val requestOptions = if (resId != 0) {
                RequestOptions().placeholder(resId).error(resId)
            } else RequestOptions()

            val tempToken = SpUtils.CACHE.getString("token") ?: ""

            val headers: LazyHeaders? =
                LazyHeaders.Builder().addHeader("Authorization", "Bearer $tempToken").build()

            val glideUrl = GlideUrl(s, headers)
            Glide.with(imageView).asBitmap().load(glideUrl).apply(requestOptions).centerCrop().into(object : BitmapImageViewTarget(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {

                    if (s.contains(Constant.M_ID)) {
                        SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis() / 1000 / 60)
                    }

                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap is set as is, with no circle or rounding, unlike the other
                    // network loaders.
                    imageView.setImageBitmap(resource)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
