// Stand-in for a TapTargetView fork's TapTarget.setOnCloseListener (the served taptargetview
// 1.13.3 lacks it). It lives in the package of its one caller (core/x/TapTargetXKt.kt), which
// calls it without an import; it attaches the listener to the target (see CloseListener).
package ru.cylatra.rolf.core.x

import com.getkeepsafe.taptargetview.CloseListener
import com.getkeepsafe.taptargetview.TapTarget

fun TapTarget.setOnCloseListener(listener: CloseListener): TapTarget {
    CloseListener.attach(this, listener)
    return this
}
