/*
 * Holds a video item with its like state as a Parcelable. likeCount and isLikedByCurrentUser are
 * var, so they can be changed on an existing instance. Fields are written and read in declaration
 * order.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class RolfVideo(
    val id: String,
    val title: String,
    val url: String,
    val deeplink: String?,
    var likeCount: Int,
    val position: Int = 0,
    var isLikedByCurrentUser: Boolean = false,
    val likedUserIds: List<String> = emptyList(),
    val previewUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(deeplink)
        parcel.writeInt(likeCount)
        parcel.writeInt(position)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isLikedByCurrentUser) 1 else 0)
        // This pairs with createStringArrayList on read. The !! there assumes that a list was
        // written here.
        parcel.writeStringList(likedUserIds)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RolfVideo> {
            override fun createFromParcel(parcel: Parcel): RolfVideo {
                return RolfVideo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RolfVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
