/*
 * Singleton promo type whose reaction indent is the prefix pers.proposal-.
 */
package ru.cylatra.rolf.main.domain.repositories

object PersonalOffer : PromoType() {
    override fun reactionIndent(): String = "pers.proposal-"
}
