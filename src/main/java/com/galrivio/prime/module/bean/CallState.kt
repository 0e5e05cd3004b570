/*
 * Lists the states a call can be in: none, outgoing, incoming or calling.
 */
package com.galrivio.prime.module.bean

enum class CallState {
    NONE, OUTGOING_CALL, INCOMING_CALL, CALLING
}
