/*
 * Returns the host activity's default ViewModel factory, so ViewModels get built the way the
 * activity would build them.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class UnauthServiceModelFactoryProducer(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
