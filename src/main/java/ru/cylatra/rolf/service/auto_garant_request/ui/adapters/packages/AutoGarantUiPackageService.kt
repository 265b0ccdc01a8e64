/*
 * Parcelable item for one service inside a package, keeping only its id, name and description.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoGarantUiPackageService (
    val id: Int,
    override val name: String,
    override val description: String?
) : AutoGarantUi(name, description)
