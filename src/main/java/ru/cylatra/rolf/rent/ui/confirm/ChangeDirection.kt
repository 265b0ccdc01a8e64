/*
 * Names the screen a rent request change goes back to. Each parcelable case maps to a navigation
 * Screen built by Screens.
 */
package ru.cylatra.rolf.rent.ui.confirm

import android.os.Parcelable

import com.github.terrakok.cicerone.Screen

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.rent.Screens

sealed class ChangeDirection : Parcelable {
    /**
     * The change dialog passes this to router.backTo, so the screen should already be on the back
     * stack.
     */
    abstract fun where(): Screen

    @Parcelize
    object Cars : ChangeDirection() {
        override fun where(): Screen = Screens.cars()
    }

    @Parcelize
    object Date : ChangeDirection() {
        override fun where(): Screen = Screens.time()
    }
}
