/*
 * Holds one rental location's identity, contact details, coordinates and brand lists, and exposes
 * it as a RentLookupValue keyed by dcId, labelled by dcName and filtered by cityId. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them, so any added,
 * removed or reordered field has to change in both places. CREATOR sends all unparcelling through
 * that constructor.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.model.Brand

data class RentDc(
        val dcId: Int,
        val locatinDcId: Int,
        val dcName: String?,
        val locationDcName: String?,
        val cityId: Int,
        val imageUrl: String? = null,
        val address: String? = null,
        val workingHours: WorkingHours? = null,
        val city: City? = null,
        val email: String? = null,
        val phone: String? = null,
        val lng: Double = 37.609218, // centered on Moscow by default
        val lat: Double = 55.753559,
        val brandImageUrls: List<String>? = null,
        val serviceBrands: List<Brand>? = null,
        val sellingBrands: List<Brand>? = null,
        val multiservicePhone: String? = null,
        val usedCarsEnabled: Boolean? = null,
        val usedCarsPhoneNumber: String? = null
) : RentLookupValue, Parcelable {
    // Nullable values are preceded by a presence flag; brand lists also carry their size
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { WorkingHours.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { City.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.createStringArrayList(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // The list size is read only after a non-zero presence flag, matching
                // writeToParcel's order of flag 1, then size, then each brand; the initializer
                // lambda then reads the brands one after another.
                MutableList(parcel.readInt()) { _ -> Brand.CREATOR.createFromParcel(parcel) }
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                MutableList(parcel.readInt()) { _ -> Brand.CREATOR.createFromParcel(parcel) }
            },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString()
    ) {
    }

    override fun id() = dcId

    override fun name() = dcName

    /**
     * cityId is returned as the single filter key for this value.
     */
    override fun filterBy() = listOf(cityId)

    /**
     * A null search matches everything; otherwise the match is a case-insensitive substring test
     * on dcName, so "park" matches "Park South" and a null dcName never matches.
     */
    fun applySearch(search: String?): Boolean {
        return search?.let {
            dcName?.contains(it, true) ?: false
        } ?: true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dcId)
        parcel.writeInt(locatinDcId)
        parcel.writeString(dcName)
        parcel.writeString(locationDcName)
        parcel.writeInt(cityId)
        parcel.writeString(imageUrl)
        parcel.writeString(address)
        // The 0/1 flag lets the constructor skip the nested CREATOR call when the value was null.
        if (workingHours == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            workingHours.writeToParcel(parcel, flags)
        }
        if (city == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        // Unlike the brand lists, this list needs no flag here, because writeStringList records
        // null itself and createStringArrayList reads it back.
        parcel.writeStringList(brandImageUrls)
        if (serviceBrands == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(serviceBrands.size)
            serviceBrands.forEach{ it.writeToParcel(parcel, flags) }
        }
        if (sellingBrands == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sellingBrands.size)
            sellingBrands.forEach{ it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(multiservicePhone)
        if (usedCarsEnabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (usedCarsEnabled) 1 else 0)
        }
        parcel.writeString(usedCarsPhoneNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RentDc> {
            override fun createFromParcel(parcel: Parcel) = RentDc(parcel)
            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<RentDc?> = arrayOfNulls(size)
        }
    }
}
