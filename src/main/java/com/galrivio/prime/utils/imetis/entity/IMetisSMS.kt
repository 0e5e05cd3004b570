/*
 * Message subtype holding a nullable card slot id and error text, written to and read from a
 * Parcel by hand.
 */
package com.galrivio.prime.utils.imetis.entity

import android.os.Parcel
import android.os.Parcelable

class IMetisSMS(
        val cardSlotId: String?,
        val errorMsg: String?
) : IMetisInfoMsg(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardSlotId)
        out.writeString(errorMsg)
    }

    class Creator : Parcelable.Creator<IMetisSMS> {
        /**
         * Reads fields in the order writeToParcel writes them, so changing one order requires
         * changing the other.
         */
        override fun createFromParcel(parcel: Parcel): IMetisSMS {
            return IMetisSMS(
                    cardSlotId = parcel.readString(),
                    errorMsg = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IMetisSMS?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMetisSMS> = Creator()
    }
}
