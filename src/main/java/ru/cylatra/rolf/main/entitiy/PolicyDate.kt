package ru.cylatra.rolf.main.entitiy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 * Даты начала и окончания действия страхового полиса
 */
@Parcelize
data class PolicyDate(
        val startDate: LocalDate?,
        val endDate: LocalDate?
) : Parcelable
