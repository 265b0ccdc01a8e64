/*
 * Collects a vehicle's registration plate, VIN, brand and model into a draft held by the
 * activity-scoped NewServiceRequestViewModel, then builds a Car from it. Text watchers push each
 * user edit into the view model. The observed draft comes back through renderDraft, which rewrites
 * a field only when it differs and raises updatingStateNumber or updatingVin so the watcher
 * doesn't send the change straight back. Once the plate passes the length check, the watcher also
 * asks the view model for Autoteka data; its loading flag and not-found signal drive a progress
 * view and an error dialog. Saving validates the draft, adds and selects the car, resets the
 * draft, posts a fragment result and exits.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.databinding.FragmentNearAddTransportBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel.NearTransportDraft
import ru.cylatra.rolf.fastservice.ui.selectflow.SetBrandPopup
import ru.cylatra.rolf.fastservice.ui.selectflow.SetModelPopup
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.ProfType
import ru.cylatra.rolf.service.request.ui.cars.add.CarCharacteristicNotFoundDialog
import timber.log.Timber

@AndroidEntryPoint
class NearAddTransportFragment : Hilt_NearAddTransportFragment(
    R.layout.fragment_near_add_transport
) {
    private val binding by viewBinding(FragmentNearAddTransportBinding::bind)
    /**
     * Starts false and can be changed from outside through setNeedShowBack.
     */
    override var isNeedShowBack = false
    private val serviceRequestViewModel: NewServiceRequestViewModel by activityViewModels()

    /**
     * Injected by Hilt and used only to install the plate mask watcher on the state number field.
     */
    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Set by renderDraft while it writes text itself, so the matching TextWatcher skips that
     * change instead of pushing it back to the view model.
     */
    private var updatingStateNumber = false
    private var updatingVin = false
    private var hasBottomBarField = false

    override val hasBottomBar: Boolean get() = hasBottomBarField
    override val hasTitle: Boolean get() = false

    /**
     * A var named isNeedShowBack already gets a JVM setter called setNeedShowBack, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("updateNeedShowBack")
    fun setNeedShowBack(isNeedShowBack: Boolean) {
        this.isNeedShowBack = isNeedShowBack
    }

    /**
     * This runs on every resume as well as in initViews, so the toolbar is hidden each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        hideSystemToolbar()
    }

    override fun bind() {
        observe(serviceRequestViewModel.nearTransportDraft, ::renderDraft)
        observe(serviceRequestViewModel.nearAutotekaLoading) { loading ->
            binding.carCharacteristicLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // The flow is turned into LiveData so it can use the same observe helper, and only a true
        // value opens the dialog.
        observe(serviceRequestViewModel.showNearCarCharacteristicsNotFoundDialog.asLiveData()) { shouldShow ->
            if (shouldShow) {
                showAutotekaErrorDialog()
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            hideSystemToolbar()
            setupInsets(view)
            setupHintsWithStars()

            closeButton.setThrottleOnClickListener {
                hideKeyboard()
                router.exit()
            }

            with(stateNumberInput) {
                editText.filters += InputFilter.AllCaps()
                // The mask watcher is added before the listener below, so it receives each edit
                // first.
                maskUtils.installLicenseplatesServiceWatcher(editText)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(text: Editable?) {
                        if (!updatingStateNumber) {
                            val stateNumber = text?.toString().orEmpty()
                            serviceRequestViewModel.setNearTransportStateNumber(stateNumber)

                            // Запрос к autoteka как только введен валидный госномер
                            if (stateNumber.isNotBlank() && isValidRegNumber(stateNumber)) {
                                serviceRequestViewModel.getNearAutotekaData(stateNumber)
                            }
                        }
                    }
                })
            }

            with(vinInput) {
                // The filters run in this order. Letters are upper-cased, then anything other than
                // digits and Latin letters is stripped, and the 17-character limit is applied
                // last, to the cleaned text.
                editText.filters += arrayOf(
                    InputFilter.AllCaps(),
                    vinAllowedCharactersFilter,
                    InputFilter.LengthFilter(MAX_VIN_LENGTH)
                )
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(text: Editable?) {
                        if (!updatingVin) {
                            serviceRequestViewModel.setNearTransportVin(text?.toString().orEmpty())
                        }
                    }
                })
            }

            brandInput.setThrottleOnClickListener {
                val sheet = SetBrandPopup.newInstance(
                    isNearAddTransport = true,
                    skipReturnToSelect = true
                )
                sheet.show(childFragmentManager, BRAND_BOTTOM_SHEET_TAG)
            }

            modelInput.setThrottleOnClickListener {
                // The model list depends on the brand, so the popup is not opened until a brand is
                // in the draft.
                if (serviceRequestViewModel.nearTransportDraft.value.brand == null) {
                    showSystemMessage(R.string.choose_brand)
                    return@setThrottleOnClickListener
                }

                val sheet = SetModelPopup.newInstance(
                    isNearAddTransport = true,
                    skipReturnToSelect = true
                )
                sheet.show(childFragmentManager, MODEL_BOTTOM_SHEET_TAG)
            }

            saveButton.setThrottleOnClickListener {
                hideKeyboard()
                saveVehicle()
            }
        }
    }

    private fun setupInsets(root: View) {
        with(binding) {
            // The starting paddings and margin are captured once, so each inset pass adds to the
            // layout values rather than to the previous result. For example, a base bottom padding
            // of 16 with a 48 bar gives 64, and a later 300 keyboard inset gives 316, not 364.
            val initialTopPadding = topBar.paddingTop
            val initialBottomPadding = contentScroll.paddingBottom
            val initialSaveButtonMargin =
                (saveButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin

            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )

                topBar.setPadding(
                    topBar.paddingLeft,
                    initialTopPadding + systemBars.top,
                    topBar.paddingRight,
                    topBar.paddingBottom
                )

                contentScroll.setPadding(
                    contentScroll.paddingLeft,
                    contentScroll.paddingTop,
                    contentScroll.paddingRight,
                    initialBottomPadding + systemBars.bottom
                )

                saveButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = initialSaveButtonMargin + systemBars.bottom
                }

                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
            // This requests a first pass right away, so the paddings are applied without waiting
            // for the next inset change.
            ViewCompat.requestApplyInsets(root)
        }
    }

    /**
     * The safe casts make each step a no-op when the host is not that activity type.
     */
    private fun hideSystemToolbar() {
        (activity as? BaseActivity)?.hideToolbar()
        (activity as? LauncherActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    internal fun renderDraft(draft: NearTransportDraft) {
        with(binding) {
            val currentStateNumber = stateNumberInput.editText.text?.toString()
            // Comparing first avoids resetting the text and cursor while the user types in the
            // same field.
            if (currentStateNumber != draft.stateNumber) {
                updatingStateNumber = true
                stateNumberInput.editText.setText(draft.stateNumber)
                // Moves the cursor to the end after a programmatic setText, so the user can keep
                // typing.
                stateNumberInput.editText.setSelection(stateNumberInput.editText.text?.length ?: 0)
                updatingStateNumber = false
            }

            if (vinInput.editText.text?.toString() != draft.vin) {
                updatingVin = true
                vinInput.editText.setText(draft.vin)
                vinInput.editText.setSelection(vinInput.editText.text?.length ?: 0)
                updatingVin = false
            }

            // Brand and model are always rewritten. A missing or blank name shows as an empty
            // field.
            brandInput.editText.setText(draft.brand?.name?.takeIf { it.isNotBlank() } ?: "")
            modelInput.editText.setText(draft.model?.name?.takeIf { it.isNotBlank() } ?: "")
            // The model field stays disabled at half opacity until a brand is chosen.
            modelInput.alpha = if (draft.brand == null) DISABLED_ALPHA else ENABLED_ALPHA
            modelInput.isEnabled = draft.brand != null

            updateSaveButtonState(draft)
        }
    }

    private fun updateSaveButtonState(draft: NearTransportDraft) {
        binding.saveButton.isEnabled = draft.brand != null && draft.model != null
    }

    private fun saveVehicle() {
        // Reads the current draft at click time rather than the text fields. The view model is
        // treated as the source of truth.
        val draft = serviceRequestViewModel.nearTransportDraft.value

        // Trims, removes all inner whitespace and upper-cases, so " а 123 вс " becomes "А123ВС".
        // The plate gets no length check here.
        val stateNumber = normalizeWhitespace(draft.stateNumber)
            .replace(WHITESPACE_REGEX, "")
            .uppercase()
        val vin = normalizeWhitespace(draft.vin)
            .replace(WHITESPACE_REGEX, "")
            .uppercase()

        val brand = draft.brand
        if (brand == null) {
            showSystemMessage(R.string.choose_brand)
            return
        }

        val model = draft.model
        if (model == null) {
            showSystemMessage(R.string.choose_model)
            return
        }

        // The VIN is checked after whitespace removal, so "AB 12 3" becomes "AB123", which has 5
        // characters and is rejected.
        if (vin.length < MIN_VIN_LENGTH) {
            showSystemMessage(R.string.near_add_transport_error_vin)
            return
        }

        // The id is a negative temporary value, brand and model are converted from the draft
        // types, and vin and stateNumber are the normalized strings; the remaining arguments are
        // zeros, nulls and false.
        val car = Car(
            generateTemporaryCarId(),
            brand.toBrand(),
            0,
            Model.with(model),
            null,
            0L,
            0,
            0L,
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            vin,
            stateNumber,
            false,
            false,
            false
        )

        // The car is added to the active list before it is selected. The draft is reset last,
        // which also clears the fields through the observer.
        serviceRequestViewModel.addActiveCars(listOf(car))
        serviceRequestViewModel.setSelectedCar(car, true)
        serviceRequestViewModel.resetNearTransportDraft()

        // A listener registered on the parent fragment manager under RESULT_KEY receives the car.
        // bundleOf accepts it only if Car is Parcelable or Serializable.
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(
                RESULT_CAR_ADDED to true,
                RESULT_CAR to car
            )
        )

        router.exit()
    }

    /**
     * Each hint gets " *" appended, and only that final star is colored red through a
     * one-character span.
     */
    private fun setupHintsWithStars() {
        val context = requireContext()
        val redColor = ContextCompat.getColor(context, R.color.red)
        val vinHint = getString(R.string.near_add_transport_vin) + " *"
        val vinSpannable = SpannableString(vinHint)
        vinSpannable.setSpan(
            ForegroundColorSpan(redColor),
            vinHint.length - 1,
            vinHint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.vinInput.binding.hint.text = vinSpannable

        val brandHint = getString(R.string.near_add_transport_brand) + " *"
        val brandSpannable = SpannableString(brandHint)
        brandSpannable.setSpan(
            ForegroundColorSpan(redColor),
            brandHint.length - 1,
            brandHint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.brandInput.binding.hint.text = brandSpannable

        val modelHint = getString(R.string.near_add_transport_model) + " *"
        val modelSpannable = SpannableString(modelHint)
        modelSpannable.setSpan(
            ForegroundColorSpan(redColor),
            modelHint.length - 1,
            modelHint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.modelInput.binding.hint.text = modelSpannable
    }

    private fun isValidRegNumber(regNumber: String): Boolean {
        // Минимальная валидация: длина без пробелов
        val digitsOnly = regNumber.replace(" ", "")
        // For example, "A123BC 77" gives "A123BC77", which has 8 characters, so it passes;
        // "A123BC7" has 7 and fails.
        return digitsOnly.length >= 8
    }

    private fun showAutotekaErrorDialog() {
        // Showing a DialogFragment after the state has been saved throws IllegalStateException, so
        // this is skipped when detached or already saved. Any other failure is logged rather than
        // thrown.
        if (isAdded && !childFragmentManager.isStateSaved) {
            runCatching {
                CarCharacteristicNotFoundDialog.newInstance().show(
                    childFragmentManager,
                    "CarCharacteristicNotFoundDialog"
                )
            }.onFailure { error ->
                Timber.e(error, "Failed to show Autoteka error dialog")
            }
        }
    }

    private fun hideKeyboard() {
        // Both lookups are null-safe, so this does nothing once the fragment has lost its context
        // or view.
        val imm = context?.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Copies the picked brand field by field into Brand. The only derived value is type, which
     * ProfType.from computes from typeCode, prof and serviceDirections.
     */
    private fun BrandData.toBrand(): Brand = Brand(
        id = id,
        imageUrl = imageUrl,
        phone = phone,
        name = name,
        prof = prof,
        textColor = textColor,
        backgroundColor = backgroundColor,
        type = ProfType.from(typeCode, prof, serviceDirections),
        cyrillicName = cyrillicName,
        typeCode = typeCode,
        brandCode = brandCode,
        isPopular = isPopular
    )

    private fun generateTemporaryCarId(): Int {
        // The remainder lies between 0 and Int.MAX_VALUE - 1 and is negated, so a remainder of 5
        // gives -5. Zero maps to -1, so the result is always negative. Two calls in the same
        // millisecond return the same id.
        val timestampId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        return if (timestampId == 0) -1 else -timestampId
    }

    // Keeps only digits and Latin letters (upper-cased); returns null when the input needs no change
    private val vinAllowedCharactersFilter = InputFilter { source, start, end, _, _, _ ->
        val sanitized = StringBuilder()
        var removedInvalidCharacter = false
        // Only the changed range start until end is scanned. Returning null tells the framework to
        // keep the source as is.
        for (index in start until end) {
            val character = source[index]
            val uppercaseCharacter = character.uppercaseChar()
            // The range check on the upper-cased character accepts only Latin letters, so Cyrillic
            // letters and punctuation are dropped.
            val isAllowed = character.isDigit() || uppercaseCharacter in 'A'..'Z'
            if (isAllowed) {
                sanitized.append(if (character.isDigit()) character else uppercaseCharacter)
                // A lowercase letter also counts as a change, so "ab1" returns "AB1", while "AB1"
                // returns null. "ab-1" returns "AB1" because the hyphen is removed.
                if (!character.isDigit() && character != uppercaseCharacter) {
                    removedInvalidCharacter = true
                }
            } else {
                removedInvalidCharacter = true
            }
        }
        if (removedInvalidCharacter) sanitized.toString() else null
    }

    /**
     * Only the ends are trimmed here. Callers strip inner whitespace separately with
     * WHITESPACE_REGEX.
     */
    private fun normalizeWhitespace(value: String): String = value.trim()

    companion object {
        // These tags identify the brand and model popups in childFragmentManager.
        private const val BRAND_BOTTOM_SHEET_TAG = "near_add_transport_brand_sheet"
        private const val MODEL_BOTTOM_SHEET_TAG = "near_add_transport_model_sheet"
        private const val MIN_VIN_LENGTH = 6
        private const val MAX_VIN_LENGTH = 17
        private const val MIN_STATE_NUMBER_LENGTH = 6
        private const val DISABLED_ALPHA = 0.5f
        private const val ENABLED_ALPHA = 1f
        private val WHITESPACE_REGEX = "\\s+".toRegex()

        // These keys are public so the receiving fragment can read the result bundle with the same
        // names.
        const val RESULT_KEY = "near_add_transport_result"
        const val RESULT_CAR_ADDED = "car_added"
        const val RESULT_CAR = "car"
    }
}
