/*
 * Turns preference change callbacks into a cold Flow of changed keys, for both plain
 * SharedPreferences and SecurePreferences. Each collection registers its own listener, and
 * awaitClose unregisters it when the collector cancels.
 */
package ru.cylatra.rolf.core.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.cylatra.rolf.core.SecurePreferences

// Emits the key of every changed preference while collected
val SharedPreferences.prefsFlow: Flow<String?>
    get() = callbackFlow {
        val observer =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                trySend(key)
            }

        this@prefsFlow.registerOnSharedPreferenceChangeListener(observer)

        // awaitClose keeps the producer alive until cancellation; without it the callbackFlow
        // would end and the listener would stay attached.
        awaitClose {
            this@prefsFlow.unregisterOnSharedPreferenceChangeListener(observer)
        }
    }

val SecurePreferences.prefsFlow: Flow<String?>
    get() = callbackFlow {
        val observer =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                trySend(key)
            }

        this@prefsFlow.registerOnSharedPreferenceChangeListener(observer)

        awaitClose {
            this@prefsFlow.unregisterOnSharedPreferenceChangeListener(observer)
        }
    }
