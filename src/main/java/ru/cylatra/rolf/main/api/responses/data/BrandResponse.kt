/*
 * Holds one brand record as received; only id is required, every other field defaults to null, and
 * isPopular defaults to false.
 */
package ru.cylatra.rolf.main.api.responses.data

data class BrandResponse(
    val id: Int,
    val imageUrl: String? = null,
    val phone: String? = null,
    val name: String? = null,
    val prof: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val type: ProfTypeResponse? = null,
    val cyrillicName: String? = null,
    val typeCode: String? = null,
    val brandCode: String? = null,
    val isPopular: Boolean = false,
)
