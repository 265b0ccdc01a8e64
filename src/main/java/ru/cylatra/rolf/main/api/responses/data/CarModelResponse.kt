/*
 * Describes a car model and its brand, where brandId and id are required, name must be passed but
 * may be null, and the other fields default to null.
 */
package ru.cylatra.rolf.main.api.responses.data

data class CarModelResponse(val brandId: Int,
                            val brandCode: String? = null,
                            val brandName: String? = null,
                            val imageUrl: String? = null,
                            val phone: String? = null,
                            val id: Int,
                            val name: String?,
                            val modelCode: String? = null)
