/*
 * Pairs a keyword and integer type with an optional contact or message result; all fields default,
 * so no-argument construction works.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.ContactItemEntity

data class SearchMessageResultBean(var type: Int = 0,
                              var keyword: String = "",
                              var contactItemEntity: ContactItemEntity? = null,
                              var messageItemViewBean: MessageItemViewBean? = null)
