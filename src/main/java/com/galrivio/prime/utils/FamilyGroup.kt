/*
 * Answers questions about the user's plan cards, all read from the JSON list cached under
 * "virtual_card" in SpUtils.CACHE, plus market flags read from "sp_family_group_market".
 * getVirtualCardList is the single source and reads that cache again on every call, so results
 * follow the latest saved cards. Most UI-facing lookups go through getVirtualCardSlotsListBean,
 * which drops the family-number card (did_type 1) and cards without a did. The private slot and
 * status checks search the unfiltered list instead. initFamilyNumberConfig copies the family and
 * HK numbers back into the cache as separate keys, so it must run after "virtual_card" has been
 * saved.
 */
package com.galrivio.prime.utils

import android.text.TextUtils
import com.galrivio.prime.R
import com.galrivio.prime.module.bean.NumberShowStatusBean
import com.galrivio.prime.module.bean.VirtualCardSlotsBean

/**
 * 家庭套餐管理类 -- 处理家庭套餐的手机卡--虚拟卡--DID直播号和家庭向导号
 */
object FamilyGroup {

    /** ------------------------------------------------连通全网家庭版----------------------------------------------------- */
    /**
     * 校验slot_id 对应的套餐是否可用
     */
    private fun checkBBVirtualNumberAvailable(areaCode: String, slotId: Int): Boolean {
        // The slot id comes from the first card with this area code; a -1 from a missing card
        // never equals a real slot id, so a missing card gives false. Example: first "86" card has
        // slot 2 and status 1, so the CN check is true.
        return if (checkHasCardSlotId(areaCode) == slotId) {
            // The status is read from that same first card with the area code, and only status 1
            // counts as available.
            checkVirtualCardStatus(areaCode) == 1
        } else {
            false
        }
    }

    /**
     * CN is available only when the first "86" card sits in slot 2 with status 1.
     */
    fun checkBBCNSlotIdAvailable(): Boolean = checkBBVirtualNumberAvailable("86", 2)
    // the number slot id of hk
    fun checkBBHKSlotIdAvailable(): Boolean =
        checkBBVirtualNumberAvailable("852", 3) && (getMemberFromList("852")?.is_real_name_authentication
            ?: false)

    /**
     * 校验 CN 套餐 (slot_id 为 2) 是否可用
     */
    fun checkBBSlotIdAvailable(): Boolean = checkBBCNSlotIdAvailable()

    /**
     * 是否显示切换主叫号码功能
     */
    fun checkChangeCallDisplayName(): Boolean {
        val accountType = SpUtils.CACHE.getString("sp_family_group_market")
        // The match is case-sensitive and may fall anywhere in the string; a missing market value
        // gives false.
        return if (accountType != null && accountType.contains("SGPH", false)) {
            true
        } else {
            false
        }
    }

    /**
     * 校验fake number card slot id is 1 and CS plan package already actived
     */
    fun checkFamilyNumberAvailable(): Boolean {
        // The family number must be the first card with area code "1", sitting in slot 1 with
        // status 1.
        return checkBBVirtualNumberAvailable("1", 1)
    }

    /**
     * 是否存在家庭号对应的卡
     */
    fun checkHasFamilySLotId(): Boolean = checkHasCardSlotId("1") != -1

    /**
     * 是否存在 HK 对应的卡
     */
    fun checkHasHKSLotId(): Boolean = checkHasCardSlotId("852") != -1

    /**
     根据账户市场返回号码来源名称
     */
    fun getAccountGroupMarket(): String = SpUtils.CACHE.getString("sp_family_group_market")?.let {
        // Prefix checks are case-sensitive and US is tried before CA; any other market, or no
        // cached market, gives the prime_number text.
        when {
            it.startsWith("US", false) -> ResourcesUtils.getString(R.string.us_number)
            it.startsWith("CA", false) -> ResourcesUtils.getString(R.string.canada_number)
            else -> ResourcesUtils.getString(R.string.prime_number)
        }
    } ?: ResourcesUtils.getString(R.string.prime_number)

    /**
     * Get the last member from the virtual card list which has the same area code
     */
    fun getMemberFromList(areaCode: String): VirtualCardSlotsBean? {
        var cardTag: VirtualCardSlotsBean? = null
        val list: List<VirtualCardSlotsBean> = getVirtualCardList()
        list.forEach {
            // Each match overwrites the last, so the last card with the area code wins; with no
            // match the result is null.
            if (it.country_code == areaCode) cardTag = it
        }
        return cardTag
    }

