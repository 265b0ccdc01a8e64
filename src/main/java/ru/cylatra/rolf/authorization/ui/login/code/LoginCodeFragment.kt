/*
 * Drives a one-time-code entry screen that serves three flows: login, confirming an EDM and
 * signing a document. The input strategy passed in the arguments decides which code-input strategy
 * is built in onCreate and handed to the activity-scoped view model. The fragment then observes
 * the view model's result, phone, countdown, call-request and failure streams and updates the UI
 * from them. A positive result event leads to one of several routes: ending authorization, sending
 * a router result, exiting, or rebuilding the Home tab stack with a chain of screens. Failures are
 * sorted into illegal code, cancelled documents, attempt limit and generic message cases.
 */
package ru.cylatra.rolf.authorization.ui.login.code

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.help_dialog.LoginCodeHelpDialog
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.authorization.ui.login.code.strategy.CodeInputStrategy
import ru.cylatra.rolf.authorization.ui.login.code.strategy.ConfirmEdmCodeInputStrategy
import ru.cylatra.rolf.authorization.ui.login.code.strategy.InputStrategy
import ru.cylatra.rolf.authorization.ui.login.code.strategy.LoginCodeInputStrategy
import ru.cylatra.rolf.authorization.ui.login.code.strategy.SignDocumentCodeInputStrategy
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toJsonString
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenLoginCodeBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.navigation.Destinations

/**
 * Hosts the code input, countdown, resend and call-request controls, and routes on success. The
 * view model comes from activityViewModels, so it is shared with other fragments of the same
 * activity and keeps its strategy and timer across this fragment's view recreation.
 */
@AndroidEntryPoint
class LoginCodeFragment : Hilt_LoginCodeFragment(R.layout.screen_login_code) {

    override val hasBottomBar: Boolean
        get() = false

    private val binding by viewBinding(ScreenLoginCodeBinding::bind)
    private val viewModel by activityViewModels<LoginCodeViewmodel>()

    /**
     * Holds the result key, either null or a string. Three literal values ("new_service",
     * "new_service_tire", "towtruck") pick a Home-tab navigation chain on success, and any other
     * non-null key is sent back through router.sendResult.
     */
    private val resultKey by lazy { arguments?.getString(ARG_RESULT_KEY) }

    /**
     * Holds the InputStrategy from the arguments. When it is null, no case in onCreate matches, so
     * the view model gets a null strategy, and neither the back button nor the call button is
     * shown.
     */
    private val inputStrategy by lazy { arguments?.getParcelable<InputStrategy>(ARG_STRATEGY) }

    private val registerData by lazy { arguments?.getParcelable<RegisterData>(ARG_REGISTER_DATA) }

    private val entry by lazy { arguments?.getParcelable<ServiceHistoryEntry>(ARG_ENTRY) }

    /**
     * Keeps the last code that passed validation, so a successful login can pass it to
     * LauncherActivity.onAuthenticate together with registerData.
     */
    var lastCode: String = ""

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var loginCodeInputStrategyFactory: LoginCodeInputStrategy.Factory

    @Inject
    lateinit var confirmEdmCodeInputStrategy: ConfirmEdmCodeInputStrategy

