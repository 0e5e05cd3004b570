/*
 * Wraps bill transactions as header or item rows for sectioned lists.
 */
package com.galrivio.prime.module.bean.wallet

import com.chad.library.adapter.base.entity.SectionEntity
import com.galrivio.prime.utils.ext.isNotNull

/**
 * @description :年月日分组代理类
 */
class SectionWithBillTrans(val headerItem: BillTransBean?, val item: BillTransBean?) :
    SectionEntity {

    /**
     * Decided only by headerItem via isNotNull; item is never checked.
     */
    override val isHeader: Boolean
        get() = headerItem.isNotNull()
}
