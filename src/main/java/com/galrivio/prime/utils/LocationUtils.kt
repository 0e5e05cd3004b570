/*
 * Gets the device position once and passes it on as text. It prefers the network provider when
 * that is enabled, else GPS; if neither is enabled, a dialog either opens the system location
 * settings or posts an empty string. getLocation needs fine or background location permission and
 * tries cached last-known fixes before listening, while getCurrentLocation skips the cache and
 * registers listeners on up to two providers. The two shared listener fields race, and the first
 * fix to arrive cancels the other listener. Every fix ends in getLocationAddress, which
 * reverse-geocodes in a coroutine, stores the result through SpUtils and posts it on
 * SuperLiveDataManager.getLocation.
 */
package com.galrivio.prime.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.CommonDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

object LocationUtils {
    /**
     * Assigned at the start of getCurrentLocation and in getLocation's permitted branch.
     * MyLocationListener reads it, and listeners are only created after one of those assignments,
     * so it is initialised by the time they use it.
     */
    private lateinit var locationManager: LocationManager

    /**
     * Listener on the primary provider, which is network if enabled, else GPS. Each registration
     * path removes and nulls the old one first, so repeated calls leave at most one registration
     * from this field.
     */
    private var firstListener: MyLocationListener? = null

    /**
     * Listener on the alternate provider chosen as tempProvider. It races firstListener, and
     * whichever receives a fix first removes the other.
     */
    private var secondListener: MyLocationListener? = null

