/*
 * Observer body that replaces the Genergy information text with whatever the owning fragment's
 * buildFormattedTextGenergy returns for the incoming string.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.databinding.UnauthRequestServiceBinding

internal class UnauthGenergyLinkHandler(
  private val binding: UnauthRequestServiceBinding,
  private val owner: UnauthServiceFragment,
) : Function1<String?, Unit> {
  /**
   * A null value is passed to buildFormattedTextGenergy unchanged.
   */
  override fun invoke(it: String?): Unit {
    binding.tvGenergyInformation.text = owner.buildFormattedTextGenergy(it)
  }
}
