/*
 * Shows a feedback form for one issue category taken from the fragment arguments, collecting a
 * type, brand, dealer, rating, contact consent and a comment. Every input is pushed into an
 * activity-scoped FeedbackViewmodel, and the fragment observes that model's fields to redraw the
 * form and re-check whether sending is allowed. Choosing a type, brand or dealer opens another
 * screen through the router, and its result comes back through listeners keyed by the companion's
 * result codes. initViews reads the issue item and hands it to the view model before it wires the
 * click and input listeners.
 */
package ru.cylatra.rolf.feedback.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.validation.MaxLengthRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenFeedbackBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.IssueEnum
import ru.cylatra.rolf.main.api.responses.data.IssueItem
import ru.cylatra.rolf.main.model.BrandData
import kotlin.math.roundToInt

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment(R.layout.screen_feedback) {
    private val binding by viewBinding(ScreenFeedbackBinding::bind)
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state is kept while the user visits the picker screens.
     */
    private val viewModel by activityViewModels<FeedbackViewmodel>()

    /**
     * Read on first access; the !! makes a missing argument throw at that point, so the arguments
     * must hold an IssueItem under ARG_ISSUE_TYPES, as newInstance sets.
     */
    private val issueItem: IssueItem by lazy {
        arguments?.getParcelable(ARG_ISSUE_TYPES)!!
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Stays null until initViews builds the comment validator.
     */
    private var commentValidator : ValidatorsComposer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bind() {
        // A null selection leaves the previous text in place, but the send button is still
        // re-checked.
        observeNullable(viewModel.selectedItem) {
            if (it != null) binding.selectType.setText(resources.getString(it.title))
            checkSendBtnEnabled()
        }
        observeNullable(viewModel.dealer) {
            // A null dealer sets null text and so clears the field.
            binding.dealer.setText(it?.displayName)
            checkSendBtnEnabled()
        }

        observeNullable(viewModel.brand) {
            binding.brand.setText(it?.name)
            checkSendBtnEnabled()
        }

        // A true result shows the success dialog; false shows only a generic error message.
        observeEvent(viewModel.sendFeedbackResult) { result ->
            if (result) SuccessFeedbackDialog().show(childFragmentManager, null)
            else showSystemMessage(getString(R.string.error_not_defined))
        }
        // Contact consent is offered only above 3 stars: a rating of 4 shows the checkbox, and a
        // rating of 3 hides it.
        observe(viewModel.rating) { rating ->
            binding.contactMe.isVisible = rating > 3
            // Unchecking fires the contactMe listener, which sends false to the view model, so a
            // hidden checkbox cannot leave consent set.
            if (rating <= 3) binding.contactMe.isChecked = false
            checkSendBtnEnabled()
        }

        observe(viewModel.comment) {
            checkSendBtnEnabled()
        }

        loading(viewModel.loading)
        failure(viewModel.failure){ handleFailure(it) }
    }

    override fun initViews(view: View) {
        setTitle(resources.getString(issueItem.title))
        setResultsListener()

        viewModel.setIssueType(issueItem)

        // The comment is limited to 1000 characters, with R.string.error_below_1000 as the
        // message; the validator is given the comment field, its label and this fragment's
        // lifecycle, and uses a debounce strategy of 1000L.
        val commentValidationRules = arrayOf<Rule>(
            MaxLengthRule(
                requireContext(),
                1000,
                R.string.error_below_1000
            )
        )
        commentValidator = ValidatorsComposer(
            rules = commentValidationRules,
            editText = binding.comment,
            label =  binding.commentLabel,
            lifecycle = lifecycle,
            strategy = ValidationStrategy.Debounce(1000L)
        )


        with(binding) {
            selectType.setThrottleOnClickListener {
                // Only car and service issues have a type picker; for any other type the click
                // does nothing.
                val type = when (issueItem.type) {
                    IssueEnum.BUY_SELL_AUTO -> {
                        CAR_TYPE
                    }
                    IssueEnum.SERVICE_AUTO -> {
                        WORKSHOP_TYPE
                    }
                    else -> return@setThrottleOnClickListener
                }
                val screen = Screens.feedbackSelectItem(type)
                router.navigateTo(screen)
            }

            brand.setThrottleOnClickListener {
                val screen = Screens.maintenanceBrands(BRANDS_RESULT_CODE, null)
                router.navigateTo(screen)
            }

            dealer.setThrottleOnClickListener {
                val screen = Screens.feedbackDealer(DEALER_RESULT_CODE)
                router.navigateTo(screen)
            }

            send.setThrottleOnClickListener {
                viewModel.sendFeedback()
            }


            // The bar gives a float, which is rounded: 3.5 becomes 4, which shows the contact
            // option.
            rating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                viewModel.setRating(rating.roundToInt())
            }

            contactMe.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setNeedToContact(isChecked)
            }

            comment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each edit sends the whole text, and the comment observer then re-checks the send
                // button.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setComment(s.toString())
                }
            })

        }
        setScreenComponent()
    }

    override val hasBottomBar: Boolean
        get() = false

    //For some issue type features differs
    private fun setScreenComponent() {
        // Car and service issues show the type picker with their own label, and also show brand
        // and dealer. App issues add no fields. Every other type shows only brand and dealer.
        when (issueItem.type) {
            IssueEnum.BUY_SELL_AUTO -> {
                val labelText =
                    if (issueItem.type == IssueEnum.BUY_SELL_AUTO)
                        R.string.feedback_issue_auto_type
                    else R.string.feedback_issue_workshop
                with(binding) {
                    selectTypeLabel.hint = resources.getString(labelText)
                    selectTypeLabel.visibility = View.VISIBLE
                    dividerSelectType.visibility = View.VISIBLE
                    showBrandAndDC()
                }
            }
            IssueEnum.SERVICE_AUTO -> {
                val labelText =
                    if (issueItem.type == IssueEnum.BUY_SELL_AUTO)
                        R.string.feedback_issue_auto_type
                    else R.string.feedback_issue_workshop
                with(binding) {
                    selectTypeLabel.hint = resources.getString(labelText)
                    selectTypeLabel.visibility = View.VISIBLE
                    dividerSelectType.visibility = View.VISIBLE
                    showBrandAndDC()
                }
            }
            IssueEnum.WORK_MOBILE_APP -> {

            }
            else -> {
                showBrandAndDC()
            }
        }
    }

    private fun showBrandAndDC() {
        with(binding) {
            brandLabel.visibility = View.VISIBLE
            dealerLabel.visibility = View.VISIBLE
            dividerBrand.visibility = View.VISIBLE
            dividerDealer.visibility = View.VISIBLE
        }
    }

    /**
     * Each listener casts its payload to the expected type, so a result of another type under the
     * same code throws ClassCastException. A dealer result also logs the FeedbackForm analytics
     * event.
     */
    private fun setResultsListener() {
        router.setResultListener(DEALER_RESULT_CODE) {
            tracker.logEvent(AnalyticsEvent.FeedbackForm)
            it as Dealer
            viewModel.setDealer(it)
        }

        router.setResultListener(BRANDS_RESULT_CODE) {
            it as BrandData
            viewModel.setBrand(it)
        }

        router.setResultListener(SELECT_RESULT_CODE) {
            val feedbackItem = it as IssueItem
            viewModel.setSelectedType(feedbackItem)
        }
    }

    /**
     * The view model alone decides whether the form is complete; this only mirrors that answer on
     * the button.
     */
    private fun checkSendBtnEnabled() {
        binding.send.isEnabled = viewModel.isDataFilled()
    }

    companion object {
        private const val ARG_ISSUE_TYPES = "argument_issue_types"

        const val DEALER_RESULT_CODE = "DEALER_RESULT_CODE"
        const val CAR_TYPE = "CAR_TYPE"
        const val WORKSHOP_TYPE = "WORKSHOP_TYPE"
        const val BRANDS_RESULT_CODE = "BRANDS_RESULT_CODE"
        const val SELECT_RESULT_CODE = "SELECT_RESULT_CODE"

        /**
         * Puts the issue item into the arguments under ARG_ISSUE_TYPES, which the lazy issueItem
         * reads back with getParcelable.
         */
        fun newInstance(
            chosenIssueTypes: IssueItem,
        ) = FeedbackFragment().apply {
            arguments = bundleOf(
                ARG_ISSUE_TYPES to chosenIssueTypes,
            )
        }

    }


}
