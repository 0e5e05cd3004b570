/*
 * Mutable container whose every part (device info, error, text, time, message) defaults to null.
 */
package com.galrivio.prime.utils.imetis.entity

data class IMetisBean(
        var iMetisDeviceInfo: IMetisDeviceInfo? = null,
        var iMetisError: IMetisError? = null,
        var Info: String? = null,
        var timeInfo: IMetisTimeInfo? = null,
        var infoMsg: IMetisInfoMsg? = null
)
