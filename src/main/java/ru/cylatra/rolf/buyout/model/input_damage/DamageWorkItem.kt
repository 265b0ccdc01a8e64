/*
 * A plain value holder that pairs a work's name and id with an integer position.
 */
package ru.cylatra.rolf.buyout.model.input_damage

data class DamageWorkItem(
    val workName: String,
    val workId: Int,
    val position: Int
)
