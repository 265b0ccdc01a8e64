package xyz.dramenia.ui

/**
 * Appends a new screenshot to the host's screenshot list, passes the updated list on and
 * notifies the host's state listener.
 */
class ScreenshotAddedHandler(
    private val host: ScreenshotController,
) : (Screenshot2) -> Unit {

    override fun invoke(screenshot: Screenshot2) {
        with(host) {
            // Both listeners run after the add, so they see the list with the new screenshot.
            screenshots.add(screenshot)
            screenshotsListener.onScreenshotsChanged(screenshots)
            stateListener.onStateChanged(this)
        }
    }
}
