/*
 * Parcelable body type holding an id, a name and whether it is currently selected.
 */
package ru.cylatra.rolf.tow_truck.body_type.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BodyType(
    val id: String,
    val name: String,
    val isSelected: Boolean
) : Parcelable
