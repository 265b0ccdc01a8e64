/*
 * Social network link that can travel in a Bundle or Intent as a Parcelable. Serialization is
 * written by hand: writeToParcel emits the user id string and then the network id int. CREATOR
 * reads them back in that same order, so both must change together.
 */
package ru.cylatra.rolf.authorization.model.main

import android.os.Parcel
import android.os.Parcelable

data class SocialNetwork(
    val social_user_id: String?,
    val social_network_id: Int
) : Parcelable {
    companion object {
        const val SOCIAL_VK_ID = 1
        const val SOCIAL_FACEBOOK_ID = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialNetwork> {
            // readString may return null, which the nullable user id field accepts; readInt must
            // come after it.
            override fun createFromParcel(parcel: Parcel): SocialNetwork {
                return SocialNetwork(
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SocialNetwork?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Same as the constructor, but it requires a non-null user id.
         */
        fun with(user: String, network: Int): SocialNetwork {
            return SocialNetwork(
                user,
                network
            )
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(social_user_id)
        parcel.writeInt(social_network_id)
    }

}
