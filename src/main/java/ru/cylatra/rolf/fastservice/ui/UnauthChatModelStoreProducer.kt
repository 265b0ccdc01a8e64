/*
 * Returns the host activity's ViewModelStore, so ViewModels are scoped to the activity and shared
 * across its fragments.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class UnauthChatModelStoreProducer(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
