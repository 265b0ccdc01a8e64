package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from [extrasProducer], falling back to the parent activity's
 * default creation extras.
 */
internal class UnauthServiceModelExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  /**
   * A null producer or a null result both fall back; requireActivity throws when detached.
   */
  override fun invoke(): CreationExtras = (extrasProducer?.invoke() ?:
      fragment.requireActivity().defaultViewModelCreationExtras)
}
