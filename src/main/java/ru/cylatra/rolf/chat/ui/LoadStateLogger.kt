/*
 * Writes each combined paging load state to Timber at debug level.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.CombinedLoadStates
import timber.log.Timber

internal class LoadStateLogger {
    suspend fun log(states: CombinedLoadStates) {
        Timber.d(states.toString())
    }
}
