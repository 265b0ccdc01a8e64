/*
 * Converts app models, lists and pairs to single strings and back so they can be kept in Room
 * columns. Most conversions go through one shared Gson instance, built with runtime subtype
 * adapters for RatingPrice, ProfTypeResponse and ProfType. The remaining ones use hand-built text
 * formats split on ';', ',' and '#'. A write method and its read counterpart must agree on the
 * format, so changing one side means changing the other. The class holds no state apart from that
 * Gson instance, which is built once per converter.
 */
package ru.cylatra.rolf.main.persistance

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.cylatra.rolf.authorization.model.SocialNetwork
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.data.BodyColor
import ru.cylatra.rolf.main.api.responses.data.CallOptionsResponse
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDoubleRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarIntRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.DocumentFile
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.LocksmithDivisions
import ru.cylatra.rolf.main.api.responses.data.ProfTypeResponse
import ru.cylatra.rolf.main.api.responses.data.RatingPrice
import ru.cylatra.rolf.main.api.responses.data.ServiceSpare
import ru.cylatra.rolf.main.api.responses.data.ServiceWork
import ru.cylatra.rolf.main.api.responses.data.WorkingHours
import ru.cylatra.rolf.main.model.AmountDkso
import ru.cylatra.rolf.main.model.ArticleCategory
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.CarModel
import ru.cylatra.rolf.main.model.ProfType
import ru.cylatra.rolf.main.model.ServiceInvitationDetails

/**
 * The class can be obtained through injection via its no-argument constructor, and every method is
 * a pure function of its argument plus the shared Gson.
 */
class KotlinDbConverter @Inject constructor() {

    /**
     * The reified T lets the anonymous TypeToken capture the full generic type, for example
     * List<Brand>. Gson can then build the list elements as Brand objects instead of generic maps.
     * The helper returns null when the input is null.
     */
    private inline fun <reified T> Gson.fromJsonTypeToken(json: String?): T? = this.fromJson(
        json,
        object : TypeToken<T>() {}.type
    )

    /**
     * Each RuntimeTypeAdapterFactory lets Gson record which registered subclass of a sealed base
     * was written and rebuild that subclass on read. A subclass missing from these lists cannot be
     * converted through the base type.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(RatingPrice::class.java)
                .registerSubtype(RatingPrice.Fair::class.java)
                .registerSubtype(RatingPrice.Good::class.java)
                .registerSubtype(RatingPrice.Excelled::class.java)
        )
        .registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(ProfTypeResponse::class.java)
                .registerSubtype(ProfTypeResponse.PopularMoto::class.java)
                .registerSubtype(ProfTypeResponse.PopularBus::class.java)
                .registerSubtype(ProfTypeResponse.PopularCar::class.java)
                .registerSubtype(ProfTypeResponse.Moto::class.java)
                .registerSubtype(ProfTypeResponse.Bus::class.java)
                .registerSubtype(ProfTypeResponse.Car::class.java)
                .registerSubtype(ProfTypeResponse.OtherMoto::class.java)
                .registerSubtype(ProfTypeResponse.OtherBus::class.java)
                .registerSubtype(ProfTypeResponse.OtherCar::class.java)
        )
        .registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(ProfType::class.java)
                .registerSubtype(ProfType.PopularMoto::class.java)
                .registerSubtype(ProfType.PopularBus::class.java)
                .registerSubtype(ProfType.PopularCar::class.java)
                .registerSubtype(ProfType.Moto::class.java)
                .registerSubtype(ProfType.Bus::class.java)
                .registerSubtype(ProfType.Car::class.java)
                .registerSubtype(ProfType.OtherMoto::class.java)
                .registerSubtype(ProfType.OtherBus::class.java)
                .registerSubtype(ProfType.OtherCar::class.java)
        )
        .create()

    /**
     * Gson writes a null brand as the text "null", and toBrand turns either null or "null" back
     * into null.
     */
    fun fromBrand(brand: Brand?): String = gson.toJson(brand)

    fun toBrand(data: String?): Brand? = gson.fromJsonTypeToken(data)

