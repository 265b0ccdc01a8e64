/*
 * Shows a non-cancelable success dialog after a rating and, on its single button, picks where the
 * router returns: the loyalty card, the catalog tab, the car's description page, or the root. The
 * constructor flags and car decide the branch, and clearState, when given, runs before every
 * navigation except the loyalty one.
 */
package ru.cylatra.rolf.rating.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@AndroidEntryPoint
class RatingSuccessDialog(private val car: CatalogueCar? = null, private val clearState: (() -> Unit)? = null,
                          private val isLoyaltyServiceRequest: Boolean = false, // что об заявке на доп услугу
                          private val isFromCatalog: Boolean = false // откуда пришли ? Из каталога или страницы авто?
                        ) : Hilt_RatingSuccessDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot dismiss it, so the button is the user's only way out.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.rating_success_dialog)
            .setPositiveButton(getString(R.string.done)) { _, _ ->
                when{
                    isLoyaltyServiceRequest -> router.backTo(Screens.loyaltyCard())
                    car != null -> {
                        // авто есть: нужно либо в каталог вернуться, либо обратно на страничку авто
                        clearState?.invoke()
                        if (isFromCatalog) {
                            router.backTo(Screens.catalogCarTab())
                        } else {
                            router.backTo(Screens.catalogCarDescription(car))
                        }
                    }
                    else -> {
                        // авто нет: возврат к корневому экрану
                        clearState?.invoke()
                        (activity as? LauncherActivity)?.showBottomBar()
                        clearState?.invoke()
                        router.backTo(null)
                    }
                }
            }
            .create()
    }
}
