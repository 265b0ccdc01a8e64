/*
 * Wraps a campaign record as a Parcelable and converts it into a persistence entity. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order: the optional id, then the
 * site name, then the optional visited flag.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.persistance.CampaignEntity

data class Campaign(
    val campaignRecordId: Int?,
    val campaignSiteName: String?,
    val isVisited: Boolean?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            // Nullable values are preceded by a presence flag
            override fun createFromParcel(parcel: Parcel) = Campaign(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
            override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
        }
    }

    /**
     * A missing record id is stored as 0 in the entity, and carId is passed through as its first
     * argument.
     */
    fun asEntity(carId: Int) = CampaignEntity(carId, campaignRecordId ?: 0, campaignSiteName, isVisited)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for null, or writes 1 and then the value, so an id of 5 becomes the ints 1, 5.
        if (campaignRecordId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaignRecordId)
        }
        dest.writeString(campaignSiteName)
        // The Boolean takes two ints: false gives 1, 0 and true gives 1, 1, so null (a single 0)
        // stays distinct from false.
        if (isVisited == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVisited) 1 else 0)
        }
    }
}
