/*
 * Lists the issue categories, each with an optional numeric requestType, which is null for the
 * first two constants. A constant parcels itself as its name string, and CREATOR restores it with
 * valueOf.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

enum class IssueEnum(val requestType: Int?) : Parcelable {

    BUY_SELL_AUTO(null),
    SERVICE_AUTO(null),

    BUY_NEW_AUTO(1),
    BUY_USED_AUTO(2),
    SERVICE_METAL(4),
    SERVICE_BODY(10),
    LENDING_INSURANCE(6),
    WORK_MOBILE_APP(7),
    WORK_DC(11),
    OTHER(8);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IssueEnum> {
        override fun createFromParcel(source: Parcel): IssueEnum {
            // Throws if the string is null or names no constant, so renaming a constant breaks any
            // parcel that holds the old name.
            return IssueEnum.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<IssueEnum?> {
            return arrayOfNulls(size)
        }
    }
}
