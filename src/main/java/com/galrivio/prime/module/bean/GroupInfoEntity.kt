/*
 * Stores one member row as a Room entity and also passes it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order, and
 * CREATOR exposes the Creator under the field name the Parcelable runtime looks up.
 */
package com.galrivio.prime.module.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

/**
 * The composite key allows one row per pair of m_id and group_id, so the same m_id can appear once
 * in each group.
 */
@Entity(tableName = "GroupInfoBeanTable", primaryKeys =["m_id","group_id"])
class GroupInfoEntity(var m_id: String,
                      var is_active: Boolean,
                      var group_id: Int,
                      var member_name: String,
                      // 邮箱号
                      var email: String?,
                      var contact_phone: String,
                      var nickname: String,
                      var invitee: String,
                      var is_owner: Boolean,
                      var time: String):Parcelable{
    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(m_id)
            // Booleans are written as ints, 1 for true and 0 for false, and reading treats any
            // nonzero value as true.
            writeInt(if (is_active) 1 else 0)
            writeInt(group_id)
            writeString(member_name)
            writeString(email)
            writeString(contact_phone)
            writeString(nickname)
            writeString(invitee)
            writeInt(if (is_owner) 1 else 0)
            writeString(time)
        }
    }

    class Creator : Parcelable.Creator<GroupInfoEntity>{
        /**
         * Fields are read in exactly the write order. Every string except email is asserted
         * non-null, so a null in any of those positions throws.
         */
        override fun createFromParcel(parcel: Parcel): GroupInfoEntity = with(parcel){
            GroupInfoEntity(
                m_id=readString()!!,
                is_active = readInt()!=0,
                group_id = readInt(),
                member_name =readString()!!,
                email =readString(),
                contact_phone =readString()!!,
                nickname =readString()!!,
                invitee =readString()!!,
                is_owner = readInt()!=0,
                time =readString()!!
            )

        }

        override fun newArray(size: Int): Array<GroupInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInfoEntity> = Creator()

    }
}
