/*
 * Hands back the host activity's default ViewModel factory on each call; the fragment must be
 * attached at that moment.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
