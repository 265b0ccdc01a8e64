/*
 * Declares a parcelable car summary exposing identity, registration, model details and which
 * actions apply.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable

interface CarBrief : Parcelable {
  fun carId(): Int

  fun fromRolfData(): Boolean

  /**
   * Returns 0 unless an implementer overrides it, whatever serviceInvitationDetails returns.
   */
  fun countInvitedToService(): Int {
    return 0
  }

  fun serviceInvitationDetails(): List<ServiceInvitationDetails>?

  fun invitedToService(): Boolean

  fun isInspectionAvailable(): Boolean

  fun carVin(): String?

  fun carPower(): Int?

  fun lastInspectionServiceRequestDate(): String?

  fun carRegNumber(): String?

  fun brand(): Brand?

  fun carModel(): CarModel?

  fun carYear(): String?

  fun sellCarRequestEnabled(): Boolean

  fun checkStsDock(): Boolean
}
