/*
 * Immutable holder for three nullable strings; it has no behavior.
 */
package ru.cylatra.rolf.main.api.requests

class InsuranceTerms(
    val RiskCategory: String?,
    val UsageType: String?,
    val UsageTarget: String?
)