    /**
     * 返回有SG套餐信息并且status is activate
     */
    fun getSGVirtualCardSlotsBean(): MutableList<VirtualCardSlotsBean> {
        val accountVirtualCardBean = getVirtualCardList()
        // Only the first entry's status is checked, and the whole unfiltered list is returned when
        // it is not 2; an empty list or a first card with status 2 gives a new empty list.
        return accountVirtualCardBean.takeIf { it.isNotEmpty() && it[0].card_status != 2 }
            ?: ArrayList()
    }

    /**
     * 如果有新加套餐，只从这里获取套餐信息
     */
    fun getVirtualCardList(): MutableList<VirtualCardSlotsBean> {
        val virtualCardJson = SpUtils.CACHE.getString("virtual_card")
        // A missing or empty cache value gives an empty mutable list, so callers never see null.
        return if (TextUtils.isEmpty(virtualCardJson)) {
            mutableListOf()
        } else {
            GsonUtil.jsonToList(virtualCardJson, VirtualCardSlotsBean::class.java)
        }
    }

    /**
     * return the virtual card with the given slot id
     */
    fun getVirtualCardSlotBean(slotId: Int): VirtualCardSlotsBean? {
        // The search runs on the filtered list, so the family-number card or a card without a did
        // is never returned even if its slot id matches.
        return getVirtualCardSlotsListBean().firstOrNull() { it.card_slot_id == slotId }
    }

    /**
     * 首页顶部显示内容，返回第一个查询到的列表，cs 类型的 has VirtualCard only show one fake number in page home
     */
    fun getVirtualCardSlotsBean(): VirtualCardSlotsBean? {
        // Only the first filtered card is considered: if it has status 2 the result is null, even
        // when a later card is active.
        getVirtualCardSlotsListBean().takeIf { it.isNotEmpty() && it[0].card_status != 2 }
            ?.let {
                return it[0]
            }
        return null
    }

    /**
     * 套餐列表，排除家庭号及没有号码的卡
     */
    fun getVirtualCardSlotsListBean(): MutableList<VirtualCardSlotsBean> {
        // The list from getVirtualCardList is filtered in place and returned, so callers get the
        // same list object with entries removed.
        return filterExcludeFamilyNumber(getVirtualCardList())
    }

    /**
     * 过滤掉家庭号 (did_type 为 1) 以及没有号码的卡
     */
    private fun filterExcludeFamilyNumber(virtualCardList: MutableList<VirtualCardSlotsBean>): MutableList<VirtualCardSlotsBean> {
        // Removal goes through the iterator because removing from the list inside forEach would
        // throw ConcurrentModificationException.
        val iterator = virtualCardList.listIterator()
        while (iterator.hasNext()) {
            val num = iterator.next()
            // A card is dropped if it is the family number or its did is null or empty; both rules
            // apply on their own.
            if (num.did_type == 1 || num.did.isNullOrEmpty()) {
                iterator.remove()
            }
        }
        return virtualCardList
    }

    /**
     * 展示 CN 地区实体卡
     */
    fun hasCNPhysicalCard(): Boolean = getVirtualCardSlotsListBean().any { it.country_code == "86" && it.card_physical_status != 0 }

    /**
     * 适配相同地区 开两个套餐的房号保存
     * cache family number
     */
    fun initFamilyNumberConfig() {
        // Set to true when any family-number card is found, so the clearing step below is skipped.
        var isFirst = false
        getVirtualCardList().forEach {
            if (it.did_type == 1) {
                isFirst = true
                // With several did_type 1 cards, each one overwrites the keys, so the last one
                // stays saved.
                SpUtils.CACHE.putManyString(
                    "family_number" to it.did,
                    "country_code" to it.country_code
                )
            }
            // This check is separate from the family one, and every "852" card writes the HK keys,
            // so the last "852" card wins.
            if (it.country_code == "852") {
                com.galrivio.prime.utils.SpUtils.CACHE.putManyString(
                    "hk_channel_number" to it.did,
                    "hk_channel_area_code" to it.country_code,
                )
            }
        }
        // With no family-number card, both keys are set to empty strings; the HK keys are left as
        // they were.
        if (!isFirst) {
            SpUtils.CACHE.putManyString(
                "family_number" to "",
                "country_code" to ""
            )
        }
    }

    /**
     * 返回 slotId 对应卡的状态
     */
    private fun checkCardStatusBySlotId(slotId: Int): Int {
        val list = getVirtualCardList()
        if (list.size > 0) {
            list.forEach {
                if (it.card_slot_id == slotId) {
                    // Returns the status of the first card in the unfiltered list whose slot
                    // matches; no match gives -1.
                    return it.card_status
                }
            }
        }
        return -1
    }