    @Inject
    lateinit var signDocumentCodeInputStrategyFactory: SignDocumentCodeInputStrategy.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the concrete strategy. LOGIN needs a phone argument; without one the strategy is
        // null. CONFIRM_EDM uses the injected singleton strategy, and SIGN_DOCUMENT needs both
        // document ids. The two non-login flows also hide the toolbar here, and onDestroyView
        // shows it again.
        val strategy: CodeInputStrategy<*, *>? = when (inputStrategy) {
            InputStrategy.LOGIN -> arguments?.getString(ARG_PHONE_KEY)
                ?.let { loginCodeInputStrategyFactory.create(it) }
            InputStrategy.CONFIRM_EDM -> {
                hideToolbar()
                confirmEdmCodeInputStrategy
            }
            InputStrategy.SIGN_DOCUMENT -> {
                hideToolbar()
                // Bundle.getInt returns 0 for a missing key, so these values are null only when
                // the arguments bundle itself is absent.
                val dcId = arguments?.getInt(ARG_DC_ID_KEY)
                val fileId = arguments?.getInt(ARG_FILE_ID_KEY)
                if (dcId != null && fileId != null) signDocumentCodeInputStrategyFactory.create(dcId, fileId)
                else null
            }
            else -> null
        }
        // The strategy must be set before submitPhone and startLimitTimer, because the view model
        // works with whatever strategy it holds when those calls run.
        viewModel.strategy = strategy
        viewModel.submitPhone(arguments?.getString(ARG_PHONE_KEY))
        viewModel.startLimitTimer()
    }

    override fun bind() {
        // Runs the success branch only when the event still has unhandled content that equals
        // true, so a redelivered event after rotation does not navigate a second time.
        observeNullable(viewModel.result) { event ->
            if (event?.getContentIfNotHandled() == true) {
                showToolbar()
                hideKeyboard()

                if (inputStrategy == InputStrategy.LOGIN) {
                    // Успешная авторизация
                    val phone = viewModel.phone.value.orEmpty()
                    sendAuthEvent(phone)
                    tracker.logEvent(AnalyticsEvent.AuthSmsSuccess)

                    // Login inside the bottom-sheet dialog closes the sheet. Otherwise the hosting
                    // LauncherActivity finishes authentication with the register data and the last
                    // entered code.
                    val loginSheetFragment =
                        parentFragment as? LoginBottomSheetFragment
                    if (loginSheetFragment != null) {
                        // При авторизации из BottomSheet-диалога
                        loginSheetFragment.dismiss()
                    } else {
                        (activity as? LauncherActivity)?.onAuthenticate(registerData, lastCode)
                    }
                } else {
                    // For a flow that is not login: when a service history entry was passed, jump
                    // to its signed documents. Execution then falls through to the result-key
                    // handling below.
                    entry?.let {
                        routeToSignedDocument(it)
                    } ?: kotlin.run {
                        // The EDM confirmation returns from the observer early, so the result-key
                        // handling below never runs for this flow and the result is sent only
                        // once.
                        if (inputStrategy == InputStrategy.CONFIRM_EDM) {
                            // Подписание документа
                            if (resultKey != null &&
                                resultKey != "new_service" &&
                                resultKey != "new_service_tire" &&
                                resultKey != "towtruck"
                            ) {
                                resultKey?.let { router.sendResult(it, true) }
                            }
                            val isProfileTab =
                                parentFragment?.javaClass?.name == "ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment"
                            // Stays on screen only in one case: the key is
                            // "CONFIRM_EDM_RESULT_KEY" and the parent fragment's class is the
                            // profile tab. For example, the same key under a different parent
                            // still exits.
                            if (resultKey != "CONFIRM_EDM_RESULT_KEY" || !isProfileTab) {
                                router.exit()
                            }
                            return@observeNullable
                        }
                        // Reached for a non-login flow with no entry that is not EDM confirmation,
                        // such as SIGN_DOCUMENT without an entry. The Home tab stack is reset to
                        // the main screen.
                        navigateHomeChain(Screens.myRolf())
                    }
                }

                // Reached after login, and after signing with or without an entry. A null key does
                // nothing here, and each special key replaces the Home tab stack with the main
                // screen followed by its target screen.
                if (resultKey != null &&
                    resultKey != "new_service" &&
                    resultKey != "new_service_tire" &&
                    resultKey != "towtruck"
                ) {
                    resultKey?.let { router.sendResult(it, true) }
                } else if (resultKey == "new_service") {
                    navigateHomeChain(
                        Screens.myRolf(),
                        Screens.mainRequestService(FastServiceSource.MainScreen)
                    )
                } else if (resultKey == "new_service_tire") {
                    navigateHomeChain(
                        Screens.myRolf(),
                        Screens.mainRequestService(FastServiceSource.MainScreen, isTireFlow = true)
                    )
                } else if (resultKey == "towtruck") {
                    navigateHomeChain(Screens.myRolf(), Screens.bannerTowTruck(TowTruckCardType.EVA))
                }
            }
        }

        // Reformats the masked phone into the description each time it changes. The string
        // resource depends on whether a phone call was requested.
        observe(viewModel.phone) { phone ->
            binding.description.text =
                getString(descriptionText(), maskUtils.getPhoneFormattedWithoutLib(phone))
        }

        // Fills the description from the phone value the view model already holds, when it is not
        // blank.
        viewModel.phone.value?.let { phone ->
            if (phone.isNotBlank()) {
                binding.description.text =
                    getString(descriptionText(), maskUtils.getPhoneFormattedWithoutLib(phone))
            }
        }

        // Splits the remaining seconds into minutes and seconds, for example 125 gives 2 and 5.
        // Resend becomes visible, and the countdown is hidden, once the value reaches 0 or goes
        // below it.
        observe(viewModel.remainingTimeSeconds) { seconds ->
            binding.timeLeft.text = getString(
                timeLeftText(),
                seconds / 60,
                seconds % 60
            )

            binding.resend.isVisible = seconds <= 0L
            binding.timeLeft.isVisible = seconds > 0L
        }

        // After a successful call request, switch the description, resend label and countdown to
        // the call wording and hide the call button. The countdown is redrawn at once from the
        // current value, without waiting for the next tick.
        observe(viewModel.requestCallPhoneSuccess) { success ->
            if (success) {
                val phone = viewModel.phone.value.orEmpty()
                binding.description.text =
                    getString(descriptionText(), maskUtils.getPhoneFormattedWithoutLib(phone))
                binding.resend.setText(R.string.authorization_login_code_resend_call)
                binding.requestCallBtn.isVisible = false
                clearCodeInput()
                val seconds = viewModel.remainingTimeSeconds.value
                binding.timeLeft.text = getString(
                    timeLeftText(),
                    seconds / 60,
                    seconds % 60
                )
            }
        }

        (parentFragment as? BottomSheetFragment)?.loading(viewModel.loading)
        // Every failure the view model emits goes to handleFailure below.
        failure(this, viewModel.failure) { handleFailure(it) }
    }


    /**
     * Picks the description text: the call-request variant once requestCallPhoneSuccess is true,
     * the SMS variant otherwise.
     */
    @StringRes
    private fun descriptionText(): Int {
        return if (viewModel.requestCallPhoneSuccess.value) {
            R.string.authorization_code_phone_input_title
        } else {
            R.string.authorization_code_input_title
        }
    }

    /**
     * Picks the countdown format string with the same rule as descriptionText. Both formats take
     * minutes and seconds.
     */
    @StringRes
    private fun timeLeftText(): Int {
        return if (viewModel.requestCallPhoneSuccess.value) {
            R.string.authorization_login_code_call_timeLeft
        } else {
            R.string.authorization_login_code_phone_timeLeft
        }
    }

    override fun initViews(view: View) {
        if (requireActivity() is LauncherActivity) {
            (requireActivity() as LauncherActivity).hideToolbar()
        }

        // The back arrow appears only in the login flow. The close and help actions below act on
        // the bottom-sheet parent or the LauncherActivity when those exist, and do nothing
        // otherwise.
        binding.ivBack.isVisible = inputStrategy == InputStrategy.LOGIN
        binding.ivBack.setThrottleOnClickListener { router.exit() }

        UserX.addSensitiveView(binding.description)
        // Submits a code only when the input validates, and records it in lastCode for the login
        // hand-off.
        binding.code.setOnCodeEntered {
            if (binding.code.validate()) {
                viewModel.sendCode(binding.code.getCode())
                lastCode = binding.code.getCode()
            }
        }
        binding.code.showKeyboard()

        // Resetting the input and hiding the error before viewModel.resend keeps a stale error
        // from showing next to the fresh countdown.
        binding.resend.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.AuthSmsGetNewCode)
            binding.code.clear()
            binding.code.showKeyboard()
            binding.code.setError(false)
            binding.errorHint.isVisible = false

            viewModel.resend()
        }

        // Voice-call delivery is offered only for login.
        binding.requestCallBtn.isVisible = inputStrategy == InputStrategy.LOGIN
        binding.requestCallBtn.setThrottleOnClickListener {
            clearCodeInput()
            viewModel.requestPhoneCall()
        }

        binding.nextChat.setThrottleOnClickListener {
            (activity as? LauncherActivity)?.showDestination(Destinations.Chat)
        }

        binding.ivClose.setThrottleOnClickListener {
            (parentFragment as? LoginBottomSheetFragment)?.dismiss()
        }

        // The help dialog's chat action both switches the bottom menu to Chat and closes the login
        // sheet when there is one.
        binding.helpButton.setThrottleOnClickListener {
            val helpDialog = LoginCodeHelpDialog()
            helpDialog.onChatClick = {
                (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
                (parentFragment as? LoginBottomSheetFragment)?.dismiss()
            }
            helpDialog.show(childFragmentManager, "login_code_help_dialog")
        }
    }

    private fun clearCodeInput() {
        binding.code.clear()
        binding.code.showKeyboard()
        binding.code.setError(false)
        binding.errorHint.isVisible = false
    }

    /**
     * Logs a failed-SMS event for every failure and then handles four cases: an illegal code shows
     * the default error; cancelled documents show a dialog that goes back to the documents screen;
     * an authorization limit hides all entry controls, shows the limit notice and disables input;
     * any other failure shows its message, or the default error when the failure is null or its
     * message is blank.
     */
    override fun handleFailure(failure: Failure?) {
        tracker.logEvent(AnalyticsEvent.AuthSmsFailed)
        if (failure is Failure.IlleaglCode) {
            showDefaultErrorCode()
        } else if (failure is Failure.CancelDocumentsFailure) {
            ErrorDialog(
                message = getString(R.string.edmDocumentCanceledDescriptionFull),
                dismissCallback = {
                    router.backTo(Screens.documents())
                }
            ).show(requireFragmentManager(), "")
        } else if (failure is Failure.AuthorizationLimit) {
            binding.description.isVisible = false
            binding.errorHint.isVisible = false
            binding.timeLeft.isVisible = false
            binding.resend.isVisible = false
            binding.requestCallBtn.isVisible = false
            binding.limit.isVisible = true
            binding.code.disable()
        } else {
            // A non-blank message is shown under the highlighted input. Two message contents
            // trigger extra actions below.
            if (failure != null && !failure.message().isBlank()) {
                binding.code.setError(true)
                binding.errorHint.text = failure.message()
                binding.errorHint.isVisible = true
                // A message containing this fixed text sends the user to the signed documents of
                // the entry, when an entry was passed.
                if (failure.message().contains("\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u043e\u0431\u043d\u043e\u0432\u0438\u043b\u0441\u044f")) {
                    entry?.let { routeToSignedDocument(it) }
                }
                // When the message contains the one-minute error text from resources, the view
                // model's limit timer is restarted.
                if (failure.message().contains(getString(R.string.one_minutes_error))) {
                    viewModel.startLimitTimer()
                }
            } else showDefaultErrorCode()
            // Only the message and default branches hide the parent spinner here. The other three
            // branches leave it as it is.
            fadeOutProgress()
        }
    }

    /**
     * Marks the code input as wrong and shows the generic code error text.
     */
    private fun showDefaultErrorCode() {
        binding.code.setError(true)
        binding.errorHint.setText(R.string.authorization_login_code_error)
        binding.errorHint.isVisible = true
    }

    /**
     * Restores the toolbar for the login and signing flows. The EDM confirmation flow leaves it
     * hidden.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (inputStrategy == InputStrategy.SIGN_DOCUMENT ||
            inputStrategy == InputStrategy.LOGIN
        ) {
            showToolbar()
        }
    }

    /**
     * Sends a MobileApp.AuthorizeClient operation with the phone as the customer's mobile number,
     * serialized to JSON, through the Mindbox analytics helper.
     */
    private fun sendAuthEvent(phone: String) {
        val customer = CustomerRequest(
            mobilePhone = phone
        )
        val operation = OperationBodyRequest(
            customer = customer
        )
        AnalyticsMindbox.sendEventAsync(
            requireContext(),
            "MobileApp.AuthorizeClient",
            operation.toJsonString()
        )
    }

    /**
     * Rebuilds the Home tab as the main screen, then entries, then the service entries tab at
     * index 1, then the entry's documents, so back navigation goes through that chain.
     */
    private fun routeToSignedDocument(entry: ServiceHistoryEntry) {
        navigateHomeChain(
            Screens.myRolf(),
            Screens.myEntries(),
            Screens.myEntriesService(tab = 1),
            Screens.edmDocuments(entry, true, true)
        )
    }

    /**
     * Switches the bottom menu to Home and replaces that tab's stack with the given screens. It
     * returns silently when the activity is not a LauncherActivity or no tab fragment is selected,
     * and with no screens it only switches the tab.
     */
    private fun navigateHomeChain(vararg screens: Screen) {
        val activity = activity as? LauncherActivity ?: return
        activity.selectTabByItem(ItemBottomMenu.Home)
        val router = activity.getSelectedTabFragment()?.router ?: return
        if (screens.isNotEmpty()) {
            router.newRootChain(*screens)
        }
    }

    private fun navigateProfileChain(vararg screens: Screen) {
        val activity = activity as? LauncherActivity ?: return
        activity.selectTabByItem(ItemBottomMenu.Profile)
        val router = activity.getSelectedTabFragment()?.router ?: return
        if (screens.isNotEmpty()) {
            router.newRootChain(*screens)
        }
    }

    private fun navigateProfileChainAndCloseThis(vararg screens: Screen) {
        val activity = activity as? LauncherActivity ?: return
        activity.supportFragmentManager.popBackStackImmediate()
        activity.selectTabByItem(ItemBottomMenu.Profile)
        val router = activity.getSelectedTabFragment()?.router ?: return
        router.newChain(Screens.profileMain(), Screens.profileEdit())
    }

    private fun showToolbar() {
        (activity as? BaseActivity)?.showToolbar()
    }

    private fun hideToolbar() {
        (activity as? BaseActivity)?.hideToolbar()
    }

    /**
     * The spinner lives in the parent fragment's view, so progress shows only when a parent with
     * an R.id.spinner view exists.
     */
    override fun fadeInProgress() {
        parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.visibility = View.VISIBLE
    }

    override fun fadeOutProgress() {
        parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.visibility = View.GONE
    }

    companion object {
        private const val ARG_PHONE_KEY = "arg_phone_key"
        private const val ARG_DC_ID_KEY = "arg_dc_id_key"
        private const val ARG_FILE_ID_KEY = "arg_file_id_key"
        private const val ARG_RESULT_KEY = "arg_result_key"
        private const val ARG_STRATEGY = "arg_strategy"
        private const val ARG_ENTRY = "arg_entry"
        private const val ARG_REGISTER_DATA = "arg_register_data"

        /**
         * Packs every argument, including nulls, under its key. Only strategy is required, and
         * onCreate reads the phone, dcId and fileId only for the strategies that need them.
         */
        fun newInstance(
            phone: String?,
            dcId: Int? = null,
            fileId: Int? = null,
            resultKey: String? = null,
            strategy: InputStrategy,
            entry: ServiceHistoryEntry? = null,
            registerData: RegisterData? = null
        ) = LoginCodeFragment().withArgs(
            ARG_PHONE_KEY to phone,
            ARG_DC_ID_KEY to dcId,
            ARG_FILE_ID_KEY to fileId,
            ARG_RESULT_KEY to resultKey,
            ARG_STRATEGY to strategy,
            ARG_ENTRY to entry,
            ARG_REGISTER_DATA to registerData
        )
    }
}
