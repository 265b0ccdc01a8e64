/*
 * Shows short toast-like messages stacked at the bottom of a vertical layout, each removed after
 * 2000 ms. Every showMessage first drops the current message, so the queue of view and
 * removal-runnable pairs holds at most one entry. removeMessage, the delayed runnable and the
 * attach and detach callbacks all work on that queue.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.LinkedList
import java.util.Queue
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.toSpanned

class NotificationViewGroup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val messages: Queue<Pair<View, Runnable>> = LinkedList()

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
    }

    @Synchronized
    fun removeMessage() {
        messages.peek()?.let {
            messages.remove(it)
            TransitionManager.beginDelayedTransition(this)
            removeView(it.first)
            // Cancels the pending auto-removal, so a message replaced early cannot later fire
            // removeMessage and take down its successor.
            handler?.removeCallbacks(it.second)
        }
    }

    fun showMessage(message: String) {
        removeMessage()
        val v = LayoutInflater.from(context).inflate(R.layout.item_toast, this, false) as TextView
        v.apply {
            text = message.toSpanned()
        }
        addView(v, -1)
        bringToFront()
        val removeRunnable = Runnable {
            removeMessage()
        }
        // handler is null while detached, so a message shown then gets its 2000 ms auto-removal on attach.
        handler?.postDelayed(removeRunnable, 2000)
        messages.offer(Pair(v, removeRunnable))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        messages.forEach {
            handler?.postDelayed(it.second, 2000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled here and posted again in onAttachedToWindow, so a message that outlives a
        // detach gets a fresh 2000 ms when it returns.
        messages.forEach {
            handler?.removeCallbacks(it.second)
        }
    }
}
