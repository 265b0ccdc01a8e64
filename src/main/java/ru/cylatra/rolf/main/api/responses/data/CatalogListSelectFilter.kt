/*
 * Holds one selectable catalogue filter option with an id, an optional name and a list of model
 * strings. @Parcelize generates the Parcelable code, so it can travel in a Bundle or Intent. The
 * companion turns the same three fields into engine, transmission or drive catalogue types.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogListSelectFilter(
    val id: String,
    val name: String?,
    val models: List<String>
): Parcelable {

    companion object {

        /**
         * Named arguments copy id, name and models field by field, so constructor parameter order
         * does not matter; name stays nullable.
         */
        fun toCarEngine(filter: CatalogListSelectFilter) = CatalogueCarEngine(
            id = filter.id,
            name = filter.name,
            models = filter.models
        )

        fun toCarTransmission(filter: CatalogListSelectFilter) = CatalogueCarTransmission(
            id = filter.id,
            name = filter.name,
            models = filter.models
        )

        fun toCarDrive(filter: CatalogListSelectFilter) = CatalogueCarDrive(
            id = filter.id,
            name = filter.name,
            models = filter.models
        )
    }
}
