/*
 * Handles a deeplink tap on the main screen. A user who is not authorized is sent to the login
 * bottom sheet unless the deeplink is one of the seven allowed without login. Every other deeplink
 * is passed to runTimeWithout wrapped in a DeeplinkHandler.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.ui.LauncherActivity

internal class DeeplinkClick(
    private val fragment: MainFragment
) : (Deeplink) -> Unit {
    override fun invoke(it: Deeplink) {
        // Authorized users skip the list check entirely. The hard cast means the host activity
        // must be a LauncherActivity, or this throws.
        if (!fragment.viewModel.isAuthorized.value && !listOf(
                Deeplink.ElectroCarsFilter,
                Deeplink.WheelCatalog,
                Deeplink.Catalog,
                Deeplink.Services,
                Deeplink.ServiceNewFlow,
                Deeplink.InspectionRequest,
                Deeplink.InspectionRequestServices
            ).contains(it)
        ) {
            (fragment.requireActivity() as LauncherActivity).showLoginBottomSheet()
            return
        }

        // The navigation itself happens in DeeplinkHandler, not here.
        runTimeWithout(DeeplinkHandler(fragment, it), 500)
    }
}
