/*
 * Describes a taxi order, with its comment, price id, city, addresses, start and end coordinates,
 * model id and tariff. The annotations map each field to its serialized key, and the class can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable
import com.galvevo.sdk.network.annotations.models.SerializedName

data class CartaxiOrderRequest(
    @SerializedName("clientComment")
    val clientComment: String?,
    @SerializedName("priceId")
    val priceId: String,
    @SerializedName("city")
    val city: String?,
    @SerializedName("sourceAddress")
    val sourceAddress: String?,
    @SerializedName("destAddress")
    val destAddress: String?,
    @SerializedName("fromLat")
    val fromLat: Double,
    @SerializedName("fromLng")
    val fromLng: Double,
    @SerializedName("toLat")
    val toLat: Double,
    @SerializedName("toLng")
    val toLng: Double,
    @SerializedName("modelId")
    val modelId: String?,
    @SerializedName("tariff")
    val tariff: String
): Parcelable{
    /**
     * True only when all five nullable strings are non-null. priceId and tariff cannot be null, so
     * they are not checked.
     */
    fun checkToNullFields(): Boolean{
        return clientComment != null
                && city != null
                && sourceAddress != null
                && destAddress != null
                && modelId != null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field needs a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientComment)
        out.writeString(priceId)
        out.writeString(city)
        out.writeString(sourceAddress)
        out.writeString(destAddress)
        out.writeDouble(fromLat)
        out.writeDouble(fromLng)
        out.writeDouble(toLat)
        out.writeDouble(toLng)
        out.writeString(modelId)
        out.writeString(tariff)
    }

    companion object CREATOR : Parcelable.Creator<CartaxiOrderRequest> {
        /**
         * The !! on priceId and tariff fails with NullPointerException if the parcel holds null at
         * those positions.
         */
        override fun createFromParcel(parcel: Parcel): CartaxiOrderRequest {
            // Read order must match writeToParcel
            return CartaxiOrderRequest(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CartaxiOrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
