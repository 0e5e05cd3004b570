package com.galrivio.prime.utils.eventbus

import unnamed.a20

object EventBusUtils {
    /**
     * 发送某种类型的消息
     * @param t 要发送的数据
     * @param pushType 事件类型
     */
    fun <T> post(t: T, pushType: String) {
        val event = EventBusData<T>(t, pushType)
        a20.b().f(event)
    }

    /**
     * 进行注册
     * @param subscriber 需要注册的对象
     */
    fun register(subscriber: Any?) {
        val bus = a20.b()
        // Checked under the bus lock, so registering an already registered subscriber is skipped.
        val registered = synchronized(bus) { bus.b.containsKey(subscriber) }
        if (!registered) {
            a20.b().j(subscriber)
        }
    }

    /**
     * 进行注销
     * @param subscriber 需要注销的对象
     */
    fun unregister(subscriber: Any?) {
        val bus = a20.b()
        // Only registered subscribers are removed, so a repeated unregister does nothing.
        val registered = synchronized(bus) { bus.b.containsKey(subscriber) }
        if (registered) {
            a20.b().l(subscriber)
        }
    }

}
