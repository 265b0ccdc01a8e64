/*
 * Pairs an IssueEnum with an Int title. It parcels them in a fixed order, first the enum's name
 * string through IssueEnum's own writer and reader, then the title.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class IssueItem(val type: IssueEnum, val title: Int) : Parcelable {
    /**
     * Must read in the order writeToParcel writes, or the title would be read as the enum name.
     */
    constructor(parcel: Parcel) : this(
        IssueEnum.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeInt(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IssueItem> {
        override fun createFromParcel(parcel: Parcel): IssueItem {
            return IssueItem(parcel)
        }

        override fun newArray(size: Int): Array<IssueItem?> {
            return arrayOfNulls(size)
        }
    }
}
