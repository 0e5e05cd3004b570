/*
 * Answers questions about members of the current family group by scanning
 * GroupInfoRepository.getCurGroupInfoList on every call and matching entries by m_id. Each lookup
 * uses the first matching entry; when none matches, string lookups return an empty string, and the
 * others return null or false. getName falls back from nickname to member_name to invitee to a
 * localized unnamed string. getNameFromListFinalFromSnapshot further falls back to a
 * caller-supplied id-to-nickname map for ids missing from the list.
 */
package com.galrivio.prime.utils

import android.text.TextUtils
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.GroupInfoRepository

/**
 * 用户组合成的家庭
 */
object MemberGroupTools {

    /**
     * Compares against Constant.M_ID with ==, returning the first match or null when the current
     * user is not in the list.
     */
    fun getCurrentMemberBean(): GroupInfoEntity? {
        for (memberBean in getCurFamilyMemberList()) {
            if (memberBean.m_id == Constant.M_ID) {
                return memberBean
            }
        }
        return null
    }

    /**
     * 当前用户在本群组是OWNER吗
     *
     * @return true 是 否则 false
     */
    fun currentMemberIsOwner(): Boolean {
        // False when the current user is absent from the list, not only when the user is a
        // non-owner.
        return getMemberIsOwner(Constant.M_ID)
    }

    /**
     * 获取当前用户在此家庭中的身份
     */
    fun getMemberIsOwner(m_id: String): Boolean {
        for (memberBean in getCurFamilyMemberList()) {
            if (TextUtils.equals(m_id, memberBean.m_id)) {
                LogTools.dTag("MemberGroupExt", memberBean.is_owner)
                // Only the first entry with this id decides; later duplicates are ignored.
                return memberBean.is_owner
            }
        }
        return false
    }

    /**
     * 获取当前ID拥有的成员名
     */
    fun getMemberName(m_id: String): String? {
        for (memberBean in getCurFamilyMemberList()) {
            if (TextUtils.equals(m_id, memberBean.m_id)) {
                LogTools.dTag("MemberGroupExt", memberBean.member_name)
                // Null and empty names are both normalized to "".
                return if (TextUtils.isEmpty(memberBean.member_name)) "" else memberBean.member_name
            }
        }
        return ""
    }

    /**
     * 获取绑定的邮箱
     */
    fun getMemberEmail(m_id: String): String {
        for (memberBean in getCurFamilyMemberList()) {
            if (TextUtils.equals(m_id, memberBean.m_id)) {
                LogTools.dTag("MemberGroupExt", memberBean.email)
                // isEmpty also covers null, so the !! is reached only for a non-empty email.
                return if (TextUtils.isEmpty(memberBean.email)) "" else memberBean.email!!
            }
        }
        return ""
    }

    /**
     * 获取当前ID拥有的昵称
     */
    fun getMemberNickName(mId: String?): String? {
        for (memberBean in getCurFamilyMemberList()) {
            if (TextUtils.equals(mId, memberBean.m_id)) {
                LogTools.dTag("MemberGroupExt", memberBean.nickname)
                return if (TextUtils.isEmpty(memberBean.nickname)) "" else memberBean.nickname
            }
        }
        return ""
    }

    /**
     * 获取当前ID拥有的昵称
     */
    fun getName(mId: String?): String? {
        for (memberBean in getCurFamilyMemberList()) {
            if (TextUtils.equals(mId, memberBean.m_id)) {
                // Checks the fields in order, e.g. nickname "" and member_name "Ann" give "Ann",
                // and all three empty give R.string.unnamed.
                return when {
                    !TextUtils.isEmpty(memberBean.nickname) -> {
                        memberBean.nickname
                    }
                    !TextUtils.isEmpty(memberBean.member_name) -> {
                        memberBean.member_name
                    }
                    !TextUtils.isEmpty(memberBean.invitee) -> {
                        memberBean.invitee
                    }
                    else -> {
                        ResourcesUtils.getString(R.string.unnamed)
                    }
                }
            }
        }
        // "" is returned only when no entry matches, which lets getNameFromListFinalFromSnapshot
        // detect the miss.
        return ""
    }

    /**
     * 获取当前ID拥有的昵称
     */
    fun getNameFromListFinalFromSnapshot(mId: String?, nicknameLogMap: Map<out String?, String?>?): String {
        var name: String? = getName(mId)
        // E.g. an id not in the list makes getName return "", so the map is consulted; if the map
        // lacks the id too, the result is "".
        if (TextUtils.isEmpty(name)) {
            name = getNickNameFromSnapshot(mId, nicknameLogMap)
        }
        return name ?: ""
    }

    /**
     * 获取当前ID拥有的昵称
     */
    fun getNickNameFromSnapshot(mId: String?, nicknameLogMap: Map<out String?, String?>?): String? {
        if (nicknameLogMap != null) {
            // Scans the entries with TextUtils.equals, so a null mId matches a null key.
            for ((key, value) in nicknameLogMap) {
                if (TextUtils.equals(mId, key)) {
                    return value
                }
            }
        }
        return ""
    }

    /**
     * 获取群拥有者员身份
     */
    fun getOwnerBean(): GroupInfoEntity? {
        for (memberBean in getCurFamilyMemberList()) {
            // Returns the first owner in list order.
            if (memberBean.is_owner) {
                return memberBean
            }
        }
        return null
    }

    /**
     * 获取当前群成员列表
     */
    fun getCurFamilyMemberList(): MutableList<GroupInfoEntity> {
        return GroupInfoRepository.getCurGroupInfoList()
    }

    /**
     * 判断是否为同一个家庭
     *
     * @param friendFamilyId
     * @param friendMemberId
     */
    fun isFamilyGroup(friendFamilyId: String?, friendMemberId: String? = null): Boolean {
        // The member id (or "" if null) is prefixed to the family id before comparing, e.g. both
        // null gives the text "null".
        return TextUtils.equals("${friendMemberId ?: ""}$friendFamilyId",
            Constant.FAMILY_GROUP_NUMBER)
    }
}
