package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.databinding.UnauthRequestServiceBinding

internal class UnauthServiceFragment_initViews_1_19_1_5(
  private val binding: UnauthRequestServiceBinding,
) : Function0<Unit> {
  /**
   * Only re-enables the confirm button; nothing else is reset.
   */
  override fun invoke(): Unit {
    binding.confirm.isEnabled = true
  }
}
