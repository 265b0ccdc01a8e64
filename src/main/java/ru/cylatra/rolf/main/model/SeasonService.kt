/*
 * forName maps an exact constant name to a constant and returns NO_SERVICE for any other string,
 * such as "tire".
 */
package ru.cylatra.rolf.main.model

enum class SeasonService {
    SERVICE, TIRE, NO_SERVICE, ALL;

    companion object {
        fun forName(name: String) = when(name) {
            "SERVICE" -> SERVICE
            "TIRE" -> TIRE
            "ALL" -> ALL
            else -> NO_SERVICE
        }
    }
}
