/*
 * Adds EditText helpers for showing the soft keyboard, listening only to after-change events,
 * handling taps on the left compound drawable, and delaying reactions to typing. Each delaying
 * watcher keeps one pending Runnable on a main-looper Handler. Each edit cancels that Runnable and
 * posts a new one. The action therefore runs only after the given delay passes with no further
 * edits, and only if the lifecycle is at least RESUMED at that moment.
 */
package ru.cylatra.rolf.core.x

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle

fun EditText?.showKeyboard() {
  if (this == null) return
  // Stops if the view cannot take focus, so the keyboard is requested only for a focused view.
  if (!requestFocus()) return
  val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager
  imm?.showSoftInput(this, 0)
}

inline fun EditText.afterTextChanged(
  crossinline action: (text: Editable) -> Unit
) = addTextChangedListener(
  object : TextWatcher {
    override fun afterTextChanged(s: Editable) = action(s)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
  }
)

/**
 * Consumes ACTION_UP touches whose x falls within the left drawable's width plus padding and runs
 * block; all other touches return false, so normal editing still receives them.
 */
fun EditText.setOnStartDrawableClick(padding: Int, block: () -> Unit) {
  this.setOnTouchListener { view, event ->
    if (event.action == MotionEvent.ACTION_UP
      && event.x <= (view as EditText).compoundDrawables[0].bounds.width() + padding
    ) {
      block()
      true
    } else false
  }
}


fun doAfterTextChanged(action: (text: Editable) -> Unit) = object : TextWatcher {
  override fun afterTextChanged(s: Editable) {
    action(s)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}


/**
 * Returns a watcher that is not attached; the caller must pass it to addTextChangedListener.
 */
fun doAfterUserInput(lifecycle: Lifecycle, delay: Long = 500, action: ((Editable) -> Unit)) = object : TextWatcher {
  private val handler = Handler(Looper.getMainLooper())
  private var runnable: Runnable = Runnable {}
  override fun afterTextChanged(s: Editable) {
    // Cancelling the earlier post means only the last edit in a burst triggers: with edits at 0,
    // 200 and 400 ms and a 500 ms delay, the action runs once, at about 900 ms.
    handler.removeCallbacks(runnable)
    runnable = Runnable {
      // The state is checked when the delayed action runs, not when the text changed; below
      // RESUMED the action is dropped.
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        action(s)
    }
    handler.postDelayed(runnable, delay)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Uses the same delay logic, but attaches the watcher itself and returns it so the caller can
 * remove it later.
 */
inline fun EditText.afterUserInput(lifecycle: Lifecycle, delay: Long = 500, crossinline action: ((Editable) -> Unit)): TextWatcher {
  val listener = object : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable = Runnable {}
    override fun afterTextChanged(s: Editable) {
      handler.removeCallbacks(runnable)
      runnable = Runnable {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
          action(s)
      }
      handler.postDelayed(runnable, delay)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  }
  addTextChangedListener(listener)
  return listener
}
