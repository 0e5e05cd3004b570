/*
 * Holds an authentication status; status can be reassigned, status_describe cannot.
 */
package com.galrivio.prime.module.bean

data class authenticationEntity(var status:Int,val status_describe:String)
