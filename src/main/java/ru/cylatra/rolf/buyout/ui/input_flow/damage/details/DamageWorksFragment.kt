/*
 * Shows a single-select list of damage work variants for one work type and returns the chosen work
 * to the previous screen. onCreate passes the type id to the view model, and bind fills the list
 * from damageWorks. Each click is forwarded with the stored position, and once workItem holds a
 * value it is sent back under a result key and the screen exits.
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

@AndroidEntryPoint
class DamageWorksFragment :
    Hilt_DamageWorksFragment(R.layout.screen_buyout_single_select) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel: DamageWorksViewModel by viewModels()
    /**
     * Null only when the fragment has no arguments, because getInt yields 0 for a missing or null
     * entry.
     */
    private val position: Int? by lazy { arguments?.getInt("ru.cylatra.rolf.argument_position") }

    /**
     * Lazy, so the adapter is built only after Hilt has injected imageHelper.
     */
    private val singleSelectDelegateAdapter by lazy {
        SingleSelectItemDelegateAdapter(imageHelper)
    }

    private val variantsAdapter by lazy {
        CompositeAdapter(singleSelectDelegateAdapter)
    }

    private val binding: ScreenBuyoutSingleSelectBinding by viewBinding(ScreenBuyoutSingleSelectBinding::bind)

    override val hasBottomBar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written in newInstance; the view model receives null only
        // when there are no arguments.
        val currentWorkTypeId = arguments?.getInt("argument-type-id")
        viewModel.setInitialData(currentWorkTypeId)
    }

    override fun bind() {
        with(viewModel) {
            observe(damageWorks) {
                variantsAdapter.data = it
            }

            // A null work is skipped, so the screen closes only after a selection has produced a
            // value.
            observeNullable(workItem) { work ->
                if (work == null) return@observeNullable

                // The receiver has to listen for this same key to get the chosen work.
                router.sendResult("DAMAGE_WORK_RESULT_CODE", work)
                router.exit()
            }

            loading(viewModel.loading)
            failure(this@DamageWorksFragment, viewModel.failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        updateTitle(getString(R.string.buyoutDamageWorkType))
        with(binding.recyclerViewVariants) {
            layoutManager = LinearLayoutManager(requireContext())
            attachAdapter(variantsAdapter)
        }

        // Every click passes the variant's id and name together with the position this screen was
        // opened with.
        singleSelectDelegateAdapter.onClick = {
            viewModel.setWorkPair(it.id, it.name, position)
        }
    }

    companion object {
        fun newInstance(typeId: Int, position: Int?): DamageWorksFragment {
            return DamageWorksFragment().apply {
                arguments = bundleOf(
                    "argument-type-id" to typeId,
                    "ru.cylatra.rolf.argument_position" to position
                )
            }
        }
    }
}
