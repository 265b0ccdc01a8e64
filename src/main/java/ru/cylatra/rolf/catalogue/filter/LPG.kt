/*
 * Defines the LPG engine option of the catalogue filter as a singleton, with type LPGEngine and a
 * title from a string resource. Parceling writes one int, which createFromParcel reads back before
 * returning the same object, so identity survives unparceling.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R

object LPG : CatalogSelectFilter() {
    override fun title(context: Context): String =
        context.getString(R.string.catalog_filter_engine_type_lpg)

    override fun type(): Type = Type.LPGEngine

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LPG> = Creator()

    class Creator : Parcelable.Creator<LPG> {
        override fun createFromParcel(`in`: Parcel): LPG =
            LPG.also { `in`.readInt() }

        override fun newArray(size: Int): Array<out LPG?> = arrayOfNulls(size)
    }
}
