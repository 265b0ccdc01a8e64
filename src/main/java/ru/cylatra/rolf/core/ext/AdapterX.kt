package ru.cylatra.rolf.core.ext

import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Sets the adapter while the list is on screen and drops it when the list leaves the window, so a
 * destroyed view does not keep the adapter (and what it holds) alive.
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.attachAdapter(adapter: RecyclerView.Adapter<VH>) {
    this.adapter = adapter
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (this@attachAdapter.adapter == null) this@attachAdapter.adapter = adapter
        }

        override fun onViewDetachedFromWindow(v: View) {
            this@attachAdapter.adapter = null
        }
    })
}

fun <VH : RecyclerView.ViewHolder> ViewPager2.attachAdapter(adapter: RecyclerView.Adapter<VH>) {
    this.adapter = adapter
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (this@attachAdapter.adapter == null) this@attachAdapter.adapter = adapter
        }

        override fun onViewDetachedFromWindow(v: View) {
            this@attachAdapter.adapter = null
        }
    })
}

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs action on the main thread after time milliseconds.
 */
fun runTimeWithout(action: () -> Unit, time: Long) {
    mainHandler.postDelayed(action, time)
}

fun isValidEmail(email: CharSequence?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
