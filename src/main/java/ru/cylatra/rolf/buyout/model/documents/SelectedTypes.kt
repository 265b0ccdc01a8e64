/*
 * Names which single-select list is active, or that none is.
 */
package ru.cylatra.rolf.buyout.model.documents

enum class SelectedTypes {
    PTS_TYPE,
    OWNERS_COUNT,
    UNSELECTED
}
