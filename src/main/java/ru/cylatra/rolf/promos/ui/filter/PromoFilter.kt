/*
 * Holds the promo filter's chosen city ids and optional brand, and can be passed through a Parcel.
 * The parcel constructor reads values in the same order writeToParcel writes them: city count,
 * each city id, a 0/1 brand flag, then the brand itself.
 */
package ru.cylatra.rolf.promos.ui.filter

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.main.model.Brand

data class PromoFilter(
    val cities: Set<Int> = emptySet(),
    val brand: Brand? = null
) : Parcelable {

    fun isNotEmpty(): Boolean {
        // True when either a brand is chosen or at least one city is selected.
        return brand != null || !cities.isEmpty()
    }

    constructor(parcel: Parcel) : this(
        LinkedHashSet<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.run {
                Brand.CREATOR.createFromParcel(parcel)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cities.size)
        cities.forEach { parcel.writeInt(it) }
        if (brand == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoFilter> {
        override fun createFromParcel(parcel: Parcel): PromoFilter {
            return PromoFilter(parcel)
        }

        override fun newArray(size: Int): Array<PromoFilter?> {
            return arrayOfNulls(size)
        }
    }
}
