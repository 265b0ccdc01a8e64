/*
 * Closed set of filter categories returned by type(); cases are stateless singletons, so a when
 * over them can be exhaustive.
 */
package ru.cylatra.rolf.catalogue.filter

sealed class Type {
    object City : Type()
    object CarBrand : Type()
    object GasolineEngine : Type()
    object DieselEngine : Type()
    object LPGEngine : Type()
    object ElectroEngine : Type()
    object HybridEngine : Type()
    object Benefits : Type()
    object Undefined : Type()
    object IsNew : Type()
}
