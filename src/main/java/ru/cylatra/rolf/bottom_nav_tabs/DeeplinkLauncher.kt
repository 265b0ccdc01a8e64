package ru.cylatra.rolf.bottom_nav_tabs

import ru.cylatra.rolf.deeplink.model.Deeplink

/**
 * A tab container that opens deeplinks in its own stack.
 */
interface DeeplinkLauncher {
    fun handleDeeplink(deeplink: Deeplink)
}
