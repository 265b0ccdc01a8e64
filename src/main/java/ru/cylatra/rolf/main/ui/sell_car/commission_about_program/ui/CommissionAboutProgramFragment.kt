/*
 * Shows the commission programs as a horizontally snapping card list with one dot per card, and
 * below it a tariff list with a tab per city. bind() collects three view-model flows: the programs
 * fill the cards and dots, the selected program sets the tariff label, and the tariffs fill the
 * tariff card. initViews() sends card swipes back through selectProgram() and tab taps through
 * selectCity(). All collection runs only while the view is at least STARTED.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentCommissionAboutProgramBinding
import ru.cylatra.rolf.main.api.responses.data.City

/**
 * The commission sale programs, one card each (swiped sideways, with page dots), and below them
 * the storage tariffs of the shown program in the chosen city (Moscow or Saint Petersburg).
 */
@AndroidEntryPoint
class CommissionAboutProgramFragment :
    Hilt_CommissionAboutProgramFragment(R.layout.fragment_commission_about_program) {

    override val hasBottomBar: Boolean = false

    override val hasTitle: Boolean = false

    private val binding by viewBinding(FragmentCommissionAboutProgramBinding::bind)

    private val viewModel: CommissionAboutProgramViewModel by viewModels()

    /**
     * Built on first use. A tap on a program opens MoreInfoBottomSheet with that program's name
     * and car category, shown in childFragmentManager and tagged with the sheet's class name.
     */
    private val programAdapter by lazy {
        CommissionProgramAdapter { program ->
            MoreInfoBottomSheet.newInstance(program.programName, program.categoryCar)
                .show(childFragmentManager, MoreInfoBottomSheet::class.java.name)
        }
    }

    private val tariffAdapter by lazy { CommissionTariffAdapter() }

    /** The cities of the tariff tabs, in tab order. */
    private val cities = listOf(
        City(City.MOSCOW, City.MOSCOW_NAME),
        City(City.SPB, City.SPB_NAME)
    )

    override fun bind() {
        collect(viewModel.programData) { programs ->
            programAdapter.submitList(programs.orEmpty())
            // The dots are rebuilt on every emission, one tab per program: three programs give
            // three dots, and a null list gives none.
            binding.tabLayoutDots.removeAllTabs()
            programs.orEmpty().forEach { _ -> binding.tabLayoutDots.addTab(binding.tabLayoutDots.newTab()) }
            // The first card is selected only when programs exist and nothing is selected yet, so
            // a later emission keeps the user's current choice.
            if (!programs.isNullOrEmpty() && viewModel.selectedProgram.value == null) viewModel.selectProgram(0)
        }
        collect(viewModel.selectedProgram) { program ->
            binding.tariffLabel.text = program?.programName
        }
        collect(viewModel.tariffData) { tariffs ->
            binding.tariffCard.isVisible = !tariffs.isNullOrEmpty()
            tariffAdapter.submitList(tariffs.orEmpty())
        }
    }

    override fun initViews(rootView: View) = with(binding) {
        backButton.setThrottleOnClickListener { router.exit() }

        programsRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        programsRv.adapter = programAdapter
        PagerSnapHelper().attachToRecyclerView(programsRv)
        programsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acts only once the swipe has settled on a snapped card. NO_POSITION (no card
                // fully visible, for example with an empty list) is skipped. Swiping to the third
                // card gives position 2, which selects program 2 and the third dot.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                if (position == RecyclerView.NO_POSITION) return
                viewModel.selectProgram(position)
                tabLayoutDots.getTabAt(position)?.select()
            }
        })

        tariffRv.adapter = tariffAdapter

        tariffTab.removeAllTabs()
        cities.forEach { tariffTab.addTab(tariffTab.newTab().setText(it.name)) }
        // Tabs are added before the listener is attached, so this initial selection does not call
        // selectCity(). A city id missing from cities gives -1, for which getTabAt returns null
        // and no tab is selected here.
        tariffTab.getTabAt(cities.indexOfFirst { it.id == viewModel.selectedCity.value })?.select()
        tariffTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes cities directly, because the tabs were added in list
                // order.
                viewModel.selectCity(cities[tab.position].id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The job is launched in the view's lifecycle scope. repeatOnLifecycle cancels collection when
     * the view drops below STARTED and collects the flow again when it returns.
     */
    private fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }
}
