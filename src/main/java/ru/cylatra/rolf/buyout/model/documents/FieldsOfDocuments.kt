/*
 * Describes one document input field. Parcelize generates its parcelling, and its Identified
 * identity comes from type.
 */
package ru.cylatra.rolf.buyout.model.documents

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.core.data.Identified

@Parcelize
data class FieldsOfDocuments(
        val type: String?,
        val name: String?,
        val valueName: String?,
        val valueId: String?,
        val inputType: String?,
        val errorText: String? = null,
        val ownersNumber: String? = null,
        val ptsType: String? = null,
) : Parcelable, Identified {
    /**
     * Every field with a null type falls back to the same constant, so all such fields share one
     * identifier.
     */
    override val identifier: Any
        get() = type ?: ""
}
