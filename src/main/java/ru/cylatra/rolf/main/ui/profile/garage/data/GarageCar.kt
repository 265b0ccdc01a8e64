/*
 * Holds one car row for the garage: its id, display name, optional plate and logo, and selection
 * flags.
 */
package ru.cylatra.rolf.main.ui.profile.garage.data

data class GarageCar(
    val id: Int,
    val name: String,
    val registrationNumber: String?,
    val brandLogoUrl: String?,
    val checkable: Boolean = false,
    val checked: Boolean = false,
    val hasDocuments: Boolean = true,
)
