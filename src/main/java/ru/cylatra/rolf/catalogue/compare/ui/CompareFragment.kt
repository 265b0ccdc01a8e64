/*
 * Shows the car comparison screen: a horizontal row of car cards above characteristic rows, all
 * kept scrolled together, plus a pinned overlay for one locked car. View model streams drive the
 * screen: the car list sets the title and cards, the characteristics fill and realign the rows,
 * and the locked-car list places the overlay. A scroll on any registered list is replayed on the
 * others, and then the overlay is repositioned. The type filter dialog is held in a field so it
 * can outlive a pause.
 */
package ru.cylatra.rolf.catalogue.compare.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.compare.ui.compare.adapter.CarsCompareAdapter
import ru.cylatra.rolf.catalogue.compare.ui.compare.adapter.CharacteristicAdapter
import ru.cylatra.rolf.core.ext.dip
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCompareNewBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

const val carWidthPercentage = 0.5f
const val carElevation = 6f

@AndroidEntryPoint
class CompareFragment : Hilt_CompareFragment(R.layout.screen_compare_new) {

    /**
     * Read under the same key that newInstance writes; null when no parameter was passed.
     */
    private val carBrandType: String? by lazy { arguments?.getString("ru.cylatra.rolf.argument_compare_param") }

    @Inject
    lateinit var imageHelper: ImageHelper

    val binding by viewBinding(ScreenCompareNewBinding::bind)
    val viewModel: CompareViewModel by viewModels()
    private val rvPadding = 12.getPx()

    /**
     * Kept while open so onPause can dismiss it and onResume can show it again; cleared by the
     * dialog's own callback or in onDestroyView.
     */
    private var carTypeDialog: CarTypeDialog? = null

    /**
     * Lets the argument brand type replace the default All filter at most once, so a later user
     * choice of All is not undone.
     */
    private var argumentTypeApplied = false

    private val charsAdapter by lazy {
        CharacteristicAdapter(
            requireActivity().getScreenWidth(),
            rvs,
            listener
        )
    }

    /**
     * Every horizontally scrolled list that must stay in step; rvCars is added in initViews, and
     * the list is also handed to the characteristics adapter.
     */
    internal val rvs = mutableListOf<RecyclerView>()

    private val listener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The listener is detached before scrollBy because scrollBy fires onScrolled on that
            // list, which would re-enter this callback recursively; it is reattached afterwards.
            rvs.forEach { rv ->
                rv.removeOnScrollListener(this)
                //таргет скролл(rv) не пересинхронизируем, чтобы не анимировать его повторно
                if (rv != recyclerView) {
                    rv.scrollBy(dx, dy)
                }
                rv.addOnScrollListener(this)
            }

