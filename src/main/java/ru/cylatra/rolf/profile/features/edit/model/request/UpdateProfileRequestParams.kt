/*
 * Carries the optional profile fields of an update request, and any of them may be null.
 */
package ru.cylatra.rolf.profile.features.edit.model.request

data class UpdateProfileRequestParams(
  val name: String?,
  val surname: String?,
  val secondName: String?,
  val email: String?,
  val birthdate: String?,
  val city: String?,
  val cityKladrCode: String?
)
