/*
 * A sealed, parcelable set of three singleton values. It can travel in a Bundle and be matched
 * exhaustively in when.
 */
package ru.cylatra.rolf.fastservice.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FastServiceSource : Parcelable {
    @Parcelize
    data object Garage : FastServiceSource()

    @Parcelize
    data object ServiceTypes : FastServiceSource()

    @Parcelize
    data object MainScreen : FastServiceSource()
}
