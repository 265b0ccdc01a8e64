/*
 * Composite key embedded in OsagoParamsEntity as its two primary-key columns.
 */
package ru.cylatra.rolf.main.persistance

data class OsagoParamsKey(val userId: String, val isLimited: Boolean)
