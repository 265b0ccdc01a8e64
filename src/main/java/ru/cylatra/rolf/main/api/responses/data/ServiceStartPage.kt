/*
 * Parcelable pair of service info and promo events; either one may be null.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.main.model.PromoEvent

@Parcelize
data class ServiceStartPage(
    val serviceInfo: ServiceInfo?,
    val promoEvents: List<PromoEvent>?
) : Parcelable
