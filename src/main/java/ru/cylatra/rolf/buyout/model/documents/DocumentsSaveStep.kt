/*
 * Holds the result of saving a documents step: a completion flag and an optional next step. The
 * flag is parcelled as an int, followed by a 1/0 presence marker and, when that marker is 1, the
 * nested DocumentsNextStepModel's own data. The Parcel constructor reads these values by position,
 * so its argument order must follow writeToParcel.
 */
package ru.cylatra.rolf.buyout.model.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentsSaveStep(
    val isApplicationCompleted: Boolean,
    val nextStepModel: DocumentsNextStepModel?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) DocumentsNextStepModel.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isApplicationCompleted) 1 else 0)
        // The marker tells the reader whether to call the nested CREATOR. Without it, a null and a
        // present model could not be told apart, and the reads would misalign.
        if (nextStepModel != null) {
            parcel.writeInt(1)
            nextStepModel.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsSaveStep> {
        override fun createFromParcel(parcel: Parcel): DocumentsSaveStep {
            return DocumentsSaveStep(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsSaveStep?> {
            return arrayOfNulls(size)
        }
    }

}
