/*
 * Holds a social user id and network id under the same keys as SocialNetworkResponse, and
 * implements Parcelable so it can travel through an Android Parcel.
 */
package ru.cylatra.rolf.authorization.model

import android.os.Parcel
import android.os.Parcelable

import com.galvevo.sdk.network.annotations.models.SerializedName

data class SocialNetwork(
    @SerializedName("social_user_id")
    val userId: String?,
    @SerializedName("social_network_id")
    val networkId: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialNetwork> = Creator()

        /**
         * Builds an instance whose user id is never null.
         */
        fun with(user: String, network: Int) = SocialNetwork(user, network)
    }

    class Creator : Parcelable.Creator<SocialNetwork> {

        override fun createFromParcel(source: Parcel): SocialNetwork = SocialNetwork(
            userId = source.readString(),
            networkId = source.readInt()
        )

        override fun newArray(size: Int): Array<SocialNetwork?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This resolves to the standard-library scope function, because the companion's factory
        // takes a String and an Int.
        with(parcel) {
            // The string must be written before the int, the order createFromParcel reads them.
            writeString(userId)
            writeInt(networkId)
        }
    }
}
