/*
 * Adapts a collector of plain dealer lists to accept Resource values, emitting the data sorted by
 * city name, then display name, and dropping null data.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

internal class DealersSortingCollector(
    private val collector: FlowCollector<List<Dealer>>
) : FlowCollector<Resource<List<Dealer>>> {

  override suspend fun emit(value: Resource<List<Dealer>>) {
    value.data
        ?.sortedWith(compareBy(DealerCityNameSelector, DealerDisplayNameSelector))
        ?.let { collector.emit(it) }
  }
}
