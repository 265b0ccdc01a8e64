/*
 * Shows the car's options as a vertical list from OptionsViewModel and sends every row callback
 * and the Next press to that view model. Each list from optionsListLiveData is passed to a
 * CompositeAdapter that wraps OptionsAdapter. On Next the view model reports through a callback
 * whether the damage check comes first; the fragment opens that screen itself, or lets the view
 * model move on.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.ui.input_flow.options.adapter.OptionsAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutOptionsBinding
import ru.cylatra.rolf.main.Screens

/**
 * Step 6 of the input flow: the car's options, grouped in expandable sections.
 */
@AndroidEntryPoint
class OptionsFragment : Hilt_OptionsFragment(R.layout.screen_buyout_options) {

    private val binding by viewBinding(ScreenBuyoutOptionsBinding::bind)

    private val viewModel: OptionsViewModel by viewModels()

    /**
     * The bound method references read viewModel when the adapter is first built, so the adapter
     * stays tied to this fragment's OptionsViewModel instance.
     */
    private val optionsAdapter by lazy {
        OptionsAdapter(
            onClick = viewModel::onOptionClick,
            onSubsectionClick = viewModel::onSubsectionClick,
            onSubsectionContentClick = viewModel::onSubsectionContentClick,
            onContentClick = viewModel::onContentClick
        )
    }

    private val adapter by lazy { CompositeAdapter(optionsAdapter) }

    override val hasTitle: Boolean = false
    override val hasBottomBar: Boolean = false

    override fun bind() {
        // Observed with viewLifecycleOwner, so it stops when the view is destroyed; a null list
        // clears the adapter.
        viewModel.optionsListLiveData.observe(viewLifecycleOwner) { options ->
            adapter.updateData(options.orEmpty())
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.recyclerView.attachAdapter(adapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // As on the step list: while the damage state is unknown, the damage check question is
        // asked first; it opens the damage step itself when there is damage.
        binding.buttonNext.setThrottleOnClickListener {
            viewModel.onNextClick { shouldCheck ->
                if (shouldCheck) {
                    // replaceScreen swaps the options screen for the damage check instead of
                    // stacking it, so Back does not return here.
                    router.replaceScreen(Screens.buyoutDamageCheck())
                } else {
                    viewModel.navigateToNextScreen()
                }
            }
        }
    }

    companion object {
        fun newInstance() = OptionsFragment()
    }
}
