package com.galrivio.prime.module.bean

import com.solranex.state.AJCallState
import com.solranex.state.AJGlobalState
import com.solranex.state.AJRegistrationState

/**
 * sip 初始化、注册、通话 状态
 */

data class SipStateBean(val initState: AJGlobalState? = null, var registrationState: AJRegistrationState? = null,
                        var callState:AJCallState? = null,var timeOut:Boolean=false) {}
