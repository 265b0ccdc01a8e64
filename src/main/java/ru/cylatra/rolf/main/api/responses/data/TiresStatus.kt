/*
 * Maps each tire-storage payment state, unpaid or paid, to the Android resource ids a UI needs:
 * badge background and text colours, status text, card icon and background, and a large icon.
 * Because the class is sealed and has only two objects, a when over it can cover both without an
 * else branch.
 */
package ru.cylatra.rolf.main.api.responses.data

import ru.cylatra.rolf.R

sealed class TiresStatus {
    abstract fun backgroundColorRes(): Int
    /**
     * Returns a colour resource id, like backgroundColorRes, not a resolved colour value.
     */
    abstract fun textColor(): Int
    /**
     * Returns a string resource id.
     */
    abstract fun text(): Int

    abstract fun cardIconRes(): Int
    abstract fun cardBackgroundRes(): Int

    abstract fun iconLargeRes(): Int

    object Unpaid : TiresStatus() {
        override fun backgroundColorRes(): Int = R.color.gray_100
        override fun textColor(): Int = R.color.gray
        override fun text(): Int = R.string.redesign_tiresStorage_status_unpaid

        override fun cardIconRes(): Int = R.drawable.ic_service_entry_preparing
        override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_preparing

        override fun iconLargeRes(): Int = R.drawable.ic_service_entry_preparing_large
    }

    object Paid : TiresStatus() {
        override fun backgroundColorRes(): Int = R.color.link_water
        override fun textColor(): Int = R.color.violet
        override fun text(): Int = R.string.redesign_tiresStorage_status_paid

        override fun cardIconRes(): Int = R.drawable.ic_rent_contract_closed
        override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_documents

        override fun iconLargeRes(): Int = R.drawable.ic_rent_contract_closed_large
    }
}
