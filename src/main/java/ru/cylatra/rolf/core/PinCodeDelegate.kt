/*
 * Decides on show whether the passcode screen must be opened, based on the pause timestamp saved
 * under "application-time-pause". The screen opens after more than five minutes away or when the
 * timestamp is -1. It also needs an authorized user with a code or fingerprint, and no passcode
 * screen already showing.
 */
package ru.cylatra.rolf.core

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.utils.navigation.RootScreens

class PinCodeDelegate @Inject constructor(
	private val appStore: AppStore,
	private val passcodeStorage: PasscodeStorage,
	private val authStorage: AuthStorage,
	private val pinCodeResolver: PinCodeResolver,
	private val router: Router
) {
	fun show() {
		var timeInBackground: Long = appStore.getLong("application-time-pause")
		val now = System.currentTimeMillis()
		// Zero is treated as now, so the elapsed time is zero and only -1 can still trigger the
		// lock.
		if (timeInBackground == 0L) {
			timeInBackground = now
		}

		// 1000 * 60 * 5 is five minutes in milliseconds, so a pause stored 301000 ms ago passes.
		if (now - timeInBackground > 1000 * 60 * 5 || timeInBackground == -1L) {
			if (authStorage.isUserAuthorized() &&
				(passcodeStorage.hasCode() || passcodeStorage.isAllowFingerprint())
			) {
				// Resetting to zero keeps later calls from locking again until a new pause time is
				// stored.
				appStore.putLong("application-time-pause", 0L)

				if (pinCodeResolver.isCurrentScreenNotPasscode()) {
					router.navigateTo(RootScreens.passcode())
				}
			}
		}
	}
}
