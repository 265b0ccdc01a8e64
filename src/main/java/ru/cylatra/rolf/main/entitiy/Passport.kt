package ru.cylatra.rolf.main.entitiy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные паспорта
 */
@Parcelize
data class Passport(
        val serial: String? = null,
        val number: String? = null,
        val dateIssue: String? = null,
        val surname: String? = null,
        val name: String? = null,
        val patronymic: String? = null,
        val dateBirth: String? = null
) : Parcelable
