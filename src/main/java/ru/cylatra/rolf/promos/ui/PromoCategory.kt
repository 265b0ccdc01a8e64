/*
 * Lists promo filter categories, each with an integer event type code from 0 to 4, while All and
 * Unknown both carry null instead of a code.
 */
package ru.cylatra.rolf.promos.ui

sealed class PromoCategory {

    abstract val eventType: Int?

    object All : PromoCategory() {
        override val eventType: Int? = null
    }

    object NewAuto : PromoCategory() {
        override val eventType: Int = 0
    }
    object UsedAuto : PromoCategory() {
        override val eventType: Int = 1
    }
    object Service : PromoCategory() {
        override val eventType: Int = 2
    }
    object ProgramLoyalty : PromoCategory() {
        override val eventType: Int = 3
    }
    object Body : PromoCategory() {
        override val eventType: Int = 4
    }
    object Unknown : PromoCategory() {
        override val eventType: Int? = null
    }

}
