/*
 * Promo kind whose reaction indent is the fixed prefix "promo-".
 */
package ru.cylatra.rolf.main.domain.repositories

object Promo: PromoType() {
    override fun reactionIndent() = "promo-"
}
