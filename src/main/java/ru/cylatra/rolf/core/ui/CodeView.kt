package ru.cylatra.rolf.core.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The four-cell code input of the sign-in, registration and confirmation screens. It behaves as
 * CodeViewOval: typing goes to a hidden field, the cells mirror it, and the callback runs once four
 * characters are entered.
 */
class CodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : CodeViewOval(context, attrs, defStyleAttr, defStyleRes)
