/*
 * Case-insensitive displayName substring filter: a null query keeps every dealer, and a null
 * displayName never matches.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.main.api.responses.data.Dealer

fun filterDealersByName(dealers: List<Dealer>, query: String?): List<Dealer> = dealers.filter {
    query == null
            || it.displayName?.contains(query, ignoreCase = true) == true
}
