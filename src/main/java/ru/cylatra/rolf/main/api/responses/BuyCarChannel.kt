/*
 * Parcelable contact channel keyed by numeric id: 1 counts as phone and 3 as email, and icon maps
 * 1, 2 and 3 to drawables, giving null otherwise.
 */
package ru.cylatra.rolf.main.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R

@Parcelize
data class BuyCarChannel(val id: Long, val name: String?) : Parcelable {

  fun isPhoneChannel() = id == 1L

  fun isEmailChannel() = id == 3L

  fun icon() = when (id) {
    1L -> R.drawable.ic_communication_channel_phone
    2L -> R.drawable.ic_communication_channel_messenger
    3L -> R.drawable.ic_communication_channel_mail
    else -> null
  }
}
