/*
 * Sealed set of catalogue filter options, each a parcelable singleton with a localized title and a
 * Type. toJson turns an option into a string, and fromJson reads strings back case-insensitively.
 * The from overloads map brand types, cities and engine records from API data onto matching
 * options.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcelable
import java.util.Locale
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine

sealed class CatalogSelectFilter : Parcelable {

    /**
     * Null unless a subtype overrides it; from(city) matches cities against these ids.
     */
    open fun id(): Int? = null

    open fun brandOrder(): Int? = null

    abstract fun title(context: Context): String
    abstract fun type(): Type

    /**
     * The when has no else branch, so a new subtype will not compile until it gets a string here.
     */
    fun toJson(): String {
        val v = when (this) {
            is Car -> "CAR"
            is Lcv -> "LCV"
            is New -> "New"
            is Used -> "Used"
            is Moto -> "Moto"
            is Online -> "Online"
            is Moscow -> "Moscow"
            is Special -> "Special"
            is OriginalPTS -> "originalPts"
            is ElectronicPTS -> "epts"
            is LowTransportTax -> "lowTransportTax"
            is MinimumMileage -> "minimalMileage"

            is BuyInLeasing -> "BuyInLeasing"
            is Spb -> "Spb"

            is Electro -> "ELECTRO"
            is Gasoline -> "GASOLINE"
            is LPG -> "LPG"
            is Diesel -> "DIESEL"
            is Hybrid -> "HYBRID"
        }
        return v
    }

    companion object {

        /**
         * Car, Moto and Commercial map to Car, Moto and Lcv; null or any other brand type gives
         * null.
         */
        fun from(carBrandType: CarBrandType?): CatalogSelectFilter? = when(carBrandType) {
            CarBrandType.Car -> Car
            CarBrandType.Moto -> Moto
            CarBrandType.Commercial -> Lcv
            else -> null
        }


        /**
         * Moscow is tried before Spb; a city whose id matches neither gives null.
         */
        fun from(city: CatalogueCarCity?): CatalogSelectFilter? = when (city?.id) {
            Moscow.id() -> Moscow
            Spb.id() -> Spb
            else -> null
        }

        /**
         * Match is exact and case-sensitive, so an id of "diesel" gives null.
         */
        fun from(engineType: CatalogueCarEngine?): CatalogSelectFilter? = when(engineType?.id) {
            "ELECTRO" -> Electro
            "GASOLINE" -> Gasoline
            "LPG" -> LPG
            "DIESEL" -> Diesel
            "HYBRID" -> Hybrid
            else -> null
        }

        /**
         * Input is lowercased with the default locale first, so "originalPts" and "ORIGINALPTS"
         * both give OriginalPTS; null or unlisted strings give null.
         */
        fun fromJson(id: String?): CatalogSelectFilter? = when (id?.lowercase(Locale.getDefault())) {
            "car" -> Car
            "lcv" -> Lcv
            "new" -> New
            "used" -> Used
            "moto" -> Moto
            "online" -> Online
            "special" -> Special
            "originalpts" -> OriginalPTS
            "moscow" -> Moscow
            "spb" -> Spb
            "buyinleasing" -> BuyInLeasing
            "epts" -> ElectronicPTS
            "lowtransporttax" -> LowTransportTax
            "minimalmileage" -> MinimumMileage

            else -> null
        }
    }
}
