/*
 * Maps a profile to its loyalty flag, which may be null.
 */
package ru.cylatra.rolf.profile.ui

import ru.cylatra.rolf.authorization.model.Profile

internal class HasLoyaltySelector : Function1<Profile, Boolean?> {
    override fun invoke(it: Profile): Boolean? = it.hasLoyalty
}
