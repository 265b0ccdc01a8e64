/*
 * Shows the generations of the car model passed in the arguments and returns the one the user
 * taps. The list comes from a view model built by the injected factory, and its failures and
 * loading state go to the screen's own handlers. A tap sends the chosen generation back through
 * the router under the caller's result code and then closes the screen. While the screen is
 * started, the launcher's bottom bar is hidden.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.generation

import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenGenerationsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.maintenance_calculator.ui.features.generation.GenerationAdapter

@AndroidEntryPoint
class GenerationsFragment : Hilt_GenerationsFragment(R.layout.screen_generations) {

    @Inject
    lateinit var vmFactory: GenerationsViewModel.Factory

    private val model: Model by lazy {
        // The !! throws if the argument is absent, so the screen must be created through
        // newInstance, which always sets both arguments.
        requireArguments().getParcelable(ARG_MODEL)!!
    }

    private val code: String by lazy {
        requireArguments().getString(ARG_RESULT_CODE)!!
    }

    private val binding: ScreenGenerationsBinding by viewBinding(ScreenGenerationsBinding::bind)

    override val title: String get() = getString(R.string.mc_generation)

    private val adapter: GenerationAdapter by lazy {
        GenerationAdapter(::onGenerationSelected)
    }

    override fun bind() {
        // Each emitted list replaces the adapter's contents.
        observe(viewModel.generations, adapter::submitList)
        failure(viewModel.failure, ::handleFailure)
        loading(viewModel.loading)
    }

    override fun initViews(view: View) {
        binding.recycler.adapter = adapter
        // With no item animator, list updates from submitList appear without change animations.
        binding.recycler.itemAnimator = null
    }

    fun onGenerationSelected(generation: Generation) {
        // The result is sent before exit so the previous screen receives it under the same code it
        // passed in.
        router.sendResult(code, generation)
        router.exit()
    }

    private val viewModel: GenerationsViewModel by lazy {
        // The year is always null here, so the request carries no year.
        vmFactory.create(model, null)
    }

    companion object {
        const val ARG_MODEL = "ARG_MODEL"
        const val ARG_RESULT_CODE = "ARG_RESULT_CODE"

        fun newInstance(code: String, model: Model) = GenerationsFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_CODE to code,
                ARG_MODEL to model,
            )
        }
    }

    override fun onStart() {
        // Paired with onStop, so the bar is restored whenever this screen stops.
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
