/*
 * Shows a list of choices taken from the fragment arguments. When the user taps one, the fragment
 * stores it through the view model and leaves the screen. newInstance puts SingleSelectScreenData
 * into the bundle under the same key that screenData reads lazily. initViews then sets the title,
 * builds the recycler with a CompositeAdapter around the item delegate, fills it, and wires the
 * click.
 */
package ru.cylatra.rolf.buyout.ui.single_select

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.SingleSelectScreenData
import ru.cylatra.rolf.buyout.ui.single_select.adapter.SingleSelectItemDelegateAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.ScreenBuyoutSingleSelectBinding

@AndroidEntryPoint
class SingleSelectFragment : Hilt_SingleSelectFragment(R.layout.screen_buyout_single_select) {

    @Inject
    lateinit var imageHelper: ImageHelper

    override val hasBottomBar: Boolean
        get() = false

    /**
     * If the arguments or the entry are missing, this is null: the title gets null and the list
     * stays empty. The key must match the one in newInstance.
     */
    private val screenData: SingleSelectScreenData? by lazy {
        arguments?.getParcelable("ru.cylatra.rolf.argument_entry")
    }

    private val binding by viewBinding(ScreenBuyoutSingleSelectBinding::bind)

    private val viewModel: SingleSelectViewModel by viewModels()

    /**
     * The delegate is kept in its own property so initViews can set its onClick after wrapping it
     * in the CompositeAdapter. It is lazy so imageHelper is read at first use rather than at
     * construction.
     */
    private val singleSelectDelegateAdapter by lazy {
        SingleSelectItemDelegateAdapter(imageHelper)
    }

    private val variantsAdapter by lazy { CompositeAdapter(singleSelectDelegateAdapter) }

    override fun initViews(view: View) {
        updateTitle(screenData?.title)
        binding.recyclerViewVariants.apply {
            layoutManager = LinearLayoutManager(requireContext())
            attachAdapter(variantsAdapter)
        }
        variantsAdapter.data = screenData?.data ?: emptyList()
        // saveResult runs before router.exit so the result is pushed before navigating back.
        singleSelectDelegateAdapter.onClick = {
            viewModel.saveResult(it)
            router.exit()
        }
    }

    companion object {
        fun newInstance(screenData: SingleSelectScreenData): SingleSelectFragment =
            SingleSelectFragment().apply {
                // This key string must stay equal to the one read by screenData.
                arguments = bundleOf("ru.cylatra.rolf.argument_entry" to screenData)
            }
    }

    override fun bind() {
    }
}
