/*
 * Defines the Lcv option of the catalogue filter as a singleton of type CarBrand, with brand order
 * 2 and a title from a string resource. Parceling writes one int, which createFromParcel reads
 * back before returning the same object rather than a new instance.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R

object Lcv : CatalogSelectFilter() {
    override fun title(context: Context): String =
        context.getString(R.string.catalog_filter_type_lcv)

    override fun brandOrder(): Int? = 2

    override fun type(): Type = Type.CarBrand

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Lcv> = Creator()

    class Creator : Parcelable.Creator<Lcv> {
        override fun createFromParcel(`in`: Parcel): Lcv =
            Lcv.also { `in`.readInt() }

        override fun newArray(size: Int): Array<out Lcv?> = arrayOfNulls(size)
    }
}
