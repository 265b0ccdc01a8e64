/*
 * Response wrapper whose single result code defaults to null when absent.
 */
package ru.cylatra.rolf.main.api.responses

data class AddContactResponse(
  val result: Int? = null
)
