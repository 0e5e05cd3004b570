/*
 * Pairs any payload with a pushType string so subscribers can tell events apart.
 */
package com.galrivio.prime.utils.eventbus

class EventBusData<T>(
    var data: T,
    var pushType: String
)
