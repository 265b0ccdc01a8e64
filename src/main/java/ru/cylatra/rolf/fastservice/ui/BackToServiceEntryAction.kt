/*
 * Navigates the fragment's router back to the service-entry screen built with a null id.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.main.Screens

internal class BackToServiceEntryAction(
    private val fragment: MainRequestServiceFragment
): () -> Unit {
    override fun invoke() {
        fragment.router.backTo(Screens.serviceEntry(id = null))
    }
}
