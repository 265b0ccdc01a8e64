/*
 * Holds the tire and rim catalogue filter selections as nullable fields, where null or an empty
 * list means a criterion is unset. isEmptyFilter tests whether any criterion is set. valuesMap
 * turns each criterion into one short display string keyed by the companion constants, using the
 * private price and compressedValue helpers. toBackendFormat returns a copy with decimal points
 * swapped in some rim lists. Parceling is written by hand, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import ru.cylatra.rolf.core.ext.formatThousands

data class TiresFilter(
    val category: TiresCategory? = null,
    val cities: List<String>? = null,
    val tireTypes: List<String>? = null,
    val rimTypes: List<String>? = null,
    val priceFrom: Long? = null,
    val priceTo: Long? = null,
    val manufacturer: List<String>? = null,
    val lowWear: Boolean? = null,
    val tireWidth: List<Int>? = null,
    val tireHeight: List<Int>? = null,
    val diameters: List<Int>? = null,
    val dealers: List<String>? = null,
    val rimWidths: List<String>? = null,
    val rimBolts: List<String>? = null,
    val rimBoltsDiameter: List<String>? = null,
    val rimOffsets: List<String>? = null
) : Parcelable {

    /**
     * Category is not checked, so a filter with only a category set still counts as empty. Lists
     * count as unset when they are null or empty, and scalars count as unset only when null.
     */
    fun isEmptyFilter(): Boolean {
        return cities.isNullOrEmpty() &&
                tireTypes.isNullOrEmpty() &&
                rimTypes.isNullOrEmpty() &&
                priceFrom == null &&
                priceTo == null &&
                manufacturer.isNullOrEmpty() &&
                lowWear == null &&
                tireWidth.isNullOrEmpty() &&
                tireHeight.isNullOrEmpty() &&
                diameters.isNullOrEmpty() &&
                rimWidths.isNullOrEmpty() &&
                rimBolts.isNullOrEmpty() &&
                rimBoltsDiameter.isNullOrEmpty() &&
                rimOffsets.isNullOrEmpty() &&
                dealers.isNullOrEmpty()
    }

    /**
     * Each key maps to a one-element list. Unset criteria give "", except LOW_WEAR, whose element
     * is null unless lowWear is true. The Int lists are mapped to strings first so they can share
     * compressedValue.
     */
    fun valuesMap(): Map<String, List<String?>> {
        return mapOf(
            CITIES to listOf(cities.compressedValue(SelectFilterType.City)),
            TIRE_TYPES to listOf(tireTypes.compressedValue(SelectFilterType.TireType)),
            RIM_TYPES to listOf(rimTypes.compressedValue(SelectFilterType.RimType)),
            PRICE to listOf(price()),
            MANUFACTURER to listOf(manufacturer.compressedValue(SelectFilterType.Manufacturer)),
            LOW_WEAR to listOf("Низкий износ".takeIf { lowWear == true }),
            DIAMETERS to listOf(diameters?.map { it.toString() }.compressedValue(SelectFilterType.Diameter)),
            TIRE_WIDTH to listOf(tireWidth?.map { it.toString() }.compressedValue(SelectFilterType.TireWidth)),
            TIRE_HEIGHT to listOf(tireHeight?.map { it.toString() }.compressedValue(SelectFilterType.TireHeight)),
            RIM_WIDTHS to listOf(rimWidths.compressedValue(SelectFilterType.RimWidth)),
            RIM_OFFSETS to listOf(rimOffsets.compressedValue(SelectFilterType.RimOffset)),
            RIM_BOLTS to listOf(rimBolts.compressedValue(SelectFilterType.RimBolts)),
            RIM_BOLTS_DIAMETER to listOf(rimBoltsDiameter.compressedValue(SelectFilterType.RimBoltsDiameter)),
            DEALERS to listOf(dealers.compressedValue(SelectFilterType.Dealer))
        )
    }

    /**
     * Each bound is formatted with formatThousands and suffixed with the ruble sign. A null bound
     * stays null, so it counts as missing in the checks below.
     */
    private fun price(): String {
        val from = priceFrom?.let { String.formatThousands(it.toInt()) + " ₽" }
        val to = priceTo?.let { String.formatThousands(it.toInt()) + " ₽" }
        val stringBuilder = StringBuilder()
        // The first and third checks share one condition, so "from" is appended before " - to".
        // The other two branches prefix a single bound: both set gives "from - to", only priceFrom
        // gives "От from", only priceTo gives "До to", and neither gives "".
        if (!from.isNullOrEmpty() && !to.isNullOrEmpty()) {
            stringBuilder.append("$from")
        }
        if (!from.isNullOrEmpty() && to.isNullOrEmpty()) {
            stringBuilder.append("От $from")
        }
        if (!from.isNullOrEmpty() && !to.isNullOrEmpty()) {
            stringBuilder.append(" - $to")
        }
        if (from.isNullOrEmpty() && !to.isNullOrEmpty()) {
            stringBuilder.append("До $to")
        }
        return stringBuilder.toString()
    }

    /**
     * Shows the first selected value, with a label for most types, followed by " и еще N" for the
     * N remaining values. For example, City with ["A", "B", "C"] gives "A и еще 2". A null or
     * empty list yields "", and any type not matched below returns "" at once.
     */
    private fun List<String>?.compressedValue(
        selectFilterType: SelectFilterType
    ): String {
        val stringBuilder = StringBuilder()
        when (selectFilterType) {
            is SelectFilterType.City,
            is SelectFilterType.TireType,
            is SelectFilterType.RimType,
            is SelectFilterType.Manufacturer,
            is SelectFilterType.Dealer -> {
                if (!this.isNullOrEmpty()) stringBuilder.append(first())
                // The null check is needed before reading size on the nullable receiver. An empty
                // list passes it, but with size 0 nothing is appended.
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.Diameter -> {
                if (!this.isNullOrEmpty()) stringBuilder
                    .append("Диаметр (Дюйм): \"${first()}\"")
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.TireWidth -> {
                if (!this.isNullOrEmpty()) stringBuilder
                    .append("Ширина профиля: \"${first().toFloatOrNull()?.toInt()}\"")
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.TireHeight -> {
                if (!this.isNullOrEmpty()) stringBuilder
                    .append("Высота профиля: \"${first()}\"")
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.RimWidth -> {
                if (!this.isNullOrEmpty()) {
                    stringBuilder.append("Ширина обода: ")
                    // A value that does not parse as a number leaves only the label. DecimalFormat
                    // follows the default locale and may print a comma, which is turned back into
                    // a dot. For example, "7.50" shows as "7.5" and "7" stays "7".
                    first().toFloatOrNull()?.let {
                        val number = DecimalFormat("#0.##").format(it)
                        stringBuilder.append("\"${number.replace(",", ".")}\"")
                    }
                }
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.RimOffset -> {
                if (!this.isNullOrEmpty()) stringBuilder
                    .append("Вылет (ET): \"${first()}\"")
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.RimBolts -> {
                if (!this.isNullOrEmpty()) stringBuilder
                    .append("Количество отверстий: \"${first()}\"")
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            is SelectFilterType.RimBoltsDiameter -> {
                if (!this.isNullOrEmpty()) stringBuilder
                    .append("Диаметр расположения отверстий: \"${first()}\"")
                if (this != null) if (size > 1) stringBuilder.append(" и еще ${size - 1}")
            }

            else -> return ""
        }
        return stringBuilder.toString()
    }

    // Backend expects a comma as the decimal separator for rim values
    fun toBackendFormat(): TiresFilter {
        // Only rimWidths, rimBoltsDiameter and rimOffsets have every "." replaced with ",", so
        // "6.5" becomes "6,5". All other fields, including rimBolts, are copied unchanged.
        return TiresFilter(
            category = category,
            cities = cities,
            tireTypes = tireTypes,
            rimTypes = rimTypes,
            priceFrom = priceFrom,
            priceTo = priceTo,
            manufacturer = manufacturer,
            lowWear = lowWear,
            tireWidth = tireWidth,
            tireHeight = tireHeight,
            diameters = diameters,
            dealers = dealers,
            rimWidths = rimWidths?.map { it.replace(".", ",") },
            rimBolts = rimBolts,
            rimBoltsDiameter = rimBoltsDiameter?.map { it.replace(".", ",") },
            rimOffsets = rimOffsets?.map { it.replace(".", ",") }
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable Long, Boolean and Int-list fields are written as a presence int (0 for absent, 1
     * for present) followed by the value. Int lists also write their size before their elements.
     * String lists go through writeStringList, which encodes null itself. Any change to this order
     * must be mirrored in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(category, flags)
        parcel.writeStringList(cities)
        parcel.writeStringList(tireTypes)
        parcel.writeStringList(rimTypes)
        if (priceFrom == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(priceFrom)
        }
        if (priceTo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(priceTo)
        }
        parcel.writeStringList(manufacturer)
        if (lowWear == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 for true and 0 for false, after the presence marker.
            parcel.writeInt(if (lowWear) 1 else 0)
        }
        if (tireWidth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tireWidth.size)
            tireWidth.forEach {
                parcel.writeInt(it)
            }
        }
        if (tireHeight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tireHeight.size)
            tireHeight.forEach {
                parcel.writeInt(it)
            }
        }
        if (diameters == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(diameters.size)
            diameters.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeStringList(dealers)
        parcel.writeStringList(rimWidths)
        parcel.writeStringList(rimBolts)
        parcel.writeStringList(rimBoltsDiameter)
        parcel.writeStringList(rimOffsets)
    }

    /**
     * These keys name the entries produced by valuesMap.
     */
    companion object {
        const val CITIES = "cities"
        const val TIRE_TYPES = "tire_types"
        const val RIM_TYPES = "rim_types"
        const val PRICE = "price"
        const val MANUFACTURER = "manufacturer"
        const val LOW_WEAR = "low_wear"
        const val TIRE_WIDTH = "tire_width"
        const val TIRE_HEIGHT = "tire_height"
        const val DIAMETERS = "diameters"
        const val DEALERS = "dealers"
        const val RIM_WIDTHS = "rim_widths"
        const val RIM_OFFSETS = "rim_offsets"
        const val RIM_BOLTS = "rim_bolts"
        const val RIM_BOLTS_DIAMETER = "rim_bolts_diameter"

        @JvmField
        val CREATOR: Parcelable.Creator<TiresFilter> = Creator()
    }

    class Creator : Parcelable.Creator<TiresFilter> {
        override fun createFromParcel(parcel: Parcel): TiresFilter {
            // Reads fields in the order writeToParcel wrote them. Each nullable primitive reads
            // its presence int first, and the value is read only when that int is non-zero, so no
            // bytes are consumed for absent fields. createStringArrayList returns null for a list
            // written as null.
            return TiresFilter(
                category = parcel.readParcelable(TiresFilter::class.java.classLoader),
                cities = parcel.createStringArrayList(),
                tireTypes = parcel.createStringArrayList(),
                rimTypes = parcel.createStringArrayList(),
                priceFrom = if (parcel.readInt() == 0) null else parcel.readLong(),
                priceTo = if (parcel.readInt() == 0) null else parcel.readLong(),
                manufacturer = parcel.createStringArrayList(),
                lowWear = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                tireWidth = if (parcel.readInt() == 0) null
                else {
                    // The element count is read first, then that many ints, matching the
                    // size-then-elements layout written for each Int list.
                    MutableList(parcel.readInt()) { parcel.readInt() }
                },
                tireHeight = if (parcel.readInt() == 0) null
                else {
                    MutableList(parcel.readInt()) { parcel.readInt() }
                },
                diameters = if (parcel.readInt() == 0) null
                else {
                    MutableList(parcel.readInt()) { parcel.readInt() }
                },
                dealers = parcel.createStringArrayList(),
                rimWidths = parcel.createStringArrayList(),
                rimBolts = parcel.createStringArrayList(),
                rimBoltsDiameter = parcel.createStringArrayList(),
                rimOffsets = parcel.createStringArrayList()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<TiresFilter?> = arrayOfNulls(size)
    }
}