    /**
     * Produces values joined by ';', so [4, 8, 15] becomes "4;8;15". Both null and an empty list
     * give "".
     */
    fun fromListInt(data: List<Int>?): String {
        if (data == null) return ""
        return buildString {
            // The separator goes only between elements, because hasNext is checked after each
            // append, so the string has no trailing ';'.
            data.iterator().run {
                while (hasNext()) {
                    append(next())
                    if (hasNext()) append(";")
                }
            }
        }
    }

    fun toListInt(data: String): List<Int>? {
        // Because "" maps to null, an empty list written by fromListInt reads back as null rather
        // than as an empty list.
        if (data.isEmpty()) return null
        return mutableListOf<Int>().apply {
            // Any piece that is not a valid Int makes toInt throw NumberFormatException, and no
            // partial list is returned.
            data.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                .forEach { addAll(listOf(it.toInt())) }
        }
    }

    /**
     * A null pair yields "", since both lets are skipped. Pair(1.5, 2.0) yields "1.5;2.0".
     */
    fun fromPairDouble(data: Pair<Double, Double>?): String {
        return buildString {
            data?.first?.let { first -> append(first) }
            // The ';' and the second value are appended only when the pair itself is non-null,
            // matching the first value's null check.
            data?.let { appendPair ->
                append(";")
                appendPair.second.let { second -> append(second) }
            }
        }
    }

    /**
     * At least two ';'-separated parts are needed; "3.5" alone throws on index 1, and a
     * non-numeric part throws NumberFormatException.
     */
    fun toPairDouble(data: String): Pair<Double, Double>? {
        if (data.isEmpty()) return null
        data.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
            .let { splitValues -> return Pair(splitValues[0].toDouble(), splitValues[1].toDouble()) }
    }

    /**
     * Null parts are appended literally, so a null pair becomes "null;null" and Pair(3, 7) becomes
     * "3;7".
     */
    fun fromPairInt(data: Pair<Int, Int>?): String =
        StringBuilder().apply {
            append(data?.first)
            append(";")
            append(data?.second)
        }.toString()

    /**
     * Each unparsable part becomes null through toIntOrNull, so "null;null" gives Pair(null,
     * null). Because first and last are used, "5;" trims to ["5"] and gives Pair(5, 5).
     */
    fun toPairInt(data: String): Pair<Int?, Int?>? {
        if (data.isEmpty()) return null
        data.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
            .let { splitValues ->
                return Pair(
                    splitValues.firstOrNull()?.toIntOrNull(),
                    splitValues.lastOrNull()?.toIntOrNull()
                )
            }
    }

    //List<Pair(Int, String)> -> String(пары через ";", число и строка через ",")
    fun fromListPairIntString(data: List<Pair<Int, String?>>?): String {
        // A null list gives "", and an empty list also gives "", which toListPairIntString reads
        // back as null.
        if (data == null) return ""
        return buildString {
            data.iterator().apply {
                while (hasNext()) {
                    next().apply {
                        append(this.first)
                        append(',')
                        // A null string writes nothing after the comma, so (2, null) becomes "2,".
                        // It reads back as (2, "") rather than null.
                        second?.let { fee -> append(fee) }
                        // The ';' is added only while more pairs remain, so the output has no
                        // trailing separator.
                        if (hasNext()) append(';')
                    }
                }
            }
        }
    }

    //String(пары через ";", число и строка через ",") -> List<Pair(Int, String)>, нечисловое значение -> -1
    fun toListPairIntString(data: String): List<Pair<Int, String>>? {
        if (data.isEmpty()) return null
        return mutableListOf<Pair<Int, String>>().apply {
            // Text containing ',' or ';' cannot round trip. For "1,a,b" only "a" is kept as the
            // second value.
            data.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                .forEach { listPairIntString ->
                    listPairIntString.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        .let { splitValues ->
                            val value =
                                if (splitValues.isNotEmpty() && splitValues[0].matches("\\d+".toRegex())) splitValues[0].toInt() else -1
                            // A missing second part becomes "". For "7," the split gives ["7"], so
                            // the result is Pair(7, "").
                            val fee = if (splitValues.size > 1) splitValues[1] else ""
                            add(Pair(value, fee))
                        }
                }
        }
    }

