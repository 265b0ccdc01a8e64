/*
 * Holds two integer counts, totalCount and filteredCount, with no behaviour.
 */
package ru.cylatra.rolf.main.api.responses.data

class CatalogueCarsCount(
        val totalCount: Int,
        val filteredCount: Int
)
