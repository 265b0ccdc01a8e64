/*
 * Parcelable rental record holding the user, agId, agDate and car details (brand, model, year,
 * gosNum, dc), with every text field nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentEntry(
    val appUsrId: Int,
    val agId: Int,
    val hid: String?,
    val agDate: String?,
    val carId: Int,
    val brandName: String?,
    val modelName: String?,
    val dcId: Int,
    val dcName: String?,
    val carYear: String?,
    val gosNum: String?,
) : Parcelable