    //List<Pair(Int, Pair(String, Int))> -> String(элементы через ";", число и пара через ",", пара через "#")
    fun fromListPairIntPairStringInt(data: List<Pair<Int, Pair<String?, Int>>>?): String {
        // Layout per element is number,text#number, so (5, ("x", 3)) becomes "5,x#3" and elements
        // are joined by ';'.
        if (data == null) return ""
        return buildString {
            data.iterator().apply {
                while (hasNext()) {
                    next().apply {
                        append(this.first)
                        append(',')
                        // A null string is appended as the text "null" and is read back as the
                        // string "null", not as null.
                        append(second.first)
                        append('#')
                        append(second.second)
                        if (hasNext()) append(';')
                    }
                }
            }
        }
    }

    //String(элементы через ";", число и пара через ",", пара через "#") -> List<Pair(Int, Pair(String, Int))>
    fun toListPairIntPairStringInt(data: String): List<Pair<Int, Pair<String, Int>>>? {
        if (data.isEmpty()) return null
        return mutableListOf<Pair<Int, Pair<String, Int>>>().apply {
            data.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                .forEach { listPairIntString ->
                    listPairIntString.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        .let { splitValues ->
                            val it = splitValues[1].split("#").dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            // Every element must have all three parts. "5" alone or "5,x" throws
                            // an index error, and non-numeric numbers throw NumberFormatException.
                            add(Pair(splitValues[0].toInt(), Pair(it[0], it[1].toInt())))
                        }
                }
        }
    }

    fun fromFine(fine: Fine?): String = gson.toJson(fine)

    /**
     * Despite the name, this decodes a single Fine, mirroring fromFine.
     */
    fun toListFines(data: String?): Fine? = gson.fromJsonTypeToken(data)

    /**
     * Each network is written as JSON followed by ';', so two items give "{...};{...};", and a
     * null list gives "".
     */
    fun fromListSocialNetwork(data: List<SocialNetwork>?): String {
        return buildString {
            data?.forEach {
                append(gson.toJson(it))
                append(';')
            }
        }
    }

    fun toListSocialNetwork(data: String): List<SocialNetwork> {
        if (data.isEmpty()) return emptyList()
        return mutableListOf<SocialNetwork>().apply {
            // The trailing empty piece left by the final ';' is dropped. This assumes no item's
            // JSON contains ';', or the split would cut an object apart.
            data.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                .forEach { item -> add(gson.fromJson(item, SocialNetwork::class.java)) }
        }
    }

    /**
     * These Gson pairs write null as "null" and read it back as null, since the helper passes
     * nullable input straight to Gson.
     */
    fun fromListDkso(list: List<AmountDkso>?): String = gson.toJson(list)

    fun toListDkso(data: String?): List<AmountDkso>? = gson.fromJsonTypeToken(data)

    fun fromWorkingHours(workingHours: WorkingHours?): String = gson.toJson(workingHours)

    fun toWorkingHours(data: String?): WorkingHours? = gson.fromJsonTypeToken(data)

    fun fromListBrand(list: List<Brand>?): String = gson.toJson(list)

    fun toListBrand(data: String?): List<Brand>? = gson.fromJsonTypeToken(data)

    /**
     * Relies on CarBrandType.from accepting the same text that toString produces.
     */
    fun fromCarBrandType(data: CarBrandType): String = data.toString()

    fun toCarBrandType(data: String?): CarBrandType? = CarBrandType.from(data)

    fun fromCatalogueCar(data: CatalogueCar): String = gson.toJson(data)

    /**
     * The decoded value must be non-null; a null column or the text "null" makes !! throw
     * NullPointerException.
     */
    fun toCatalogueCar(data: String?): CatalogueCar = gson.fromJsonTypeToken(data)!!

    /**
     * Each filter serialises itself through its own toJson, and the results are joined with ','.
     */
    fun fromListCatalogSelectFilter(data: List<CatalogSelectFilter>): String {
        return data.joinToString(",") {
            it.toJson()
        }
    }

