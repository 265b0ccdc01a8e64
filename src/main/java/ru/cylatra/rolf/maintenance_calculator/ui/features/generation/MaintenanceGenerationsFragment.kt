/*
 * Shows a searchable list of generations for one car model and returns the picked generation to
 * the caller. The model and a result code arrive as fragment arguments set by newInstance; the
 * view model is built from the model. Each edit in the search field goes to the view model, and
 * its generation list feeds the adapter. Selecting an item sends it through the router under the
 * result code and closes the screen.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.generation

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
import ru.cylatra.rolf.databinding.ScreenMaintenanceGenerationsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model

@AndroidEntryPoint
class MaintenanceGenerationsFragment :
    Hilt_MaintenanceGenerationsFragment(R.layout.screen_maintenance_generations) {

    @Inject
    lateinit var vmFactory: MaintenanceGenerationsViewModel.Factory

    /**
     * The non-null assertion throws if the fragment was created without the arguments that
     * newInstance sets.
     */
    private val model by lazy {
        requireArguments().getParcelable<Model>(ARG_MODEL)!!
    }

    private val code by lazy {
        requireArguments().getString(ARG_RESULT_CODE)!!
    }

    private val binding by viewBinding(ScreenMaintenanceGenerationsBinding::bind)

    private val adapter by lazy { GenerationAdapter(::onGenerationSelected) }

    /**
     * Built on first access, so that access must come after Hilt has injected vmFactory, or the
     * lateinit read throws.
     */
    private val viewModel by lazy { vmFactory.create(model) }

    override val title get() = getString(R.string.mc_generation)

    override fun bind() = with(viewModel){
        observe(generations) { generations -> adapter.submitList(generations) }
        // Failures go to the shared handleFailure; the loading stream is handed to the base
        // loading handler.
        failure(failure) { handleFailure(it) }
        loading(loading)

    }

    override fun initViews(view: View) = with(binding) {
        search.addTextChangedListener(
            object :
                TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Only this callback acts: after each edit the whole current text, not just the
                // change, goes to search, and a null Editable is skipped.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        viewModel.search(s.toString())
                    }
                }
            })
        binding.recycler.adapter = adapter
        // With no item animator, the list changes without item animations each time a search
        // result is submitted.
        binding.recycler.itemAnimator = null
    }

    fun onGenerationSelected(generation: Generation) {
        // The result is sent under the caller's code before exit, so it is posted before this
        // screen closes.
        router.sendResult(code, generation)
        router.exit()
    }


    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // The safe cast does nothing when the host activity is not a LauncherActivity.
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }

    companion object {
        const val ARG_RESULT_CODE = "ARG_RESULT_CODE"
        const val ARG_MODEL = "ARG_MODEL"
        fun newInstance(code: String, model: Model) = MaintenanceGenerationsFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_CODE to code,
                ARG_MODEL to model
            )
        }
    }
}
