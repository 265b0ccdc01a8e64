/*
 * Transmission lookup entry tied to the model ids it applies to.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentTransmission(
    val id: Int,
    val name: String?,
    val relatedModels: List<Int>
) :
    Parcelable, RentLookupValue {

    override fun id(): Int = id

    override fun name(): String? = name

    /**
     * Returns relatedModels unchanged, so an empty list gives no model ids to match.
     */
    override fun filterBy(): List<Int> = relatedModels
}
