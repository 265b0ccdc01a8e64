/*
 * Maps a status string from the server onto the Status enum.
 */
package ru.cylatra.rolf.main.model.converter.status

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.Status

class StatusConverter @Inject constructor() : BaseDataConverter<String, Status> {

	/**
	 * Matching is exact and case-sensitive, so "processing" or an empty string falls to else and
	 * throws IllegalArgumentException; callers must expect that exception for any unknown value.
	 */
	override fun convert(response: String) = when (response) {
		STATUS_KEY_PROCESSING -> Status.PROCESSING
		STATUS_KEY_FAILED -> Status.FAILED
		STATUS_KEY_SUCCESS -> Status.SUCCESS
		else -> throw IllegalArgumentException("Status $response does not supported")
	}

	companion object {

		private const val STATUS_KEY_PROCESSING = "Processing"
		private const val STATUS_KEY_FAILED = "Failed"
		private const val STATUS_KEY_SUCCESS = "Success"
	}
}
