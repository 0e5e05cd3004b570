/*
 * Carries a country's name, icon int and code, and makes them Parcelable through hand-written
 * serialization whose write order the Creator must mirror.
 */
package com.galrivio.prime.module.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginCountryBean(var countryName: String,
                            var countryIcon: Int,
                            var countryCode: String):Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(countryName)
            writeInt(countryIcon)
            writeString(countryCode)
        }
    }

    class Creator : Parcelable.Creator<LoginCountryBean>{
        /**
         * Reads the name, icon and code back in write order. A null name or code in the parcel
         * throws from the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): LoginCountryBean = with(parcel) {
            LoginCountryBean(
                countryName = readString()!!,
                countryIcon = readInt(),
                countryCode = readString()!!

            )
        }
        override fun newArray(size: Int): Array<LoginCountryBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<LoginCountryBean> = Creator()
    }
}
