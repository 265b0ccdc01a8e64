/*
 * Holds one test-drive car's ids, production year, colour, and its model and brand codes and
 * names; every field is nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

data class TestDriveCar(
    val ptDcId: Int?,
    val carId: Int?,
    val carProductYear: Int?,
    val carColor: String?,
    val modelId: Int?,
    val modelName: String?,
    val modelCode: String?,
    val brandId: Int?,
    val brandCode: String?,
    val brandName: String?
)
