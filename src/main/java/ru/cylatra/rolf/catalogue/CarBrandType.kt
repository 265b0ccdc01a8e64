/*
 * Defines a closed set of parcelable singleton brand types, each identified by a string code that
 * its toString returns. Equality and hash codes compare only those codes, so any value whose
 * toString yields the same code counts as equal, including a plain string such as "CAR". The
 * companion turns a list position, a raw code or a catalogue filter into one of these types.
 */
package ru.cylatra.rolf.catalogue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.Lcv

/**
 * **Тип бренда**
 *
 * @sample [Unknown]
 * @sample [Car]
 * @sample [Moto]
 * @sample [Commercial]
 */
sealed class CarBrandType : Parcelable {

    /**
     * Unknown
     *
     * @constructor Create empty Unknown
     */
    @Parcelize
    object Unknown : CarBrandType() {
        /**
         * No companion constant holds this code, but from(source) still returns Unknown for it
         * through its fallback branch.
         */
        override fun toString(): String = "Unknown"

        /**
         * A null argument becomes the text "null", which matches no code, so the result is false.
         */
        override fun equals(other: Any?): Boolean = this.toString() == other.toString()

        override fun hashCode(): Int = this.toString().hashCode()
    }

    /**
     * Car
     *
     * @constructor Create empty Car
     */
    @Parcelize
    object Car : CarBrandType() {
        /**
         * This code is also the value that from(source) parses back, so Car round-trips through
         * its string form.
         */
        override fun toString(): String = TYPE_CAR

        override fun equals(other: Any?): Boolean {
            return this.toString() == other.toString()
        }

        override fun hashCode(): Int {
            return this.toString().hashCode()
        }
    }

    /**
     * Commercial
     *
     * @constructor Create empty Commercial
     */
    @Parcelize
    object Commercial : CarBrandType() {
        override fun toString(): String = TYPE_COMMERCIAL

        override fun equals(other: Any?): Boolean {
            return this.toString() == other.toString()
        }

        override fun hashCode(): Int {
            return this.toString().hashCode()
        }
    }

    /**
     * Moto
     *
     * @constructor Create empty Moto
     */
    @Parcelize
    object Moto : CarBrandType() {
        override fun toString(): String = TYPE_MOTO

        override fun equals(other: Any?): Boolean {
            return this.toString() == other.toString()
        }

        override fun hashCode(): Int {
            return this.toString().hashCode()
        }
    }

    companion object {
        const val TYPE_CAR = "CAR"
        /**
         * The commercial type's code is "LCV" rather than its Kotlin name.
         */
        const val TYPE_COMMERCIAL = "LCV"
        const val TYPE_MOTO = "MOTORCYCLE"

        /**
         * From pos
         *
         * @param pos [Int]
         */
        fun from(pos: Int): CarBrandType = when (pos) {
            // Moto has no position, so from(3), zero or any negative value gives Unknown.
            1 -> Car
            2 -> Commercial
            else -> Unknown
        }

        /**
         * From the source
         *
         * @sample [CarBrandType.toString]
         *
         * @param source [String]
         */
        fun from(source: String?): CarBrandType = when (source) {
            // Matching is exact and case-sensitive: "car" or null gives Unknown.
            TYPE_CAR -> Car
            TYPE_COMMERCIAL -> Commercial
            TYPE_MOTO -> Moto
            else -> Unknown
        }

        /**
         * From filter
         *
         * @param filter [CatalogSelectFilter]
         */
        fun from(filter: CatalogSelectFilter): CarBrandType? = when (filter) {
            is ru.cylatra.rolf.catalogue.filter.Car -> Car
            is Lcv -> Commercial
            is ru.cylatra.rolf.catalogue.filter.Moto -> Moto
            else -> null
        }
    }

}
