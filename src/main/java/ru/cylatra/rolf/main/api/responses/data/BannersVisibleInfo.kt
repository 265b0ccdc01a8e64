/*
 * Carries one optional flag, gameWheel, and moves it through an Android Parcel. writeToParcel and
 * CREATOR must agree on the layout: a presence int, then the flag as an int only when it is
 * present. A parcel holding only a 0 therefore rebuilds with gameWheel null.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class BannersVisibleInfo(
    val gameWheel: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing value; otherwise 1 is followed by the flag itself
        if (this.gameWheel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.gameWheel) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannersVisibleInfo> = object : Parcelable.Creator<BannersVisibleInfo> {
            override fun createFromParcel(source: Parcel): BannersVisibleInfo {
                // The first readInt is the presence marker and runs before the second, so the
                // reads match the write order: 0 gives null, while 1 then 0 gives false.
                return BannersVisibleInfo(gameWheel = if (source.readInt() == 0) null else source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<out BannersVisibleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
