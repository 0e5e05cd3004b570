/*
 * HTTP result type extending BaseHttpResult with a nullable AuthFailedDataBean payload.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.request.https.httpbean.BaseHttpResult

data class AuthFailedBean(var data: AuthFailedDataBean?) : BaseHttpResult()
