/*
 * Lets the booking options for a service visit be passed as an Android Parcelable. writeToParcel
 * writes every constructor field into the parcel in declaration order. CREATOR.createFromParcel
 * reads them back in that same order and passes them by position to the constructor. Nullable
 * numbers, booleans and nested requests are each preceded by an int presence flag, while strings
 * are written directly because Parcel strings can be null. Any field that is added, removed or
 * reordered must be changed in both methods together.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ServiceExtraOptionsRequest(
    val carBrandId: String,
    val carModelId: String?,
    val dcId: Int,
    val serviceTypeId: Int? = null,
    val regNumber: String,
    val serviceDateTime: String?,
    val isUseSlot: Boolean?,
    val masterId: Int?,
    @SerializedName("cartaxiOrderRequest")
    val cartaxiOrderRequest: CartaxiOrderRequest? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    @SerializedName("packagePrice")
    val packagePrice: Long? = null,
    @SerializedName("VIN")
    val vin: String?,
    @SerializedName("clientComments")
    val clientComments: String? = null,
    val confidant: Boolean? = false,
    val tireService: TireRequest? = null,
    val documentId: Int? = null,
    val phone: String? = null,
    val firstName: String? = null,

    // promo
    val promocode: String? = null,
    val idPromo: Int? = null,
    val actionName: String? = null,
    val casebId: String? = null,
    val departmentId: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must have a matching read at the same position in createFromParcel. One
     * missing or extra int shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandId)
        parcel.writeString(carModelId)
        parcel.writeInt(dcId)
        // Presence flag: null writes only 0, while 42 writes 1 and then 42, so the reader consumes
        // one int or two.
        if (serviceTypeId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(serviceTypeId)
        }
        parcel.writeString(regNumber)
        parcel.writeString(serviceDateTime)
        // A set boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        if (isUseSlot == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUseSlot) 1 else 0)
        }
        if (masterId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(masterId)
        }
        // The nested request is written inline after its flag, so its own createFromParcel must
        // read exactly what its writeToParcel writes.
        if (cartaxiOrderRequest == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cartaxiOrderRequest.writeToParcel(parcel, flags)
        }
        parcel.writeString(packageName)

        if (packagePrice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(packagePrice)
        }
        parcel.writeString(vin)
        parcel.writeString(clientComments)
        if (confidant == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (confidant) 1 else 0)
        }

        if (tireService == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tireService.writeToParcel(parcel, flags)
        }

        if (documentId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(documentId)
        }

        parcel.writeString(phone)
        parcel.writeString(firstName)

        parcel.writeString(promocode)
        if (idPromo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idPromo)
        }
        parcel.writeString(actionName)
        parcel.writeString(casebId)
        if (departmentId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(departmentId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceExtraOptionsRequest> {
        override fun createFromParcel(parcel: Parcel): ServiceExtraOptionsRequest {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order. carBrandId and regNumber are non-null when written, so the !! on their reads
            // holds for parcels made by writeToParcel.
            return ServiceExtraOptionsRequest(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else CartaxiOrderRequest.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TireRequest.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ServiceExtraOptionsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
