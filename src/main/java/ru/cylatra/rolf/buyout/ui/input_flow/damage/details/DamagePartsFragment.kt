/*
 * Shows a single-select list of damage parts for the unit named in the fragment's arguments.
 * onCreate passes that name to the view model, and bind feeds the view model's part list into the
 * adapter. A tapped part's id and name go to the view model. Once its step item turns non-null,
 * the fragment sends it as a result and returns to the buyout input flow screen. Create the
 * fragment through newInstance so the unit name is present.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
class DamagePartsFragment : Hilt_DamagePartsFragment(R.layout.screen_buyout_single_select) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(ScreenBuyoutSingleSelectBinding::bind)

    private val viewModel: DamagePartsViewModel by viewModels()

    /**
     * The adapter is built lazily because imageHelper is a lateinit field that is only filled once
     * Hilt injects the fragment, after construction.
     */
    private val singleSelectDelegateAdapter by lazy { SingleSelectItemDelegateAdapter(imageHelper) }
    private val variantsAdapter by lazy { CompositeAdapter(singleSelectDelegateAdapter) }

    override val hasBottomBar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key passes null rather than failing.
        viewModel.setUnitName(arguments?.getString("argument-unit-name"))
    }

    override fun bind() {
        observe(viewModel.damageParts) { items ->
            variantsAdapter.data = items
        }
        observeNullable(viewModel.damageStepItem) { damageStepItem ->
            damageStepItem ?: return@observeNullable
            // The result is sent before going back, under the key the receiving side has to use.
            router.sendResult("DAMAGE_DETAILS_RESULT_CODE", damageStepItem)
            router.backTo(Screens.buyoutInputFlow())
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        updateTitle(getString(R.string.buyoutDamagePart))

        binding.recyclerViewVariants.apply {
            layoutManager = LinearLayoutManager(requireContext())
            attachAdapter(variantsAdapter)
        }

        // Each tap forwards the part's id and name, and the view model decides what result
        // follows.
        singleSelectDelegateAdapter.onClick = { item ->
            viewModel.setDamageDetailsPart(item.id, item.name)
        }
    }

    companion object {
        /**
         * Stores the unit name under the same key that onCreate reads.
         */
        fun newInstance(unitName: String): DamagePartsFragment =
            DamagePartsFragment().apply {
                arguments = bundleOf(
                    "argument-unit-name" to unitName
                )
            }
    }
}
