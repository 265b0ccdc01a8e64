/*
 * Generation holds a generation ID, an optional name, brand and model IDs and optional brand and
 * model codes, and can be passed through a Parcel. writeToParcel and createFromParcel handle the
 * six values in the same fixed order, three ints mixed with three nullable strings, so both must
 * change together. The two companion factories build an instance either from a Car or from a
 * generation ID with codes, and name() gives a display string.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.model.Car

data class Generation(
    val generationId: Int,
    val generationName: String?,
    val brandId: Int,
    val modelId: Int,
    val brandCode: String? = null,
    val modelCode: String? = null
) : Parcelable {

    /**
     * The order is generationId, generationName, brandId, modelId, brandCode, modelCode; the
     * CREATOR reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(generationId)
            writeString(generationName)
            writeInt(brandId)
            writeInt(modelId)
            writeString(brandCode)
            writeString(modelCode)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Generation> = object : Parcelable.Creator<Generation> {
            // Passes the reads positionally, so each read must line up with the matching
            // constructor parameter and with the write order.
            override fun createFromParcel(parcel: Parcel) =
                Generation(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<Generation?> = arrayOfNulls(size)
        }

        /**
         * Returns null when the car or its generationId is null; a missing brand or model gives an
         * ID of 0, and the codes stay null.
         */
        fun with(car: Car?): Generation? {
            return if (car?.generationId == null) null
            else Generation(
                generationId = car.generationId!!,
                generationName = car.generationName,
                brandId = car.brand?.id ?: 0,
                modelId = car.carModel?.id ?: 0
            )
        }

        /**
         * Sets both brandId and modelId to -1, leaves the name null and keeps only the given
         * codes.
         */
        fun from(generationId: Int, brandCode: String, modelCode: String) = Generation(
            generationId = generationId,
            generationName = null,
            brandId = -1,
            modelId = -1,
            brandCode = brandCode,
            modelCode = modelCode
        )
    }

    /**
     * A null, empty or whitespace-only name gives "-", so the result is never null.
     */
    fun name() = if (generationName.isNullOrBlank()) "-" else generationName
}
