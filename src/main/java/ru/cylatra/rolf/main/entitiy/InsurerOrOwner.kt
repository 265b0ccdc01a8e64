/*
 * Bundles the passport, registration address, phone and email of an insurer or owner into one
 * Parcelable value whose fields all default to null.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.main.model.RegistrationAddress

@Parcelize
data class InsurerOrOwner(val passport:Passport? = null,
                          val addressDetails: RegistrationAddress? = null,
                          val phone : String? = null,
                          val mail : String? = null) : Parcelable  {
}
