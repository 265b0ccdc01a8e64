/*
 * A Hilt-injected vertical LinearLayout that shows an article carousel in one of three states:
 * loading skeleton, error panel, or data list. The host supplies callbacks through the setters and
 * drives the view by calling setState; the adapter, click handlers and labels are wired once in
 * init. Clicks on items, the two "more" buttons and the error panel are forwarded to whatever
 * callback was set most recently.
 */
package ru.cylatra.rolf.main.ui.components.rolf_magazines

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.span.block
import ru.cylatra.rolf.core.span.buildSpannableText
import ru.cylatra.rolf.core.span.setFont
import ru.cylatra.rolf.core.span.setTextColor
import ru.cylatra.rolf.core.ui.recycler.horizontalDecoration
import ru.cylatra.rolf.databinding.ViewRolfMagazinesBinding
import ru.cylatra.rolf.main.model.ExpertArticle

@AndroidEntryPoint
class RolfMagazinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Hilt_RolfMagazinesView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding = ViewRolfMagazinesBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Built lazily on first access, which is the adapter assignment in init; the width falls back
     * to 0 when no Activity is found in the context chain.
     */
    private val expertAdapter by lazy {
        ExpertAdapter(imageHelper, activity?.getScreenWidth() ?: 0) {
            // The field is read at click time, so a callback set after construction still takes
            // effect.
            onItemClick.invoke(it)
        }
    }

    // Unwraps the context chain to find the hosting activity, if any.
    private val activity: Activity?
        get() {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) {
                    return current
                }
                current = current.baseContext
            }
            return null
        }

    init {
        clipChildren = false
        clipToPadding = false

        orientation = VERTICAL

        // Both labels get the same three blocks, with only the middle block recoloured red and set
        // in the bold font.
        binding.expertLabel.buildSpannableText {
            block("Жу")
            block("Р") {
                setTextColor(ContextCompat.getColor(context, R.color.red))
                setFont(context, R.font.gotham_pro_bold)
            }
            block("нал")
        }

        binding.errorExpertLabel.buildSpannableText {
            block("Жу")
            block("Р") {
                setTextColor(ContextCompat.getColor(context, R.color.red))
                setFont(context, R.font.gotham_pro_bold)
            }
            block("нал")
        }

        binding.expertPager.adapter = expertAdapter
        // Clears any fling listener so flings are not intercepted.
        binding.expertPager.onFlingListener = null
        binding.expertPager.overScrollMode = OVER_SCROLL_NEVER
        binding.expertPager.addItemDecoration(
            horizontalDecoration(context, R.drawable.divider_space_16)
        )

        // The "more" buttons in the data and error layouts share one callback.
        binding.expertMore.setThrottleOnClickListener {
            onMoreClick.invoke()
        }
        binding.errorExpertMore.setThrottleOnClickListener {
            onMoreClick.invoke()
        }
        binding.errorLayout.setThrottleOnClickListener {
            onRetry.invoke()
        }
    }

    /**
     * These defaults are initialized after the init block, but the listeners wired there only read
     * them when clicked, after construction has finished.
     */
    private var onItemClick: (ExpertArticle) -> Unit = {}
    fun setOnItemClick(func: (ExpertArticle) -> Unit) {
        onItemClick = func
    }

    private var onMoreClick: () -> Unit = {}
    fun setOnMoreClick(func: () -> Unit) {
        onMoreClick = func
    }

    private var onRetry: () -> Unit = {}
    fun setOnRetry(func: () -> Unit) {
        onRetry = func
    }

    /**
     * Hides all three layouts first, so exactly one is visible after each call regardless of the
     * previous state.
     */
    fun setState(state: MagazinesState) {
        binding.skeletonLayout.isVisible = false
        binding.dataLayout.isVisible = false
        binding.errorLayout.isVisible = false
        when (state) {
            MagazinesState.Loading -> {
                binding.skeletonLayout.isVisible = true
            }
            MagazinesState.Error -> {
                binding.errorLayout.isVisible = true
            }
            is MagazinesState.Data -> {
                binding.dataLayout.isVisible = true
                expertAdapter.submitList(state.items)
            }
        }
    }

    sealed class MagazinesState {
        object Loading : MagazinesState()

        object Error : MagazinesState()

        /**
         * Items may be null; they are passed to the adapter unchanged.
         */
        data class Data(val items: List<ExpertArticle>?) : MagazinesState()
    }
}
