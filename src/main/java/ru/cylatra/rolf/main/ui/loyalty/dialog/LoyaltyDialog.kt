/*
 * Shows a bottom sheet where the user accepts the loyalty conditions and sends a loyalty request
 * for the given Profile. The profile goes to LoyaltyViewModel when the dialog is created.
 * initViews builds the consent text with a red, clickable link to the conditions PDF and wires the
 * buttons. bind reacts to the view model's result, loading and failure streams, and failures are
 * routed by type in handleFailure.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogLoyaltyBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class LoyaltyDialog(
    private val profile: Profile,
) : Hilt_LoyaltyDialog(R.layout.dialog_loyalty) {

    private val viewModel: LoyaltyViewModel by viewModels()
    private val binding by viewBinding(DialogLoyaltyBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The profile reaches the view model before the base class builds the dialog, so it is
        // there before the user can press send.
        viewModel.submitProfile(profile)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun bind() {
        with(viewModel) {
            observeNullable(loyaltyResult) {
                // Only a result with a non-null userId counts as success; a null result or a null
                // userId leaves the sheet open.
                if (it?.userId != null) {
                    dialog?.dismiss()
                    router.navigateTo(Screens.loyaltyConfirm())
                }
            }
            loading(loading)
            failure(failure) {
                handleFailure(it)
            }
        }
    }

    /**
     * On an empty garage this sheet stays open under the alert, whose action opens adding a car by
     * number; on a registration limit this sheet is closed first and the limit sheet replaces it.
     */
    override fun handleFailure(failure: Failure?) = when (failure) {
        is Failure.EmptyGarage -> LoyaltyRegisterEmptyGarage {
            router.navigateTo(Screens.carAddByGosNumber())
        }.show(requireFragmentManager(), null)
        is Failure.LoyaltyRegistrationLimit -> {
            dialog?.dismiss()
            LoyaltyRegisterLimitBottomSheetDialog().show(requireFragmentManager(), null)
        }
        else -> super.handleFailure(failure)
    }

    override fun initViews() = with(binding) {
        val text = SpannableString(getString(R.string.accept_loyalty))
        // The link substring must occur inside the full consent text, because indexOf returns -1
        // when it is absent and that index is used as the span start.
        val index = text.indexOf(getString(R.string.accept_loyalty_substring))
        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A conditions link from App.linksConfig wins; the string resource is used
                    // when the config or its field is null.
                    router.navigateTo(
                        RootScreens.pdfViewer(
                            App.linksConfig?.loyaltyConditions
                                ?: getString(R.string.loyalty_conditions_pdf),
                            PdfTitleEnum.LOYALTY_PROGRAM
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The underline is removed here, and the red colour comes from the second span
                    // over the same range.
                    ds.isUnderlineText = false
                }
            },
            index,
            index + getString(R.string.accept_loyalty_substring).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
            index,
            index + getString(R.string.accept_loyalty_substring).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textViewAccept.movementMethod = LinkMovementMethod.getInstance()
        textViewAccept.text = text
        // Send is enabled only while the checkbox is ticked; its starting state comes from the
        // layout.
        checkBoxAccept.setOnCheckedChangeListener { _, isChecked ->
            send.isEnabled = isChecked
        }

        imageButtonClose.setThrottleOnClickListener {
            dialog?.dismiss()
        }

        send.setThrottleOnClickListener {
            viewModel.sendRequest()
        }
    }
}
