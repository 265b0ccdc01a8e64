/*
 * Holds the number of free evacuations, null when no count is given.
 */
package ru.cylatra.rolf.main.domain.repositories

data class FreeTowTruck(
    val freeEvacuations: Int?
)
