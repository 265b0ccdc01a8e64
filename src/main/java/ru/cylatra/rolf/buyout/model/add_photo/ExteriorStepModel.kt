/*
 * Holds a list of photo strings and passes it through an Android Parcel as a single string list,
 * which CREATOR rebuilds on the reading side.
 */
package ru.cylatra.rolf.buyout.model.add_photo

import android.os.Parcel
import android.os.Parcelable

data class ExteriorStepModel(
    val photos: List<String>
): Parcelable {
    /**
     * Rebuilds the model from the string list that writeToParcel wrote; the !! throws if that list
     * is read back as null.
     */
    constructor(source: Parcel) : this(
        source.createStringArrayList()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(photos)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExteriorStepModel> = object : Parcelable.Creator<ExteriorStepModel> {
            override fun createFromParcel(source: Parcel): ExteriorStepModel = ExteriorStepModel(source)
            override fun newArray(size: Int): Array<ExteriorStepModel?> = arrayOfNulls(size)
        }
    }
}
