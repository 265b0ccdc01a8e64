// Stand-in for input-mask-android (com.redmadrobot:input-mask-android, not served): a custom mask
// character. Inside [] of a format, [character] accepts any one of [characterSet]; an optional one
// may be left out.
package com.redmadrobot.inputmask.model

data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean,
)
