/*
 * Parcelable Room entity recording, per user id and chain name, which onboarding version applies;
 * new rows default to CURRENT_VERSION.
 */
package ru.cylatra.rolf.main.persistance

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "onboarding_version",
    primaryKeys = ["userId", "chain"],
)
class OnboardingVersion(
    val userId: String,
    val chain: String,
    val version: String = CURRENT_VERSION,
) : Parcelable {

    companion object {
        const val CURRENT_VERSION = "1"
    }
}
