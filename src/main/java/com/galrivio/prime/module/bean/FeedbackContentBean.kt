package com.galrivio.prime.module.bean

/**
 * All four fields are required strings; problem_time is kept unparsed here.
 */
data class FeedbackContentBean(
    val problem_time: String,//问题发生的时间
    val fb_type: String,//反馈类型
    val fb_content: String,//反馈内容
    val fb_contact: String//反馈联系方式
)
