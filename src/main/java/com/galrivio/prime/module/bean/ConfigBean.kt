/*
 * Groups the configuration: basic settings that are non-null, plus a service number and pay config
 * that may be null.
 */
package com.galrivio.prime.module.bean

data class ConfigBean(var basic: BasicBean, val service_number: ServiceNumber?, val pay: PayConfig?)
