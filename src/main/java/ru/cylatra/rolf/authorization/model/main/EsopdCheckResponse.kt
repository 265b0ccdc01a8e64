/*
 * Result of an agreement check; agreementCheck defaults to null, so an empty instance can be
 * built.
 */
package ru.cylatra.rolf.authorization.model.main

data class EsopdCheckResponse(

    val agreementCheck: Boolean? = null

)
