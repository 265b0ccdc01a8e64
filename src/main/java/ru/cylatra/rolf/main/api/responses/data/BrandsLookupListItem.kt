/*
 * Holds one brand entry from a lookup list; every field, id included, is nullable and defaults to
 * null.
 */
package ru.cylatra.rolf.main.api.responses.data

/**
 * phone and serviceDirections are typed Any?, so callers must check their runtime type before use.
 */
data class BrandsLookupListItem(
    val imageUrl: String? = null,
    val phone: Any? = null,
    val prof: String? = null,
    val textColor: String? = null,
    val cyrillicName: String? = null,
    val backgroundColor: String? = null,
    val localDcId: Int? = null,
    val serviceDirections: Any? = null,
    val brandCode: String? = null,
    val typeCode: String? = null,
    val typeName: String? = null,

    val id: Int? = null,

    val name: String? = null,
)
