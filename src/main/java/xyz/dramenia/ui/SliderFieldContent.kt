/*
 * Supplies a slider field's column content. Unless the composition can be skipped, it emits a
 * spacer, then the slider control wired to onValueChange, then a footer, in that order.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class SliderFieldContent(val changedFlags: Int, val onValueChange: (Int) -> Unit) :
    ((ColumnScope, Composer, Int) -> Unit) {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition, so the content can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FeedbackSpacer(composer, 0)
            // Forwards the stored changedFlags masked with 0xe, not the changed value passed to
            // invoke.
            SliderControl(
                onValueChange,
                composer, changedFlags and 0xe
            )
            FeedbackFooter(composer, 0)
        }
    }
}
