package xyz.dramenia.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Content of the feedback button column: a single button that calls [onClick]. */
fun FeedbackButtonColumnContent(
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    FeedbackButton(onClick)
}
