/*
 * Shows the units of the damage type picked earlier as a single-choice list and records the tapped
 * unit before opening the parts screen. The view model's unit list feeds a CompositeAdapter, whose
 * single delegate shows images through the injected ImageHelper. Loading and failure states from
 * the view model are forwarded to the base fragment's handlers.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.ui.single_select.adapter.SingleSelectItemDelegateAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutSingleSelectBinding
import ru.cylatra.rolf.main.Screens

/**
 * Second damage detail screen: the damaged unit of the chosen damage type. The choice goes to the
 * mediator, then the parts screen opens.
 */
@AndroidEntryPoint
class DamageUnitsFragment :
    Hilt_DamageUnitsFragment(R.layout.screen_buyout_single_select) {

    /**
     * Filled in during attach by the Hilt base class, so it must not be read earlier; the lazy
     * adapters below respect that.
     */
    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding: ScreenBuyoutSingleSelectBinding by viewBinding(
        ScreenBuyoutSingleSelectBinding::bind
    )

    private val viewModel: DamageUnitsViewModel by viewModels()

    /**
     * Lazy so that imageHelper is read only when the adapter is first used, which happens after
     * injection.
     */
    private val singleSelectDelegateAdapter: SingleSelectItemDelegateAdapter by lazy {
        SingleSelectItemDelegateAdapter(imageHelper)
    }

    private val variantsAdapter: CompositeAdapter by lazy {
        CompositeAdapter(singleSelectDelegateAdapter)
    }

    /**
     * Each new list from damageUnits replaces the adapter data, so selection changes made by the
     * view model show up as a fresh list.
     */
    override fun bind() {
        with(viewModel) {
            observe(damageUnits) {
                variantsAdapter.data = it
            }

            loading(loading)
            failure(failure) {
                handleFailure(it)
            }
        }
    }

    override fun initViews(view: View) {
        updateTitle(getString(R.string.buyoutDamageUnit))

        binding.recyclerViewVariants.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // attachAdapter comes from the project's extensions; the same lazy variantsAdapter
            // instance is used for both data and clicks.
            it.attachAdapter(variantsAdapter)
        }

        // The unit id is stored first, so the parts screen opens with the mediator already holding
        // the chosen unit; the item name goes to the next screen as its argument.
        singleSelectDelegateAdapter.onClick = {
            viewModel.selectDamageDetailsUnit(it.id)
            router.navigateTo(Screens.buyoutDamageParts(it.name))
        }
    }

    override val hasBottomBar: Boolean
        get() = false

    companion object {
        /**
         * Takes no arguments, because the damage type it lists comes from the shared mediator
         * rather than from fragment arguments.
         */
        fun newInstance(): DamageUnitsFragment {
            return DamageUnitsFragment()
        }
    }
}
