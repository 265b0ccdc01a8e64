/*
 * Forwards every value from the view model's car repository flow for one car id into the given
 * collector, asking with the ForceNetwork cache strategy.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository

internal class MyCarLatestFlow(private val viewModel: CarEditViewModel) {
  /**
   * emitAll suspends until the repository flow completes, so this call returns only after its last
   * value is forwarded.
   */
  suspend fun collect(
    collector: FlowCollector<Any?>,
    carId: Int
  ) = collector.emitAll(
    viewModel.getMyCarRepository(
      GetMyCarRepository.Params(
        carId = carId,
        strategy = CacheStrategy.ForceNetwork
      )
    )
  )
}
