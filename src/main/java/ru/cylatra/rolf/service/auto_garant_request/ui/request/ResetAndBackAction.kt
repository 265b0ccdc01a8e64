/*
 * Resets the fragment's state, then rewinds the sheet's router. It goes back to the services main
 * screen when isFromServices is set, and to Screens.myRolf() otherwise.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import com.github.terrakok.cicerone.Screen
import ru.cylatra.rolf.main.Screens

internal class ResetAndBackAction(
    private val fragment: AutoGarantRequestFragment,
    private val sheet: AutoGarantSuccessBottomSheet
) : () -> Unit {
    override fun invoke() {
        fragment.resetState()
        if (fragment.isFromServices) sheet.router.backTo(Screens.serviceMain())
        else sheet.router.backTo(Screens.myRolf())
    }
}
