/*
 * Describes four numeric range filters, each giving a string resource for its title, a sort
 * direction and the step between adjacent values.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.R

sealed class CatalogFilterRangeType {

    /**
     * Returns a string resource id, not the text itself.
     */
    abstract fun title(): Int
    /**
     * True means ascending order, false means descending.
     */
    abstract fun sortAsc(): Boolean
    abstract fun step(): Float

    /**
     * Year is the only type sorted descending, and it moves one year per step.
     */
    object Year : CatalogFilterRangeType() {
        override fun title(): Int = R.string.select_release_year
        override fun sortAsc(): Boolean = false
        override fun step(): Float = 1F
    }

    object Mileage : CatalogFilterRangeType() {
        override fun title(): Int = R.string.select_mileage
        override fun sortAsc(): Boolean = true
        /**
         * Mileage moves 10 000 per step.
         */
        override fun step(): Float = 10_000F
    }

    object EngineVolume : CatalogFilterRangeType() {
        override fun title(): Int = R.string.select_engine_volume
        override fun sortAsc(): Boolean = true
        /**
         * Engine volume moves by a tenth per step.
         */
        override fun step(): Float = 0.1F
    }

    object EnginePower : CatalogFilterRangeType() {
        override fun title(): Int = R.string.select_engine_power
        override fun sortAsc(): Boolean = true
        override fun step(): Float = 10F
    }

}
