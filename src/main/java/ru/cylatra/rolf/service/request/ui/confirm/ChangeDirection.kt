/*
 * Each case of this sealed, parcelable type names one step of a service request that the user may
 * go back to, and where() maps it to the navigation screen for that step. The objects carry no
 * state, while ServiceSubtype keeps the ServiceType its screen needs. Being Parcelable lets a
 * direction be stored in a fragment's arguments bundle.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.os.Parcelable
import com.github.terrakok.cicerone.Screen
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.Screens

sealed class ChangeDirection : Parcelable {

    @Parcelize
    object Car : ChangeDirection() {
        override fun where(): Screen = Screens.cars(ServiceTypeNavigation.Other)
    }

    @Parcelize
    object Dealer : ChangeDirection() {
        override fun where(): Screen = Screens.dealer()
    }

    @Parcelize
    object Service : ChangeDirection() {
        override fun where(): Screen = Screens.type()
    }

    @Parcelize
    object ToPackage : ChangeDirection() {
        override fun where(): Screen = Screens.toPackage()
    }

    @Parcelize
    object MasterDate : ChangeDirection() {
        override fun where(): Screen = Screens.date()
    }

    @Parcelize
    class ServiceSubtype(val serviceType: ServiceType) : ChangeDirection() {
        override fun where(): Screen = Screens.serviceSubtype(serviceType)
    }

    /**
     * Each case builds a new Screen on every call, so callers compare screens by their screenKey.
     */
    abstract fun where(): Screen
}
