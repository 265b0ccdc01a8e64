package ru.cylatra.rolf.main.ui.components.cars_catalog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ViewCarsBlockBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.ui.MainViewModel

/**
 * One list of the Home car catalogue (new or used cars): a row of cars with a "show all" button,
 * a skeleton while loading and an error card that retries.
 */
@AndroidEntryPoint
class CarsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_CarsBlock(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding = ViewCarsBlockBinding.inflate(LayoutInflater.from(context), this)

    // The handlers are read when a click happens, so ones set after the adapter was made still apply.
    private var onItemClick: (CatalogueCar) -> Unit = {}
    private var onMoreClick: (View, CatalogueCar) -> Unit = { _, _ -> }
    private var onFavoriteClick: (CatalogueCar) -> Unit = {}
    private var onAllClick: () -> Unit = {}
    private var onRetry: () -> Unit = {}

    private val carsAdapter by lazy {
        MainCarsCatalogAdapter(
            imageHelper = imageHelper,
            onItemClick = { onItemClick(it) },
            onMoreClick = { anchor, car -> onMoreClick(anchor, car) },
            onFavoriteClick = { onFavoriteClick(it) },
        )
    }

    init {
        orientation = VERTICAL
        binding.cars.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.cars.adapter = carsAdapter
        binding.showAllButton.setThrottleOnClickListener { onAllClick() }
        binding.errorCard.setOnClickListener { onRetry() }
        setState(MainViewModel.CarsState.Initial)
    }

    fun setOnItemClick(func: (CatalogueCar) -> Unit) {
        onItemClick = func
    }

    fun setOnMoreClick(func: (View, CatalogueCar) -> Unit) {
        onMoreClick = func
    }

    fun setOnFavoriteClick(func: (CatalogueCar) -> Unit) {
        onFavoriteClick = func
    }

    fun setOnAllClick(func: () -> Unit) {
        onAllClick = func
    }

    fun setOnRetry(func: () -> Unit) {
        onRetry = func
    }

    /**
     * Shows exactly one of skeleton, list and error; Initial shows none of them.
     */
    fun setState(state: MainViewModel.CarsState) = with(binding) {
        skeleton.isVisible = state is MainViewModel.CarsState.Loading
        dataLayout.isVisible = state is MainViewModel.CarsState.Data
        errorCard.isVisible = state is MainViewModel.CarsState.Error
        if (state is MainViewModel.CarsState.Data) carsAdapter.submitList(state.cars)
    }
}
