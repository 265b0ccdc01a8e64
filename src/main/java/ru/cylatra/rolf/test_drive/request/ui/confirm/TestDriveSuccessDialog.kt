/*
 * Confirms a sent test-drive request with a dialog that can't be cancelled, then hands off to the
 * rating flow. When the done button is tapped, the injected rating use case is collected in the
 * activity's scope, and each successful result shows a rating dialog. The car and catalog flag
 * come from the arguments, while the two callbacks come from fields that the secondary constructor
 * sets.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

@AndroidEntryPoint
class TestDriveSuccessDialog() : Hilt_TestDriveSuccessDialog() {
    /**
     * Puts the car and flag into the arguments so they survive recreation, and stores the
     * callbacks only in fields; a null car is allowed and is passed on as null.
     */
    constructor(
        car: CatalogueCar? = null,
        doOnCancel: () -> Unit = {},
        clearState: () -> Unit = {},
        isFromCatalog: Boolean = false,
    ) : this() {
        arguments = bundleOf(ARG_CAR to car, ARG_FROM_CATALOG to isFromCatalog)
        this.doOnCancel = doOnCancel
        this.clearState = clearState
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still hands the rating dialog the same car and catalog flag.
     */
    private val car: CatalogueCar?
        get() = arguments?.getParcelable(ARG_CAR)
    /**
     * Is false when there are no arguments, as for an instance built without the secondary
     * constructor.
     */
    private val isFromCatalog: Boolean
        get() = arguments?.getBoolean(ARG_FROM_CATALOG) ?: false

    /** Lambdas can't go into the arguments: a recreated dialog has none, and hands on no-ops. */
    private var doOnCancel: () -> Unit = {}
    private var clearState: () -> Unit = {}

    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside don't dismiss the dialog, so the done button is the only
        // way out.
        isCancelable = false

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        )
            .setTitle(R.string.redesign_test_drive_success_title)
            .setMessage(R.string.redesign_test_drive_success_description)
            .setPositiveButton(getString(R.string.done)) { _, _ ->
                val fragmentManager = parentFragmentManager
                // Runs in the activity's scope so it outlives this dialog being dismissed
                activity?.lifecycle?.coroutineScope?.launch {
                    // Every Success emission shows a new rating dialog, and other states are
                    // ignored; if the activity is null, nothing runs.
                    showRatingProcess(ShowRatingProcess.Params(RatingProcessType.TestDrive)).collect {
                        if (it is Resource.Success) {
                            RatingDialog(
                                ratingProcessType = RatingProcessType.TestDrive,
                                car = car,
                                doOnCancel = doOnCancel,
                                isFromCatalog = isFromCatalog,
                                clearState = clearState,
                            ).show(fragmentManager, null)
                        }
                    }
                }
            }
            .create()
    }

    companion object {
        private const val ARG_CAR = "ru.cylatra.rolf.argument-car"
        private const val ARG_FROM_CATALOG = "ru.cylatra.rolf.argument-from-catalog"
    }
}
