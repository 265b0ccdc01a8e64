/*
 * Holds a vehicle's category, brand and model plus text fields for engine power, VIN, year and
 * registration number, and writes them to a Parcel by hand. Each of the three object fields is
 * nullable and is preceded by an int marker, and the strings follow in a fixed order. The Parcel
 * constructor and writeToParcel must stay in step field by field.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.Brand

data class VehicleData (
    var category: Category?,
    var brand: Brand?,
    var model: Model?,
    var enginePower: String,
    var vin: String?,
    var year: String?,
    var registrationNumber: String?
) : Parcelable {
    /**
     * Each object field is read as a marker, then a body: a 0 marker means null and no body
     * follows, and any other value hands the stream to that type's creator. For example, a null
     * brand leaves a single 0 in the stream, and the constructor moves straight on to the model
     * marker.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 1 before the body lets the reader tell a present object from null.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category?.writeToParcel(parcel, flags)
        }

        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand?.writeToParcel(parcel, flags)
        }

        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model?.writeToParcel(parcel, flags)
        }

        // Strings go last, in the order the constructor reads them, and enginePower is asserted
        // non-null on read.
        parcel.writeString(enginePower)
        parcel.writeString(vin)
        parcel.writeString(year)
        parcel.writeString(registrationNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleData> {
        override fun createFromParcel(parcel: Parcel): VehicleData {
            return VehicleData(parcel)
        }

        override fun newArray(size: Int): Array<VehicleData?> {
            return arrayOfNulls(size)
        }
    }
}
