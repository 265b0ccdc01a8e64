/*
 * Runs the car step of a test drive request, where the user picks a car type, a brand and a model
 * from three dropdowns. It shares the request view model with the hosting activity. The view
 * model's lists fill the adapters, and its current selections are written back into the fields.
 * Each list click or typed edit is passed back to the view model. The Next button checks that all
 * three fields are non-empty before it navigates to the dealer screen, and back navigation clears
 * the shared request state.
 */
package ru.cylatra.rolf.test_drive.request.ui.car

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveChoiceCarBinding
import ru.cylatra.rolf.service.request.ui.cars.add.SuggestionAdapter
import ru.cylatra.rolf.test_drive.request.Screens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import timber.log.Timber

@AndroidEntryPoint
class TestDriveCarFragment() :
    Hilt_TestDriveCarFragment(R.layout.screen_test_drive_choice_car) {
    /**
     * Writes the flag into the arguments bundle rather than a field, which is what lets the getter
     * below read it after recreation.
     */
    constructor(isFromCatalog: Boolean) : this() {
        arguments = bundleOf(ARG_FROM_CATALOG to isFromCatalog)
    }

    /**
     * Kept in the arguments, so a fragment the system recreates with the no-argument constructor
     * still knows it was opened from the catalog.
     */
    val isFromCatalog: Boolean
        get() = arguments?.getBoolean(ARG_FROM_CATALOG) ?: false

    /**
     * Scoped to the activity, so selections made here are still held when the flow moves on to the
     * dealer screen.
     */
    private val viewModel: TestDriveRequestViewmodel by activityViewModels()
    private val binding by viewBinding(ScreenTestDriveChoiceCarBinding::bind)
    /**
     * Lazy because requireContext fails before the fragment is attached. The first access happens
     * in bind or initViews, when a context exists.
     */
    private val carTypesAdapter by lazy {
        SuggestionAdapter(requireContext(), R.layout.spinner_multiline_item)
    }
    private val brandAdapter by lazy {
        BrandsAdapter(requireContext(), imageHelper)
    }

    private val modelAdapter by lazy {
        ModelsAdapter(requireContext())
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Created only when Next is tapped, so reading these before the first tap would throw.
     */
    private lateinit var brandValidator: ValidatorsComposer
    private lateinit var modelValidator: ValidatorsComposer
    private lateinit var typeValidator: ValidatorsComposer

    /**
     * Kept in a property and added in initBrandDropdown. Every edit, including free typing that
     * never picks a list item, reaches the view model as a plain string.
     */
    private val brandsWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            viewModel.selectBrand(text?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override val title: String get() {
        return getString(R.string.redesign_test_drive_request_car_title)
    }

    override fun bind() {
        // The adapter holds only names, so the index from a type click maps back to a car type
        // only while this list keeps the view model's order.
        observe(viewModel.carTypes) {
            carTypesAdapter.clear()
            carTypesAdapter.addAll(it.map { carType -> carType.name })
            carTypesAdapter.notifyDataSetChanged()
        }
        observe(viewModel.models) {
            it.forEach { model ->
                Timber.d(model.name)
            }
            modelAdapter.clear()
            modelAdapter.addAll(it)
            modelAdapter.notifyDataSetChanged()
        }
        // A null brand list leaves the adapter's previous contents in place.
        observeNullable(viewModel.brands) {
            it?.let {
                brandAdapter.clear()
                brandAdapter.addAll(it)
                brandAdapter.notifyDataSetChanged()
            }
        }
        observe(viewModel.carType) {
            // Passing false sets the text without filtering, so restoring the type does not pop
            // the dropdown open.
            binding.type.setText(it.name, false)
        }
        observeNullable(viewModel.selectedBrand) {
            // Runs for a null brand as well, handing a null image URL to the label.
            imageHelper.loadBrandIcon(this, it?.imageUrl, binding.brandLabel)
        }
        observeNullable(viewModel.selectedModel) {
            // Setting this text also fires the model text watcher, which sends the name back to
            // selectModel as a string.
            binding.model.setText(it?.name, true)
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    private fun initValidator() {
        typeValidator = ValidatorsComposer(
            arrayOf<Rule>(EmptyRule(requireContext(), R.string.redesign_test_drive_request_car_error_type)),
            binding.type,
            binding.typeLabel,
            lifecycle
        )
        brandValidator = ValidatorsComposer(
            arrayOf<Rule>(EmptyRule(requireContext(), R.string.redesign_test_drive_request_car_error_brand)),
            binding.brand,
            binding.brandLabel,
            lifecycle
        )
        modelValidator = ValidatorsComposer(
            arrayOf<Rule>(EmptyRule(requireContext(), R.string.redesign_test_drive_request_car_error_model)),
            binding.model,
            binding.modelLabel,
            lifecycle
        )
    }

    override fun initViews(view: View) {
        // postValue delivers the flag asynchronously on the main thread, so observers see it after
        // this method returns.
        viewModel.isFromCatalog.postValue(isFromCatalog)
        binding.type.setAdapter(carTypesAdapter)
        binding.type.setOnItemClickListener { _, _, i, _ ->
            viewModel.selectCarType(i)
        }
        initBrandDropdown()
        initModelDropdown()
        binding.next.setThrottleOnClickListener {
            hideKeyboard()
            // Rebuilt on every tap, binding fresh rules to the current views and lifecycle.
            initValidator()
            // Navigation and the three analytics events happen only when all three fields pass
            // their empty checks.
            if (ValidatorsComposer.isValid(typeValidator, brandValidator, modelValidator)) {
                tracker.logEvent(AnalyticsEvent.ChooseCarTestDrive)
                tracker.reportEvent("test_drive_services")
                tracker.logEvent(AnalyticsEvent.TestDriveTapContinueOnCarScreen)
                router.navigateTo(Screens.dealer())
            }
        }
    }

    private fun initBrandDropdown() {
        binding.brand.setAdapter(brandAdapter)
        binding.brand.setOnItemClickListener { _, _, i, _ ->
            brandAdapter.getItem(i)?.let {
                viewModel.selectBrand(it)
            }
        }
        binding.brand.addTextChangedListener(brandsWatcher)
    }

    private fun initModelDropdown() {
        binding.model.setAdapter(modelAdapter)
        // A click passes the model object itself, while the watcher below passes only the typed
        // text.
        binding.model.setOnItemClickListener { _, _, i, _ ->
            modelAdapter.getItem(i)?.let {
                viewModel.selectModel(it)
            }
        }
        binding.model.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.selectModel(text?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onBackPressed(): Boolean {
        // The base result is returned unchanged, and the shared state is cleared whatever that
        // result is.
        val result = super.onBackPressed()
        viewModel.clearState()
        return result
    }

    /**
     * Hides the bottom bar while this step is shown.
     */
    override val hasBottomBar: Boolean
        get() = false

    companion object {
        private const val ARG_FROM_CATALOG = "ru.cylatra.rolf.argument-from-catalog"
    }
}
