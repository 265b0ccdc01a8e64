/*
 * Holds vehicle data for an OSAGO flow, passes it between Android components as a Parcelable, and
 * turns it into a Vehicle request object. The secondary constructor and writeToParcel must read
 * and write the fields in the same order, each nullable non-string value with its presence flag.
 * CREATOR links Android's unparceling to that constructor.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.requests.Vehicle
import kotlinx.parcelize.parcelableCreator

data class VehicleOsagoResult(
    val type: Int?,
    val markCode: String?,
    val modelCode: String?,
    val markName: String?,
    val modelName: String?,
    val engineHorsePower: Double?,
    val vin: String?,
    val registerNumber: String?,
    val constructedDateYear: Int?,
    val document: DocumentVehicle?,
    val category: Int?,
    val hasTrailer: Boolean?,
    val hasTransit: Boolean?,
    val hasLease: Boolean?
) : Parcelable {

    /**
     * Builds the request without markName or modelName. Type and horse power become strings
     * through toString, so 150.0 becomes "150.0" and null stays null. The three flags fall back to
     * false when null, and the document is converted only when present.
     */
    fun asVehicleRequest() = Vehicle(
        Type = type?.toString(),
        MarkCode = markCode,
        ModelCode = modelCode,
        EngineHorsePower = engineHorsePower?.toString(),
        Vin = vin,
        RegisterNumber = registerNumber,
        ConstructedDateYear = constructedDateYear,
        Document = document?.asDocumentRequest(),
        Category = category,
        HasTrailer = hasTrailer ?: false,
        HasTransit = hasTransit ?: false,
        HasLease = hasLease ?: false
    )


    // Each nullable non-string field is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<DocumentVehicle>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * The write order here must match the read order in the constructor exactly. Moving or
     * skipping one write shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(markCode)
        parcel.writeString(modelCode)
        parcel.writeString(markName)
        parcel.writeString(modelName)

        // The flag is an int but the value is a double, matching the readDouble call on the
        // reading side.
        if (engineHorsePower == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(engineHorsePower)
        }
        parcel.writeString(vin)
        parcel.writeString(registerNumber)

        if (constructedDateYear == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(constructedDateYear)
        }
        // The document writes itself inline after its flag. The constructor reads it back through
        // parcelableCreator, so both sides depend on the same DocumentVehicle layout.
        if (document == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
        if (category == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }
        // Each boolean takes two ints: hasTrailer = false writes 1 then 0, while null writes a
        // single 0.
        if (hasTrailer == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasTrailer) 1 else 0)
        }
        if (hasTransit == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasTransit) 1 else 0)
        }
        if (hasLease == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLease) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleOsagoResult> =
            object : Parcelable.Creator<VehicleOsagoResult> {

                override fun createFromParcel(parcel: Parcel): VehicleOsagoResult {
                    return VehicleOsagoResult(parcel)
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<VehicleOsagoResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
