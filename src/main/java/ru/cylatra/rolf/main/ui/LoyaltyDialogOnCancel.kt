/*
 * Cancel callback that clears the fragment's loyaltyDialog reference, so the fragment no longer
 * holds the dismissed dialog.
 */
package ru.cylatra.rolf.main.ui

internal class LoyaltyDialogOnCancel(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loyaltyDialog = null
    }
}
