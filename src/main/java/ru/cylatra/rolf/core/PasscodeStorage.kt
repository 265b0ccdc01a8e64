/*
 * Keeps the passcode and a fingerprint-allowed flag in SecurePreferences and offers both as
 * one-shot reads and as flows. Each flow emits the current value first, then re-reads the value on
 * every prefsFlow emission and passes it on only when it differs from the last one. The
 * fingerprint flag is stored as the string "1" or "0".
 */
package ru.cylatra.rolf.core

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import ru.cylatra.rolf.core.storage.prefsFlow

@Singleton
class PasscodeStorage @Inject constructor(private val preferences: SecurePreferences) {

	fun putCode(code: String?) {
		if (code != null) {
			preferences.put(PASSCODE, code)
		} else {
			preferences.removeValue(PASSCODE)
		}
	}

	fun getCode(): String? = preferences.getString(PASSCODE)

	fun code(): Flow<String?> = preferences.prefsFlow.map { getCode() }.onStart { emit(getCode()) }.distinctUntilChanged()

	fun fingerprint(): Flow<Boolean> = preferences.prefsFlow.map { isAllowFingerprint() }.onStart { emit(isAllowFingerprint()) }.distinctUntilChanged()

	/**
	 * An empty stored string counts as having no code, the same as null.
	 */
	fun hasCode(): Boolean = getCode()?.isNotEmpty() == true

	fun putAllowFingerprint(allow: Boolean) {
		val code = if (allow) "1" else "0"

		preferences.put(FINGERPRINT, code)
	}

	/**
	 * Only the exact string "1" means allowed, so a missing key reads as false.
	 */
	fun isAllowFingerprint() = preferences.getString(FINGERPRINT) == "1"

	fun clear() {
		preferences.clear(listOf(FINGERPRINT, PASSCODE))
	}

	companion object {
		const val PASSCODE = "passcode"
		private const val FINGERPRINT = "fingerprint"
	}

}