    /**
     * 校验卡是否存在
     */
    private fun checkHasCardSlotId(areaCode: String): Int {
        val list = getVirtualCardList()
        if (list.size > 0) {
            list.forEach {
                if (it.country_code == areaCode) {
                    // Returns the slot id of the first card with the area code; -1 means no such
                    // card.
                    return it.card_slot_id
                }
            }
        }
        return -1
    }

    /**
     * 校验 areaCode 对应的卡状态
     */
    private fun checkVirtualCardStatus(areaCode: String): Int {
        val list = getVirtualCardList()
        if (list.size > 0) {
            list.forEach {
                if (it.country_code == areaCode) {
                    // Returns the status of the first card with the area code; -1 means no such
                    // card or an empty cache.
                    return it.card_status
                }
            }
        }
        return -1
    }

    /**
    添加单卡，多卡的判断标准
     */
    fun checkShowCardIcon(): Boolean {
        val accountType = SpUtils.CACHE.getString("sp_family_group_market")
        // This is the reverse of checkChangeCallDisplayName: SGPH markets hide the icon, and a
        // missing market shows it.
        return if (accountType != null && accountType.contains("SGPH", false)) {
            false
        } else {
            true
        }
    }

    /**
     发送un msg 标识
     */
    fun checkSendUCMessage(): Boolean {
        val accountType = SpUtils.CACHE.getString("sp_family_group_market")
        // True unless the cached market contains "SGPH"; a missing market gives true.
        return !(accountType != null && accountType.contains("SGPH", false))
    }

    /**
     * SGPH 市场不展示家庭套餐消息
     */
    fun checkShowFamilyGroupMessage(): Boolean {
        val accountType = SpUtils.CACHE.getString("sp_family_group_market")
        // Same rule as checkSendUCMessage: only a market containing "SGPH" gives false.
        return !(accountType != null && accountType.contains("SGPH", false))
    }

    /**
     * 是否有多张卡
     */
    fun checkSupportManyCard(): Boolean = getVirtualCardList().size > 1

    /**
     * 显示虚拟套餐状态信息
     */
    fun showVirtualNumberDesc(slotId: Int): String {
        // The status comes from the first unfiltered card in the slot; status 0, a missing slot
        // (-1) and any unknown value all give "no_show".
        return when (checkCardStatusBySlotId(slotId)) {
            0 -> "no_show"
            1 -> "show_number"
            2 -> "show_warning_number"
            else -> "no_show"
        }
    }

    /**
     * Builds one entry per filtered card in list order. The third and fourth constructor arguments
     * are (false, true) for status 0 and unknown values, (true, false) for status 1, and (true,
     * true) for status 2. The country code, real-name flag, physical status and authentication are
     * copied unchanged.
     */
    fun showVirtualNumberDescStatusList(): MutableList<NumberShowStatusBean> {
        val getVirtualCard = getVirtualCardSlotsListBean()
        val numberShowStatusBeans: MutableList<NumberShowStatusBean> = mutableListOf()
        getVirtualCard.forEach {
            when (it.card_status) {
                0 -> {
                    numberShowStatusBeans.add(
                        NumberShowStatusBean(
                            it.country_code,
                            "no_show",
                            false,
                            true,
                            it.is_real_name_authentication,
                            it.card_physical_status,
                            it.authentication
                        )
                    )
                }

                1 -> {
                    numberShowStatusBeans.add(
                        NumberShowStatusBean(
                            it.country_code,
                            "show_number",
                            true,
                            false,
                            it.is_real_name_authentication,
                            it.card_physical_status,
                            it.authentication
                        )
                    )
                }

                2 -> {
                    numberShowStatusBeans.add(
                        NumberShowStatusBean(
                            it.country_code,
                            "show_warning_number",
                            true,
                            true,
                            it.is_real_name_authentication,
                            it.card_physical_status,
                            it.authentication
                        )
                    )
                }

                else -> {
                    numberShowStatusBeans.add(
                        NumberShowStatusBean(
                            it.country_code,
                            "no_show",
                            false,
                            true,
                            it.is_real_name_authentication,
                            it.card_physical_status,
                            it.authentication
                        )
                    )
                }
            }
        }
        return numberShowStatusBeans
    }

    /**
     * 返回实体卡状态 is physical card and real status
     */
    fun withCNPhysicalCardStatus(): VirtualCardSlotsBean? {
        getVirtualCardSlotsListBean().forEach {
            // Returns the first filtered "86" card whose card_physical_service_status is 2, or
            // null; this uses a different field from hasCNPhysicalCard, which checks
            // card_physical_status.
            if (it.country_code == "86" && it.card_physical_service_status == 2) {
                return it
            }
        }
        return null
    }
    /**---------------------------------------------end-----------------------------------------------------------------*/
}
