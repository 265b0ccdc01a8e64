// Stand-in for a TapTargetView fork's CloseListener (the served taptargetview 1.13.3 lacks it):
// told when the user closes a tap target or skips the rest of the onboarding. A target's listener
// is set with TapTarget.setOnCloseListener and found again with forTarget.
package com.getkeepsafe.taptargetview

import java.util.Collections
import java.util.WeakHashMap

abstract class CloseListener {
    abstract fun onClose()

    abstract fun onSkip()

    companion object {
        private val listeners: MutableMap<TapTarget, CloseListener> =
            Collections.synchronizedMap(WeakHashMap())

        fun attach(target: TapTarget, listener: CloseListener) {
            listeners[target] = listener
        }

        @JvmStatic
        fun forTarget(target: TapTarget): CloseListener? = listeners[target]
    }
}
