/*
 * Car model lookup entry that is filtered by the single brand it belongs to.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentModel(
    val id: Int,
    val name: String?,
    val brandId: Int,
) :
    Parcelable, RentLookupValue {

    override fun id(): Int = id

    override fun name(): String? = name

    /**
     * Wraps brandId in a one-element list to fit the list-based filterBy contract.
     */
    override fun filterBy(): List<Int> = listOf(brandId)
}
