/*
 * Wraps one nullable message string; it is not a data class, so equality is by reference.
 */
package ru.cylatra.rolf.main.api.responses

class RawError (val Msg : String?)
