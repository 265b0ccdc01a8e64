/*
 * Shows the main screen's catalogue block: a tab bar that switches between a new-cars list and a
 * used-cars list, plus a filter button. The two visibility properties both write the same pair of
 * list views, so exactly one list is shown, and the tab listener picks which one by tab position.
 * Callers wire click, retry and state setters, which pass straight to one or both inner lists. The
 * selected tab survives recreation through the saved instance state.
 */
package ru.cylatra.rolf.main.ui.components.cars_catalog

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ViewMainCarsCatalogBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.ui.MainViewModel

/**
 * Компонент блока авто в каталоге на главном экране
 */
class MainCarsCatalogBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyle) {

    /**
     * Reads back the new list's actual visibility rather than the backing field; setting false
     * shows the used list instead, so this and isUsedCarsVisible are two views of one switch.
     */
    var isNewCarsVisible: Boolean = false
        get() = binding.newCarsBlock.visibility == View.VISIBLE
        set(value) {
            binding.newCarsBlock.visibility = if (value) VISIBLE else GONE
            binding.usedCarsBlock.visibility = if (!value) VISIBLE else GONE
            field = value
        }

    var isUsedCarsVisible: Boolean = false
        get() = binding.usedCarsBlock.visibility == View.VISIBLE
        set(value) {
            binding.usedCarsBlock.visibility = if (value) VISIBLE else GONE
            binding.newCarsBlock.visibility = if (!value) VISIBLE else GONE
            field = value
        }

    private val binding: ViewMainCarsCatalogBinding

    init {
    // Inflated with this view as parent, so the layout's views become children of this
    // LinearLayout.
    binding = ViewMainCarsCatalogBinding.inflate(LayoutInflater.from(context), this)
    orientation = VERTICAL
    clipChildren = false
    clipToPadding = false
    // Runs before the tabs are added, so the new-cars list is shown by default, matching tab 0.
    isNewCarsVisible = true
    binding.tabLayout.apply {

        // The order of addTab sets the positions: NEW gets 0 and USED gets 1, and the Tab enum
        // values must match them.
        addTab(newTab().apply { text = NEW })
        addTab(newTab().apply { text = USED })
        doOnTabSelected {
                if (it.position == Tab.NEW.position) {
                    isNewCarsVisible = true
                } else if (it.position == Tab.USED.position) {
                    isUsedCarsVisible = true
                }
            }
        }
    }

    /**
     * The same handler goes to both lists, so clicks work whichever tab is visible.
     */
    fun setOnItemClick(func: (CatalogueCar) -> Unit) {
        binding.apply {
            newCarsBlock.setOnItemClick(func)
            usedCarsBlock.setOnItemClick(func)
        }
    }

    fun setOnMoreClick(func: (View, CatalogueCar) -> Unit) {
        binding.apply {
            newCarsBlock.setOnMoreClick(func)
            usedCarsBlock.setOnMoreClick(func)
        }
    }

    fun setOnFavoriteClick(func: (CatalogueCar) -> Unit) {
        binding.apply {
            newCarsBlock.setOnFavoriteClick(func)
            usedCarsBlock.setOnFavoriteClick(func)
        }
    }

    fun setOnFilterClick(func: () -> Unit) {
        binding.filterImage.setThrottleOnClickListener { func() }
    }

    fun setOnUsedAllClick(func: () -> Unit) {
        binding.usedCarsBlock.setOnAllClick(func)
    }

    fun setOnNewAllClick(func: () -> Unit) {
        binding.newCarsBlock.setOnAllClick(func)
    }

    fun setNewCarsBlockState(state: MainViewModel.CarsState) {
        binding.newCarsBlock.setState(state)
    }

    fun setUsedCarsBlockState(state: MainViewModel.CarsState) {
        binding.usedCarsBlock.setState(state)
    }

    fun setOnNewRetry(func: () -> Unit) {
        binding.newCarsBlock.setOnRetry(func)
    }

    fun setOnUsedRetry(func: () -> Unit) {
        binding.usedCarsBlock.setOnRetry(func)
    }

    /**
     * Saves the selected tab position, for example 1 for used cars, next to the parent's state;
     * restore reads the same two keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            STATE_KEY to State(binding.tabLayout.selectedTabPosition),
            "superState" to super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        @Suppress("NAME_SHADOWING")
        var state: Parcelable? = state
        if (state is Bundle) {
            val bundle = state
            val restoredState = bundle.getParcelable<State>(STATE_KEY)
            if (restoredState != null) {
                val position = restoredState.selectedTabPosition
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
            // Unwraps the parent state so super gets back what it saved; a state that is not a
            // Bundle is passed on unchanged.
            state = bundle.getParcelable("superState")
        }
        super.onRestoreInstanceState(state)
    }

    private enum class Tab(val position: Int) {
        NEW(0),
        USED(1)
    }

    @Parcelize
    private class State(val selectedTabPosition: Int) : Parcelable

    companion object {

        const val STATE_KEY = "MainCarsCatalogBlock-state_key"
        private const val NEW = "НОВЫЕ"
        private const val USED = "С ПРОБЕГОМ"
    }
}
