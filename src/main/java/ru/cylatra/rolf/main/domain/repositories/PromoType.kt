/*
 * Sealed root of the promo kinds, such as Promo; each kind supplies its reaction indent string.
 */
package ru.cylatra.rolf.main.domain.repositories

sealed class PromoType{
    abstract fun reactionIndent(): String
}
