/*
 * Represents a car model with its brand details and converts it to and from CarModel field for
 * field. It also builds placeholder instances that know only the brand and model codes, and sends
 * all eight fields through a Parcel. The private Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them: an int, four strings, an int, then two strings.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.main.model.CarModel

data class Model(
        val brandId: Int,
        val brandCode: String?,
        val brandName: String?,
        val imageUrl: String?,
        val phone: String?,
        val id: Int,
        val name: String?,
        val modelCode: String?
) : Parcelable {
        companion object {
                /**
                 * Both with overloads pass the fields by position, so CarModel's constructor has
                 * to take them in this same order. A null input gives a null result.
                 */
                fun with(carModel: CarModel?): Model?
                        = carModel?.run { Model(brandId, brandCode, brandName, imageUrl, phone, id, name, modelCode) }

                fun with(model: Model?): CarModel?
                        = model?.run { CarModel(brandId, brandCode, brandName, imageUrl, phone, id, name, modelCode) }

                /**
                 * Returns Model with null/-1 fields, except [brandCode] and [modelCode]
                 */
                fun from(brandCode: String, modelCode: String?) = Model(
                        brandId = -1,
                        brandCode = brandCode,
                        brandName = null,
                        imageUrl = null,
                        phone = null,
                        id = -1,
                        name = null,
                        modelCode = modelCode
                )

                @JvmField val CREATOR = object : Parcelable.Creator<Model> {
                        override fun createFromParcel(parcel: Parcel): Model = Model(parcel)
                        override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
                }
        }

        /**
         * Reads depend on order: swapping any two would shift every value that follows.
         */
        private constructor(parcel: Parcel): this(
                brandId = parcel.readInt(),
                brandCode = parcel.readString(),
                brandName = parcel.readString(),
                imageUrl = parcel.readString(),
                phone = parcel.readString(),
                id = parcel.readInt(),
                name = parcel.readString(),
                modelCode = parcel.readString()
        )


        override fun describeContents(): Int = 0

        /**
         * The run block ends on writeString, and its Unit result becomes the return value of the
         * override.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                writeInt(brandId)
                writeString(brandCode)
                writeString(brandName)
                writeString(imageUrl)
                writeString(phone)
                writeInt(id)
                writeString(name)
                writeString(modelCode)
        }
}
