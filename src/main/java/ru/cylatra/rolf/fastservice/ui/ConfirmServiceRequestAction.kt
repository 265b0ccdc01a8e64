/*
 * Reports the service-request event with a section chosen by source, reports the promo code when
 * one is present, re-enables the confirm button and shows a dialog whose callback returns the user
 * through ReselectOrBackAction.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.databinding.MainRequestServiceBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.utils.AlertDialogManager

internal class ConfirmServiceRequestAction(
    private val fragment: MainRequestServiceFragment,
    private val promo: String?,
    private val binding: MainRequestServiceBinding
) : () -> Unit {
    override fun invoke() {
        // Garage yields the garage section; every other source falls to the main section.
        val values = if (fragment.source is FastServiceSource.Garage) {
            "{\"section\":\"Гараж\"}"
        } else {
            "{\"section\":\"Главная\"}"
        }
        fragment.tracker.reportEvent("service_request", values)
        promo?.let { promoText ->
            fragment.tracker.reportEvent("entry_promocode", "{\"promocode\":\"${promoText}\"}")
        }
        binding.confirm.isEnabled = true
        AlertDialogManager.showCustomDialog(context = fragment.requireContext()) {
            ReselectOrBackAction(fragment).invoke()
        }
    }
}
