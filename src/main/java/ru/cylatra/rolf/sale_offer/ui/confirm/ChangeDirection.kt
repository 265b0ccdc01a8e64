/*
 * Names the earlier sale-offer step to return to when the user changes a choice. Being Parcelable,
 * a value can travel in a Bundle, and where() maps each case to its screen.
 */
package ru.cylatra.rolf.sale_offer.ui.confirm

import android.os.Parcelable
import com.github.terrakok.cicerone.Screen
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.sale_offer.SaleOfferScreens

@Parcelize
sealed class ChangeDirection : Parcelable {

    @Parcelize
    object City : ChangeDirection() {
        override fun where(): Screen =
            SaleOfferScreens.city()
    }

    @Parcelize
    object Car : ChangeDirection() {
        override fun where(): Screen =
            SaleOfferScreens.chooseCar()
    }

    abstract fun where(): Screen
}
