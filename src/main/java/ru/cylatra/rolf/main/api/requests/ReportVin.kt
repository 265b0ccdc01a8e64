package ru.cylatra.rolf.main.api.requests

/**
 * запрос на получение отчета по vin-коду
 */
class ReportVin(
    val vin: String
)
