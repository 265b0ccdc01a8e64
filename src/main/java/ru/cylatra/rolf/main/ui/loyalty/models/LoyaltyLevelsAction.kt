/*
 * Closed, Parcelable set of singleton actions for the loyalty levels screens, so a `when` over it
 * can be exhaustive and a value fits in a Bundle.
 */
package ru.cylatra.rolf.main.ui.loyalty.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoyaltyLevelsAction : Parcelable {

    @Parcelize
    object ContainerHowToUpLevel : LoyaltyLevelsAction()

    @Parcelize
    object ContainerProgramRestrictions : LoyaltyLevelsAction()

    @Parcelize
    object ContainerWhatIsLoyalty : LoyaltyLevelsAction()

    @Parcelize
    object LoyaltyLevels : LoyaltyLevelsAction()

    @Parcelize
    object ContainerHowToGetPrivilege : LoyaltyLevelsAction()
}
