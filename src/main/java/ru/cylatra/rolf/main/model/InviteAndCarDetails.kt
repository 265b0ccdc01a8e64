/*
 * Pairs service invitation details with an optional car brief so both can pass through one parcel.
 * The invite is written inline by its own writeToParcel and read back by its creator. The car
 * follows as a nullable parcelable, so these two steps must stay in this order.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class InviteAndCarDetails(
    val invite: ServiceInvitationDetails,
    val car: CarBrief?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteAndCarDetails> {
            override fun createFromParcel(parcel: Parcel): InviteAndCarDetails {
                return InviteAndCarDetails(
                    invite = ServiceInvitationDetails.CREATOR.createFromParcel(parcel),
                    car = parcel.readParcelable(InviteAndCarDetails::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<InviteAndCarDetails?> = arrayOfNulls(size)
        }

        /**
         * Builds a placeholder whose invite has only the sixth constructor argument set, to
         * description, with every other argument null and no car.
         */
        fun withDescription(description: String?) = InviteAndCarDetails(
            invite = ServiceInvitationDetails(
                null, null, null, null, null,
                description, null
            ),
            car = null
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        invite.writeToParcel(dest, flags)
        dest.writeParcelable(car, flags)
    }
}
