/*
 * Shows the damage types as a single-select list and moves the input flow on when one is picked.
 * bind puts each list the view model emits into the composite adapter and connects the loading and
 * failure state. initViews sets up the list and a click handler that records the choice in the
 * view model and then opens the damage units screen.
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

@AndroidEntryPoint
class DamageTypesFragment :
    Hilt_DamageTypesFragment(R.layout.screen_buyout_single_select) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding: ScreenBuyoutSingleSelectBinding by viewBinding(
        ScreenBuyoutSingleSelectBinding::bind
    )

    private val viewModel: DamageTypesViewModel by viewModels()

    /**
     * Created lazily when initViews first uses it, so imageHelper must already be injected by
     * then; this one instance is both the click source and the delegate inside variantsAdapter.
     */
    private val singleSelectDelegateAdapter: SingleSelectItemDelegateAdapter by lazy {
        SingleSelectItemDelegateAdapter(imageHelper)
    }

    private val variantsAdapter: CompositeAdapter by lazy {
        CompositeAdapter(singleSelectDelegateAdapter)
    }

    override fun bind() {
        with(viewModel) {
            // Each emission replaces all the adapter data, including the rebuilt list after a
            // selection, so the checked item on screen follows isSelected.
            observe(damageTypes) {
                variantsAdapter.data = it
            }

            loading(loading)
            failure(failure) {
                handleFailure(it)
            }
        }
    }

    override fun initViews(view: View) {
        updateTitle(getString(R.string.buyoutDamageType))

        binding.recyclerViewVariants.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.attachAdapter(variantsAdapter)
        }

        // The choice is stored in the view model before navigating, so the mediator holds the id
        // by the time the units screen opens.
        singleSelectDelegateAdapter.onClick = {
            viewModel.selectDamageDetailsType(it.id)
            router.navigateTo(Screens.buyoutDamageUnits())
        }
    }

    override val hasBottomBar: Boolean
        get() = false

    companion object {
        fun newInstance(): DamageTypesFragment {
            return DamageTypesFragment()
        }
    }
}
