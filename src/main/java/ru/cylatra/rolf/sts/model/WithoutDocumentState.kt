/*
 * Models the closed set of entry points into a "without document" flow as a sealed Parcelable
 * hierarchy, so the chosen state can be written to a Parcel and restored. Each singleton variant
 * writes one placeholder int and reads it back, always yielding the same object instance. Each
 * data variant writes its payload fields and reads them back in the same order through its own
 * CREATOR. The parent writes no marker saying which subclass was written, so restoring relies on
 * using the CREATOR of the subclass that was written.
 */
package ru.cylatra.rolf.sts.model

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.InviteAndCarDetails

/**
 * Sealed, so a `when` over these states can be exhaustive without an else branch.
 */
sealed class WithoutDocumentState : Parcelable {

    object FromProfile : WithoutDocumentState() {

        override fun describeContents() = 0
        /**
         * The 1 is only a placeholder. The reader consumes it but never checks it, which keeps
         * writer and reader at exactly one int each.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromProfile> = object : Parcelable.Creator<FromProfile> {
            // Returns the existing singleton. The also block only advances the parcel past the
            // placeholder int. Skipping that read would shift every value read after it by one
            // int.
            override fun createFromParcel(parcel: Parcel) = FromProfile.also {
                parcel.readInt()
            }

            // Array slots start null; callers fill them.
            override fun newArray(size: Int): Array<FromProfile?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same placeholder-int pattern as FromProfile, so its write and read stay balanced
     * the same way.
     */
    object FromCampaign : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromCampaign> = object : Parcelable.Creator<FromCampaign> {
            override fun createFromParcel(parcel: Parcel) = FromCampaign.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<FromCampaign?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality and hashCode come from recommendation alone, since it is the only constructor
     * property.
     */
    data class FromRecommendations(val recommendation: Recommendation) : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegates the whole payload to Recommendation's own writer. No extra fields are
            // added, so the CREATOR only needs Recommendation.CREATOR to read it back.
            recommendation.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromRecommendations> =
                    object : Parcelable.Creator<FromRecommendations> {
                        // Reads with Recommendation.CREATOR directly rather than a class-tagged
                        // read, matching the untagged write above.
                        override fun createFromParcel(parcel: Parcel) = FromRecommendations(
                                Recommendation.CREATOR.createFromParcel(parcel)
                        )

                        override fun newArray(size: Int): Array<FromRecommendations?> = arrayOfNulls(size)
                    }
        }
    }

    data class FromRecommendationsSubscribe(val workCodes: List<String>?) : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null workCodes is written as a null list and an empty list as empty, so both cases
            // survive the round trip distinctly.
            dest.writeStringList(workCodes)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromRecommendationsSubscribe> =
                    object : Parcelable.Creator<FromRecommendationsSubscribe> {
                        // createStringArrayList returns null for a list written as null. For
                        // example, FromRecommendationsSubscribe(null) restores as
                        // FromRecommendationsSubscribe(null), not as an empty list.
                        override fun createFromParcel(parcel: Parcel) = FromRecommendationsSubscribe(
                                parcel.createStringArrayList()
                        )

                        override fun newArray(size: Int): Array<FromRecommendationsSubscribe?> = arrayOfNulls(size)
                    }
        }
    }

    /**
     * Uses the same one-int placeholder layout as the other singleton states.
     */
    object FromServiceAddMoreInfo : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromServiceAddMoreInfo> =
                object : Parcelable.Creator<FromServiceAddMoreInfo> {
                    override fun createFromParcel(parcel: Parcel) = FromServiceAddMoreInfo.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int): Array<FromServiceAddMoreInfo?> = arrayOfNulls(size)
                }
    }

    object FromService : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromService> = object : Parcelable.Creator<FromService> {
            override fun createFromParcel(parcel: Parcel) = FromService.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<FromService?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality covers both the invitation and the isInspection flag.
     */
    data class FromInvitation(
            val invitation: InviteAndCarDetails,
            val isInspection: Boolean
    ) : WithoutDocumentState() {

        override fun describeContents() = 0

        /**
         * Field order is the wire format: the invitation's own fields come first, then one int for
         * the flag. The CREATOR below reads in exactly this order, so reordering either side would
         * misread the data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            invitation.writeToParcel(dest, flags)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (isInspection) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromInvitation> =
                    object : Parcelable.Creator<FromInvitation> {
                        // Kotlin evaluates named arguments in the order written, so the invitation
                        // is read before the flag int. Any nonzero int restores as true; for
                        // example, a stored 1 gives isInspection = true.
                        override fun createFromParcel(parcel: Parcel) = FromInvitation(
                                invitation = InviteAndCarDetails.CREATOR.createFromParcel(parcel),
                                isInspection = parcel.readInt() != 0
                        )

                        override fun newArray(size: Int): Array<FromInvitation?> = arrayOfNulls(size)
                    }
        }
    }

    /**
     * A singleton state with the same placeholder-int serialization.
     */
    object FromFineSettings : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromFineSettings> =
                object : Parcelable.Creator<FromFineSettings> {
                    override fun createFromParcel(parcel: Parcel) = FromFineSettings.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int): Array<FromFineSettings?> = arrayOfNulls(size)
                }
    }

    /**
     * A singleton state; restoring it always returns this same instance.
     */
    object FromSubscribeAgain : WithoutDocumentState() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromSubscribeAgain> =
                object : Parcelable.Creator<FromSubscribeAgain> {
                    override fun createFromParcel(parcel: Parcel) = FromSubscribeAgain.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int): Array<FromSubscribeAgain?> = arrayOfNulls(size)
                }
    }

    /**
     * Follows the same single-int write and consume pattern as the other objects.
     */
    object FromCarDescription : WithoutDocumentState() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromCarDescription> = object : Parcelable.Creator<FromCarDescription> {
            override fun createFromParcel(parcel: Parcel) = FromCarDescription.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<FromCarDescription?> = arrayOfNulls(size)
        }
    }

    /**
     * A singleton state; the placeholder keeps reads and writes symmetric.
     */
    object FromMaintenance : WithoutDocumentState() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<FromMaintenance> = object : Parcelable.Creator<FromMaintenance> {
            override fun createFromParcel(parcel: Parcel) = FromMaintenance.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<FromMaintenance?> = arrayOfNulls(size)
        }
    }

    /**
     * Serialized like the other singletons: one placeholder int out, one int consumed on read.
     */
    object Unconfined : WithoutDocumentState() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Unconfined> = object : Parcelable.Creator<Unconfined> {
            // Returns the Unconfined singleton after consuming its placeholder int.
            override fun createFromParcel(parcel: Parcel) = Unconfined.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<Unconfined?> = arrayOfNulls(size)
        }
    }
}
