package ru.cylatra.rolf.main.api.requests

/**
 * запрос на получение отчета по госномеру
 */
class ReportNumber(
    val regNumber: String
)
