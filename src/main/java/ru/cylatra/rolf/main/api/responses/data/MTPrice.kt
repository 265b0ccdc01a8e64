/*
 * Packs a price bundle into an Android Parcel and rebuilds it: a brand id, spkId, spkName and
 * three nested lists. Each list is flattened as its size followed by each element's own
 * writeToParcel output. createFromParcel reads the size, then calls the element type's CREATOR
 * that many times, so both methods must keep the same field and list order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTPrice(
    val brandId: Int,
    val spkId: Int,
    val spkName: String?,
    val works: List<MTWork>,
    val goods: List<MTGood>,
    val priceProposals: List<MTPriceProposal>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brandId)
        parcel.writeInt(spkId)
        parcel.writeString(spkName)
        // No per-element null marker or type tag is written, so reading depends on each element
        // consuming exactly the data its own writeToParcel produced.
        parcel.writeInt(works.size)
        works.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(goods.size)
        goods.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(priceProposals.size)
        priceProposals.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MTPrice> {
        override fun createFromParcel(parcel: Parcel): MTPrice {
            val brandId = parcel.readInt()
            val spkId = parcel.readInt()
            val spkName = parcel.readString()
            // For example, a count of 2 means two MTWork records, each with its own nested price
            // count, are read in turn before the goods count.
            val worksCount = parcel.readInt()
            val works = ArrayList<MTWork>(worksCount)
            for (i in 0 until worksCount) works.add(MTWork.CREATOR.createFromParcel(parcel))
            val goodCount = parcel.readInt()
            val goods = ArrayList<MTGood>(goodCount)
            for (i in 0 until goodCount) goods.add(MTGood.CREATOR.createFromParcel(parcel))
            val priceProposalsCount = parcel.readInt()
            val priceProposals = ArrayList<MTPriceProposal>(priceProposalsCount)
            for (i in 0 until priceProposalsCount) priceProposals.add(MTPriceProposal.CREATOR.createFromParcel(parcel))
            return MTPrice(brandId, spkId, spkName, works, goods, priceProposals)
        }

        override fun newArray(size: Int): Array<MTPrice?> {
            return arrayOfNulls(size)
        }
    }
}
