/*
 * Immutable holder for two nullable strings and three integer ids.
 */
package ru.cylatra.rolf.main.api.requests

class InsuranceServiceRequest(
    val userPhone: String?,
    val userName: String?,
    val chapterId: Int,
    val serviceId: Int,
    val cityId: Int
)
