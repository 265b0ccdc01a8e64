/*
 * Shows the paintwork damage entries as a list ending in an "add" row, or an empty-state text and
 * add button when there are none, and sends user actions to PaintworkDamageViewModel. bind()
 * observes the view model's LiveData to refresh the composite adapter and to open a single-select
 * screen of damage areas. initViews() wires the adapter callbacks and buttons back to the view
 * model. The next button sends the from and to values read from the paintwork rows for validation.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.SimpleSingleSelectScreenData
import ru.cylatra.rolf.buyout.model.paintwork_damage.AddPaintwork
import ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.adapter.AddPaintworkAdapter
import ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.adapter.PaintworkAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutPaintworkDamageBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PaintworkDamageFragment : Hilt_PaintworkDamageFragment(R.layout.screen_buyout_paintwork_damage) {

  companion object {

    fun newInstance(): PaintworkDamageFragment {
      return PaintworkDamageFragment()
    }
  }

  private val binding by viewBinding(ScreenBuyoutPaintworkDamageBinding::bind)
  private val viewModel by viewModels<PaintworkDamageViewModel>()
  override val hasTitle: Boolean
    get() = false
  override val hasBottomBar: Boolean
    get() = false

  private val paintworkAdapter by lazy { PaintworkAdapter() }
  private val addPaintworkAdapter by lazy { AddPaintworkAdapter() }
  /**
   * Paintwork rows come first and the add row second, all shown by one RecyclerView.
   */
  private val adapter by lazy { CompositeAdapter(paintworkAdapter, addPaintworkAdapter) }

  override fun bind() {
    with(viewModel) {
      paintworksListLiveData.observe(viewLifecycleOwner) {
        // On an empty list the adapter keeps its previous data, and only the visibility flags
        // below change.
        if (it.isNotEmpty()) {
          // AddPaintwork is appended so the add row is always last; two entries give three rows.
          adapter.updateData(it + listOf(AddPaintwork))
        }
        binding.recyclerView.isVisible = it.isNotEmpty()
        binding.textViewEmptyPaintworks.isVisible = it.isEmpty()
        binding.buttonAdd.isVisible = it.isEmpty()
      }
      openDamageArea.observe(viewLifecycleOwner) {
        if (it) {
          router.navigateTo(
            Screens.buyoutSingleSelect(
              SimpleSingleSelectScreenData(
                getString(R.string.buyoutAreasTitle),
                damageAreasListLiveData.value.orEmpty()
              )
            )
          )
          // Resetting the flag makes navigation happen once per request, because LiveData delivers
          // its last value again to a new observer and a stale true would navigate again.
          viewModel.openDamageArea.value = false
        }
      }
    }
    loading(viewModel.loading)
    failure(viewModel.failure) { handleFailure(it) }
  }

  override fun initViews(view: View) {
    paintworkAdapter.onRemoveClick = viewModel::onRemoveClick
    // The add row and buttonAdd both call requestDamageArea, so they lead to the same area
    // selection.
    addPaintworkAdapter.onClick = {
      viewModel.requestDamageArea()
    }
    with(binding) {
      recyclerView.attachAdapter(adapter)
      recyclerView.layoutManager =
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      buttonAdd.setThrottleOnClickListener {
        viewModel.requestDamageArea()
      }
      buttonNext.setThrottleOnClickListener {
        // The values are read from the adapter's rows at click time, so they include whatever the
        // user has typed.
        viewModel.validateFields(paintworkAdapter.collectFromValues(), paintworkAdapter.collectToValues())
      }
    }
  }
}
