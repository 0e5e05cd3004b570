/*
 * Gathers the app's screen navigation in one singleton: each method builds an Intent for a target
 * Activity class, a URI action or a system screen, and starts it. Methods with no caller argument
 * take the top activity from AppManager and return without starting anything when there is none,
 * some after logging. Bundles are copied into the Intent only when non-null. Result variants pass
 * a request code to startActivityForResult, and some variants finish the caller after starting.
 * Starts from the Application context add FLAG_ACTIVITY_NEW_TASK because there is no activity task
 * to join.
 */
package com.galrivio.prime.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.style.URLSpan

import androidx.fragment.app.Fragment

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.view.contact.activity.ContactDetailActivity

import kotlin.system.exitProcess

object SkipUtil {

    /**
     * When the stack is empty it logs the target's simple name and starts nothing.
     */
    fun skipActivity(to: Class<*>) {
        val topActivity = AppManager.appManager.topActivity
        if (topActivity == null){
            LogTools.e("由于当前栈里没有activity，跳转activity出现失败","activity name: ${to.simpleName}")
            return
        }
        val intent = Intent(topActivity, to)
        topActivity.startActivity(intent)
    }

    /**
     * Unlike the one-class form, this returns without logging when no activity is on top.
     */
    fun skipActivity(to: Class<*>, bundle: Bundle?) {
        val activity: Activity = AppManager.appManager.topActivity ?: return
        val intent = Intent(activity, to)

        if (null != bundle) {
            intent.putExtras(bundle)
        }
        activity.startActivity(intent)
    }

    /**
     * Differs from the previous overload by argument order and by logging when no top activity
     * exists.
     */
    fun skipActivity(bundle: Bundle?, to: Class<*>) {
        val topActivity = AppManager.appManager.topActivity
        if (topActivity == null){
            LogTools.e("由于当前栈里没有activity，跳转activity出现失败","activity name: ${to.simpleName}")
            return
        }
        val intent = Intent(topActivity, to)
        bundle?.let {
            intent.putExtras(bundle)
        }
        topActivity.startActivity(intent)
    }

    /**
     * Overloads that take an explicit caller skip the AppManager lookup and start from that
     * Activity's own context.
     */
    fun skipActivity(from: Activity, clazz: Class<*>?) {
        val intent = Intent(from, clazz)
        from.startActivity(intent)
    }

    fun skipActivity(from: Activity, clazz: Class<*>?, isKillThis: Boolean) {
        val intent = Intent(from, clazz)
        from.startActivity(intent)
        // finish() runs after startActivity, so the new screen is already requested when the
        // caller leaves the back stack.
        if (isKillThis) from.finish()
    }

