/*
 * Deprecated helpers that build or copy a Bundle under the old Args name. The block variant
 * creates an empty Bundle, lets the caller fill it in place, then returns it.
 */
package ru.cylatra.rolf.core.args

import android.os.Bundle

@Deprecated("use bundleOf()")
typealias Args = Bundle

@Deprecated("use bundleOf()", ReplaceWith("bundleOf()", "android.os.Bundle"))
inline fun argsOf(): Bundle = Bundle()

@Deprecated("use bundleOf()")
inline fun argsOf(block: (Bundle) -> Unit): Bundle {
    val bundle = argsOf()
    block(bundle)
    return bundle
}

@Deprecated("use bundleOf()", ReplaceWith("Bundle(this)", "android.os.Bundle"))
inline fun Bundle.copy(): Bundle = Bundle(this)
