/*
 * Places CommentFieldContent, built from resultCallback and changed, inside a feedback surface
 * within a feedback container.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Composable
fun CommentFieldCompose(resultCallback: (String) -> Unit, composer: Composer?, changed: Int) {
    FeedbackContainer {
        FeedbackSurface(null, CommentFieldContent(changed, resultCallback))
    }
}
