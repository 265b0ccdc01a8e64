/*
 * Shows promos in one of three exclusive states: a loading skeleton, an error block that retries
 * on tap, or a horizontal list with "more" buttons. setState picks the state and, for data, passes
 * the items to a PromosAdapter sized from the hosting Activity's screen width. Callers wire
 * behaviour through the three setters; until then every callback does nothing.
 */
package ru.cylatra.rolf.main.ui.components.promos

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.horizontalDecoration
import ru.cylatra.rolf.databinding.ViewPromosBinding
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse

/**
 * Список промоакций
 */
@AndroidEntryPoint
class PromosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_PromosView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding = ViewPromosBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter is first built in init when it is attached to the list, so imageHelper must
     * already be injected by then. When no Activity is found in the context chain, the width
     * passed is 0.
     */
    private val promosAdapter: PromosAdapter by lazy {
        PromosAdapter(
            imageHelper,
            getActivity()?.getScreenWidth() ?: 0
        ) {
            // The property is read on each click, so a handler set later through setOnPromoClick
            // still takes effect.
            onPromoClick(it)
        }
    }

    private var onPromoClick: (PromoEventResponse) -> Unit = {}
    private var onMoreClick: () -> Unit = {}
    private var onRetry: () -> Unit = {}

    init {
        // Lets children and the list draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL

        binding.promosPager.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            adapter = promosAdapter
            addItemDecoration(horizontalDecoration(context, R.drawable.divider_space_16))
            // Clears any fling listener on the list, so flings use plain scrolling.
            onFlingListener = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.promosMore.setThrottleOnClickListener { onMoreClick() }
        binding.errorPromosMore.setThrottleOnClickListener { onMoreClick() }
        binding.errorLayout.setThrottleOnClickListener { onRetry() }
    }

    fun setState(state: PromosViewState) {
        // Everything is hidden first, so after the when exactly one block is visible.
        binding.skeletonLayout.isVisible = false
        binding.dataLayout.isVisible = false
        binding.errorLayout.isVisible = false

        when (state) {
            PromosViewState.Loading -> binding.skeletonLayout.isVisible = true
            is PromosViewState.Error -> binding.errorLayout.isVisible = true
            is PromosViewState.Data -> {
                binding.dataLayout.isVisible = true
                // A null list is allowed and empties the adapter.
                promosAdapter.submitList(state.items)
            }
        }
    }

    fun setOnPromoClick(func: (PromoEventResponse) -> Unit) {
        onPromoClick = func
    }

    fun setOnMoreClick(func: () -> Unit) {
        onMoreClick = func
    }

    fun setOnRetry(func: () -> Unit) {
        onRetry = func
    }

    private fun getActivity(): Activity? {
        var context = context
        // Walks through the wrapped base contexts until an Activity is found. It returns null when
        // the chain ends at a context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Because the class is sealed, the when in setState must cover every state.
     */
    sealed class PromosViewState {
        object Loading : PromosViewState()
        object Error : PromosViewState()
        data class Data(val items: List<PromoEventResponse>?) : PromosViewState()
    }
}
