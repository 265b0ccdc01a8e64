/*
 * Re-enables the confirm button on the request screen's binding when invoked.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.databinding.MainRequestServiceBinding

internal class EnableConfirmAction(
    private val binding: MainRequestServiceBinding
) : () -> Unit {
    override fun invoke() {
        binding.confirm.isEnabled = true
    }
}
