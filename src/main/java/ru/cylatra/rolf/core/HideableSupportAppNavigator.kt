/*
 * An AppNavigator that hides the soft keyboard before applying each command. It logs Back commands
 * and back presses with stack traces, sets slide animations on fragment transactions, and pops its
 * own fragment manager's back stack before deferring to the activity back. When a command fails,
 * it flushes pending transactions and applies the command once more.
 */
package ru.cylatra.rolf.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.cylatra.rolf.R

/**
 * Навигатор, который скрывает клавиатуру перед каждой командой,
 * пишет отладочный лог и повторяет команду после ошибки
 */
open class HideableSupportAppNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager
) : AppNavigator(activity, containerId, fragmentManager) {

    private val handler = Handler(Looper.getMainLooper())

    override fun applyCommand(command: Command) {
        if (command is Back) {
            // True when this navigator drives the activity-level fragment manager and not a nested
            // container.
            val isGlobalContainer = fragmentManager == activity.supportFragmentManager
            // The Throwable exists only to record the caller's stack trace in the log. Nothing is
            // thrown.
            android.util.Log.e("NAV_DEBUG", "Back command on navigator containerId=${Integer.toHexString(containerId)}, isGlobal=$isGlobalContainer, backStackCount=${fragmentManager.backStackEntryCount}", Throwable("Back command source"))
        }
        activity.currentFocus?.let { currentFocus ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
                hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
        // The keyboard is hidden before the command runs, so the new screen does not open with the
        // old field's input showing.
        super.applyCommand(command)
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)

        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_left,    // 1. Вход нового фрагмента
            R.anim.slide_out_right,  // 2. Выход старого фрагмента
            R.anim.slide_out_left,   // 3. Возврат старого фрагмента
            R.anim.slide_in_right    // 4. Уход закрываемого фрагмента
        )
    }

    override fun activityBack() {
        val backStackCount = fragmentManager.backStackEntryCount
        android.util.Log.e("NAV_DEBUG", "activityBack called! backStackCount=$backStackCount", Throwable("activityBack stacktrace"))
        // The own back stack is popped while it has entries. Only an empty stack falls through to
        // the default activity back.
        if (backStackCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.activityBack()
        }
    }

    override fun errorOnApplyCommand(command: Command, error: RuntimeException) {
        android.util.Log.e("NAV_DEBUG", "errorOnApplyCommand: $command, error: ${error.message}", error)
        // Pending transactions are flushed so the retry sees settled fragment state.
        fragmentManager.executePendingTransactions()
        // Retry the same command once, right away, before any later command is applied.
        try {
            // The retry goes through applyCommand again, so it hides the keyboard and logs Back
            // once more. A second failure is logged and dropped, and the command is not applied.
            applyCommand(command)
        } catch (retryError: RuntimeException) {
            android.util.Log.e("NAV_DEBUG", "retry failed: $command, error: ${retryError.message}", retryError)
        }
    }

}
