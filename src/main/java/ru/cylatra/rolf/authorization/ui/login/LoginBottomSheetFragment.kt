/*
 * Hosts the login flow in a full-height bottom sheet dialog that cannot be cancelled and has its
 * own Cicerone navigation stack, keyed by this class name. newInstance puts the optional phone and
 * registration flag into the arguments, and on first creation onCreate uses them to pick the start
 * screen. The navigator is attached in onResume and detached in onPause, so router commands reach
 * it only while the sheet is resumed. Dismissing the sheet runs the onDialogDismiss callback.
 */
package ru.cylatra.rolf.authorization.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.core.HideableSupportAppNavigator
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder

@AndroidEntryPoint
class LoginBottomSheetFragment : Hilt_LoginBottomSheetFragment(R.layout.dialog_login) {

    private val phone by lazy { arguments?.getString(PHONE) }
    /**
     * Read with a safe cast, so an absent or null argument gives null, which onCreate treats as an
     * unknown registration state.
     */
    private val isRegistered by lazy { arguments?.get(IS_REGISTERED) as? Boolean }
    /**
     * Only newInstance sets this; it is not stored in the arguments, so a fragment recreated by
     * the system keeps the empty default.
     */
    var onDialogDismiss: () -> Unit = {}
    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    override fun initViews() {}

    override fun bind() {}

    private val navigator by lazy {
        object : HideableSupportAppNavigator(requireActivity(), R.id.container_login, childFragmentManager) {
            /**
             * Going back from this stack dismisses the sheet instead of acting on the activity.
             */
            override fun activityBack() {
                dismiss()
            }
        }
    }
    private val cicerone by lazy { ciceroneHolder.getCicerone(javaClass.name) }
    /**
     * Before Hilt injects ciceroneHolder, the getter returns a FakeRouter. Assignments are
     * ignored, because the router always comes from this fragment's own Cicerone.
     */
    override var router: Router
        get() = if (::ciceroneHolder.isInitialized) cicerone.router else FakeRouter()
        set(router) {

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after a restore the child fragment manager already
        // holds the current screen. Example: isRegistered = false with phone "X" opens
        // registerWithPhone("X"), and a missing phone opens an empty loginPhone.
        if (savedInstanceState == null) {
            // Open the start screen: with a known phone go to login or registration, otherwise to phone input
            if (isRegistered != null && phone != null) {
                navigator.applyCommands(
                    arrayOf(
                        Replace(if (isRegistered == true) Screens.loginPhone(phone = phone!!) else Screens.registerWithPhone(phone = phone!!))
                    )
                )
            } else {
                navigator.applyCommands(arrayOf(Replace(Screens.loginPhone())))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }.also {
                bottomSheet.layoutParams = it
            }
            BottomSheetBehavior.from(bottomSheet).run {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
        // Together with isDraggable = false, this means back presses, outside taps and swipes
        // cannot close the sheet; it closes only through dismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }

    companion object {
        private const val PHONE = "PHONE"
        private const val IS_REGISTERED = "IS_REGISTERED"

        fun newInstance(isRegistered: Boolean? = null, phone: String? = null, onDialogDismiss: () -> Unit = {}): LoginBottomSheetFragment = LoginBottomSheetFragment().apply {
            this.onDialogDismiss = onDialogDismiss
            arguments = bundleOf(
                PHONE to phone,
                IS_REGISTERED to isRegistered,
            )
        }
    }

}
