// Stand-in for input-mask-android (not served): text with a caret, and which way the caret leans
// while the mask is applied (forward while typing, so fixed characters ahead may be filled in).
package com.redmadrobot.inputmask.model

data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity,
) {
    sealed class CaretGravity {
        class FORWARD(val autocomplete: Boolean) : CaretGravity()

        class BACKWARD(val autoskip: Boolean) : CaretGravity()
    }
}
