/*
 * Carries an optional document type and an optional list of car documents between screens as a
 * Parcelable, serialised by hand. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package ru.cylatra.rolf.profile.features.documents.cars

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.DocumentType

class DocumentCarsData(val type: DocumentType?, val cars: List<Document>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DocumentCarsData> {

        override fun createFromParcel(parcel: Parcel): DocumentCarsData {
            val type = parcel.readParcelable<DocumentType>(DocumentCarsData::class.java.classLoader)
            // A leading 0 means the list was null; otherwise a size and then that many Documents
            // follow.
            val cars = if (parcel.readInt() == 0) null else {
                // MutableList runs the initializer size times in index order, so each call reads
                // the next Document from the parcel.
                MutableList(parcel.readInt()) { Document.CREATOR.createFromParcel(parcel) }
            }
            return DocumentCarsData(type, cars)
        }

        override fun newArray(size: Int): Array<DocumentCarsData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(type, flags)
        // Null writes only the 0 flag, while an empty list writes 1 then 0, so null and empty stay
        // distinct after reading back.
        if (cars == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(cars.size)
            cars.forEach { car -> car.writeToParcel(out, flags) }
        }
    }
}
