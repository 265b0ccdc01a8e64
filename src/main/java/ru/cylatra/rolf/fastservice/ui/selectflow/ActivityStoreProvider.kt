/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it live at activity
 * scope.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
