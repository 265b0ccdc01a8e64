/*
 * Describes a body color whose id is a hex color string, with a name and optional model keys. It
 * converts to an Android color int and travels through a Parcel. The fields are written and read
 * in the same order: id, then name, then models.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class BodyColor(
    val id: String?,
    val name: String?,
    val models: List<String>?
) : Parcelable {

    companion object {

        /**
         * Both constants are in the "#rrggbb" form that Color.parseColor accepts.
         */
        const val WHITE_ID = "#ffffff"
        const val BEIGE_ID = "#d1bc8a"

        @JvmField
        val CREATOR: Parcelable.Creator<BodyColor> = object : Parcelable.Creator<BodyColor> {
            override fun createFromParcel(source: Parcel): BodyColor {
                return BodyColor(
                    id = source.readString(),
                    name = source.readString(),
                    models = source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<out BodyColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Falls back to -1 when the id is not a parsable color
    fun color(): Int? {
        return id?.let {
            return try {
                android.graphics.Color.parseColor(it)
            } catch (ignored: Exception) {
                -1
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeStringList(this.models)
    }
}
