/*
 * Models gender as two singletons, Man with id 0 and Woman with id 1, each with a Russian display
 * name and its own Parcelable creator.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

sealed class Gender : Parcelable {
    abstract val id: Int
    abstract val name: String
    abstract val isMan: Boolean

    companion object {
        /**
         * Only id 1 maps to Woman; null, 0 and every other value map to Man.
         */
        fun from(id: Int?): Gender {
            return when (id) {
                1 -> Woman
                else -> Man
            }
        }
    }

    object Man : Gender() {
        override val id: Int = 0
        override val name: String = "Мужской"
        override val isMan: Boolean = true

        @JvmField
        val CREATOR = object : Parcelable.Creator<Man> {
            // The int read here is discarded, and the singleton is always returned. The written
            // value therefore does not pick the gender; the creator that is invoked does.
            override fun createFromParcel(parcel: Parcel): Man = parcel.readInt().let { Man }
            override fun newArray(size: Int): Array<Man?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Woman : Gender() {
        override val id: Int = 1
        override val name: String = "Женский"
        override val isMan: Boolean = false

        @JvmField
        val CREATOR = object : Parcelable.Creator<Woman> {
            override fun createFromParcel(parcel: Parcel): Woman = parcel.readInt().let { Woman }
            override fun newArray(size: Int): Array<Woman?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
