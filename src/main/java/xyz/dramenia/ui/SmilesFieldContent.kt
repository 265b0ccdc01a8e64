/*
 * Emits a spacer, a smile selector reporting picks through onChange, and a footer, in that order.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class SmilesFieldContent(val onChange: (Int) -> Unit) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        FeedbackSpacer()
        FeedbackSmilesComponent(onChange)
        FeedbackFooter()
    }
}
