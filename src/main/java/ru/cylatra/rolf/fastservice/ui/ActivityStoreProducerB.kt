/*
 * Returns the activity's ViewModelStore, letting fragments of that activity share the same
 * ViewModel instances.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducerB(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
