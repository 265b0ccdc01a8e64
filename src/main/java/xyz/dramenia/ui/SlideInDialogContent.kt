/*
 * Composable lambda that takes a Composer and change flags and draws a SlideInDialog's content,
 * with optional trace events around it.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SlideInDialogContent(
    private val content: SlideInDialog,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole group is
        // skipped and the dialog content is not redrawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1789237091,
                    changed,
                    -1,
                    "feedback.shared.sdk.ui.dialogs.slidein.SlideInDialog.show.<anonymous>.<anonymous>.<anonymous> (SlideInDialog.kt:57)",
                )
            }
            // The trace start and end events bracket only this call, and they fire only while
            // tracing is active.
            content.Content(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