    fun toListCatalogSelectFilter(data: String?): List<CatalogSelectFilter> {
        return buildList {
            // Null, empty or whitespace-only input gives an empty list instead of reaching the
            // split.
            if (data.isNullOrBlank()) return@buildList
            val filters = data.split(",")
            // Each comma-separated piece goes to CatalogSelectFilter.fromJson, and pieces for
            // which it returns null are left out of the result.
            filters.forEach { filterJson ->
                CatalogSelectFilter.fromJson(filterJson)?.apply {
                    add(this)
                }
            }
        }
    }

    /**
     * The list write methods below take non-null lists, but their read methods return null for
     * null or "null" input.
     */
    fun fromListCatalogueCarCity(data: List<CatalogueCarCity>): String = gson.toJson(data)

    fun toListCatalogueCarCity(data: String?): List<CatalogueCarCity>? = gson.fromJsonTypeToken(data)

    fun fromListCatalogueCarDealer(data: List<CatalogueCarDealer>): String = gson.toJson(data)

    fun toListCatalogueCarDealer(data: String?): List<CatalogueCarDealer>? = gson
        .fromJsonTypeToken(data)

    fun fromCatalogueCarIntRange(data: CatalogueCarIntRange?): String = gson.toJson(data)

    fun toCatalogueCarIntRange(data: String?): CatalogueCarIntRange? = gson.fromJsonTypeToken(data)

    fun fromCatalogueCarLongRange(data: CatalogueCarLongRange?): String = gson.toJson(data)

    fun toCatalogueCarLongRange(data: String?): CatalogueCarLongRange? = gson
        .fromJsonTypeToken(data)

    fun fromCatalogueCarDoubleRange(data: CatalogueCarDoubleRange?): String = gson.toJson(data)

    fun toCatalogueCarDoubleRange(data: String?): CatalogueCarDoubleRange? = gson
        .fromJsonTypeToken(data)

    fun fromListCatalogCarSubmodel(data: List<CatalogueCarSubModel>): String = gson.toJson(data)

    fun toListCatalogCarSubmodel(data: String?): List<CatalogueCarSubModel>? = gson
        .fromJsonTypeToken(data)

    fun fromListCatalogCarTransmission(data: List<CatalogueCarTransmission>): String =
        gson.toJson(data)

    fun toListCatalogCarTransmission(data: String?): List<CatalogueCarTransmission>? = gson
        .fromJsonTypeToken(data)

    fun fromListDealer(data: List<Dealer>): String = gson.toJson(data)

    fun toListDealer(data: String?): List<Dealer>? = gson.fromJsonTypeToken(data)

    fun fromListCatalogueCarModel(data: List<CatalogueCarModel>): String = gson.toJson(data)

    fun toListCatalogueCarModel(data: String?): List<CatalogueCarModel>? = gson
        .fromJsonTypeToken(data)

    fun fromListCatalogueCarGeneration(data: List<CatalogueCarGeneration>): String =
        gson.toJson(data)

    fun toListCatalogueCarGeneration(data: String?): List<CatalogueCarGeneration>? = gson
        .fromJsonTypeToken(data)

    fun fromListSelectedFilterBrand2(data: List<SelectedFilterBrand>): String = gson.toJson(data)

    /**
     * The ?: fallback means a null column reads back as an empty list, so callers never receive
     * null here.
     */
    fun toListSelectedFilterBrand2(data: String?): List<SelectedFilterBrand> = gson
        .fromJsonTypeToken(data) ?: listOf()

    fun fromListCatalogueCarBody(data: List<CatalogueCarBody>): String = gson.toJson(data)

    fun toListCatalogueCarBody(data: String?): List<CatalogueCarBody>? = gson.fromJsonTypeToken(
        data
    )

    fun fromListCatalogueCarDrive(data: List<CatalogueCarDrive>): String = gson.toJson(data)

    fun toListCatalogueCarDrive(data: String?): List<CatalogueCarDrive>? = gson.fromJsonTypeToken(
        data
    )

    fun fromListCatalogueCarEngine(data: List<CatalogueCarEngine>): String = gson.toJson(data)

