/*
 * Holds the outcome of saving a step: whether the application is complete, plus an optional next
 * step, written to and read from a Parcel.
 */
package ru.cylatra.rolf.buyout.model.input_flow

import android.os.Parcel
import android.os.Parcelable

data class SaveStep(val isApplicationCompleted: Boolean,
                    val nextStepModel: SaveStepNextModel?): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else  SaveStepNextModel(parcel)
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isApplicationCompleted) 1 else 0)
        // A 0 or 1 flag goes before the nested model so the Parcel constructor knows whether to
        // read one; 0 restores a null next step.
        if (nextStepModel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            nextStepModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveStep> {
        override fun createFromParcel(parcel: Parcel): SaveStep {
            return SaveStep(parcel)
        }

        override fun newArray(size: Int): Array<SaveStep?> {
            return arrayOfNulls(size)
        }
    }

}
