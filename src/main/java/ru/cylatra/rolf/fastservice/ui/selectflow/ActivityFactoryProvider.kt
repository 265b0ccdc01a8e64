/*
 * Returns the host activity's default ViewModel factory, read at each call, so the fragment must
 * then be attached.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
