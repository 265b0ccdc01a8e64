/*
 * Bundles loyalty info, promo events, offers, cars, articles, a car count and two flags into one
 * Parcelable value with hand-written serialization. writeToParcel emits every field in declaration
 * order as a presence int (0 for null, 1 otherwise) followed by its value, and lists as a size
 * followed by each element. Creator.createFromParcel reads the same sequence back and rebuilds the
 * object through the constructor. The two methods must stay in lockstep: adding, removing or
 * reordering a field in only one of them shifts every later read.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MyRolfData(
    val loyaltyInfo: LoyaltyInfoData? = null,
    val promoEvents: List<PromoEvent>? = null,
    val personalOffers: List<PersonalOffer>? = null,
    val carInfo: List<MyRolfCar>? = null,
    val expertArticles: List<ExpertArticle>? = null,
    val carsCount: Int? = null,
    val sentLoyaltyCardRequest: Boolean? = null,
    val finesMonitoringEnabled: Boolean? = null
) : Parcelable {
    /**
     * Returns 0 because nothing here is flattened as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as a flag and then a payload. For example, promoEvents = [a, b] writes
     * 1, then 2, then a's bytes, then b's bytes, while null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // `let` is called without `?.`, so it only binds the nullable value to `it` and the null
        // branch still runs.
        loyaltyInfo.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The nested object writes its own fields inline, so its reader must consume
                // exactly what it writes or every field after it is misread.
                it.writeToParcel(parcel,flags)
            }
        }
        promoEvents.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // An empty list writes 1 and then 0, so it comes back as an empty list, not as
                // null.
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        personalOffers.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        carInfo.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        expertArticles.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        carsCount.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The value follows the flag, so null (a single 0) and 0 (the pair 1, 0) stay
                // distinct.
                parcel.writeInt(it)
            }
        }
        sentLoyaltyCardRequest.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The Boolean is stored as 1 or 0 after the presence flag: false gives 1, 0 and
                // null gives a single 0.
                parcel.writeInt(if (it == true) 1 else 0)
            }
        }

        finesMonitoringEnabled.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it == true) 1 else 0)
            }
        }

    }

    /**
     * Reads each flag and payload in exactly the order writeToParcel writes them.
     */
    class Creator : Parcelable.Creator<MyRolfData> {
        override fun createFromParcel(source: Parcel): MyRolfData {
            var s = source.readInt()
            val loyalty = if (s == 0) {
                null
            } else {
                // LoyaltyInfoData and PromoEvent get their creator through parcelableCreator,
                // while the other element types use their CREATOR field. In each case the reader
                // must match that type's writeToParcel.
                parcelableCreator<LoyaltyInfoData>().createFromParcel(source)
            }
            s = source.readInt()
            val events = if (s == 0) {
                null
            } else {
                // The count read from the parcel also sets the initial capacity of the ArrayList.
                val count = source.readInt()
                ArrayList<PromoEvent>(count).apply {
                    for (i in 0 until count) {
                        add(parcelableCreator<PromoEvent>().createFromParcel(source))
                    }
                }
            }
            s = source.readInt()
            val offers = if (s == 0) {
                null
            } else {
                val count = source.readInt()
                ArrayList<PersonalOffer>(count).apply {
                    for (i in 0 until count) {
                        add(PersonalOffer.CREATOR.createFromParcel(source))
                    }
                }
            }
            s = source.readInt()
            val carInfo = if (s == 0) {
                null
            } else {
                val count = source.readInt()
                ArrayList<MyRolfCar>(count).apply {
                    for (i in 0 until count) {
                        add(MyRolfCar.CREATOR.createFromParcel(source))
                    }
                }
            }

            s = source.readInt()
            val articles = if (s == 0) {
                null
            } else {
                val count = source.readInt()
                ArrayList<ExpertArticle>(count).apply {
                    for (i in 0 until count) {
                        add(ExpertArticle.CREATOR.createFromParcel(source))
                    }
                }
            }
            s = source.readInt()
            val carsCount = if (s == 0) {
                null
            } else {
                source.readInt()
            }

            s = source.readInt()
            val sentLoyaltyCardRequest = if (s == 0) {
                null
            } else {
                // Any nonzero value reads back as true.
                source.readInt() != 0
            }

            s = source.readInt()
            // Uses the same flag-then-value pattern, written with the condition reversed.
            val finesMonitoringEnabled = if (s != 0) source.readInt() != 0 else {
                null
            }

            // This is a positional call, so the argument order must match the data class's
            // parameter order.
            return MyRolfData(loyalty, events, offers, carInfo,articles,carsCount, sentLoyaltyCardRequest, finesMonitoringEnabled)
        }

        /**
         * Returns a typed array filled with nulls for callers that unmarshal arrays of this type.
         */
        override fun newArray(size: Int): Array<MyRolfData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRolfData> = Creator()
    }
}
