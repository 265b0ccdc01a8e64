/*
 * Turns the confirm button of the given request-service binding back on each time it is invoked.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.databinding.UnauthRequestServiceBinding

internal class UnauthEnableConfirmAction(
  private val binding: UnauthRequestServiceBinding,
) : Function0<Unit> {
  override fun invoke(): Unit {
    binding.confirm.isEnabled = true
  }
}
