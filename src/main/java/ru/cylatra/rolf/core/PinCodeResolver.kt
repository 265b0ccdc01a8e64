/*
 * Reports whether no PasscodeFragment sits among the activity's top-level fragments, so callers
 * can avoid opening the passcode screen twice.
 */
package ru.cylatra.rolf.core

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import ru.cylatra.rolf.passcode.ui.PasscodeFragment

class PinCodeResolver @Inject constructor(private val activity: FragmentActivity) {

	fun isCurrentScreenNotPasscode(): Boolean {
		return activity.supportFragmentManager.fragments.none { it is PasscodeFragment }
	}
}
