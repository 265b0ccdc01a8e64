/*
 * Shows the post-rating success dialog and, once it closes, routes the user back to a screen
 * chosen from the constructor arguments. The share button sends the user to the app's store page
 * and runs the clearState callback before dismissing; the other button only dismisses. Either way
 * onDismiss does the navigation, so every close path goes through the same routing.
 */
package ru.cylatra.rolf.rating.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogRatingSuccessBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@AndroidEntryPoint
class RatingUpperSuccessDialog(
    private val car: CatalogueCar? = null,
    private val clearState: (() -> Unit)? = null,
    private val isLoyaltyServiceRequest: Boolean = false,
    private val isFromCatalog: Boolean = false
) : Hilt_RatingUpperSuccessDialog() {

    private val binding by viewBinding(DialogRatingSuccessBinding::bind)

    override fun getTheme() = R.style.ThemeOverlay_App_MaterialAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_rating_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wraps the dialog background in a 24-pixel inset on every side so the background drawable
        // does not reach the window edges.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog), 24)
        )

        binding.share.setThrottleOnClickListener {
            openAppStore()
            clearState?.invoke()
            dialog?.dismiss()
        }
        binding.another.setThrottleOnClickListener {
            dismiss()
        }
    }

    /**
     * Routing priority: a loyalty request always returns to the loyalty card and skips clearState.
     * Otherwise a non-null car returns to the catalog tab when isFromCatalog is set, or else to
     * that car's description. With no car, the bottom bar is shown again and the catalog root is
     * opened.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isLoyaltyServiceRequest) {
            router.backTo(Screens.loyaltyCard())
            return
        }
        clearState?.invoke()
        car?.let {
            if (isFromCatalog) router.backTo(Screens.catalogCarTab())
            else router.backTo(Screens.catalogCarDescription(it))
        } ?: run {
            (activity as? LauncherActivity)?.showBottomBar()
            clearState?.invoke()
            router.backTo(Screens.catalog())
        }
    }

    private fun openAppStore() {
        // Tries the store app's market URI first; if no activity can handle it, the browser URL
        // for the same package is opened instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.cylatra.rolf")))
        } catch (exception: ActivityNotFoundException) {
            // No store app installed, open the store page in a browser instead
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.cylatra.rolf")))
        }
    }
}
