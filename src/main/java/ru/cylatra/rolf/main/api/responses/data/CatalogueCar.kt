/*
 * Models one catalogue vehicle listing and turns its raw fields into display strings for prices,
 * discounts, names, descriptions and engine specs. It also derives flags such as newness, leasing
 * eligibility and mileage class from isUsed, availability and the Joda clock. The object is an
 * immutable data class passed between Android components through Parcel, where writeToParcel and
 * the nested Creator must walk the fields in identical order. A companion DiffUtil callback lets
 * list adapters match items by carUID, and a paging extension at the end inserts save-search and
 * sale-offer banners between cars at fixed indices chosen by the total result count.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.LocalDateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.formatThousands
import androidx.paging.PagingData
import androidx.paging.insertSeparators

/**
 * Схема Автомобиль в каталоге
 */
data class CatalogueCar(
    val markId: String?,
    val markName: String?,
    val modelId: String?,
    val modelName: String?,
    val submodel: String?,
    val modificationId: String?,
    val bodyType: String?,
    val complectation: String?,
    val wheel: String?,
    val color: String?,
    val metallic: String?,
    val year: Int,
    val price: Int,
    val vin: String,
    val id: String?,
    val creditDiscount: Int,
    val tradeinDiscount: Int,
    val insuranceDiscount: Int,
    val maxDiscount: Int,
    val generation: String?,
    val images: List<String>?,
    val url: String?,
    val contactPhone: String?,
    val ownersCount: Int?,
    val dcName: String?,
    val sWheelTypeValue: String?,
    val transmissionValue: String?,
    val engineTypeValue: String?,
    val engineTypeId: String?,
    val bodyTypeValue: String?,
    val dcCityName: String?,
    val dcCityId: Int?,
    val driveTypeValue: String?,
    val weelDriveValue: String?,
    val favorited: Boolean,
    val compared: Boolean,
    val dcId: Int?,
    val mileage: Int?,
    val comment: String?,
    val properties: List<PropertyValues>?,
    val isMoto: Boolean,
    val horsePower: Int?,
    val engineVolume: Double?,
    val importerProgramValue: String?,
    val pts: Boolean,
    val epts: Boolean,
    val ownerType: String?,
    val nds: Boolean,
    val specialPrice: Double,
    val carUID: Int,
    val panorama: String?,
    val panoramaRolf: String?,
    val carBrandType: String?,
    /** Б/у автомобиль */
    val isUsed: Boolean,
    val discountPrice: Int,
    val isSelled: Boolean?,
    val ratingPrice: RatingPrice?,
    val panoramaArchiveUrl: String?,
    val isLeasingAvailable: Boolean,
    val isEdiagExists: Boolean,
    val reportAutoteka: String?,
    val availability: String?,
    val loanPayment: Int?,
    val linkToBalance: String? = null,
) : Parcelable, Shareable {

    companion object {

        /**
         * Matched by exact string equality against ownerType in isSuitableForLeasing, so any
         * difference in spacing or case makes the legal-entity branch false.
         */
        const val LEGAL_ENTITY = "Юр. лицо"

        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it when unmarshalling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueCar> = Creator()

        /**
         * Identity uses carUID alone, while content equality uses the generated data-class equals
         * over every constructor property. Toggling favorited or compared on the same car
         * therefore makes DiffUtil report a content change and rebind the row rather than treat it
         * as a new item.
         */
        fun diffCallback(): DiffUtil.ItemCallback<CatalogueCar> = object : DiffUtil.ItemCallback<CatalogueCar>() {
            override fun areItemsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean =
                oldItem.carUID == newItem.carUID

            override fun areContentsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean =
                oldItem == newItem
        }
    }

    // Prefers the rounded specialPrice, then price, and falls back to the empty-price string
    // resource when neither is positive. For example, specialPrice 1499999.6 formats 1500000 with
    // the ruble sign whatever price holds.
    fun getPrice(context: Context): String {
        return when {
            specialPrice > 0 -> "${String.formatThousands(specialPrice.roundToInt())} ₽"
            price > 0 -> "${String.formatThousands(price)} ₽"
            else -> context.getString(R.string.catalogue_car_price_empty)
        }
    }

    // The discount getters prefix a minus and append the ruble sign without checking the amount,
    // so a zero discount still renders as a formatted zero.
    fun getDiscountCredit() = "- ${String.formatThousands(creditDiscount)} ₽"

    fun getDiscountTradeIn() = "- ${String.formatThousands(tradeinDiscount)} ₽"

    fun getDiscountCasco() = "- ${String.formatThousands(insuranceDiscount)} ₽"

    // Ignores specialPrice entirely, unlike getPrice.
    fun getPriceSimple(context: Context): String {
        return when {
            price > 0 -> "${String.formatThousands(price)} ₽"
            else -> context.getString(R.string.catalogue_car_price_empty)
        }
    }

    // Unlike getPrice, specialPrice is shown only when price is also positive. A car with price 0
    // and specialPrice 900000 yields the empty-price string here but the special price from
    // getPrice.
    fun getSpecialPriceSimple(context: Context): String {
        return when {
            price > 0 && specialPrice > 0 -> "${String.formatThousands(specialPrice.roundToInt())} ₽"
            price > 0 -> "${String.formatThousands(price)} ₽"
            else -> context.getString(R.string.catalogue_car_price_empty)
        }
    }

    fun getSpecialPriceFormatted() = "${String.formatThousands(price)} ₽"

    // True when any of the four amounts is non-zero, negative values included; all four being
    // exactly zero is the only false case.
    fun hasSpecialOffers(): Boolean {
        return !(insuranceDiscount == 0 && tradeinDiscount == 0 && creditDiscount == 0 && maxDiscount == 0)
    }

    fun hasDiscountPrice(): Boolean = specialPrice > 0.0 && price > 0


    // Because && binds tighter than ||, this reads as (new car with leasing available) or
    // (ownerType equal to LEGAL_ENTITY with nds set). The second branch does not require the car
    // to be new.
    fun isSuitableForLeasing(): Boolean =
        isNew() && isLeasingAvailable
                || ownerType == LEGAL_ENTITY && nds

    // Submodel is added only when both model and submodel are non-blank, and ", year" is always
    // appended, even when year is 0. For example, mark "A", model "B", blank submodel and year
    // 2020 give "A B, 2020".
    fun getName(): String {
        val builder = StringBuilder()

        if (!markName.isNullOrBlank()) {
            builder
                .append(markName)
                .append(' ')
        }

        if (modelName.isNullOrBlank() || submodel.isNullOrBlank()) {
            builder.append(modelName)
        } else {
            builder
                .append(modelName)
                .append(' ')
                .append(submodel)
        }

        return builder
            .append(", ")
            .append(year)
            .toString()
    }

    // Same mark and model logic as getName, but the year is added only when positive, and the
    // comma only when something precedes it. Year 0 gives just "A B", while empty mark and model
    // with year 2020 give "2020".
    fun getNameWithYear(): String {
        val builder = StringBuilder()

        if (!markName.isNullOrBlank()) {
            builder
                .append(markName)
                .append(' ')
        }

        if (modelName.isNullOrBlank() || submodel.isNullOrBlank()) {
            builder.append(modelName)
        } else {
            builder
                .append(modelName)
                .append(' ')
                .append(submodel)
        }

        if (year > 0) {
            if (builder.isNotBlank()) {
                builder.append(", ")
            }
            builder.append(year.toString())
        }

        return builder.toString()
    }


    // Joins mileage (only for cars that are not new), body type, transmission, the engine summary
    // and drive type with ", ".
    fun getDescription(): String {
        val builder = StringBuilder()

        // mileage?.toString()?.isNotBlank() is true for any non-null mileage, so this is
        // effectively a null check combined with the isNew test.
        if (isNew().not() && mileage?.toString()?.isNotBlank() == true) {
            builder.append("$mileage км")
        }
        if (bodyTypeValue.isNullOrBlank().not()) {
            if (builder.isNotBlank()) {
                builder.append(", ")
            }
            builder.append(bodyTypeValue)
        }
        if (transmissionValue.isNullOrBlank().not()) {
            if (builder.isNotBlank()) {
                builder.append(", ")
            }
            builder.append(transmissionValue)
        }
        if (builder.isNotBlank()) {
            builder.append(", ")
        }
        builder.append(this.getEngineValue())
        if (driveTypeValue.isNullOrBlank().not()) {
            if (builder.isNotBlank()) {
                builder.append(", ")
            }
            builder.append(driveTypeValue)
        }

        // The whole text is lowercased and then only its first character is uppercased, both with
        // the root locale, so "SUV, Automatic" becomes "Suv, automatic". Any casing in the source
        // values is lost.
        return builder.toString().lowercase(Locale.ROOT).capitalize(Locale.ROOT)
    }

    // Builds mileage, engine type and horsepower without body, transmission or drive. Unlike
    // getEngineValue it omits engine volume and capitalizes the engine type with the default
    // locale.
    fun getSimilarDescription(): String {
        val builder = StringBuilder()

        if (isNew().not() && mileage?.toString()?.isNotBlank() == true) {
            builder.append("$mileage км")
        }
        if (builder.isNotBlank()) {
            builder.append(", ")
        }
        // " / " separators inside the engine type become ", " so it reads as part of the comma
        // list.
        engineTypeValue?.let { builder.append(it.replace(" / ", ", ").capitalize()) }
        horsePower?.let { heads ->
            if (heads > 0) {
                if (builder.isNotBlank()) {
                    builder.append(", ")
                }
                builder.append(this.getHorsePowerValue())
            }
        }

        return builder.toString()
    }

    // Flattens property groups into display pairs, with a shape that depends on isNew. A null
    // properties list gives null in both cases, and for new cars an empty list also gives null
    // because firstOrNull yields null.
    fun getPropertiesValue(): List<PropertyValue>? {
        return when {
            // У новых авто берётся только первая группа характеристик
            isNew() && properties != null -> properties
                .firstOrNull()
                ?.values
                ?.filter { it.value.isNullOrEmpty().not() }
                ?.map { PropertyValue(it.name, it.value?.replace(", ", "\n")) }

            // For cars that are not new, every group with at least one value becomes one
            // PropertyValue whose text has one newline-terminated line per value. Each line is
            // "name: value", or just "value" when the name is blank, so values (null, "ABS") and
            // ("Color", "red") give "ABS\nColor: red\n".
            properties != null -> properties
                .filter { it.values.isNullOrEmpty().not() }
                .map {
                    PropertyValue(it.name, it.values.orEmpty().joinToString("") { value ->
                        if (value.name.isNullOrBlank()) "${value.value}\n" else "${value.name}: ${value.value}\n"
                    })
                }

            else -> null
        }
    }

    // Joins engine type, volume and horsepower with ", ", skipping a null type and any volume or
    // horsepower that is null or not positive.
    fun getEngineValue(): String {
        val builder = StringBuilder()

        engineTypeValue?.let { builder.append(it.replace(" / ", ", ")) }
        engineVolume?.let { cm ->
            if (cm > 0.0) {
                if (builder.isNotBlank()) {
                    builder.append(", ")
                }
                // Used motorcycles show volume as whole cubic centimetres truncated by toInt, so
                // 649.9 gives "649 см3". Every other vehicle shows the Double's own text plus the
                // litre suffix, so 2.0 prints as "2.0 л.".
                if (isUsed && isMoto) {
                    builder.append("${cm.toInt()} см3")
                } else {
                    builder.append("$engineVolume л.")
                }
            }
        }
        horsePower?.let { heads ->
            if (heads > 0) {
                if (builder.isNotBlank()) {
                    builder.append(", ")
                }
                builder.append(this.getHorsePowerValue())
            }
        }

        return builder.toString()
    }


    // Mirrors the volume branch of getEngineValue but does not skip zero or negative volumes.
    fun getEngineVolumeValue(): String? = engineVolume?.let { if (isUsed && isMoto) "${it.toInt()} см3" else "$it л." }

    fun getHorsePowerValue(): String? = horsePower?.let { "$it л.с." }

    // Returns null for new cars even when mileage is present.
    fun getMileageValue(): String? = mileage?.let { "$it км" }.run { if (isNew()) null else this }

    // The drive type wins over weelDriveValue whenever it is non-null, even if blank.
    fun getDriveValue(): String? = driveTypeValue ?: weelDriveValue

    // A null owner count counts as not a single owner.
    fun isTheOnlyOwner(): Boolean = ownersCount?.let { it == 1 } ?: false

    // Не больше 100 000 км всего и в среднем не больше 10 000 км в год
    fun isMinimalMileage(): Boolean {
        // The car's age counts the current year as one, and integer division averages the mileage.
        // A car from four years before the current year is 5 years old, so 45000 km averages 9000
        // and passes while 55000 fails. A current or future year clamps the divisor to 1.
        val mileage = mileage ?: return false
        // Reading the clock here makes the result depend on when the method is called.
        val now = LocalDateTime.now().year
        val oldCar = (now - year + 1).coerceAtLeast(1)
        return mileage <= 100000 && mileage / oldCar <= 10000
    }

    // Null when horsePower is unknown; exactly 100 still counts as low.
    fun isLowTaxes(): Boolean? = horsePower?.let { it <= 100 }

    // Any non-null availability, even an empty string, marks the car as not new, as does isUsed.
    fun isNew(): Boolean = !isUsed && availability == null

    // A missing loanPayment is displayed as a formatted zero rather than hidden.
    fun getAnnuitetPayment(): String = String.formatThousands(loanPayment ?: 0) + " ₽/мес"

    // Returns 0 for null, empty or any unlisted program name. Matching is exact and
    // case-sensitive, so importerProgramValue must equal a listed literal character for character.
    fun getImporterProgramDrawable(): Int {
        if (importerProgramValue != null && importerProgramValue.isEmpty()) return 0
        return when (importerProgramValue) {
            "Toyota Tested" -> R.drawable.toyota_tested
            "Das WeltAuto" -> R.drawable.dasweltauto
            "Программа гарантии «РОЛЬФ с пробегом»" -> R.drawable.rolf
            "Porsche Approved" -> R.drawable.porshe_approved
            "Mitsubishi Diamond Car" -> R.drawable.mdc
            "BMW Premium Selection" -> R.drawable.bmwpremium
            "Jaguar Approved" -> R.drawable.jaguar_approved
            "Lexus Select" -> R.drawable.lexus_select
            "Land Rover Approved" -> R.drawable.lr_approved
            "Audi с\u00a0пробегом\u00a0:plus" -> R.drawable.audiplus
            "Renault Selection" -> R.drawable.renault_selection
            "Hyundai H-Promise" -> R.drawable.h_promise
            "Mazda Next" -> R.drawable.mazdanext
            else -> 0
        }
    }

    // Compares against the same literal as one branch of getImporterProgramDrawable, so the two
    // must be edited together.
    fun isRolfImporterProgram(): Boolean = importerProgramValue == "Программа гарантии «РОЛЬФ с пробегом»"

    // True only for the four listed program names; null or any other value gives false.
    fun notClick(): Boolean =
        when (importerProgramValue) {
            "Autoselect" -> true
            "Toyota Certified" -> true
            "Mercedes-Benz Certified" -> true
            "КИА УВЕРЕН" -> true
            else -> false
        }

    // Produces label and amount pairs in fixed order (insurance, trade-in, credit, special price)
    // and drops zero amounts, so tradeinDiscount 50000 with the rest 0 leaves only the trade-in
    // pair. The last amount comes from discountPrice, not specialPrice.
    fun benefitsList(context: Context): List<Pair<String, Int>> =
        listOf(
            Pair(
                first = context.getString(R.string.car_kasko_discount),
                second = insuranceDiscount
            ),
            Pair(
                first = context.getString(R.string.car_tradein_discount),
                second = tradeinDiscount
            ),
            Pair(
                first = context.getString(R.string.car_credit_discount),
                second = creditDiscount
            ),
            Pair(
                first = context.getString(R.string.special_price),
                second = discountPrice
            )
        ).filter { it.second != 0 }

    fun placeholder(): Int = if (isMoto) R.drawable.placeholder_moto else R.drawable.placeholder_car

    // True when either panorama source is non-empty.
    fun hasPanorama(): Boolean = !panorama.isNullOrEmpty() || !panoramaRolf.isNullOrEmpty()

    // For Shareable, title and shortInfo are empty, sitePageUrl and description both return url or
    // an empty string, and imageUrl returns the first image or an empty string.
    override fun title(): String {
        return ""
    }

    override fun sitePageUrl(): String {
        return url ?: ""
    }

    override fun shortInfo(): String {
        return ""
    }

    override fun imageUrl(): String {
        return images?.firstOrNull() ?: ""
    }

    override fun description(): String {
        return url ?: ""
    }

    override fun describeContents(): Int = 0

    // Field order here is a contract with Creator.createFromParcel. Each write must be matched by
    // a read of the same type at the same position, or every later field is read from the wrong
    // offset, so a new property must go at the same place in both.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(markId)
        parcel.writeString(markName)
        parcel.writeString(modelId)
        parcel.writeString(modelName)
        parcel.writeString(submodel)
        parcel.writeString(modificationId)
        parcel.writeString(bodyType)
        parcel.writeString(complectation)
        parcel.writeString(wheel)
        parcel.writeString(color)
        parcel.writeString(metallic)
        parcel.writeInt(year)
        parcel.writeInt(price)
        parcel.writeString(vin)
        parcel.writeString(id)
        parcel.writeInt(creditDiscount)
        parcel.writeInt(tradeinDiscount)
        parcel.writeInt(insuranceDiscount)
        parcel.writeInt(maxDiscount)
        parcel.writeString(generation)
        parcel.writeStringList(images)
        parcel.writeString(url)
        parcel.writeString(contactPhone)
        // Nullable Ints, Doubles and Booleans are stored as a 0 or 1 presence marker, followed by
        // the value only when present. The reader checks the marker before reading the value.
        if (ownersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ownersCount)
        }
        parcel.writeString(dcName)
        parcel.writeString(sWheelTypeValue)
        parcel.writeString(transmissionValue)
        parcel.writeString(engineTypeValue)
        parcel.writeString(engineTypeId)
        parcel.writeString(bodyTypeValue)
        parcel.writeString(dcCityName)
        if (dcCityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dcCityId)
        }
        parcel.writeString(driveTypeValue)
        parcel.writeString(weelDriveValue)
        // Booleans are written as Int 1 or 0 and read back by testing for non-zero.
        parcel.writeInt(if (favorited) 1 else 0)
        parcel.writeInt(if (compared) 1 else 0)
        if (dcId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dcId)
        }
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        parcel.writeString(comment)
        // The list is written as a presence marker, its size, then each element's own
        // writeToParcel output, which the reader rebuilds with PropertyValues.CREATOR.
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(properties.size)
            for (i in properties) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isMoto) 1 else 0)
        if (horsePower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(horsePower)
        }
        if (engineVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(engineVolume)
        }
        parcel.writeString(importerProgramValue)
        parcel.writeInt(if (pts) 1 else 0)
        parcel.writeInt(if (epts) 1 else 0)
        parcel.writeString(ownerType)
        parcel.writeInt(if (nds) 1 else 0)
        parcel.writeDouble(specialPrice)
        parcel.writeInt(carUID)
        parcel.writeString(panorama)
        parcel.writeString(panoramaRolf)
        parcel.writeString(carBrandType)
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeInt(discountPrice)
        if (isSelled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelled) 1 else 0)
        }
        // writeParcelable records the class name, so the reader needs a class loader that can find
        // RatingPrice.
        parcel.writeParcelable(ratingPrice, flags)
        parcel.writeString(panoramaArchiveUrl)
        parcel.writeInt(if (isLeasingAvailable) 1 else 0)
        parcel.writeInt(if (isEdiagExists) 1 else 0)
        parcel.writeString(reportAutoteka)
        parcel.writeString(availability)
        if (loanPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loanPayment)
        }
        parcel.writeString(linkToBalance)
    }

    // Kotlin evaluates the named arguments below in the order they are written, so that order is
    // the read order and must mirror writeToParcel.
    class Creator : Parcelable.Creator<CatalogueCar> {
        /**
         * vin is read with !!, so a null string at that position throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CatalogueCar = CatalogueCar(
            markId = parcel.readString(),
            markName = parcel.readString(),
            modelId = parcel.readString(),
            modelName = parcel.readString(),
            submodel = parcel.readString(),
            modificationId = parcel.readString(),
            bodyType = parcel.readString(),
            complectation = parcel.readString(),
            wheel = parcel.readString(),
            color = parcel.readString(),
            metallic = parcel.readString(),
            year = parcel.readInt(),
            price = parcel.readInt(),
            vin = parcel.readString()!!,
            id = parcel.readString(),
            creditDiscount = parcel.readInt(),
            tradeinDiscount = parcel.readInt(),
            insuranceDiscount = parcel.readInt(),
            maxDiscount = parcel.readInt(),
            generation = parcel.readString(),
            images = parcel.createStringArrayList(),
            url = parcel.readString(),
            contactPhone = parcel.readString(),
            ownersCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            dcName = parcel.readString(),
            sWheelTypeValue = parcel.readString(),
            transmissionValue = parcel.readString(),
            engineTypeValue = parcel.readString(),
            engineTypeId = parcel.readString(),
            bodyTypeValue = parcel.readString(),
            dcCityName = parcel.readString(),
            dcCityId = if (parcel.readInt() == 0) null else parcel.readInt(),
            driveTypeValue = parcel.readString(),
            weelDriveValue = parcel.readString(),
            favorited = parcel.readInt() != 0,
            compared = parcel.readInt() != 0,
            dcId = if (parcel.readInt() == 0) null else parcel.readInt(),
            mileage = if (parcel.readInt() == 0) null else parcel.readInt(),
            comment = parcel.readString(),
            properties = if (parcel.readInt() == 0) null else ArrayList<PropertyValues>().apply {
                // Reads the size written by writeToParcel and then exactly that many elements,
                // leaving the parcel positioned at the isMoto flag.
                val length = parcel.readInt()
                for (i in 0 until length) {
                    add(PropertyValues.CREATOR.createFromParcel(parcel))
                }
            },
            isMoto = parcel.readInt() != 0,
            horsePower = if (parcel.readInt() == 0) null else parcel.readInt(),
            engineVolume = if (parcel.readInt() == 0) null else parcel.readDouble(),
            importerProgramValue = parcel.readString(),
            pts = parcel.readInt() != 0,
            epts = parcel.readInt() != 0,
            ownerType = parcel.readString(),
            nds = parcel.readInt() != 0,
            specialPrice = parcel.readDouble(),
            carUID = parcel.readInt(),
            panorama = parcel.readString(),
            panoramaRolf = parcel.readString(),
            carBrandType = parcel.readString(),
            isUsed = parcel.readInt() != 0,
            discountPrice = parcel.readInt(),
            isSelled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            ratingPrice = parcel.readParcelable(CatalogueCar::class.java.classLoader),
            panoramaArchiveUrl = parcel.readString(),
            isLeasingAvailable = parcel.readInt() != 0,
            isEdiagExists = parcel.readInt() != 0,
            reportAutoteka = parcel.readString(),
            availability = parcel.readString(),
            loanPayment = if (parcel.readInt() == 0) null else parcel.readInt(),
            linkToBalance = parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CatalogueCar?> = arrayOfNulls(size)
    }

    // Joins modification, drive type and complectation with ", ", skipping blank parts, to form
    // the configuration value. It then fills a widget address template with nine positional
    // arguments: mark, model, configuration, price, year, dcId, vin, first image and url.
    @Deprecated(message = "request dc/real/ecredit and use its resonse as dealer_id")
    fun creditUrl(): String {
        val builder = StringBuilder()

        modificationId?.let { if (it.isNotBlank()) builder.append(it) }
        driveTypeValue?.let {
            if (it.isNotBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(it)
            }
        }
        complectation?.let {
            if (it.isNotBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(it)
            }
        }

        return String.format(
            "https://credit-widget.example?token=YOUR_TOKEN&dealer_id_type=0&car_condition=1&initial_fee=null&calculation_view=1&widget_view=0&brand=" +
                    "%1\$s&model=%2\$s&configuration=%3\$s&price=%4\$d&year=%5\$d&dealer_id=%6\$d&vin=%7\$s&model_image=%8\$s&clienthost=www.dealer.example&clienturl=%9\$s",
            markName,
            modelName,
            builder.toString(),
            price,
            year,
            dcId,
            vin,
            images?.firstOrNull(),
            url
        )
    }

    // Starts with a fixed greeting, adds url and a space when url is non-blank, then appends
    // getNameWithYear.
    fun chatMessage(): String {
        val builder = StringBuilder("Добрый день, меня заинтересовал этот автомобиль: ")
        if (!url.isNullOrBlank()) {
            builder.append(url)
            builder.append(" ")
        }
        builder.append(getNameWithYear())

        // Uses isUsed rather than isNew, so a car that has availability set but is not used shows
        // mileage in getDescription but not here.
        if (mileage != null && isUsed) {
            builder.append(", с пробегом ")
            // Formatting with the Russian locale groups the digits by that locale's separator
            // whatever the device language is.
            val distance = String.format(Locale("ru"), "%,d км", mileage)

            builder.append(distance)
        }

        return builder.toString()
    }
}

// Inserts promo banners after fixed positions, depending on the total result count
suspend fun PagingData<CatalogueUiModel.Car>.additionalSeparators(
    total: Int,
    isSaveSearchClosed: Boolean,
    isBuyClosed: Boolean
): PagingData<CatalogueUiModel> = insertSeparators { before: CatalogueUiModel.Car?, after: CatalogueUiModel.Car? ->
    when {
        // insertSeparators calls this lambda for every adjacent pair, including the list edges
        // where before or after is null. With at least 20 results, a banner follows the car whose
        // index is 10 or 15 unless the user closed it. With total 25, save-search follows index 10
        // and the sale offer follows index 15.
        total >= 20 -> when (before?.index) {
            10 -> if (isSaveSearchClosed) null else CatalogueUiModel.SaveSearch
            15 -> if (isBuyClosed) null else CatalogueUiModel.SaleOffer
            else -> null
        }
        // With 10 to 19 results only the sale offer appears, after index 5; below 10 results
        // nothing is inserted.
        total in 10..19 -> when (before?.index) {
            5 -> if (isBuyClosed) null else CatalogueUiModel.SaleOffer
            else -> null
        }
        else -> null
    }
}
