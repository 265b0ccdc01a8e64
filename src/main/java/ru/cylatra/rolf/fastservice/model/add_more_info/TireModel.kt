/*
 * Holds optional tire details; every field defaults to null, so an unset option stays distinct
 * from false or zero.
 */
package ru.cylatra.rolf.fastservice.model.add_more_info

data class TireModel(
    val ranflet : Boolean? = null,
    val washing : Boolean? = null,
    val lowProfile : Boolean? = null,
    val diameter : String? = null,
    val tireStorage: Int? = null
)
