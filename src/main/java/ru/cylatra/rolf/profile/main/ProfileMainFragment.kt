/*
 * Shows the signed-in user's profile screen and routes its actions: avatar editing, navigation to
 * sub-screens and logout. bind() subscribes to the view model's profile, image-update, logout,
 * loading and failure streams and mirrors them into the views. An avatar picked through
 * ImagePicker goes back through viewModel.setImage, and the view model's update event then shows a
 * message and clears the image. Logout is a chain: a dialog confirms it, the view model is asked
 * to log out, and a true logoutEvent runs the Logout call and resets the launcher activity.
 */
package ru.cylatra.rolf.profile.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.repositories.Logout
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.image_loading.ImagePicker
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenProfileMainBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ProfileMainFragment : Hilt_ProfileMainFragment(R.layout.screen_profile_main) {
    private val viewModel: ProfileMainViewModel by viewModels()
    private val binding: ScreenProfileMainBinding by viewBinding(ScreenProfileMainBinding::bind)
    @Inject
    lateinit var imageHelper: ImageHelper
    /**
     * Not injected: it is built in onCreate because it needs a context and this fragment, so it
     * exists before any menu click can reach it.
     */
    lateinit var imagePicker: ImagePicker
    @Inject
    lateinit var logout: Logout

    /**
     * Kept so that onPause can dismiss the dialog and onResume can show it again. onRemoveDialog
     * and onDestroyView set it back to null.
     */
    private var logoutDialog: LogoutDialog? = null

    override val title get() = getString(R.string.profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imagePicker = ImagePicker(requireContext(), this) { uri ->
            viewModel.setImage(uri)
        }

        // Registered on the fragment lifecycle so the picker gets its lifecycle callbacks.
        lifecycle.addObserver(imagePicker)
    }

    override fun bind() {
        with(viewModel) {
            observeNullable(profile) { data ->
                with(binding) {
                    // A null profile hides both payment views, because null == 1 is false. Only
                    // isEkb equal to 1 shows them.
                    btnPaymentManagement.isVisible =
                        data?.isEkb == 1
                    btnPaymentManagementUnderline.isVisible =
                        data?.isEkb == 1
                    // Name and avatar are only written for a non-null profile, so a null profile
                    // leaves the previous text and image in place.
                    data?.apply {
                        tvName.text = "${data.firstName} ${data.lastName}"

                        imageHelper.displayImageWithAnimation(
                            data.avatarUrl,
                            R.drawable.ic_profile_main_camera_placeholder,
                            ivProfile
                        )
                    }
                }
            }
            // True shows the "deleted" message, while false or null shows the "changed" one.
            // Clearing afterwards resets the image state held in the view model.
            observeEventNullable(updateImageEvent) { event ->
                if (event == true) {
                    showSystemMessage(getString(R.string.profile_main_avatar_deleted))
                } else {
                    showSystemMessage(getString(R.string.profile_main_avatar_changed))
                }
                viewModel.clearImage()
            }
            // A false result is ignored, so logout only proceeds on true.
            observeEvent(logoutEvent) { result ->
                if (result) {
                    processLogout()
                }
            }
            loading(loading)
            failure(failure) { handleFailure(it) }
        }
    }

    private fun onEditClick(view: View) {

        val popupMenu = showPopupMenu(
            view,
            R.menu.menu_profile_main_avatar_edit
        ) {
            when (it.itemId) {
                // change_avatar and get_by_camera both open the camera.
                R.id.change_avatar -> imagePicker.fromCamera()
                R.id.delete_avatar -> viewModel.setImage(null)
                R.id.get_by_camera -> imagePicker.fromCamera()
                R.id.get_from_gallery -> imagePicker.fromGallery()
            }
            false
        }
        popupMenu?.let {
            // Visibility is set by position: items 0 and 1 show only when the avatar URL is null
            // or empty, and items 2 and 3 only when it is set. This depends on the item order in
            // the menu resource.
            popupMenu.menu?.getItem(0)?.isVisible = viewModel.profile.value?.avatarUrl.isNullOrEmpty()
            popupMenu.menu?.getItem(1)?.isVisible = viewModel.profile.value?.avatarUrl.isNullOrEmpty()
            popupMenu.menu?.getItem(2)?.isVisible = !viewModel.profile.value?.avatarUrl.isNullOrEmpty()
            popupMenu.menu?.getItem(3)?.isVisible = !viewModel.profile.value?.avatarUrl.isNullOrEmpty()
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            cvEdit.setThrottleOnClickListener {
                onEditClick(it)
            }
            btnInfo.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.PersonalData)
                router.navigateTo(Screens.profileEdit())
            }
            btnPaymentManagement.setThrottleOnClickListener {
                router.navigateTo(Screens.paymentManagement())
            }
            btnSecurity.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.SecurityInProfile)
                router.navigateTo(Screens.security())
            }
            tvDelete.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.DeleteInProfile)
                router.navigateTo(Screens.profileDelete())
            }
            btnLogout.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.LogoutInProfile)
                // On confirmation the app-wide searches manager is cleared before the view model's
                // logout starts.
                logoutDialog = LogoutDialog {
                    App.Companion.searchesManager.clear()
                    viewModel.logout()
                }
                logoutDialog?.onRemoveDialog = {
                    logoutDialog = null
                }
                logoutDialog?.show(childFragmentManager, null)
            }
            btnNotifications.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.SettingNotificationInProfile)
                router.navigateTo(Screens.notificationSettings())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logoutDialog?.show(childFragmentManager, null)
    }

    override fun onPause() {
        super.onPause()
        logoutDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog reference is dropped with the view, so a later onResume shows nothing.
        logoutDialog = null
    }

    private fun processLogout() {
        // Runs in lifecycleScope. After logout() returns, the host activity resets its fragment
        // only if it is a LauncherActivity; any other host gets no reset.
        lifecycleScope.launch {
            logout()
            val activity = activity as? LauncherActivity
            activity?.resetFragment()
        }
    }

    /**
     * Always reports the press as handled. If the parent fragment's back stack has entries, the
     * router exits. If the count is 0 or there is no parent, profile becomes the new root screen
     * instead.
     */
    override fun onBackPressed() = if ((parentFragment?.childFragmentManager?.backStackEntryCount
            ?: 0) > 0) {
        true.also {
            router.exit()
        }
    } else {
        true.also {
            router.newRootScreen(Screens.profile())
        }
    }

}
