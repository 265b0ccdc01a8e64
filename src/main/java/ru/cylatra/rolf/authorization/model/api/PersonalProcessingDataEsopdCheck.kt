/*
 * Carries just the phone number to check.
 */
package ru.cylatra.rolf.authorization.model.api

data class PersonalProcessingDataEsopdCheck(val phone: String)
