/*
 * Resolves Resources from the top Activity, falling back to the Application, and wraps common
 * color, drawable and string lookups.
 */
package com.galrivio.prime.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.galrivio.prime.base.BaseApplication

object ResourcesUtils {
    /**
     * 获取正在显示的Activity的Resources
     * 如果为null  则返回Application的Resources
     * @return
     */
    val resources: Resources
        get() {
            // If no Activity is on top, the Application's resources are used instead.
            var resources = AppManager.appManager.topActivity?.resources
            if (resources == null) {
                resources = BaseApplication.instance.resources
            }
            return resources!!
        }

    val inflater: LayoutInflater
        get() = LayoutInflater.from(AppManager.appManager.currentActivity)

    fun getColor(colorId: Int): Int {
        return resources.getColor(colorId)
    }

    fun getDrawable(imageId: Int): Drawable {
        return resources.getDrawable(imageId, null)
    }

    fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    /**
     * The spread passes formatArgs into the resource's format placeholders, so "%1$s" is filled
     * from the first argument.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return resources.getString(resId, *formatArgs)
    }
}
