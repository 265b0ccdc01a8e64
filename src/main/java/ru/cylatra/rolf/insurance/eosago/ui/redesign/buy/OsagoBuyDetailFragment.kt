/*
 * Shows the details of an OSAGO policy agreement passed in the arguments and lets the user pay for
 * it. initViews fills the vehicle, policy number, term, insurer and price views from the
 * agreement. It wires the pay button to open the agreement's payment URL and lets the acceptance
 * checkbox switch the button on and off. Part of the acceptance text becomes a red, non-underlined
 * link that opens a PDF in the viewer screen. newInstance and agreementArg share the "arg_buy"
 * key.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.buy

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.formatThousands
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenBuyDetailEosagoBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class OsagoBuyDetailFragment : Hilt_OsagoBuyDetailFragment(R.layout.screen_buy_detail_eosago) {

    override val title: String? get() = getString(R.string.title_eosago_buydetail)

    private val binding by viewBinding(ScreenBuyDetailEosagoBinding::bind)

    @Inject lateinit var dateUtils: DateUtils

    private val agreementArg: Agreement? by lazy {
        arguments?.getParcelable("arg_buy")
    }

    override fun initViews(view: View) {
        binding.apply {
            // Registers the vehicle view with UserX as sensitive, since it shows the registration
            // number.
            UserX.addSensitiveView(auto)

            agreementArg?.let { arg ->
                auto.text = StringBuilder()
                    .append(arg.vehicle?.markName.orEmpty())
                    .apply {
                        // The separating space is added only after a non-empty mark name, so a
                        // missing mark gives no leading space: mark "Kia", model "Rio", number
                        // "A123BC" gives "Kia Rio A123BC".
                        if (isNotEmpty()) append(" ")
                    }
                    .append(arg.vehicle?.modelName.orEmpty())
                    .append(arg.vehicle?.registerNumber?.let { " $it" }.orEmpty())
                    .toString()

                // Puts a space after the first three characters of the policy number, e.g.
                // "XXX0123456789" becomes "XXX 0123456789".
                number.text = StringBuilder()
                    .append(arg.policyNumber?.take(3))
                    .append(" " + arg.policyNumber?.drop(3))
                    .toString()

                termAct.text = StringBuilder()
                    .append(dateUtils.getFormattedRolfDate(arg.policyStartDate))
                    .append(" - ")
                    .append(dateUtils.getFormattedRolfDate(arg.policyEndDate))

                company.text = arg.providerName

                // Whole part and fractional part of the price are formatted separately
                val price1 = floor(arg.policyPrice?.let { Math.round(it * 100) / 100.0 } ?: 0.0).toInt()
                val price2 = arg.policyPrice?.let { Math.round(it * 100) / 100.0 - price1 }
                // Formatting the fraction gives "0.57" or "0,57" depending on locale, and drop(2)
                // removes the leading "0." or "0,", leaving "57".
                val priceString = String.format("%.2f", price2).drop(2).replace(",", "")
                amount.text = StringBuilder()
                    .append(String.formatThousands(price1))
                    .apply {
                        // With no price only the whole part is shown, with no fractional digits.
                        if (price2 != null)
                            append(".$priceString")
                    }
                    .append(" " + getString(R.string.Rub))
                    .toString()

                pay.setThrottleOnClickListener {
                    // A null or blank payment URL makes the click do nothing.
                    if (!arg.payUrl.isNullOrBlank()) {
                        arg.payUrl?.let { url ->
                            requireActivity().navigateCustomTabs(url.toUri()) {
                                router.navigateTo(Screens.eosagoPay(url))
                            }
                        }
                    }
                }
            }

            // The pay button follows the checkbox, so it is enabled only while the conditions are
            // accepted.
            accept.setOnCheckedChangeListener { buttonView, isChecked ->
                pay.isEnabled = isChecked
            }

            // Without LinkMovementMethod the ClickableSpan below would not receive taps.
            acceptText.movementMethod = LinkMovementMethod.getInstance()
            acceptText.text = SpannedString(SpannableStringBuilder().apply {
                val acceptConditions = getString(R.string.accept_conditions_buy_product_service)
                append(acceptConditions)
                val link = getString(R.string.conditions_buy_product_service)
                // The link text is looked up inside the full sentence; if it is not found, no
                // spans are set and the text stays plain.
                val linkIndex = acceptConditions.indexOf(link)

                if (linkIndex >= 0) {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                router.navigateTo(
                                    RootScreens.pdfViewer(
                                        getString(R.string.link_conditions_buy_product_service)
                                    )
                                )
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Removes the underline that ClickableSpan draws by default,
                                // leaving only the red colour.
                                ds.isUnderlineText = false
                            }
                        }, linkIndex, linkIndex + link.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.red)
                        ), linkIndex, linkIndex + link.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            })
        }
    }

    /**
     * Nothing to observe; all setup happens in initViews.
     */
    override fun bind() = Unit

    companion object {

        fun newInstance(agreement: Agreement?): OsagoBuyDetailFragment =
            OsagoBuyDetailFragment().apply {
                // The key must match the one agreementArg reads, or the screen shows no agreement
                // data.
                arguments = bundleOf("arg_buy" to agreement)
            }
    }
}
