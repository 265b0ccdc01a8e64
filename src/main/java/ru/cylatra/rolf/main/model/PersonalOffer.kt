/*
 * Holds an offer's text, image, end timestamp, phone options, proposal type, service flag and page
 * link, and can send itself between components through a Parcel. callPhone chooses which number to
 * dial. writeToParcel and CREATOR must read and write the fields in the same order. Each field is
 * read back by position, so adding a field means changing both methods in step.
 */
package ru.cylatra.rolf.main.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

data class PersonalOffer(
        val id: Int,
        val description: String?,
        val imageUrl: String?,
        val title: String?,
        val endDateTimeStamp: Double,
        val phoneCallOptions: CallOptions?,
        val proposalType: Int,
        val serviceEnabled: Boolean,
        val sitePageUrl: String?
) : Parcelable {
    /**
     * Returns the offer's own phone number when phoneCallOptions is non-null and its number is
     * neither null nor blank. In every other case it falls back to the support phone string
     * resource, so the result is never null.
     */
    fun callPhone(context: Context): String {
        return phoneCallOptions?.let {
            if (it.phoneNumber?.isBlank() != false) null else it.phoneNumber
        } ?: context.getString(R.string.help_on_road_support_phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalOffer> = object : Parcelable.Creator<PersonalOffer> {
            override fun createFromParcel(`in`: Parcel): PersonalOffer {
                // The arguments are read in the order writeToParcel wrote them. The optional call
                // options come after an int flag, and serviceEnabled is read as an int where any
                // nonzero value means true.
                return PersonalOffer(
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readDouble(),
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            CallOptions.CREATOR.createFromParcel(`in`)
                        },
                        `in`.readInt(),
                        `in`.readInt() != 0,
                        `in`.readString()
                )
            }
            override fun newArray(size: Int): Array<PersonalOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(description)
        out.writeString(imageUrl)
        out.writeString(title)
        out.writeDouble(endDateTimeStamp)
        // Writes a 0 or 1 marker first, so the reader knows whether CallOptions data follows.
        if (phoneCallOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            phoneCallOptions.writeToParcel(out, flags)
        }
        out.writeInt(proposalType)
        out.writeInt(if (serviceEnabled) 1 else 0)
        out.writeString(sitePageUrl)
    }
}