    fun skipActivity(from: Activity, clazz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(from, clazz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        from.startActivity(intent)
    }

    /**
     * The system picks the handler from the action and URI, for example ACTION_VIEW with an http
     * URI.
     */
    fun skipActivity(action: String, uri: Uri) {
        val intent = Intent(action, uri)
        val topActivity = AppManager.appManager.topActivity
        if (topActivity == null) return
        topActivity.startActivity(intent)
    }

    fun skipActivity(from: Activity, clazz: Class<*>?, bundle: Bundle?, isKillThis: Boolean) {
        val intent = Intent(from, clazz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        from.startActivity(intent)
        if (isKillThis) {
            from.finish()
        }
    }

    /**
     * start a new task activity
     *
     * @param to 要跳转的目的Activity
     */
    fun skipNewTaskActivity(to: Class<*>) {
        // The Application context has no task, so NEW_TASK is required; CLEAR_TASK empties that
        // task so the target becomes its only activity.
        val mContext: Context = BaseApplication.context
        val intent = Intent(mContext, to)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(intent)
    }

    /**
     * 清除栈内所有Activity并重新启动应用入口页，然后结束当前进程
     */
    fun skipMainActivity() {
        // Finishing every tracked activity first lets the relaunched entry screen start alone in a
        // cleared task.
        AppManager.appManager.finishAllActivity()
        val intent: Intent? = BaseApplication.context.packageManager.getLaunchIntentForPackage(BaseApplication.context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        BaseApplication.instance.startActivity(intent)
        // exitProcess(1) ends this process right after the launch request, so no in-memory state
        // carries into the relaunched screen.
        exitProcess(1)
    }

    fun jumpUrlLinkPage(url:URLSpan) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.url))
            // The browser application id extra carries this app's package name.
            intent.putExtra("com.android.browser.application_id", getContext().packageName)

            // NEW_TASK is needed because getContext() returns the Application, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogTools.w("跳转到urk对应页面失败","失败原因: ${e.localizedMessage}")
        }

    }

    fun skipSyetemDialActivity(phoneNumber : String){
        LogTools.w("跳转到系统拨号页面")
        // ACTION_DIAL opens the dialer with the number filled in, so "123" becomes tel:123; the
        // user still has to place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}"))
        try {
            // With no top activity the ?. call skips the start entirely.
            AppManager.appManager.topActivity?.startActivity(intent)
        } catch (e: Exception) {
            LogTools.w("跳转到系统拨号页面失败","失败原因: ${e}")
        }
    }

    fun skipSystemMsgActivity(phoneNumber : String, msgContent: String = "") {
        LogTools.w("跳转到系统短信页面")
        // smsto: addresses the composer to the number, and sms_body fills in the text; the default
        // empty body leaves it blank.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phoneNumber}")).apply {
            putExtra("sms_body", msgContent)
        }
        try {
            AppManager.appManager.topActivity?.startActivity(intent)
        } catch (e: Exception) {
            LogTools.w("跳转到系统拨号页面失败","失败原因: ${e}")
        }
    }

    fun skipApplicationDetailsPage(){
        LogTools.w("跳转到应用信息页")
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI uses the top activity's package name; when no activity is on top, that
        // name is null.
        intent.data = Uri.fromParts("package", AppManager.appManager.topActivity?.packageName, null)
        try {
            AppManager.appManager.topActivity?.startActivity(intent)
        } catch (e: Exception) {
            LogTools.w("跳转到应用信息页面失败","失败原因: ${e}")
        }
    }

    fun skipContactDetailActivity(fragment:Fragment,from: Activity?,entity: ContactItemEntity, requestCode:Int){
        LogTools.w("跳转到联系人的详情页")
        val bundle = Bundle()
        // The entity is passed as JSON under the key ContactItemEntity, so the receiving side
        // needs that same key to read it back.
        bundle.putString("ContactItemEntity", JSONUtils.objectToJson(entity))
        val intent = Intent(from, ContactDetailActivity::class.java)
        intent.putExtras(bundle)
        try {
            // Starting through the fragment sends the result to the fragment's onActivityResult
            // with requestCode; from only serves as the Intent's context.
            fragment.startActivityForResult(intent,requestCode)
        } catch (e: Exception) {
            LogTools.w("跳转到联系人的详情页失败","失败原因: ${e}")
        }
    }



    fun skipActivityForResult(from: Activity, to: Class<*>, bundle: Bundle?, isKillThis: Boolean, requestCode: Int) {
        val intent = Intent(from, to)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        // When isKillThis is true, the caller finishes right away, so the result for requestCode
        // has no live caller to return to.
        from.startActivityForResult(intent, requestCode)
        if (isKillThis) {
            from.finish()
        }
    }

    fun skipActivityForResult(from: Activity, to: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(from, to)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        from.startActivityForResult(intent, requestCode)
    }


    fun skipActivityForResult(
        from: Activity,
        activity: Class<*>?,
        requestCode: Int
    ) {
        val intent = Intent(from, activity)
        from.startActivityForResult(intent, requestCode)
    }


    fun skipActivityForResult(
        to: Class<*>,
        requestCode: Int
    ) {
        // Results go to whatever activity is on top; with none, nothing starts.
        val mActivity = AppManager.appManager.topActivity ?: return
        val intent = Intent(mActivity, to)
        mActivity.startActivityForResult(intent, requestCode)
    }

    fun skipActivityForResult(
        to: Class<*>,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val mActivity = AppManager.appManager.topActivity ?: return
        val intent = Intent(mActivity, to)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        mActivity.startActivityForResult(intent, requestCode)
    }

    /**
     * activity only supplies the Intent's context and may be null; the fragment starts the target
     * from its host.
     */
    fun fragment2Activity(fragment: Fragment,activity: Activity?, clazz: Class<*>?,bundle: Bundle?) {
        val intent = Intent(activity, clazz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        fragment.startActivity(intent)
    }

    fun fragment2ActivityForResult(fragment: Fragment,activity: Activity?, clazz: Class<*>?,bundle: Bundle?,requestCode: Int) {
        val intent = Intent(activity, clazz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        // The result is delivered to the fragment rather than to the host activity.
        fragment.startActivityForResult(intent,requestCode)
    }

    fun fragment2ActivityForResult(fragment: Fragment,activity: Activity?, clazz: Class<*>?,requestCode: Int) {
        fragment.startActivityForResult(Intent(activity, clazz),requestCode)
    }

    /**
     * Returns the Application instance, used for starts that have no activity context.
     */
    fun getContext(): Context {
        return BaseApplication.instance
    }

}
