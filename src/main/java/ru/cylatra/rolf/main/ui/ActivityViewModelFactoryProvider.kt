/*
 * Returns the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws if the fragment is detached.
 */
package ru.cylatra.rolf.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
