/*
 * Adapts the fragment's onTrashIconClick to a plain function type, passing each clicked request
 * item through unchanged.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantUiRequestItem

internal class TrashIconClickListener(private val fragment: AutoGarantRequestFragment) : (AutoGarantUiRequestItem) -> Unit {
    override fun invoke(it: AutoGarantUiRequestItem) {
        fragment.onTrashIconClick(it)
    }
}
