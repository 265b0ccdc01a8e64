/*
 * Holds one card record and turns it into display data. getCardBackground maps the pattern ID, and
 * for one shared ID also the card type, to a CardBackgroundType whose objects supply big and small
 * drawables. getCardLogo maps the card type to a logo, and createDayMonthYearDate renders the
 * policy end date. The class is Parcelable, so writeToParcel and CREATOR must handle fields in
 * exactly the same order, with nullable lists and ints prefixed by a presence flag.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.cylatra.rolf.R

@Keep
data class RatCards(
    var cardType: String?,
    val insurancePolicyId: String?,
    val patternId: String?,
    val patternName: String?,
    val phone: String?,
    val policyBeginDate: String?,
    val policyFinalDate: String?,
    val policyNumber: String?,
    val services: List<String>?,
    val invoices: List<Invoice>?,
    val storageAmount: Int?,
    val paymentState: Int?,
    val paymentPercent: Int?
) : Parcelable {

    /**
     * Returns null for a missing or unknown pattern ID; matching is exact string equality, so an
     * ID with surrounding spaces also gives null.
     */
    fun getCardBackground(): CardBackgroundType? {
        return when (patternId) {
            CARD_CHOCOLATE_ID -> CardBackgroundType.Chocolate
            CARD_SILVER_ID -> CardBackgroundType.Silver
            CARD_COMFORT_ID -> CardBackgroundType.Comfort
            CARD_PREMIUM_ID -> CardBackgroundType.Premium
            CARD_CHOCOLATE_PLUS_ID -> CardBackgroundType.ChocolatePlus
            CARD_CHOCOLATE_NEW_ID -> CardBackgroundType.ChocolateNew
            CARD_ROLF_FINANCE_LIGHT_ID -> CardBackgroundType.RolfFinanceLight
            CARD_VIP_OSAGO_ID -> CardBackgroundType.VipOsago
            CARD_ROLF_FINANCE_PLUS_ID -> CardBackgroundType.RolfFinancePlus
            CARD_ROLF_USED_CARS_ID -> CardBackgroundType.RolfUsedCars
            CARD_LUXURY_ID -> CardBackgroundType.Luxury
            CARD_PREMIUM_MOTO_ID -> CardBackgroundType.PremiumMoto
            // One pattern ID is shared by two designs, so cardType decides: "rolf" gives
            // RoadsideAssistance, "rat" gives Rat, and any other type, including "ring" or null,
            // gives null.
            CARD_ROADSIDE_OR_RAT_ID -> {
                when (cardType) {
                    TYPE_ROLF -> CardBackgroundType.RoadsideAssistance
                    TYPE_RAT -> CardBackgroundType.Rat
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Depends only on cardType and never on patternId, so a card can have a logo without a
     * background or the reverse; an unknown or null type gives null.
     */
    fun getCardLogo(): Int? {
        return when (cardType) {
            TYPE_ROLF -> R.drawable.ic_card_logo_rolf
            TYPE_RING -> R.drawable.ic_card_logo_mir
            TYPE_RAT -> R.drawable.ic_card_logo_rat
            else -> null
        }
    }


    /**
     * Formats the end instant as two-digit day, two-digit month and four-digit year joined by
     * dots. SimpleDateFormat uses the device's default time zone, so near midnight the shown day
     * can differ from the day written in policyFinalDate. Returns null whenever the end date can't
     * be parsed.
     */
    fun createDayMonthYearDate(): String? {
        return createEndDateTimestamp()?.let {
            val locale = Locale("ru", "RU")
            val format = SimpleDateFormat("dd.MM.yyyy", locale)
            format.format(Date(it))
        }
    }

    /**
     * Parses policyFinalDate with Joda's ISO parser; a null, empty or malformed string throws and
     * the catch turns it into null. withZone changes only the attached zone, not the instant, so
     * millis is the parsed instant whatever the offset.
     */
    private fun createEndDateTimestamp(): Long? = try {
        DateTime.parse(policyFinalDate)
            .withZone(DateTimeZone.forOffsetHours(3))
            .millis
    } catch (e: Exception) {
        null
    }


    /**
     * Each subtype is a singleton pairing a big and a small drawable for one card design. Adding a
     * design means an object here, an ID constant in the companion and a branch in
     * getCardBackground.
     */
    sealed class CardBackgroundType {

        @DrawableRes
        abstract fun cardBigIconRes(): Int

        @DrawableRes
        abstract fun cardSmallIconRes(): Int

        object Rat : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_rat
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_rat
            }
        }

        object RoadsideAssistance : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_roadside_assistance
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_roadside_assistance
            }
        }

        object Chocolate : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_chocolate
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_chocolate
            }
        }

        object Silver : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_silver
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_silver
            }
        }

        object Comfort : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_comfort
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_comfort
            }
        }

        object Premium : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_premium
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_premium
            }
        }

        object ChocolatePlus : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_chocolate_plus
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_chocolate_plus
            }
        }

        object ChocolateNew : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_chocolate_new
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_chocolate_new
            }
        }

        object RolfFinanceLight : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_rolf_finance_light
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_rolf_finance_light
            }
        }

        object VipOsago : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_vip_osago
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_vip_osago
            }
        }

        object RolfFinancePlus : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_rolf_finance_plus
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_rolf_finance_plus
            }
        }

        object RolfUsedCars : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_rolf_used_car
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_rolf_used_car
            }
        }

        object Luxury : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_luxury
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_big_luxury
            }
        }

        object PremiumMoto : CardBackgroundType() {
            override fun cardBigIconRes(): Int {
                return R.drawable.ic_card_big_premium_moto
            }

            override fun cardSmallIconRes(): Int {
                return R.drawable.ic_card_small_premium_moto
            }
        }
    }

    /**
     * The ID constants are compared as strings against patternId in getCardBackground.
     */
    companion object {

        const val CARD_ROADSIDE_OR_RAT_ID = "395841"
        const val CARD_CHOCOLATE_ID = "5165250"
        const val CARD_SILVER_ID = "5165443"
        const val CARD_COMFORT_ID = "5166063"
        const val CARD_PREMIUM_ID = "5166145"
        const val CARD_CHOCOLATE_PLUS_ID = "5165419"
        const val CARD_CHOCOLATE_NEW_ID = "5165331"
        const val CARD_ROLF_FINANCE_LIGHT_ID = "5166174"
        const val CARD_VIP_OSAGO_ID = "5165966"
        const val CARD_ROLF_FINANCE_PLUS_ID = "5166195"
        const val CARD_ROLF_USED_CARS_ID = "5166227"
        const val CARD_LUXURY_ID = "5171423"
        const val CARD_PREMIUM_MOTO_ID = "5171444"


        /**
         * Values compared against cardType in getCardBackground and getCardLogo; the comparison is
         * case-sensitive, so "RAT" matches nothing.
         */
        const val TYPE_RAT = "rat"
        const val TYPE_ROLF = "rolf"
        const val TYPE_RING = "ring"

        const val TYPE_ULT = "ULT"
        const val TYPE_TECH = "TECH"
        const val TYPE_EVA = "EVA"
        const val TYPE_OPTI = "OPTI"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RatCards> {
            override fun createFromParcel(parcel: Parcel): RatCards {
                // Arguments are read in the same order writeToParcel writes them; reordering
                // either side shifts every later field and corrupts the result. Each flagged value
                // starts with an int: 0 means null and nothing more was written, any other value
                // means the payload follows.
                return RatCards(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else ArrayList<Invoice>().apply {
                        // The count is read once when the range is built, then that many Invoice
                        // records are read one after another; for example, flag 1 followed by
                        // count 2 reads two invoices.
                        for (i in 0 until parcel.readInt())
                            add(Invoice.CREATOR.createFromParcel(parcel))
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Parcel uses this to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<RatCards?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * cardType is a var, so its current value is written, not necessarily the one given at
     * construction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(insurancePolicyId)
        parcel.writeString(patternId)
        parcel.writeString(patternName)
        parcel.writeString(phone)
        parcel.writeString(policyBeginDate)
        parcel.writeString(policyFinalDate)
        parcel.writeString(policyNumber)
        // writeStringList encodes null by itself, so services needs no flag and
        // createStringArrayList returns null for it.
        parcel.writeStringList(services)
        // Writes 1, the size, then each invoice through its own writeToParcel; a null list writes
        // a single 0. Example: two invoices produce 1, 2, invoice, invoice.
        invoices?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // The same flag scheme is used for each nullable Int: a value of 5 writes 1 then 5, and
        // null writes 0. run returns Unit for a non-null value, so the elvis fallback runs only
        // when the value is null.
        storageAmount?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        paymentState?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        paymentPercent?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }
}
