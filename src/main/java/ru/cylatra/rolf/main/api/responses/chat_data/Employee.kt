/*
 * Holds an employee's id and names as nullable fields, Parcelable so Android bundles can carry it.
 */
package ru.cylatra.rolf.main.api.responses.chat_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Employee(
    val employee_id: String?,
    val first_name: String?,
    val last_name: String?
) : Parcelable
