/*
 * Regroups every list before passing it on; filter keeps input order inside each type, and the
 * comparison is exact and case-sensitive.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.RatCards

class RatCardsCollector(
    private val downstream: FlowCollector<List<RatCards>>
) : FlowCollector<List<RatCards>> {

    override suspend fun emit(value: List<RatCards>) {
        // Cards are grouped by type in a fixed order; other types are dropped.
        val sorted = ArrayList<RatCards>()
        // For example, [ULT a, EVA b, other c, TECH d] becomes [b, d, a], and an empty list stays
        // empty.
        sorted.addAll(value.filter { it.cardType == "EVA" })
        sorted.addAll(value.filter { it.cardType == "TECH" })
        sorted.addAll(value.filter { it.cardType == "OPTI" })
        sorted.addAll(value.filter { it.cardType == "ULT" })
        downstream.emit(sorted.toList())
    }
}
