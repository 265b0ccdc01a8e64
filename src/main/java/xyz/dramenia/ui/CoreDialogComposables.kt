package xyz.dramenia.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Sections render top to bottom: title, message, then actions.
 */
object CoreDialogComposables {

    /** Content of the core dialog's scrollable column. */
    val dialogScrollableContent: @Composable ColumnScope.() -> Unit = {
        DialogTitleSection()
        DialogMessageSection()
        DialogActionsSection()
    }
}
