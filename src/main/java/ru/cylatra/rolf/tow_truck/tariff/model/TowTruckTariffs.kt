/*
 * Defines a closed set of tow-truck tariff variants, each with a type code and one to three
 * display strings, made Parcelable via @Parcelize for passing through Android bundles.
 */
package ru.cylatra.rolf.tow_truck.tariff.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the four variants needs no else branch.
 */
sealed class TowTruckTariffs : Parcelable {
    @Parcelize
    data class TowTruckEconomy(
        val type: String,
        val topText: String
    ): TowTruckTariffs()

    @Parcelize
    data class TowTruckFast(
        val type: String,
        val topText: String,
        val middleText: String,
    ): TowTruckTariffs()

    @Parcelize
    data class TowTruckSliding(
        val type: String,
        val topText: String,
        val middleText: String
    ): TowTruckTariffs()

    @Parcelize
    data class TowTruckManipulator(
        val type: String,
        val topText: String,
        val middleText: String,
        val bottomText: String
    ): TowTruckTariffs()
}
