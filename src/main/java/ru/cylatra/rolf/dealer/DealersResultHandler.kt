/*
 * Invokable wrapper that passes each dealer list Resource straight to the view model's handle
 * method.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

internal class DealersResultHandler(private val viewmodel: DealerViewmodel) {

  suspend operator fun invoke(dealersResource: Resource<List<Dealer>>) {
    viewmodel.handle(dealersResource)
  }
}
