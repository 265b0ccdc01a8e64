/*
 * Closed set of charging connector kinds, each a Parcelable singleton with a fixed label, a string
 * resource and a drawable. The companion's values list fixes their order, and fromString maps a
 * label back to its object by scanning that list.
 */
package ru.cylatra.rolf.charging_point.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

/**
 * name is the plain label that fromString compares against, kept apart from nameRes, which is used
 * for display text.
 */
sealed class ChargingConnectorType(
    val name: String,
    val nameRes: Int,
    val imageRes: Int,
) : Parcelable {
    @Parcelize
    object Type2 : ChargingConnectorType(
        name = "Type 2",
        nameRes = R.string.charging_point_connector_type_2,
        imageRes = R.drawable.ic_type_2_connector,
    )

    @Parcelize
    object GBT : ChargingConnectorType(
        name = "GB/T",
        nameRes = R.string.charging_point_connector_gb_t,
        imageRes = R.drawable.ic_gb_t_connector,
    )
    @Parcelize
    object CHAdeMO : ChargingConnectorType(
        name = "CHAdeMO",
        nameRes = R.string.charging_point_connector_chademo,
        imageRes = R.drawable.ic_chademo_connector,
    )
    @Parcelize
    object CCSSAE : ChargingConnectorType(
        name = "CCS/SAE",
        nameRes = R.string.charging_point_connector_ccs_sae,
        imageRes = R.drawable.ic_ccs_sae_connector,
    )
    @Parcelize
    object Tesla : ChargingConnectorType(
        name = "Tesla",
        nameRes = R.string.charging_point_connector_tesla,
        imageRes = R.drawable.ic_tesla_connector,
    )
    @Parcelize
    object J1772 : ChargingConnectorType(
        name = "J-1772",
        nameRes = R.string.charging_point_connector_j_1772,
        imageRes = R.drawable.ic_j_1772_connector,
    )

    companion object {

        /**
         * Fixes the lookup order and the order seen by any caller iterating the types; a new
         * subclass must be added here or fromString can never return it.
         */
        val values: List<ChargingConnectorType> = listOf(
            CHAdeMO,
            CCSSAE,
            J1772,
            Tesla,
            Type2,
            GBT,
        )

        /**
         * The match is exact and case-sensitive on name: "GB/T" returns GBT, while "gb/t" or an
         * unknown label returns null.
         */
        fun fromString(value: String): ChargingConnectorType? {
            values.forEach {
                if (it.name == value) return it
            }
            return null
        }
    }
}
