package ru.cylatra.rolf.main.ui

import io.appmetrica.analytics.AppMetrica

import kotlinx.coroutines.flow.collect

import ru.cylatra.rolf.authorization.repositories.AppMetricaRepository

/**
 * Sends the SDK's UUID to the repository and suspends until that flow completes.
 */
class LoadAppMetricaUuid (private val model: MainViewModel) {
    // Falls back to a marker value when the SDK has no UUID yet
    suspend operator fun invoke() = model.appMetricaRepository(
        AppMetricaRepository.Params(AppMetrica.getUuid(model.context) ?: "sdk null uuid")
    ).collect()
}
