/*
 * A promo type whose reaction indent is the fixed prefix rolf.expert-.
 */
package ru.cylatra.rolf.main.domain.repositories

object RolfExpert : PromoType() {
    override fun reactionIndent() = "rolf.expert-"
}
