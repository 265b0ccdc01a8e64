/*
 * Holds one saved car search: the chosen cities, brands, models and other option lists, numeric
 * bounds, flags and identifiers, and moves it between Android components as a Parcelable.
 * writeToParcel flattens every property into the parcel in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. Nullable lists and
 * nullable booleans carry an extra int marker so null can be told apart from an empty list or
 * false. The nested CatalogueCarFilter is written and read inline by its own parceling code.
 */
package ru.cylatra.rolf.catalogue.searches.data

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

/**
 * Each numeric criterion has two nullable pairs, a Range one and a MinMax one, and each pair is
 * parceled on its own. The id default calls UUID.randomUUID on every construction without an
 * explicit id, so two items built with default arguments never share an id. A copy() or parcel
 * round trip keeps the existing id.
 */
data class SearchesCarItem(
    var citiesIdNames: List<Pair<Int, String>>? = emptyList(),
    var brandsIdNames: List<Pair<String, String>>? = emptyList(),
    var modelsIdNames: List<Pair<String, Pair<String, String>>>? = emptyList(),
    var generationIdNames: List<Pair<String, String>>? = emptyList(),

    var transmissionsIdNames: List<Pair<String, String>>? = emptyList(),

    var yearsRange: Pair<Int, Int>? = null,
    var yearsMinMax: Pair<Int, Int>? = null,

    var pricesRange: Pair<Int, Int>? = null,
    var pricesMinMax: Pair<Int, Int>? = null,

    var bodyIdNames: List<Pair<String, String>>? = emptyList(),
    var driveIdNames: List<Pair<String, String>>? = emptyList(),
    var engineIdNames: List<Pair<String, String>>? = emptyList(),

    var engineSizeRange: Pair<Double, Double>? = null,
    var engineSizeMinMax: Pair<Double, Double>? = null,

    var horsePowerRange: Pair<Int, Int>? = null,
    var horsePowerMinMax: Pair<Int, Int>? = null,

    var mileageRange: Pair<Int, Int>? = null,
    var mileageMinMax: Pair<Int, Int>? = null,

    var ownersCountRange: Pair<Int, Int>? = null,
    var ownersCountMinMax: Pair<Int, Int>? = null,

    var importerProgramIdNames: List<Pair<String, String>>? = emptyList(),
    var dcIdNames: List<Pair<Int, String>>? = emptyList(),

    var isNew: Boolean? = null,

    var carBrandType: String? = null,
    var carSortingType: String = CarSortingType.AscPrice.toString(),

    var isSpecialOffersSort: Boolean? = null,
    var isPushSubscribed: Boolean? = null,

    var idApi: String? = null,
    var filter: CatalogueCarFilter? = null,
    var idInt: Int = 0,

    var isLocal: Boolean = false,
    var id: String = UUID.randomUUID().toString(),

    val hasSpecialOffer: Boolean? = null,
    val isPrepayEnabled: Boolean? = null,
) : Parcelable {

    // Read order must match writeToParcel step for step, because Parcel has no field names.
    // Adding, removing or reordering a property on one side only shifts every later read and
    // breaks the cast or the value.
    private constructor(parcel: Parcel) : this(
        citiesIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<Int, String>>().apply {
            // List layout is a presence int, where 0 means null, then the element count, then each
            // pair as a Serializable. For example, two cities are written as 1, 2, pair, pair. An
            // empty list is written as 1, 0 and comes back as an empty ArrayList, not null.
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<Int, String>) }
        },
        brandsIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },
        modelsIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, Pair<String, String>>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, Pair<String, String>>) }
        },
        generationIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },

        transmissionsIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },

        yearsRange = parcel.readSerializable() as Pair<Int, Int>?,
        yearsMinMax = parcel.readSerializable() as Pair<Int, Int>?,

        pricesRange = parcel.readSerializable() as Pair<Int, Int>?,
        pricesMinMax = parcel.readSerializable() as Pair<Int, Int>?,

        bodyIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },
        driveIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },
        engineIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },

        engineSizeRange = parcel.readSerializable() as Pair<Double, Double>?,
        engineSizeMinMax = parcel.readSerializable() as Pair<Double, Double>?,

        horsePowerRange = parcel.readSerializable() as Pair<Int, Int>?,
        horsePowerMinMax = parcel.readSerializable() as Pair<Int, Int>?,

        mileageRange = parcel.readSerializable() as Pair<Int, Int>?,
        mileageMinMax = parcel.readSerializable() as Pair<Int, Int>?,

        ownersCountRange = parcel.readSerializable() as Pair<Int, Int>?,
        ownersCountMinMax = parcel.readSerializable() as Pair<Int, Int>?,

        importerProgramIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<String, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<String, String>) }
        },
        dcIdNames = if (parcel.readInt() == 0) null else ArrayList<Pair<Int, String>>().apply {
            repeat(parcel.readInt()) { add(parcel.readSerializable() as Pair<Int,String>) }
        },

        isNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

        carBrandType = parcel.readString(),
        carSortingType = parcel.readString()!!,

        isSpecialOffersSort = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isPushSubscribed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

        idApi = parcel.readString(),
        filter = if (parcel.readInt() == 0) null else CatalogueCarFilter.CREATOR.createFromParcel(parcel),
        idInt = parcel.readInt(),
        isLocal = parcel.readInt() != 0,
        id = parcel.readString()!!,

        hasSpecialOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isPrepayEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    // Mirrors the private constructor field by field. Any new property has to be written here and
    // read there at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // also returns the non-null list it was given, so the elvis branch writing 0 runs only
        // when the list itself is null, never after the size and elements were written.
        citiesIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        brandsIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        modelsIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        generationIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        transmissionsIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        // Written without a presence marker, matching the plain readSerializable calls in the
        // constructor.
        parcel.writeSerializable(yearsRange)
        parcel.writeSerializable(yearsMinMax)

        parcel.writeSerializable(pricesRange)
        parcel.writeSerializable(pricesMinMax)

        bodyIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        driveIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        engineIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        parcel.writeSerializable(engineSizeRange)
        parcel.writeSerializable(engineSizeMinMax)

        parcel.writeSerializable(horsePowerRange)
        parcel.writeSerializable(horsePowerMinMax)

        parcel.writeSerializable(mileageRange)
        parcel.writeSerializable(mileageMinMax)

        parcel.writeSerializable(ownersCountRange)
        parcel.writeSerializable(ownersCountMinMax)

        importerProgramIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        dcIdNames?.also { lst ->
            parcel.writeInt(1)
            parcel.writeInt(lst.size)
            lst.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)

        // Writes 1 followed by 1 or 0 for a present value, or a single 0 for null, matching the
        // two-step read in the constructor.
        isNew?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)

        parcel.writeString(carBrandType)
        parcel.writeString(carSortingType)

        isSpecialOffersSort?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isPushSubscribed?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)

        parcel.writeString(idApi)
        // Writes a presence int before the nested filter, and passes the same flags through to its
        // own writeToParcel.
        filter?.also { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        // idInt and isLocal are non-null, so they are written without a marker. isLocal is stored
        // as 1 or 0 and read back as "not 0".
        parcel.writeInt(idInt)
        parcel.writeInt(if (isLocal) 1 else 0)
        // Position of id after isLocal and before the two trailing booleans must stay aligned with
        // the constructor's reads.
        parcel.writeString(id)

        hasSpecialOffer?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isPrepayEnabled?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
    }

    // Returns 0, declaring no special contents such as file descriptors for this object itself.
    override fun describeContents(): Int = 0

    // Android looks up a static field named CREATOR to rebuild Parcelables. Naming the companion
    // object CREATOR provides that field, and createFromParcel delegates to the private
    // constructor. newArray returns an array of the requested size filled with nulls, for callers
    // to populate.
    companion object CREATOR : Parcelable.Creator<SearchesCarItem> {
        override fun createFromParcel(parcel: Parcel): SearchesCarItem = SearchesCarItem(parcel)
        override fun newArray(size: Int): Array<SearchesCarItem?> = arrayOfNulls(size)
    }
}
