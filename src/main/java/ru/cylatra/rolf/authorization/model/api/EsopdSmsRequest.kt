/*
 * Carries only the login for which an SMS is requested.
 */
package ru.cylatra.rolf.authorization.model.api

class EsopdSmsRequest(val login: String)
