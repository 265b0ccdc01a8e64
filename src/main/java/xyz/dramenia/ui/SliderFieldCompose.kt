/*
 * Wraps the slider content in the feedback container and surface, passing its nullable Int result
 * straight to resultCallback.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
internal fun SliderFieldCompose(
    resultCallback: (Int?) -> Unit,
) {
    FeedbackContainer {
        FeedbackSurface {
            SliderFieldContent(
                resultCallback = resultCallback,
            )
        }
    }
}
