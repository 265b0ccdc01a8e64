/*
 * Shows a bottom-sheet dialog that runs its own nested navigation stack in the
 * container_auto_garant view, through the child fragment manager. On first creation it picks a
 * dealer-center selection screen from flags stored in the fragment arguments. It pushes that
 * screen directly through a navigator driven by a local Cicerone. That navigator is attached to
 * the Cicerone only between onResume and onPause, and a back press on the root screen dismisses
 * the whole sheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.dealer

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.HideableSupportAppNavigator
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder
import ru.cylatra.rolf.databinding.DialogDealerCenterBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate

@AndroidEntryPoint
class DealerCenterBottomSheet : Hilt_DealerCenterBottomSheet(R.layout.dialog_dealer_center) {

    /**
     * Kept as a plain field and not in the arguments, so an instance recreated by the system holds
     * the no-op default again.
     */
    var onDialogDismiss: () -> Unit = { /* no op */ }
    /**
     * Hilt fills ciceroneHolder during attach, so until then callers get a FakeRouter; assignments
     * are ignored because the router always comes from the local Cicerone.
     */
    override var router: Router
        get() = if (::ciceroneHolder.isInitialized) cicerone.router else FakeRouter()
        set(_) {}

    companion object {

        private const val IS_AUTO_GARANT_FLOW = "is_auto_garant_flow"
        private const val IS_CALC_TO = "is_calc_to"
        private const val IS_GENERGY_FLOW = "is_genergy_flow"
        private const val IS_FROM_PUSH = "is_from_push"

        fun newInstance(
            isAutoGarantFlow: Boolean = false,
            isCalcTo: Boolean = false,
            isGenergyFlow: Boolean = false,
            isCommissionFLow: Boolean = false,
            selectedCityId: Int? = null,
            onDialogDismiss: () -> Unit = { /* no op */ },
            isFromPush: Boolean = false
        ): DealerCenterBottomSheet {
            return DealerCenterBottomSheet().apply {
                this.onDialogDismiss = onDialogDismiss
                arguments = bundleOf(
                    IS_AUTO_GARANT_FLOW to isAutoGarantFlow,
                    IS_CALC_TO to isCalcTo,
                    IS_GENERGY_FLOW to isGenergyFlow,
                    "IS_COMMISSION_FLOW" to isCommissionFLow,
                    "city_id" to selectedCityId,
                    IS_FROM_PUSH to isFromPush
                )
            }
        }
    }

    private val binding: DialogDealerCenterBinding by viewBinding()

    private val navigator: Navigator by lazy {
        // Going back from the first screen of the nested stack closes the dialog instead of the
        // host activity.
        object : HideableSupportAppNavigator(
            requireActivity(),
            R.id.container_auto_garant,
            childFragmentManager
        ) {
            override fun activityBack() {
                dismiss()
            }
        }
    }

    private val cicerone by lazy {
        // The Cicerone is looked up under this class's name, which ties the router and the
        // navigator holder to the same entry.
        ciceroneHolder.getCicerone(this.javaClass.name)
    }

    override fun bind() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("NAV_DEBUG", "DealerCenterBottomSheet.onCreate: router=${router.javaClass.simpleName}, ciceroneHolder.isInitialized=${::ciceroneHolder.isInitialized}")
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTransparent)

        // After recreation the child fragment manager restores the nested stack itself, so
        // replaying Replace would throw away the restored screen.
        if (savedInstanceState == null) {
            navigator.applyCommands(
                arrayOf(
                    Replace(
                        if (isCommissionFlow) Screens.selectDealerCenter(
                            cityId = selectedCityId,
                            isCommissionFlow = isCommissionFlow,
                            isFromPush = isFromPush
                        ) else if (isAutoGarantFlow) Screens.selectDealerCenter(
                            isAutoGarantFlow = isAutoGarantFlow,
                            isFromPush = isFromPush
                        ) else Screens.selectDealerCenter(
                            isCalcTo = isCalcTo,
                            isGenergyFlow = isGenergyFlow,
                            isFromPush = isFromPush
                        )
                    )
                )
            )
        }
    }

    // Reads a typed fragment argument, falling back to the default when it is absent
    private inline fun <reified T> args(key: String, defaultValue: T) =
        BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
            val value = thisRef.arguments?.get(key) ?: defaultValue
            // A null value passes this check, so for selectedCityId both a missing key and a
            // stored null give null.
            if (value != null && value !is T) {
                throw ClassCastException("Property for $key has different class type")
            }
            value as T
        }

    private var isAutoGarantFlow by args(IS_AUTO_GARANT_FLOW, false)
    private var isCalcTo by args(IS_CALC_TO, false)
    private var isFromPush by args(IS_FROM_PUSH, false)
    private var isGenergyFlow by args(IS_GENERGY_FLOW, false)
    private var isCommissionFlow by args("IS_COMMISSION_FLOW", false)
    private var selectedCityId by args("city_id", null as Int?)

    override fun initViews() {
        setExpandState()
        binding.closeButton.setThrottleOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Commands reach the sheet's screens only while it is resumed, and onPause detaches the
        // navigator again.
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so it fires both for the close button and for
        // activityBack.
        onDialogDismiss()
    }

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    private fun setExpandState() {
        // Uses 90% of the display height, for example 2000 px gives 1800. The same value becomes
        // the container height and the peek height, so the sheet opens at full size in one step.
        val dialogHeight = (requireActivity().windowManager.defaultDisplay.height * 0.9).toInt()
        (view?.parent as View).layoutParams = (view?.parent as View).layoutParams.apply {
            height = dialogHeight
        }
        // BottomSheetBehavior.from throws if the parent view does not carry a BottomSheetBehavior.
        BottomSheetBehavior.from(view?.parent as View).peekHeight = dialogHeight
    }
}
