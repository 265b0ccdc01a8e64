/*
 * Pairs the selected option ids with the list of option groups.
 */
package ru.cylatra.rolf.buyout.model.options

data class OptionsStep(
    val selectedOptionsIds: List<Int>,
    val options: List<OptionsInfo>
)
