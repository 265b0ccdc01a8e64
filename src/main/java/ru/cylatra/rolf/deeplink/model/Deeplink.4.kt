package ru.cylatra.rolf.deeplink.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.TaskStackBuilder
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarModel

sealed class Deeplink : Parcelable {
    open fun pendingIntent(context: Context): PendingIntent? {
        val intent = Intent(context, LauncherActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The whole object is parcelled into this extra, so every subtype must stay
            // @Parcelize.
            putExtra("deeplink", this@Deeplink)
        }
        // Request code 0 and an extra-only difference make every deeplink share one PendingIntent,
        // so FLAG_UPDATE_CURRENT swaps in the newest extras for earlier notifications too;
        // FLAG_IMMUTABLE meets the mutability flag Android 12+ requires.
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @Parcelize
    class SaleOffer(
        val brand: String?,
        val model: String?,
        val year: String?,
        val carId: Int?,
        val dcId: Int?,
        val dcName: String?,
        val cityId: Int?
    ) : Deeplink() {
        /**
         * Null unless carId, brand and model are all set; year may be null, and the Brand and
         * CarModel ids are 0.
         */
        fun car(): Car? = if (carId != null && model != null && brand != null) {
            Car(
                id = carId,
                brand = Brand(0, name = brand),
                0,
                model = CarModel(
                    0,
                    name = brand,
                    tiprus = model,
                ),
                year = year
            )
        } else null
        /**
         * Null unless dcId, dcName and cityId are all set; originalId repeats dcId.
         */
        fun dealer(): Dealer? = if (dcName != null && dcId != null && cityId != null) {
            Dealer(
                id = dcId,
                originalId = dcId,
                name = dcName,
                city = City(id = cityId)
            )
        } else null
        override fun pendingIntent(context: Context): PendingIntent? {
            // Two stacked LauncherActivity intents, so back from the deeplinked screen returns to
            // a plain launcher instead of leaving the app.
            val resultPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(Intent(context, LauncherActivity::class.java))
                addNextIntentWithParentStack(
                    Intent(context, LauncherActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("deeplink", this@SaleOffer)
                    }
                )
                getPendingIntent(0,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return resultPendingIntent
        }
    }

    @Parcelize
    data class ScoreService(
        val hid: String?
    ) : Deeplink()

    @Parcelize
    data class SberPaymentServiceInvoice(
        val objectId: String?,
        val objectType: String?,
        val paymentType: String?,
    ) : Deeplink()

    @Parcelize
    data object Safety : Deeplink()

    @Parcelize
    data object SavedSearches : Deeplink()

    @Parcelize
    data object RolfVideos : Deeplink()

    @Parcelize
    data object SedanCars : Deeplink()

    @Parcelize
    data object Service : Deeplink()

    @Parcelize
    data class RolfVideoOpen(
        val video: String?,
    ) : Deeplink()

    @Parcelize
    data class ServiceCampaigns(
        val carId: Int,
    ) : Deeplink()
}
