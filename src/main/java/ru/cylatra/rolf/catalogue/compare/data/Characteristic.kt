/*
 * One comparison row: a title and one value per car.
 */
package ru.cylatra.rolf.catalogue.compare.data

data class Characteristic(val title: String, val values: List<String> = listOf()) {

    /**
     * Returns true for an empty list, since the loop never calls first().
     */
    fun isSame(): Boolean {
        values.forEach {
            if (it != values.first()) return false
        }
        return true
    }

    fun hasNonEmptyValues(): Boolean {
        values.forEach {
            if (!it.isNullOrEmpty()) return true
        }
        return false
    }
}
