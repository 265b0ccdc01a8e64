/*
 * Defines the row kinds of the loyalty status privilege list: a text row with optional top and
 * bottom margins in dp, a description with a grey-style flag, and a privilege row.
 */
package ru.cylatra.rolf.main.ui.loyalty.status.data

import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel

/**
 * Элементы списка привилегий статуса лояльности
 */
interface LoyaltyStatusPrivilegeItem {
    data class PrivilegeType(
        val text: String,
        val marginTopDp: Int? = null,
        val marginBottomDp: Int? = null
    ) : LoyaltyStatusPrivilegeItem

    data class Description(
        val text: String,
        val greyStyle: Boolean
    ) : LoyaltyStatusPrivilegeItem

    /**
     * Wraps the source LoyaltyLevel.Privilege together with its own id, name and progress and
     * enabled flags.
     */
    data class Privilege(
        val id: Int,
        val name: String,
        val inProgress: Boolean,
        val privilege: LoyaltyLevel.Privilege,
        val enabled: Boolean
    ) : LoyaltyStatusPrivilegeItem
}
