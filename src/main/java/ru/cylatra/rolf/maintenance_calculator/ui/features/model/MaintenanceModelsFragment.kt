/*
 * Shows one brand's models with a search box and returns the tapped model to whoever opened the
 * screen. newInstance puts a result code and the brand into the arguments, and the injected
 * factory builds the view model from that brand. bind feeds models, failures and loading state
 * into the screen, and initViews sends search text to the view model and attaches the adapter.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model

import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMaintenanceModelsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData

@AndroidEntryPoint
class MaintenanceModelsFragment : Hilt_MaintenanceModelsFragment(R.layout.screen_maintenance_models) {
    @Inject
    lateinit var vmFactory: MaintenanceModelsViewModel.Factory

    /**
     * The !! and the cast make the first access throw if ARG_BRAND is missing or is not a
     * BrandData.
     */
    private val brand by lazy { requireArguments().getParcelable<Parcelable>(ARG_BRAND)!! as BrandData }

    private val code by lazy { requireArguments().getString(ARG_RESULT_CODE)!! }

    private val binding by viewBinding(ScreenMaintenanceModelsBinding::bind)

    private val adapter by lazy { ModelsAdapter(::onModelSelected) }

    /**
     * Built on first use, so vmFactory must be injected and the arguments set by then.
     */
    private val viewModel by lazy { vmFactory.create(brand) }

    override val title get() = getString(R.string.mc_model)

    override fun bind() {
        with(viewModel) {
            observe(models) { adapter.submitList(it) }
            failure(failure) { handleFailure(it) }
            loading(loading)
        }
    }

    override fun initViews(view: View) {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                // Each edit, deletions included, runs a search on the whole current text.
                text?.let { viewModel.search(it.toString()) }
            }
        })

        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = null
    }

    private fun onModelSelected(model: Model) {
        // The model goes out under the code the caller gave newInstance, and then this screen
        // closes.
        router.sendResult(code, model)
        router.exit()
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // The bottom bar is hidden while this screen is visible and shown again otherwise; nothing
        // happens if the host is not a LauncherActivity.
        when (isVisible) {
            true -> (activity as? LauncherActivity)?.hideBottomBar()
            else -> (activity as? LauncherActivity)?.showBottomBar()
        }
    }

    companion object {
        const val ARG_BRAND = "ARG_BRAND"
        const val ARG_RESULT_CODE = "ARG_RESULT_CODE"

        fun newInstance(code: String, brand: BrandData) = MaintenanceModelsFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_CODE to code,
                ARG_BRAND to brand
            )
        }
    }
}
