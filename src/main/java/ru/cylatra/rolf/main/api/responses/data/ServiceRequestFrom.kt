/*
 * Marks where a maintenance request was started, from the garage or from elsewhere, as a
 * parcelable sealed value.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Enumerate from where create maintenance request
 */
sealed class ServiceRequestFrom : Parcelable {

    @Parcelize
    object FromGarage : ServiceRequestFrom()

    @Parcelize
    object FromOther : ServiceRequestFrom()

}
