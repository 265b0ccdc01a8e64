package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.core.data.Failure

/**
 * State of a request sent from the booking screen: in progress, done, or failed with [Failure].
 */
sealed class UiState {
    object Loading : UiState()

    object Success : UiState()

    data class Error(val failure: Failure) : UiState()
}
