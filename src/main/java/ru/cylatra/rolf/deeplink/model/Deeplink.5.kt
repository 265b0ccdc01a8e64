package ru.cylatra.rolf.deeplink.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.TaskStackBuilder
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarModel
import ru.cylatra.rolf.main.model.ProfType

// Service deeplink types of the sealed class Deeplink, each with its parcel reading and
// writing, equality and pending intent handling.
// Member of Deeplink declared elsewhere that this code overrides:
//   open fun pendingIntent(context: Context): PendingIntent?
@Parcelize
sealed class Deeplink: Parcelable {

    companion object

    @Parcelize
    data class ServiceRecommendations(
        val carId: Int
    ): Deeplink()

    @Parcelize
    data class ServiceInvitations(
        val carId: Int
    ): Deeplink()

	@Parcelize
	data object ServiceInsuranceProperty: Deeplink()

	@Parcelize
	data object ServiceInsuranceHealth: Deeplink()

	@Parcelize
	data object ServiceInsurancePolicies: Deeplink()

    @Parcelize
    data object ServiceNewFlow: Deeplink()

    @Parcelize
    class ServiceRequest(
        val brandId: Int? = null,
        val brand: String? = null,
        val model: String? = null,
        val year: String? = null,
        val carId: Int? = null,
        val serviceId: Int? = null,
        val service: String? = null,
        val serviceDepartmentId: Int? = null,
        val dcId: Int? = null,
        val dcName: String? = null,
        val isProfileBrand: String? = null
    ) : Deeplink() {

        /**
         * Returns null unless carId, brand, brandId and model are all set; year may be null.
         * modelId is always 0.
         */
        fun car(): Car? {
            return if (carId != null && model != null && brand != null && brandId != null) {
                Car(
                    carId,
                    Brand(brandId, name = brand, profType = ProfType.from("CAR", isProfileBrand), isProfile = isProfileBrand),
                    0,
                    model = CarModel(brandId, brand, modelId = 0, modelDescription = model),
                    makeYear = year
                )
            } else {
                null
            }
        }

        /**
         * Returns null unless serviceId, service and serviceDepartmentId are all set.
         */
        fun serviceType(): ServiceType? {
            return if (serviceId != null && service != null && serviceDepartmentId != null) {
                ServiceType(serviceId, serviceDepartmentId, service)
            } else {
                null
            }
        }

        /**
         * Returns null unless both dcName and dcId are set.
         */
        fun dealer(): Dealer? {
            return if (dcName != null && dcId != null) {
                Dealer(dcId, dcId, fullName = dcName)
            } else {
                null
            }
        }

        /**
         * The stack holds LauncherActivity twice: a plain entry below, and on top a copy that
         * carries this request under the "deeplink" extra.
         */
        override fun pendingIntent(context: Context): PendingIntent? {
            val resultIntent = Intent(context, LauncherActivity::class.java)
            val stackBuilder = TaskStackBuilder.create(context).apply {
                addNextIntentWithParentStack(resultIntent)
            }
            val deeplinkResultNewIntent = Intent(context, LauncherActivity::class.java).apply {
                // If LauncherActivity is already in the task, the activities above it are
                // finished.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplink", this@ServiceRequest)
            }
            stackBuilder.addNextIntentWithParentStack(deeplinkResultNewIntent)
            // Request code 0 with FLAG_UPDATE_CURRENT: intent extras are not compared when
            // matching pending intents, so a later call with the same component replaces the
            // extras of an earlier one. FLAG_IMMUTABLE is needed because Android 12 and later
            // require a mutability flag.
            return stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    }

    @Parcelize
    class ServiceRequestNew(
        val mType: Int?,
        val message: String?
    ) : Deeplink() {

        /**
         * Unlike the other types, this passes its fields as separate "type" and "message" extras
         * rather than a "deeplink" extra.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            val deeplinkResultNewIntent = Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("type", mType)
                putExtra("message", message)
            }
            return PendingIntent.getActivity(
                context,
                0,
                deeplinkResultNewIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    @Parcelize
    object ServiceRequestList : Deeplink() {
        override fun pendingIntent(context: Context): PendingIntent {
            val deeplinkResultNewIntent = Intent(context, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplink", this@ServiceRequestList)
            }
            return PendingIntent.getActivity(
                context,
                0,
                deeplinkResultNewIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

}
