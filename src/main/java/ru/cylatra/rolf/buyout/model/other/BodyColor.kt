/*
 * Parcels a body colour by hand and finds colours by id in the fixed list from getBodyTypeList.
 */
package ru.cylatra.rolf.buyout.model.other

import android.os.Parcel
import android.os.Parcelable

/**
 * Цвет кузова автомобиля.
 *
 * @param id идентификатор цвета.
 * @param name наименование цвета.
 * @param isSelected признак выбора цвета.
 * @param color цвет кузова.
 */
data class BodyColor(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean,
    override val color: Int?,
) : SingleSelectItem, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel. isSelected is written as
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A leading 0 or 1 marks whether a colour value follows, so a null colour takes one int
        // and a set colour takes two.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BodyColor> = object : Parcelable.Creator<BodyColor> {
            override fun createFromParcel(parcel: Parcel): BodyColor {
                return BodyColor(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BodyColor?> {
                return arrayOfNulls<BodyColor?>(size)
            }
        }

        /**
         * Поиск цвета кузова по идентификатору.
         */
        fun byId(valueId: String): BodyColor? {
            // Builds the full list and compares each id as decimal text, so "3" finds the Красный
            // entry. If nothing matches, it returns null.
            return getBodyTypeList("").find { it.id.toString() == valueId }
        }
    }
}
