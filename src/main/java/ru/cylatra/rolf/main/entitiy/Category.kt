/*
 * Defines the two fixed vehicle categories, moto (id 0, carType 3) and car (id 1, carType 2), and
 * picks one from a Brand or a category id. The class writes its fields to a Parcel in the order
 * id, name, carType and reads them back in that order through the nested Creator.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.model.Brand

data class Category(val id: Int, val name: String, val carType: Int): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(carType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()

        fun list() = listOf(moto(), car())

        fun moto() = Category(
                0,
                "A - мотоциклы",
                3
        )

        fun car() = Category(
                1,
                "B - легковые автомобили",
                2
        )

        /**
         * Moto is chosen only when the brand is non-null and isMoto() is true; a null brand falls
         * back to car.
         */
        fun from(brand: Brand?) =
                if (brand != null && brand.isMoto()) moto() else car()

        /**
         * Only an id equal to moto's id, 0, gives moto; null or any other id, such as 1 or 7,
         * gives car.
         */
        fun from(categoryId: Int?) =
            if (categoryId != null && categoryId == moto().id) moto() else car()
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

}
