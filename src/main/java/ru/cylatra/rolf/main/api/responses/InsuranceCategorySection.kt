/*
 * Holds an ordered, titled section: an order number, a title and its list of SectionItem entries.
 */
package ru.cylatra.rolf.main.api.responses

data class InsuranceCategorySection(
    val order: Int,
    val title: String,
    val items: List<SectionItem>
)
