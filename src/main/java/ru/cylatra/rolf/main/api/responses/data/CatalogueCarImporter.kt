/*
 * Parcelable record of an importer's id, name and list of model strings.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogueCarImporter(
    val id: String,
    val name: String,
    val models: List<String>
) : Parcelable
