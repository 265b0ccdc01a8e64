package ru.cylatra.rolf.main.entitiy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.main.model.VehicleOsagoResult

/**
 * Параметры ОСАГО
 */
@Parcelize
data class OsagoParameters(
        val documentTransport: DocumentTransport? = null,
        val additionallyInfo: AdditionallyInfo? = null,
        val availability: Availability? = null,
        val conditionsInsurance: ConditionsInsurance? = null,
        var drivers: List<Driver>? = null,
        val policyDate: PolicyDate? = null,
        val vehicleData: VehicleData,
        val owner: InsurerOrOwner? = null,
        val insurer: InsurerOrOwner? = null,
        val vehicleOsagoResult: VehicleOsagoResult? = null
) : Parcelable