    //获取当前位置
    fun getCurrentLocation(context: Context) {
        // There is no permission check here: a missing grant surfaces as the SecurityException
        // caught below, which posts an empty string.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取可用的位置提供器
        val providerList: List<String> = locationManager.getProviders(true)
        //如果是网络
        val locationProvider: String = if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            // Network wins when both are enabled, e.g. enabled providers [passive, gps, network]
            // give network here and gps as tempProvider below.
            LocationManager.NETWORK_PROVIDER
            //如果是GPS
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            LocationManager.GPS_PROVIDER
        }else{
            // Neither provider is enabled, so the method logs, records an event and asks the user
            // to turn location on. It returns without registering anything, so the only result on
            // this path comes from the dialog buttons.
            LogTools.d("录音获取当前位置-获取经纬度没有打开gps")
            //事件记录
            IMetisUtil.recordEvent("record_position", "录音获取当前位置-获取经纬度没有打开gps", mutableMapOf(), true, EVENT_LEVEL.INFO)
            val myCustomDialog = CommonDialog(context, false)
            myCustomDialog.tvClickTop!!.background = ContextCompat.getDrawable(context, R.drawable.bg_blue_btn)
            myCustomDialog.tvClickTop!!.setTextColor(Color.WHITE)
            myCustomDialog.tvClickBottom!!.setTextColor(Color.BLACK)
            myCustomDialog.setTitle(context.getString(R.string.gps_permission_title))
                .setContent(context.getString(R.string.recording_location_content))
                .setTitleIcon(R.mipmap.icon_open_gps)
                .setCancelable(true)
                .setTopTextAndListener(context.getString(R.string.gps_permission_allow)) { v ->
                    onEnableGpsCurrentLocationClick(context, myCustomDialog, v)
                }
                .setBottomTextAndListener(context.getString(R.string.gps_permission_cancle)) { v ->
                    onDenyGpsCurrentLocationClick(myCustomDialog, v)
                }
                .show()
            return
        }
        // 移除之前的监听器
        firstListener?.let {
            // removeUpdates runs before the reference is replaced, so a second call does not leave
            // the previous listener registered and able to post a second result.
            locationManager.removeUpdates(it)
            firstListener = null
        }
        try {
            // 注册位置更新监听器-获取精确的当前位置信息

            firstListener = MyLocationListener()
            // Updates come at most every 3000 ms or 1 m of movement, but the listener unregisters
            // itself after its first fix.
            locationManager.requestLocationUpdates(
                locationProvider,
                3000,
                1f,
                firstListener!!
            )

            // Picks the other provider when it is also enabled. With only one provider enabled,
            // both listeners end up on the same provider and the earlier fix still wins.
            val tempProvider = when {
                locationProvider == LocationManager.NETWORK_PROVIDER && providerList.contains(LocationManager.GPS_PROVIDER) -> {
                    // 相同时，尝试使用另一个位置提供者
                    LocationManager.GPS_PROVIDER
                }

                locationProvider == LocationManager.GPS_PROVIDER && providerList.contains(
                    LocationManager.NETWORK_PROVIDER
                ) -> {
                    LocationManager.NETWORK_PROVIDER
                }

                else -> {
                    locationProvider // 保持原样
                }
            }
            // 移除之前的监听器
            secondListener?.let {
                locationManager.removeUpdates(it)
                secondListener = null
            }
            secondListener = MyLocationListener()
            locationManager.requestLocationUpdates(
                tempProvider,
                3000,
                1f,
                secondListener!!
            )

        } catch (e: SecurityException) {
            LogTools.d("监听到位置变化requestLocationUpdates 异常")
            // The empty string is the same signal the deny button sends, so observers see a
            // security failure as no location.
            SuperLiveDataManager.getLocation.postOneOff("")
        }
    }

    //首选获取位置的方法
    fun getLocation(context: Context) {
        //gps位置权限判断
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //没有得到位置权限
            LogTools.d("记录位置-获取经纬度没有位置权限")
            //事件记录
            IMetisUtil.recordEvent("record_position", "记录位置-获取经纬度没有位置权限", mutableMapOf(), true, EVENT_LEVEL.INFO)
        } else {
            //获取系统的位置服务
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //获取可用的位置提供器
            val providerList: List<String> = locationManager.getProviders(true)
            //如果是网络
            val locationProvider: String = if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                LocationManager.NETWORK_PROVIDER
                //如果是GPS
            } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                LocationManager.GPS_PROVIDER
            } else {
                // Same dialog as in getCurrentLocation, but with gps_permission_content as its
                // text and with handlers that differ only in their logged text.
                LogTools.d("记录位置-获取经纬度没有打开gps")
                //事件记录
                IMetisUtil.recordEvent("record_position", "记录位置-获取经纬度没有打开gps", mutableMapOf(), true, EVENT_LEVEL.INFO)
                val myCustomDialog = CommonDialog(context, false)
                myCustomDialog.tvClickTop!!.background = ContextCompat.getDrawable(context, R.drawable.bg_blue_btn)
                myCustomDialog.tvClickTop!!.setTextColor(Color.WHITE)
                myCustomDialog.tvClickBottom!!.setTextColor(Color.BLACK)
                myCustomDialog.setTitle(context.getString(R.string.gps_permission_title))
                    .setContent(context.getString(R.string.gps_permission_content))
                    .setTitleIcon(R.mipmap.icon_open_gps)
                    .setCancelable(true)
                    .setTopTextAndListener(context.getString(R.string.gps_permission_allow)) { v ->
                        onEnableGpsClick(context, myCustomDialog, v)
                    }
                    .setBottomTextAndListener(context.getString(R.string.gps_permission_cancle)) { v ->
                        onDenyGpsClick(myCustomDialog, v)
                    }
                    .show()
                return
            }
            //获取最后一次的位置信息
            val location: Location? = locationManager.getLastKnownLocation(locationProvider)
            //当能够获取到最后一次的地址信息时：
            if (location != null) {
                // A cached fix is used at once, and no fresh fix is requested on this path, so the
                // reported position may be old.
                LogTools.d("记录位置-获取位置","上次位置==" + location)
                //事件记录
                IMetisUtil.recordEvent(
                    "record_position",
                    "记录位置-获取位置",
                    mutableMapOf(
                        "位置提供者" to locationProvider,
                        "上次位置" to location
                    ),
                    true,
                    EVENT_LEVEL.INFO
                )
                // Resolves straight from the cached fix; the listener fields are left untouched
                // here.
                getLocationAddress(context, location)
            } else {
                // 当程序第一次运行，获取不到最后一次位置时就注册位置变化的监听器
                // 移除之前的监听器
                firstListener?.let {
                    locationManager.removeUpdates(it)
                    firstListener = null
                }
                // Only reached when the primary provider has no cached fix.
                firstListener=MyLocationListener()
                locationManager.requestLocationUpdates(
                    locationProvider,  // 监听的位置提供器
                    3000,  // 触发位置更新的最小时间间隔（毫秒）
                    1f,  // 触发位置更新的最小距离（米）
                    firstListener!!
                )
                //事件记录
                LogTools.d("记录位置-首次获取位置提供者，没有上次位置，开启位置监听 位置提供者==$locationProvider")
                IMetisUtil.recordEvent(
                    "record_position",
                    "记录位置-首次获取位置提供者，没有上次位置，开启位置监听 位置提供者==$locationProvider",
                    mutableMapOf(),
                    true,
                    EVENT_LEVEL.INFO,
                )

                // Same alternate-provider choice as in getCurrentLocation. Here it is used first
                // to read another cached fix, and a second listener is the fallback.
                val tempProvider = when {
                    locationProvider == LocationManager.NETWORK_PROVIDER && providerList.contains(LocationManager.GPS_PROVIDER) -> {
                        // 相同时，尝试使用另一个位置提供者
                        LocationManager.GPS_PROVIDER
                    }

                    locationProvider == LocationManager.GPS_PROVIDER && providerList.contains(
                        LocationManager.NETWORK_PROVIDER
                    ) -> {
                        LocationManager.NETWORK_PROVIDER
                    }

                    else -> {
                        locationProvider // 保持原样
                    }
                }

                //得到别的类型位置上次位置
                locationManager.getLastKnownLocation(tempProvider)?.run {
                    //事件记录
                    LogTools.d("记录位置-获取位置","使用另一个provider获取上次位置==" + this)
                    //事件记录
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-使用另一个provider获取上次位置",
                        mutableMapOf(
                            "位置提供者" to tempProvider,
                            "上次位置" to this
                        ),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    // firstListener is removed on this path, so only this fix resolves and posts
                    // an address.
                    firstListener?.let {
                        locationManager.removeUpdates(it)
                        firstListener = null
                    }
                    getLocationAddress(context, this)
                } ?: run {
                    // 移除之前的监听器
                    secondListener?.let {
                        locationManager.removeUpdates(it)
                        secondListener = null
                    }
                    // Neither provider had a cached fix, so both listeners now run and the first
                    // update wins, as in getCurrentLocation.
                    secondListener=MyLocationListener()
                    locationManager.requestLocationUpdates(
                        tempProvider,  // 监听的位置提供器
                        3000,  // 触发位置更新的最小时间间隔（毫秒）
                        1f,  // 触发位置更新的最小距离（米）
                        secondListener!!
                    )
                    //事件记录
                    LogTools.d("记录位置-首次获取位置提供者，没有上次位置，开启位置监听 位置提供者==$tempProvider")
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-首次获取位置提供者，没有上次位置，开启位置监听 位置提供者==$tempProvider",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO,
                    )
                }
            }
        }
    }

    class MyLocationListener : LocationListenerCompat {
        /**
         * Runs on the first fix. It cancels the rival listener, resolves the address and then
         * unregisters itself, so each listener delivers one fix.
         */
        override fun onLocationChanged(location: Location) {
            LogTools.d("记录位置-监听到位置变化")
            //事件记录
            IMetisUtil.recordEvent("record_position", "记录位置-监听到位置变化", mutableMapOf(
                "最新位置" to location
            ), true, EVENT_LEVEL.INFO)
            // 当位置发生变化时，触发此方法，参数 location 包含了最新的位置信息
            if (this==firstListener){
                //移除另一个位置监听器
                secondListener?.let { locationManager.removeUpdates(it) }
            }else if (this== secondListener){
                //移除另一个位置监听器
                firstListener?.let { locationManager.removeUpdates(it) }
            }
            // Uses BaseApplication.context because the listener keeps no reference to the context
            // passed by the caller that created it.
            getLocationAddress(BaseApplication.context, location)
            //移除位置监听器
            locationManager.removeUpdates(this)

        }

        /**
         * These overrides only call the defaults and add no behaviour, so a provider being
         * disabled does not end the wait for a fix.
         */
        override fun onProviderEnabled(provider: String) {
            // 当位置提供者启用时，触发此方法
            super.onProviderEnabled(provider)
        }

        override fun onProviderDisabled(provider: String) {
            // 当位置提供者禁用时，触发此方法
            super.onProviderDisabled(provider)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
            // 当位置提供者状态发生变化时，触发此方法
            super.onStatusChanged(provider, status, extras)
        }
    }

    //获取 地址
    fun getLocationAddress(context: Context, location: Location) {
        // 通过Geocoder获取城市
        GlobalScope.launch {
            // Uses the English locale, so countryName and the area names come back in English
            // whatever the device language.
            val geocoder = Geocoder(context, Locale.ENGLISH) // 设置地址为英文
            try {
                // This lookup blocks, hence the coroutine. A maxResults of 1 means at most one
                // Address, so the loop below posts at most once.
                val list: List<Address>? = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude, 1
                )
                // 循环打印地址信息
                if (list != null) {
                    for (hit in list) {
                        LogTools.d("记录位置-获取到详细位置信息","详细数据  国家==" + hit?.countryName + "  数据==" + hit)

                        //事件记录
                        IMetisUtil.recordEvent(
                            "record_position",
                            "记录位置-获取到详细位置信息",
                            mutableMapOf(
                                "国家" to hit?.countryName,
                                "省" to hit?.adminArea,
                                "数据" to hit
                            ),
                            true,
                            EVENT_LEVEL.INFO
                        )

                        // 获取最为详细的地址，包括国家、省、市、区
                        val address1 = (hit.subLocality
                                + "/" + hit.locality
                                + "/" + hit.adminArea
                                + "/" + hit.countryName)
                            .replace("null/", "");
                        // address1 joins subLocality/locality/adminArea/countryName, and Kotlin
                        // renders a null part as the text null. replace drops every "null/"
                        // segment, e.g. Pudong/null/Shanghai/China becomes Pudong/Shanghai/China.
                        LogTools.d("记录位置---->" + hit.getAddressLine(0) + "\n"
                                + "+---->sub  " + address1);
                        // LASTING keeps the readable address, while last_country goes to CACHE
                        // instead.
                        SpUtils.LASTING.putStringAsync("last_country_details_info",address1)
                        SpUtils.CACHE.putString("last_country",hit?.countryName)
                        // The result format is lat,lon,country, e.g. 31.2,121.5,China. The
                        // empty-result and error cases post the same shape with nothing after the
                        // last comma.
                        SuperLiveDataManager.getLocation.postOneOff("${location.latitude},${location.longitude},${hit?.countryName}")

                    }
                }
                // For an empty list, the coordinates are stored in place of an address and posted
                // with an empty country, e.g. 31.2,121.5,. A null list matches neither branch, so
                // nothing is stored or posted.
                if (list!=null &&list.size==0){
                    //事件记录
                    LogTools.d("记录位置-没有解析到位置信息")
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-没有解析到位置信息",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO,
                    )
                    SpUtils.LASTING.putStringAsync("last_country_details_info","${location.latitude},${location.longitude}")
                    SuperLiveDataManager.getLocation.postOneOff("${location.latitude},${location.longitude},")
                }
            } catch (e: Exception) {
                //事件记录
                LogTools.d("记录位置-解析位置出错")
                // Any exception from the lookup, such as Geocoder's IOException when its service
                // is unreachable, falls back to storing and posting bare coordinates, as in the
                // empty-list case.
                IMetisUtil.recordEvent(
                    "record_position",
                    "记录位置-解析位置出错",
                    mutableMapOf(
                        "error" to e.message,
                    ),
                    true,
                    EVENT_LEVEL.INFO
                )

                SpUtils.LASTING.putStringAsync("last_country_details_info","${location.latitude},${location.longitude}")
                SuperLiveDataManager.getLocation.postOneOff("${location.latitude},${location.longitude},")
            }
        }
    }

    /**
     * Opens the system location settings. This method itself posts no result, so a position only
     * follows from a later call to getLocation.
     */
    private fun onEnableGpsClick(context: Context, myCustomDialog: CommonDialog, v: View?) {
        LogTools.d("记录位置-gps提醒弹窗选择去设置")
        //事件记录
        IMetisUtil.recordEvent("record_position", "记录位置-gps提醒弹窗选择去设置", mutableMapOf(), true, EVENT_LEVEL.INFO)
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        myCustomDialog.dismiss()
    }

    /**
     * Dismisses the dialog first, then posts an empty string, so observers receive a result with
     * no coordinates.
     */
    private fun onDenyGpsClick(myCustomDialog: CommonDialog, v: View?) {
        myCustomDialog.dismiss()
        //事件记录
        LogTools.d("记录位置-gps提醒弹窗选择拒绝")
        IMetisUtil.recordEvent("record_position", "记录位置-gps提醒弹窗选择拒绝", mutableMapOf(), true, EVENT_LEVEL.INFO)
        //通知全局录音传空的经纬度
        SuperLiveDataManager.getLocation.postOneOff("")

    }

    /**
     * Same as onDenyGpsClick except for the logged text; it is used by the getCurrentLocation
     * dialog.
     */
    private fun onDenyGpsCurrentLocationClick(myCustomDialog: CommonDialog, v: View?) {
        myCustomDialog.dismiss()
        //事件记录
        LogTools.d("录音获取当前位置-gps提醒弹窗选择拒绝")
        IMetisUtil.recordEvent("record_position", "录音获取当前位置-gps提醒弹窗选择拒绝", mutableMapOf(), true, EVENT_LEVEL.INFO)
        //通知全局录音传空的经纬度
        SuperLiveDataManager.getLocation.postOneOff("")

    }

    /**
     * Counterpart of onEnableGpsClick for the getCurrentLocation dialog; only the logged text
     * differs.
     */
    private fun onEnableGpsCurrentLocationClick(
        context: Context,
        myCustomDialog: CommonDialog,
        v: View?,
    ) {
        LogTools.d("录音获取当前位置-gps提醒弹窗选择去设置")
        //事件记录
        IMetisUtil.recordEvent("record_position", "录音获取当前位置-gps提醒弹窗选择去设置", mutableMapOf(), true, EVENT_LEVEL.INFO)
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        myCustomDialog.dismiss()
    }
}
