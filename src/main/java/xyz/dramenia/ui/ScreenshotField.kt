/*
 * Wraps the screenshot content in a FeedbackContainer and a FeedbackSurface, passing the
 * screenshot list and callbacks unchanged to ScreenshotFieldContent.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Элемент, управляющий скриншотами
 */
@Composable
internal fun ScreenshotField(
    callbacks: ScreenshotCallbacks,
    screenshots: SnapshotStateList<Screenshot2>,
) = FeedbackContainer {
    FeedbackSurface {
        ScreenshotFieldContent(screenshots, callbacks)
    }
}
