/*
 * Declares the leasing purchase option as a single stateless select filter with an undefined type
 * that can still travel through a Parcel.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object BuyInLeasing : CatalogSelectFilter() {
    override fun title(context: Context) = context.getString(R.string.purchase_in_leasing)

    override fun type(): Type = Type.Undefined

    @JvmField
    val CREATOR = object : Parcelable.Creator<BuyInLeasing> {
        override fun createFromParcel(parcel: Parcel): BuyInLeasing {
            // Consumes the placeholder int from writeToParcel and returns the singleton, so
            // unparcelling keeps one instance.
            parcel.readInt()
            return this@BuyInLeasing
        }

        override fun newArray(size: Int): Array<BuyInLeasing?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
