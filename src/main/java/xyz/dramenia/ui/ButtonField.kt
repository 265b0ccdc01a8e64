/*
 * Renders a button widget for one survey field; each click calls onFieldClick on the events()
 * listener with this ButtonField as the argument.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ButtonField(
    field: SurveyItem
) : FieldBase(field) {

    private val onClick = ButtonClickAction()

    @Composable
    override fun OnComposeContent(composer: Composer?, changed: Int) {
        ButtonWidget(onClick, composer, 0)
    }

    private inner class ButtonClickAction : Function0<Unit> {
        override fun invoke() {
            events().onFieldClick(this@ButtonField)
        }
    }
}
