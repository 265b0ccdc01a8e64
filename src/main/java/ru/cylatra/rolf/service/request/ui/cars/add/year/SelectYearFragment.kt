/*
 * Shows a list of years passed in through arguments and reports the tapped one back to the caller.
 * The years come from the bundle built by newInstance and are given to YearsAdapter in bind, and
 * initViews attaches the adapter to the recycler. A tap reaches onYearSelected, which sends the
 * year through the router under the result code from the arguments and then closes the screen.
 * While the screen is started it hides the host's bottom bar, and it shows the bar again on stop.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.year

import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenGenerationsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class SelectYearFragment : Hilt_SelectYearFragment(R.layout.screen_years) {
    /**
     * Requires the code argument, which newInstance always sets; it is read lazily, so a missing
     * code throws only when a year is picked.
     */
    private val code by lazy { requireArguments().getString(ARG_RESULT_CODE)!! }
    private val binding by viewBinding(ScreenGenerationsBinding::bind)
    private val adapter by lazy { YearsAdapter(::onYearSelected) }
    override val title: String get() = getString(R.string.mc_year)

    /**
     * With no arguments this submits null, which leaves the list empty.
     */
    override fun bind() {
        adapter.submitList(arguments?.getIntegerArrayList(YEARS))
    }

    override fun initViews(view: View) {
        binding.recycler.adapter = adapter
        // With no animator, items appear with no change animations.
        binding.recycler.itemAnimator = null
    }

    /**
     * The result goes out before exit, so it is delivered under the code before this screen leaves
     * the stack.
     */
    fun onYearSelected(year: Int) {
        router.sendResult(code, year)
        router.exit()
    }

    /**
     * Paired with onStop, so the bar is hidden only while this screen is visible and only when the
     * host is LauncherActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    companion object {
        const val ARG_RESULT_CODE = "ARG_RESULT_CODE"
        const val YEARS = "YEARS"
        fun newInstance(code: String, years: ArrayList<Int>) = SelectYearFragment().apply {
            arguments = bundleOf(ARG_RESULT_CODE to code, YEARS to years)
        }
    }
}
