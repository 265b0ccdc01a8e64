/*
 * Pairs a login with the SMS code that confirms it.
 */
package ru.cylatra.rolf.authorization.model.api

data class EsopdSmsConfirmRequest(val login: String, val smsCode: String)
