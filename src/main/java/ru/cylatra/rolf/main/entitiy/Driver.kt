/*
 * Holds one driver's personal and licence details as an immutable Parcelable value, with gender
 * kept as a Gender object rather than a raw id.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null or false, so Driver() is valid and fields can be filled in later
 * through copy.
 */
@Parcelize
data class Driver(val surname: String? = null,
                  val name:String? = null,
                  val patronymic: String? = null,
                  val dateBirth:String? = null,
                  val gender:Gender? = null,
                  val serialDrivingLicense:String? = null,
                  val numberDrivingLicense:String? = null,
                  val dateIssue:String? = null,
                  val isOwner:Boolean = false,
                  val isInsured:Boolean = false,
                  val isMyData:Boolean = false
) : Parcelable {

}
