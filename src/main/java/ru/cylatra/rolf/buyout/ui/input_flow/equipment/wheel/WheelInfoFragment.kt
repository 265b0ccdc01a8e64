/*
 * Shows a vertical list of wheel variants for the user to choose from, starting from a wheel id
 * passed in the fragment arguments. Item clicks go from WheelAdapter straight to
 * WheelInfoViewModel, which publishes the list through wheelIdList, and the fragment renders it
 * via the composite adapter. The submit button calls pushWheelId, and the screen exits through the
 * router when closeScreen emits true.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.adapter.WheelAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.ScreenBuyoutWheelInfoBinding
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

/**
 * Фрагмент для выбора колёс.
 */
@AndroidEntryPoint
class WheelInfoFragment : Hilt_WheelInfoFragment(R.layout.screen_buyout_wheel_info) {

  override val hasBottomBar = false
  override val title get() = getString(R.string.wheelsInfoTitle)

  companion object {
    private const val INITIAL_WHEEL_ID = "initial_wheel_id"

    fun newInstance(initialWheelId: String) = WheelInfoFragment().withArgs(
      INITIAL_WHEEL_ID to initialWheelId
    )
  }

  private val initialWheelId by args(INITIAL_WHEEL_ID, "")
  private val binding by viewBinding(ScreenBuyoutWheelInfoBinding::bind)

  private val viewModel: WheelInfoViewModel by viewModels()

  // Адаптер для списка колёс.
  private val wheelAdapter by lazy { WheelAdapter() }

  /**
   * The recycler view and data updates use this composite, while click callbacks are set on the
   * wrapped wheelAdapter.
   */
  private val variantsAdapter by lazy { CompositeAdapter(wheelAdapter) }

  override fun initViews(view: View) {
    with(wheelAdapter) {
      onWheelInfoClick = viewModel::onWheelInfoClick
      onWheelSubVariantClick = viewModel::onWheelSubVariantClick
    }

    // The view model receives the preselected id during view setup, before the wheelIdList
    // observer is registered in bind.
    viewModel.setInitialWheelId(initialWheelId)

    with(binding.recyclerViewVariants) {
      attachAdapter(variantsAdapter)
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    binding.buttonSubmit.setThrottleOnClickListener {
      viewModel.pushWheelId()
    }
  }

  override fun bind() {
    with(viewModel) {
      // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
      wheelIdList.observe(viewLifecycleOwner) {
        variantsAdapter.updateData(it)
      }

      closeScreen.observe(viewLifecycleOwner) {
        // A false value is ignored, so only a true emission leaves the screen.
        if (it) {
          router.exit()
        }
      }
    }
  }
}