            setLockedCarPosX()
        }
    }

    private val carAdapter: CarsCompareAdapter by lazy {
        CarsCompareAdapter(
            requireActivity().getScreenWidth(),
            imageHelper,
            { router.navigateTo(Screens.catalogCarDescription(it)) },
            {
                // Tapping the lock on the car that is already locked unlocks it; tapping it on any
                // other car moves the lock to that car.
                if (it.vin == viewModel.lockedCarVin.value) {
                    viewModel.unlockCar()
                } else {
                    viewModel.lockCar(it.vin)
                }
            },
            {
                viewModel.remove(it)
            }
        )
    }

    override val title get() = getString(R.string.title_compare)

    override fun initViews(view: View) {
        binding.apply {
            rvChars.adapter = charsAdapter

            rvs.add(rvCars)
            rvCars.addOnScrollListener(listener)

            rvCars.adapter = carAdapter
            nsPaddingTop.apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The top spacer is sized to one card height plus 28 dp.
                    height = carAdapter.height + requireContext().dip(28)
                }
            }
            sw.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setShowOnlyDifference(isChecked)
            }
        }
    }

    override fun bind() {
        viewModel.cars.observe {
            binding.emptyLabel.isVisible = it.isEmpty()
            binding.nv.isVisible = it.isNotEmpty()
            // When the screen opened with a specific brand type but the filter is still All, the
            // filter is switched once and this emission is not rendered.
            if (!argumentTypeApplied && viewModel.type.value == "All" && carBrandType != null && carBrandType != "All") {
                argumentTypeApplied = true
                viewModel.setType(carBrandType!!)
                return@observe
            }

            val count = if (it.isNotEmpty()) {
                context?.resources?.getQuantityString(R.plurals.compare_title_quantity, it.size, it.size)
            } else {
                getString(R.string.title_compare)
            }

            // Before RESUMED, the count is only stored in screenTitle instead of being set
            // directly.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                setTitle(count)
            } else {
                screenTitle = count
            }

            carAdapter.submitList(it)
        }
        viewModel.characteristics.observeNullable {
            binding.noDifferenceLabel.isVisible = it != null && it.isEmpty()
            charsAdapter.submitList(it)

            if (!it.isNullOrEmpty()) {
                // After 250 ms, each synced list scrolls to the first car visible in rvCars so the
                // new rows line up with the cards; findFirstVisibleItemPosition returns -1 when
                // nothing is visible, and that skips the scroll.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(250)

                    rvs.forEach { rv ->
                        val position = (binding.rvCars.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                        if (position > -1) {
                            rv.smoothScrollToPosition(position)
                        }
                    }
                }
            }
        }
        viewModel.lockedCars.observe { list ->
            binding.lockedCar.root.isVisible = list.size == 1

            if (list.isNotEmpty()) {
                imageHelper.displayImage(
                    list.first().imageUrl(),
                    R.drawable.placeholder_gift,
                    binding.lockedCar.ivImage
                )
                binding.lockedCar.tvText.text = list.first().getNameWithYear()
                binding.lockedCar.tvText.requestLayout()
                binding.lockedCar.ivLock.setImageResource(R.drawable.ic_lock_active)
                binding.lockedCar.ivLock.setThrottleOnClickListener { viewModel.unlockCar() }

                binding.lockedCar.ivClose.setThrottleOnClickListener { _ -> viewModel.remove(list.first()) }
                binding.lockedCar.root.setThrottleOnClickListener {
                    router.navigateTo(Screens.catalogCarDescription(list.first()))
                }
            }
            // Runs even for an empty list so the characteristic rows and the edge markers are
            // reset.
            setLockedCarPosX()

            if (list.size == 1) {
                setLockedCarRect()
            }
        }
        viewModel.showOnlyDifference.observe { binding.sw.isChecked = it }
        failure(viewModel.failure) { handleFailure(it) }
        viewModel.isLoading.observe {
            binding.progressBar.isVisible = it
            (activity as? LauncherActivity)?.setEnabledBottomBar(!it)
        }
    }

    private fun setLockedCarRect() {
        binding.lockedCar.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = carAdapter.height
            width = carAdapter.width
        }
        binding.lockedCar.cv.cardElevation = carAdapter.cardElevation
    }

    private fun setLockedCarPosX() {
        // Index of the locked car among the displayed cards, or -1 when nothing is locked or that
        // car is not in the current list.
        val idx = carAdapter.currentList.indexOfFirst { it.vin == viewModel.lockedCarVin.value }
        if (idx != -1) {
            val leftEdge = rvPadding
            val rightEdge = requireActivity().getScreenWidth() - (carAdapter.width + rvPadding)
            // dX is the card's left edge on screen: padding plus idx card widths, minus the scroll
            // offset. With padding 36, width 400, idx 2 and offset 500, dX is 336; on a 1080
            // screen the right edge is 644, so the overlay sits at 336. With offset 900, dX is
            // -64, the margin clamps to 36 and phLeft shows.
            val dX = (rvPadding + carAdapter.width * idx) - binding.rvCars.computeHorizontalScrollOffset()
            val dX2 = dX.coerceAtLeast(leftEdge).coerceAtMost(rightEdge)
            binding.lockedCar.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = dX2
            }

            binding.phLeft.isVisible = dX < leftEdge
            binding.phRight.isVisible = dX > rightEdge

            // The adapter receives the clamped position and which edge, if any, the card was
            // pushed against.
            charsAdapter.setLocked(idx, dX2, (dX < leftEdge), (dX > rightEdge))
        } else {
            charsAdapter.setLocked(null, 0, false, false)
            binding.phLeft.isVisible = false
            binding.phRight.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        // Shows again a filter dialog that was open when the screen was paused.
        carTypeDialog?.show(childFragmentManager, null)
    }

    override fun onPause() {
        super.onPause()
        carTypeDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the shared listener and forgets the lists of the destroyed view; initViews adds
        // rvCars again when the view is recreated.
        rvs.forEach { it.removeOnScrollListener(listener) }
        rvs.clear()
        carTypeDialog = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_compare, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            carTypeDialog = CarTypeDialog(
                viewModel.type.value as String,
                { viewModel.setType(it) },
                { carTypeDialog = null }
            )
            carTypeDialog?.show(childFragmentManager, null)
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun newInstance(compareParam: String? = null) =
            CompareFragment().apply {
                // Stored under the key that carBrandType reads; a null parameter leaves
                // carBrandType null.
                arguments = bundleOf("ru.cylatra.rolf.argument_compare_param" to compareParam)
            }
    }
}
