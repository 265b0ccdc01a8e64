/*
 * Shows one notification's image, title and text, hiding the launcher's bottom bar while visible.
 * newInstance passes the Notification as a parcelable argument. initViews reads it back, parses
 * its data string as JSON into NotificationInfoData for the image URL, and fills the bound views.
 * onStart and onStop pair hiding and showing the bar, acting only when the host is a
 * LauncherActivity.
 */
package ru.cylatra.rolf.notification.ui.features.notification_info

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenNotificationInfoRedesignBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

@AndroidEntryPoint
class NotificationInfoRedesignFragment : Hilt_NotificationInfoRedesignFragment(
    R.layout.screen_notification_info_redesign
) {

    private val binding by viewBinding(
        ScreenNotificationInfoRedesignBinding::bind
    )

    @Inject lateinit var imageHelper: ImageHelper

    override val title: String get() = getString(R.string.title_notification_info)

    override fun bind() = Unit

    override fun initViews(view: View) {
        val notification = arguments?.getParcelable<Notification>(ARG_NOTIFICATION)
        // Gson returns null for a null string, so a missing notification or payload leaves
        // notificationData null and the image hidden.
        val notificationData = Gson().fromJson(notification?.data, NotificationInfoData::class.java)

        with(binding.image) {
            // Hidden for a null or empty URL, yet the loader below still runs with an empty string
            // then.
            isVisible = notificationData?.imageUrl.isNullOrEmpty().not()
            imageHelper.displayImageRoundedConsiderScaleType(
                notificationData?.imageUrl ?: "",
                0,
                this,
                12
            )
        }

        with(binding.title) {
            text = notification?.title ?: ""
        }

        with(binding.content) {
            text = notification?.content ?: ""
        }
    }

    override fun onStart() {
        super.onStart()

        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()

        (activity as? LauncherActivity)?.showBottomBar()
    }

    companion object {
        private const val ARG_NOTIFICATION = "arg-notification"

        fun newInstance(notification: Notification): NotificationInfoRedesignFragment =
            NotificationInfoRedesignFragment().apply {
                arguments = bundleOf(
                    ARG_NOTIFICATION to notification,
                )
            }
    }
}
