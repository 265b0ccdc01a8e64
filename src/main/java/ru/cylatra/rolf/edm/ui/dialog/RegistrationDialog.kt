/*
 * Shows a consent dialog for registering for electronic document management (EDM). The send button
 * stays tied to the consent checkbox, and pressing it calls the view model to confirm. The view
 * model's result event then closes the dialog and opens the confirmation screen. Settings come
 * from the arguments bundle that newInstance builds, while the host assigns the onClosed and
 * onAgreeClick callbacks directly.
 */
package ru.cylatra.rolf.edm.ui.dialog

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.span.block
import ru.cylatra.rolf.core.span.buildClickableText
import ru.cylatra.rolf.core.span.onClick
import ru.cylatra.rolf.core.span.setTextColor
import ru.cylatra.rolf.core.span.space
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogLoyaltyBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class RegistrationDialog : Hilt_RegistrationDialog(R.layout.dialog_edm_registration) {

    private val binding by viewBinding(DialogLoyaltyBinding::bind)
    private val viewModel by viewModels<RegistrationViewModel>()

    private val source: String? get() = arguments?.getString(SOURCE_KEY)
    /**
     * Falls back to RESULT_KEY when the arguments hold no key, for example when the dialog was
     * created without newInstance.
     */
    private val resultKey: String get() = arguments?.getString(RESULT_KEY_ARG) ?: RESULT_KEY

    /**
     * Host-assigned callbacks; when left null, closing or agreeing simply notifies nobody.
     */
    var onClosed: (() -> Unit)? = null
    var onAgreeClick: (() -> Unit)? = null

    override fun bind() {
        observeNullable(viewModel.result) { event ->
            event?.getContentIfNotHandled()?.let {
                onClosed?.invoke()
                dialog?.dismiss()
                // Passes the view model's phone and the result key on to the confirmation screen.
                router.navigateTo(Screens.confirmEdm(viewModel.phone, resultKey))
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews() {
        binding.textViewAccept.buildClickableText {
            block(getText(R.string.edmRegistrationDialogMessage).toString())
            space()
            block(getText(R.string.edmRegistrationDialogMessageLink).toString()) {
                // Opens the EDM conditions document, falling back to the bundled link
                onClick {
                    dialog?.dismiss()
                    // Uses the configured conditions link when the links config and its field are
                    // present, otherwise the fixed address.
                    val edoConditions = App.linksConfig?.edoConditions ?: "https://www.dealer.example/uploads/sopep.pdf"
                    router.navigateTo(RootScreens.pdfViewer(edoConditions, PdfTitleEnum.EDM_CONDITION))
                }
                setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
        }

        // Send is usable only while the box is checked, so confirming needs explicit consent.
        binding.checkBoxAccept.setOnCheckedChangeListener { _, isChecked ->
            binding.send.isEnabled = isChecked
        }

        binding.imageButtonClose.setThrottleOnClickListener {
            onClosed?.invoke()
            dialog?.dismiss()
        }

        binding.send.setThrottleOnClickListener {
            // onAgreeClick fires before the request; the lambda given to onConfirmClick closes the
            // dialog whenever the view model calls it.
            onAgreeClick?.invoke()
            viewModel.onConfirmClick {
                onClosed?.invoke()
                dialog?.dismiss()
            }
        }
    }

    companion object {

        const val sopepLink = "https://www.dealer.example/uploads/sopep.pdf"

        const val RESULT_KEY = "CONFIRM_EDM_RESULT_KEY"

        private const val SOURCE_KEY = "SOURCE_KEY"
        private const val RESULT_KEY_ARG = "RESULT_KEY_ARG"

        /**
         * Both values are stored in the arguments bundle, where the getters above read them back.
         */
        fun newInstance(source: String? = null, resultKey: String = RESULT_KEY) = RegistrationDialog().apply {
            arguments = bundleOf(
                SOURCE_KEY to source,
                RESULT_KEY_ARG to resultKey
            )
        }
    }
}
