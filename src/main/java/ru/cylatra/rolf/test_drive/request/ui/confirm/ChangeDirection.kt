/*
 * Names the request step a user may go back to change, each mapping to its screen; being
 * Parcelable lets it travel in fragment arguments.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm

import android.os.Parcelable
import com.github.terrakok.cicerone.Screen
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.test_drive.request.Screens

sealed class ChangeDirection : Parcelable {

    abstract fun where(): Screen

    @Parcelize
    object Date : ChangeDirection() {
        override fun where() = Screens.date()
    }

    @Parcelize
    object Dealer : ChangeDirection() {
        override fun where() = Screens.dealer()
    }

    @Parcelize
    object Car : ChangeDirection() {
        override fun where() = Screens.car()
    }
}
