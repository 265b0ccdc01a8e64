/*
 * A vertical LinearLayout that inflates a list of personal offers and a "more" control, with its
 * ImageHelper injected through Hilt. The adapter is created lazily, but init reads it, so
 * imageHelper must be set before init runs. The card width comes from the screen width of the
 * Activity found by unwrapping the context. Clicks go through mutable callback fields, so handlers
 * set later apply to later clicks. submitItems passes each list to the adapter's diffing.
 */
package ru.cylatra.rolf.main.ui.components.personal_offers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.horizontalDecoration
import ru.cylatra.rolf.databinding.ViewPersonalOffersBinding
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse

/**
 * Компонент фич с предложениями
 */
@AndroidEntryPoint
class PersonalOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Hilt_PersonalOffersView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding: ViewPersonalOffersBinding =
        ViewPersonalOffersBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Empty defaults make clicks that come before the setters are called do nothing.
     */
    private var onItemClick: (PersonalOfferResponse) -> Unit = {}
    private var onMoreClick: () -> Unit = {}

    private val personalOffersAdapter: OffersAdapter by lazy {
        // Uses width 0 when no Activity is found. The listener reads onItemClick on each call, so
        // a later setOnItemClick still takes effect.
        OffersAdapter(imageHelper, getActivity()?.getScreenWidth() ?: 0, itemClickListener = { item -> onItemClick(item) })
    }

    init {
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        binding.personalOffersPager.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            adapter = personalOffersAdapter
            // Clears any fling listener on the list.
            onFlingListener = null
            addItemDecoration(horizontalDecoration(context))
            overScrollMode = OVER_SCROLL_NEVER
        }
        binding.personalOffersMore.setThrottleOnClickListener {
            onMoreClick.invoke()
        }
    }

    fun setOnItemClick(func: (PersonalOfferResponse) -> Unit) {
        onItemClick = func
    }

    fun setOnMoreClick(func: () -> Unit) {
        onMoreClick = func
    }

    /**
     * Passing null clears the list.
     */
    fun submitItems(items: List<PersonalOfferResponse>?) {
        personalOffersAdapter.submitList(items)
    }

    private fun getActivity(): Activity? {
        var context = context
        // Walks the baseContext chain until it finds an Activity. Returns null once it reaches a
        // context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
