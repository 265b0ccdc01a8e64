/*
 * Pattern kinds with string values; only ALL_NEAR_CARDS's value differs from its name.
 */
package ru.cylatra.rolf.main.domain.repositories

enum class PatternType(val value: String) {
    EVA("EVA"),
    TECH("TECH"),
    ULT("ULT"),
    OPTI("OPTI"),
    ROAD_360("ROAD_360"),
    ALL_NEAR_CARDS("allNearCards")
}
