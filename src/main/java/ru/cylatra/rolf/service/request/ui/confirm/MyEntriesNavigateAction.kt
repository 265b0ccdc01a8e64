/*
 * Navigates to the service entries screen, opening its first tab at index 0.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import ru.cylatra.rolf.main.Screens

class MyEntriesNavigateAction(
    private val fragment: ServiceRequestConfirmFragment
): () -> Unit {
    override fun invoke() {
        fragment.router.navigateTo(Screens.myEntriesService(tab = 0))
    }
}
