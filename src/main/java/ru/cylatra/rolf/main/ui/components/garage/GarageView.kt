/*
 * Shows a garage of cars in one of four states: blank, a loading skeleton, an error panel that
 * retries on tap, or the data panel. setState hides the three panels and then reveals the one
 * matching the state. The Data path drops archived cars and then either fills a horizontal list or
 * shows an empty card, chosen by the main/profile mode. Click handlers are stored as replaceable
 * lambdas that the adapter and listeners read at click time, so they can be set at any point after
 * construction. isMain should be set before setState(Data), because setCars reads it.
 */
package ru.cylatra.rolf.main.ui.components.garage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.dp
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.horizontalDecoration
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.ViewGarageBinding
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.ui.CarAdapter

@AndroidEntryPoint
class GarageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Hilt_GarageView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    private val binding = ViewGarageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initializer does not run the setter, so the label keeps its layout text until title is
     * assigned.
     */
    var title: String = defaultTitle()
        set(value) {
            binding.label.text = value
            field = value
        }

    /**
     * The adapter and listener lambdas call these fields when a click happens, so a later setter
     * takes effect without rebuilding the adapter.
     */
    private var onCarClick: (View, Car) -> Unit = { _, _ -> }
    private var onAdditionalClick: (View, Car) -> Unit = { _, _ -> }
    private var onAddClick: () -> Unit = {}
    private var onOpenClick: () -> Unit = {}
    private var onRetry: () -> Unit = {}
    private var onDocumentsClick: (View, Car) -> Unit = { _, _ -> }

    /**
     * Built during init, when the adapter is assigned. It needs an Activity in the context chain,
     * or the !! throws.
     */
    private val carsAdapter: CarAdapter by lazy {
        val width = activity!!.getScreenWidth()
        CarAdapter(
            imageHelper = imageHelper,
            itemClickListener = { view, item -> onCarClick(view, item) },
            additionalClickListener = { view, car -> onAdditionalClick(view, car) },
            licensePlates = licensePlates,
            rootWidth = width,
            onDocumentsClick = { view, car -> onDocumentsClick(view, car) }
        )
    }

    init {
        clipChildren = false
        clipToPadding = false
        binding.carsRv.apply {
            adapter = carsAdapter
            itemAnimator = null
            addItemDecoration(
                horizontalDecoration(
                    context,
                    R.drawable.divider_space_16
                )
            )
        }

        binding.addIv.setThrottleOnClickListener { onAddClick() }
        binding.emptyGarageCard.setThrottleOnClickListener { onAddClick() }
        binding.emptyGarageForMainCardView.setThrottleOnClickListener { onAddClick() }
        binding.addBannerText.setThrottleOnClickListener { onAddClick() }
        binding.open.setThrottleOnClickListener { onOpenClick() }
        binding.errorLayout.setThrottleOnClickListener { onRetry() }
        // Initial leaves the error, data and skeleton panels all hidden.
        setState(GarageViewState.Initial)
    }

    fun setOnCarClick(func: (View, Car) -> Unit) {
        onCarClick = func
    }

    fun setOnAdditionalClick(func: (View, Car) -> Unit) {
        onAdditionalClick = func
    }

    fun setOnAddClick(func: () -> Unit) {
        onAddClick = func
    }

    fun setOnOpenClick(func: () -> Unit) {
        onOpenClick = func
    }

    fun setOnRetry(callback: () -> Unit) {
        onRetry = callback
    }

    fun setOnDocumentsClick(func: (View, Car) -> Unit) {
        onDocumentsClick = func
    }

    // Unwraps the context chain until an Activity is found
    private val activity: Activity?
        get() {
            // For example, a themed wrapper around an Activity is not itself an Activity, so the
            // loop moves to its baseContext and returns that. A chain whose innermost context is
            // not a wrapper ends with null.
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) {
                    return current
                }
                current = current.baseContext
            }
            return null
        }

    private fun defaultTitle() = context.getString(R.string.view_garage_title)

    private fun setCars(cars: List<Car>?) {
        hideAll()
        // A null list gives null here and takes the empty branch, the same as an empty or
        // all-archived list.
        val nonArchivedCars = cars?.filter { !it.archived }
        // The open button shows in profile mode even when the garage is empty.
        binding.open.visibility = if (isMain) View.GONE else View.VISIBLE
        if (!nonArchivedCars.isNullOrEmpty()) {
            binding.carsRv.visibility = View.VISIBLE
            binding.addIv.visibility = View.VISIBLE
            if (isProfile) {
                setProfileButtonAttributes()
                // Recomputes decoration offsets after the add button moves.
                binding.carsRv.invalidateItemDecorations()
            }
            // The callback runs after the new list is applied, then returns to the first item and
            // rebinds it.
            carsAdapter.submitList(nonArchivedCars) {
                binding.carsRv.scrollToPosition(0)
                carsAdapter.notifyItemChanged(0)
            }
        } else {
            binding.carsRv.visibility = View.GONE
            if (isProfile) {
                binding.emptyGarageCard.visibility = View.VISIBLE
            } else {
                binding.emptyGarageForMainCardView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Has no storage of its own; it reads and writes the inverse of isMain.
     */
    var isProfile: Boolean
        get() = !isMain
        set(value) {
            isMain = !value
        }

    var isMain: Boolean = true

    /**
     * Resets only the children of the data panel; setCars then turns the ones it needs back on.
     */
    private fun hideAll() {
        binding.addIv.visibility = View.GONE
        binding.emptyGarageCard.visibility = View.GONE
        binding.emptyGarageForMainCardView.visibility = View.GONE
        binding.open.visibility = View.GONE
        binding.carsRv.visibility = View.GONE
    }

    private fun setProfileButtonAttributes() {
        val adjustedLayoutParams =
            (binding.addIv.layoutParams as LayoutParams).apply {
                marginStart = 8.dp()
                marginEnd = 0.dp()
                endToEnd = LayoutParams.UNSET
                startToEnd = R.id.label
            }
        binding.addIv.layoutParams = adjustedLayoutParams
    }

    /**
     * Clearing all three panels first means exactly one is visible afterwards, or none for
     * Initial.
     */
    fun setState(state: GarageViewState) {
        binding.apply {
            errorLayout.visibility = View.GONE
            dataLayout.visibility = View.GONE
            skeletonLayout.visibility = View.GONE
        }
        when (state) {
            is GarageViewState.Loading ->
                binding.skeletonLayout.visibility = View.VISIBLE
            is GarageViewState.Data -> {
                binding.dataLayout.visibility = View.VISIBLE
                setCars(state.cars)
            }
            is GarageViewState.Error -> {
                binding.errorLayout.visibility = View.VISIBLE
            }
            is GarageViewState.Initial -> Unit
        }
    }

    sealed class GarageViewState {
        object Initial : GarageViewState()
        object Loading : GarageViewState()
        object Error : GarageViewState()
        /**
         * The list is nullable, and setCars treats null as empty.
         */
        data class Data(val cars: List<Car>?) : GarageViewState()
    }
}
