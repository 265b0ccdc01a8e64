/*
 * Forwards a settings item click to the fragment's service card routing, so a null card type is
 * routed as MainServiceCardType.EMPTY.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.main.model.SettingsContent

private class ServicesSettingsClickHandler(
    val self: MainFragment
) : Function1<SettingsContent, Unit> {

    override fun invoke(settingsContent: SettingsContent) {
        self.routeServiceCardClick(settingsContent.type ?: MainServiceCardType.EMPTY)
    }
}