    fun toListCatalogueCarEngine(data: String?): List<CatalogueCarEngine>? = gson.fromJsonTypeToken(
        data
    )

    fun fromListCatalogueCarImporter(data: List<CatalogueCarImporter>): String = gson.toJson(data)

    fun toListCatalogueCarImporter(data: String?): List<CatalogueCarImporter>? = gson
        .fromJsonTypeToken(data)

    /**
     * Unlike the other Gson writers, a null list stays null instead of becoming the text "null".
     */
    fun fromListLocksmithDivisions(data: List<LocksmithDivisions>?): String? = data?.let {
        gson.toJson(it)
    }

    fun toListLocksmithDivisions(data: String?): List<LocksmithDivisions>? = gson
        .fromJsonTypeToken(data)

    @TypeConverter
    fun fromString(value: String?): Uri? = value?.let { Uri.parse(it) }

    @TypeConverter
    fun toString(uri: Uri?): String? = uri?.toString()

    /**
     * Relies on RatingPrice.from understanding the toString form. A null rating is stored as null,
     * not as text.
     */
    fun fromRatingPrice(data: RatingPrice?): String? = data?.toString()

    fun toRatingPrice(data: String?): RatingPrice? = RatingPrice.from(data)

    fun fromBodyColors(data: List<BodyColor>?): String = gson.toJson(data)

    fun toBodyColors(data: String?): List<BodyColor>? = gson.fromJsonTypeToken(data)

    fun fromCarModel(data: CarModel): String = gson.toJson(data)

    /**
     * As with toCatalogueCar, the stored JSON must decode to a non-null model or !! throws.
     */
    fun toCarModel(data: String?): CarModel = gson.fromJsonTypeToken(data)!!

    fun fromListServiceInvitations(data: List<ServiceInvitationDetails>?): String = gson
        .toJson(data)

    /**
     * The remaining readers build the TypeToken inline instead of using the helper, which gives
     * Gson the same full generic type.
     */
    fun toListServiceInvitations(data: String?): List<ServiceInvitationDetails> = gson
        .fromJson(data, object : TypeToken<List<ServiceInvitationDetails>>() {}.type)

    fun fromListDocuments(data: List<DocumentFile?>?): String = gson.toJson(data)

    fun toListDocuments(data: String?): List<DocumentFile>? =
        gson.fromJson(data, object : TypeToken<List<DocumentFile>>() {}.type)

    fun fromListServiceWorks(data: List<ServiceWork?>?): String = gson.toJson(data)

    fun toListServiceWork(data: String?): List<ServiceWork>? =
        gson.fromJson(data, object : TypeToken<List<ServiceWork>>() {}.type)

    fun fromListServiceSpare(data: List<ServiceSpare?>?): String = gson.toJson(data)

    fun toListServiceSpare(data: String?): List<ServiceSpare>? =
        gson.fromJson(data, object : TypeToken<List<ServiceSpare>>() {}.type)

    fun fromListInvoice(data: List<Invoice>?): String = gson.toJson(data)

    fun toListInvoice(data: String?): List<Invoice>? =
        gson.fromJson(data, object : TypeToken<List<Invoice>>() {}.type)

    fun fromListArticleCategory(data: List<ArticleCategory?>?): String = gson.toJson(data)

    fun toListArticleCategory(data: String?): List<ArticleCategory> = gson.fromJson(
        data, object : TypeToken<List<ArticleCategory>>() {}.type
    )

    fun fromCallOption(data: CallOptionsResponse?): String = gson.toJson(data)

    /**
     * The declared type is non-null, but Gson returns null for null input, so null only surfaces
     * when the value is used.
     */
    fun toCallOption(data: String?): CallOptionsResponse =
        gson.fromJson(data, object : TypeToken<CallOptionsResponse>() {}.type)

    fun fromCatalogueCars(data: List<CatalogueCar?>?): String = gson.toJson(data)

    /**
     * A list written from List<CatalogueCar?> with null entries reads back with those entries
     * still null.
     */
    fun toCatalogueCars(data: String?): List<CatalogueCar> =
        gson.fromJson(data, object : TypeToken<List<CatalogueCar>>() {}.type)
}
