/*
 * Yields the host activity's ViewModelStore, so view models obtained through it outlive the
 * fragment.
 */
package ru.cylatra.rolf.chat.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
