/*
 * Wraps the default greenrobot EventBus. Post packs each value with its pushType into an
 * EventBusData, so subscribers receive that wrapper rather than the raw value.
 */
package com.galrivio.prime.utils.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    /**
     * 发送某种类型的消息
     * @param t 要发送的数据
     * @param pushType 事件类型
     */
    @JvmStatic
    fun <T> post(t: T, pushType: String) {
        val event = EventBusData<T>(t, pushType)
        EventBus.getDefault().post(event)
    }

    /**
     * 进行注册
     * @param subscriber 需要注册的对象
     */
    @JvmStatic
    fun register(subscriber: Any?) {
        // Because registration is checked first, registering the same subscriber again does
        // nothing.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 进行注销
     * @param subscriber 需要注销的对象
     */
    @JvmStatic
    fun unregister(subscriber: Any?) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

}
