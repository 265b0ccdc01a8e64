/*
 * A collapsible block of a user's active entries. submitItems stores the full list, gives at most
 * the first two to the adapter and labels a more button with how many are left, while the arrow
 * shows or hides the list. Click handlers are kept in fields and read at click time, so
 * setOnItemClick and setOnMoreClick can be called after construction. The expanded flag is saved
 * in a Bundle next to the parent's state.
 */
package ru.cylatra.rolf.main.ui.components.active_entries

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.databinding.ViewActiveEntriesBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry

@AndroidEntryPoint
class ActiveEntries @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_ActiveEntries(context, attrs, defStyleAttr, defStyleRes) {

    private var entries: List<UserEntry> = emptyList()
    private val binding = ViewActiveEntriesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts expanded, and init applies this to the views. A restored Bundle without the key
     * collapses the block.
     */
    private var isExpanded = true

    private var onItemClick: (UserEntry) -> Unit = {}
    private var onMore: () -> Unit = {}

    /**
     * The lambda reads the onItemClick field on each click, so a handler set later still takes
     * effect.
     */
    private val activeEntriesAdapter: ActiveEntriesAdapter by lazy {
        ActiveEntriesAdapter(
            { entry ->
                onItemClick.invoke(entry)
            }
        )
    }

    private fun setExpanded(value: Boolean) {
        binding.arrow.isSelected = value
        binding.entries.isVisible = value
        binding.more.isVisible = value && entries.size > 2
        isExpanded = value
    }

    fun setOnItemClick(func: (UserEntry) -> Unit) {
        onItemClick = func
    }

    fun setOnMoreClick(func: () -> Unit) {
        onMore = func
    }

    fun submitItems(entries: List<UserEntry>) {
        this.entries = entries
        // Example: with five entries the adapter gets the first two and the more button shows the
        // plural for three. With two or fewer entries the old text stays, since the button is
        // hidden.
        activeEntriesAdapter.submitList(entries.take(2))
        if (entries.size > 2) {
            binding.more.text = context.resources.getQuantityString(
                R.plurals.active_entries_more,
                entries.size - 2,
                entries.size - 2
            )
        }
        binding.entries.isVisible = isExpanded && entries.isNotEmpty()
        binding.more.isVisible = isExpanded && entries.size > 2
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            ("isExpanded" to isExpanded),
            "superState" to super.onSaveInstanceState()
        )
    }

    /**
     * Only a Bundle is unpacked here. Any other state goes to the parent unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var _state = state
        if (_state is Bundle) {
            setExpanded(_state.getBoolean("isExpanded", false))
            _state = _state.getParcelable("superState")
        }
        super.onRestoreInstanceState(_state)
    }

    init {
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        binding.run {
            entries.run {
                adapter = activeEntriesAdapter
                isNestedScrollingEnabled = false
                isFocusable = false
                itemAnimator = null
                onFlingListener = null
                val decoration = NoLastDividerItemDecoration(context, LinearLayout.VERTICAL)
                ContextCompat.getDrawable(context, R.drawable.divider_space_16)?.let {
                    decoration.setDrawable(it)
                }
                addItemDecoration(decoration)
            }
            arrow.setThrottleOnClickListener {
                setExpanded(!isExpanded)
            }
            more.setThrottleOnClickListener {
                onMore.invoke()
            }
        }
        setExpanded(isExpanded)
    }
}
