/*
 * Holds a default resource id with background and text color strings.
 */
package com.galrivio.prime.module.bean

data class MessageItemFaceBean(var defaultSrc:Int,var  bgColor:String,var  textColor:String)
