/*
 * Sort key returning a dealer's display name, used as the secondary ordering.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.main.api.responses.data.Dealer

internal object DealerDisplayNameSelector : (Dealer) -> Comparable<*>? {
  override fun invoke(dealer: Dealer): Comparable<*>? = dealer.displayName
}
