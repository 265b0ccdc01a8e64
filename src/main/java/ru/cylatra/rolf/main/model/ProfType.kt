/*
 * Models a vehicle-service category as a sealed set of parcelable, serializable singleton objects,
 * each giving a localized label from string resources and a sort rank. from() turns a vehicle type
 * code, a "Y"/"N" flag and an optional service-direction list into the popular or other variant of
 * that vehicle kind, and returns null for unknown codes. mapNotPopular() folds each popular
 * variant into its plain counterpart, and isOther() tests for the other variants. A popular
 * variant and its plain variant share a rank, so sorting by order() keeps them together.
 */
package ru.cylatra.rolf.main.model

import android.content.Context
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

sealed class ProfType : Parcelable, Serializable {

    abstract fun name(context: Context): String

    abstract fun order(): Int

    /**
     * Popular variants collapse to the plain Car, Moto or Bus object; plain and Other variants map
     * to themselves, so the result is never a Popular object.
     */
    fun mapNotPopular() = when (this) {
        is Car, is PopularCar -> Car
        is Moto, is PopularMoto -> Moto
        is Bus, is PopularBus -> Bus
        is OtherCar -> OtherCar
        is OtherMoto -> OtherMoto
        is OtherBus -> OtherBus
    }

    @Parcelize
    object Car : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_car)
        /**
         * PopularCar shares rank 0, and the Other variants rank 3 to 5, after every car, moto and
         * bus kind.
         */
        override fun order(): Int = 0
    }

    @Parcelize
    object PopularCar : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_popular_car)
        override fun order(): Int = 0
    }

    @Parcelize
    object Moto : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_moto)
        override fun order(): Int = 1
    }

    @Parcelize
    object PopularMoto : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_popular_moto)
        override fun order(): Int = 1
    }

    @Parcelize
    object Bus : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_bus)
        override fun order(): Int = 2
    }

    @Parcelize
    object PopularBus : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_popular_bus)
        override fun order(): Int = 2
    }

    @Parcelize
    object OtherCar : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_other_car)
        override fun order(): Int = 3
    }

    @Parcelize
    object OtherMoto : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_other_moto)
        override fun order(): Int = 4
    }

    @Parcelize
    object OtherBus : ProfType() {
        override fun name(context: Context): String = context.getString(R.string.brand_other_bus)
        override fun order(): Int = 5
    }

    companion object {

        /**
         * For a known code, "Y" always gives the popular variant, while "N" gives it only when
         * serviceDirections has at least one element; any other flag, null included, gives the
         * Other variant. Example: ("LCV", "N", listOf(1)) returns PopularBus, but ("LCV", "N",
         * null) returns OtherBus.
         */
        fun from(typeCode: String?, prof: String?, serviceDirections: List<Int>? = null): ProfType? {
            return when (typeCode) {
                "CAR" -> {
                    when (prof) {
                        "Y" -> PopularCar
                        "N" -> if (serviceDirections.isNullOrEmpty().not()) {
                            PopularCar
                        } else {
                            OtherCar
                        }
                        else -> OtherCar
                    }
                }
                "MOTORCYCLE" -> {
                    when (prof) {
                        "Y" -> PopularMoto
                        "N" -> if (serviceDirections.isNullOrEmpty().not()) {
                            PopularMoto
                        } else {
                            OtherMoto
                        }
                        else -> OtherMoto
                    }
                }
                "LCV" -> {
                    when (prof) {
                        "Y" -> PopularBus
                        "N" -> if (serviceDirections.isNullOrEmpty().not()) {
                            PopularBus
                        } else {
                            OtherBus
                        }
                        else -> OtherBus
                    }
                }
                else -> null
            }
        }
    }

    /**
     * True only for the three Other objects, the ones mapNotPopular leaves outside Car, Moto and
     * Bus.
     */
    fun isOther(): Boolean {
        return this is OtherCar || this is OtherBus || this is OtherMoto
    }
}
