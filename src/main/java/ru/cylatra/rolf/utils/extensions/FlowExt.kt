/*
 * Collects a StateFlow or SharedFlow in a LifecycleOwner's lifecycleScope, passing each emitted
 * value to body.
 */
package ru.cylatra.rolf.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

inline fun <T, F : StateFlow<T>, S : LifecycleOwner> collectStateFlow(
    ownerLifecycle : S,
    stateFlow: F,
    crossinline body: (T) -> Unit,
) {
    // Collecting these flows never finishes by itself, so this coroutine lasts until
    // lifecycleScope is cancelled when the owner is destroyed.
    ownerLifecycle.lifecycleScope.launch {
        stateFlow.collect { body(it) }
    }
}

inline fun <T, F : SharedFlow<T>, S : LifecycleOwner> collectShareFlow(
    ownerLifecycle : S,
    stateFlow: F,
    crossinline body: (T) -> Unit,
) {
    ownerLifecycle.lifecycleScope.launch {
        stateFlow.collect { body(it) }
    }
}
