/*
 * Pairs an integer id with an ExteriorStepModel and copies both through an Android Parcel, writing
 * the id first and then the nested model's data inline.
 */
package ru.cylatra.rolf.buyout.model.add_photo

import android.os.Parcel
import android.os.Parcelable

data class StepSavePhotoOfCar(
    val id: Int,
    val stepModel: ExteriorStepModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ExteriorStepModel.CREATOR.createFromParcel(parcel))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        // The model is written with no null marker, so the constructor always reads a model right
        // after the id.
        stepModel.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<StepSavePhotoOfCar> {
        override fun createFromParcel(parcel: Parcel) = StepSavePhotoOfCar(parcel)
        override fun newArray(size: Int) = arrayOfNulls<StepSavePhotoOfCar>(size)
    }
}
