/*
 * Policy dates are plain strings, so no date format is checked here; every field, each list
 * included, is non-null and must be supplied.
 */
package ru.cylatra.rolf.main.api.requests

class CalculateEOsago(
    val PolicyStartDate: String,
    val PolicyEndDate: String,
    val CounterAgents: List<CounterAgent>,
    val Vehicle: Vehicle,
    val InsuranceTerms: InsuranceTerms,
    val DriverRefs: List<String>,
    val InsurantRef: String,
    val OwnerRef: String,
    val VehicleUsagePeriods: List<VehicleUsagePeriod>,
    val Providers: List<Int>,
)
