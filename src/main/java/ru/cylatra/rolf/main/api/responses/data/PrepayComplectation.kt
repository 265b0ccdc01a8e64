package ru.cylatra.rolf.main.api.responses.data

/**
 * Модель комплектации для предзаказа
 */
data class PrepayComplectation(
        val versn: String
)
