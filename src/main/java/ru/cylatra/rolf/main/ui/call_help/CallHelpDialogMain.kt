/*
 * Shows a dialog listing help phone numbers taken from its arguments; tapping one opens a
 * phone-call screen through the host's router. Build it with newInstance, because onViewCreated
 * reads the list from the arguments bundle under a private key. The router is a getter, so the
 * host is looked up again on each tap.
 */
package ru.cylatra.rolf.main.ui.call_help

import ru.cylatra.rolf.core.navigation.RouterProvider
import com.github.terrakok.cicerone.Router
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogCallHelpBinding
import ru.cylatra.rolf.main.model.DepartureHelpPhone
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpAdapter
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class CallHelpDialogMain : Hilt_CallHelpDialogMain() {

    // The host's router: the tab's when shown from a tab, else the activity's.
    private val router: Router
        get() = (parentFragment as? RouterProvider)?.router ?: (activity as RouterProvider).router

    private val binding: DialogCallHelpBinding by viewBinding(DialogCallHelpBinding::bind)

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_MaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated layout draws, not the dialog's default
        // backdrop.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_call_help_main, container, false)
    }

    private val adapter: CallHelpAdapter by lazy {
        CallHelpAdapter {
            // The tapped DepartureHelpPhone's number is passed to the phone-call screen.
            router.navigateTo(RootScreens.phoneCall(it.phoneNumber))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancel.setThrottleOnClickListener { dismiss() }

            phoneRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            phoneRv.adapter = adapter

            // This is null when the dialog was created without newInstance.
            val phones = arguments?.getParcelableArrayList<DepartureHelpPhone>(HELP_PHONES_LIST)
            adapter.submitList(phones)
        }
    }

    companion object {

        private const val HELP_PHONES_LIST = "HELP_PHONES_LIST"
        /**
         * Storing the list in arguments lets the system restore it when it recreates the fragment.
         */
        fun newInstance(data: List<DepartureHelpPhone>): CallHelpDialogMain {
            return CallHelpDialogMain().apply { arguments = bundleOf(HELP_PHONES_LIST to data) }
        }
    }
}
