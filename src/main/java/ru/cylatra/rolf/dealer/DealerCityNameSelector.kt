/*
 * Sort key returning a dealer's city name, or null when it has no city.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.main.api.responses.data.Dealer

internal object DealerCityNameSelector : (Dealer) -> Comparable<*>? {
  override fun invoke(dealer: Dealer): Comparable<*>? = dealer.city?.name
}
