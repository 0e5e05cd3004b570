/*
 * Holds shared event type strings, such as the one for a sent message.
 */
package com.galrivio.prime.utils.eventbus

interface EventBusConfig {

    companion object{
        const val EVENT_SEND_MESSAGE_SUCCESS = "event_send_message_success"
    }
}
