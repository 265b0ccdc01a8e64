package ru.cylatra.rolf.main.ui.components.common.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ViewSkeletonListCardsBlockBinding

/**
 * The loading placeholder of a Home block made of a title and a row of cards (promos, magazines,
 * videos).
 */
class ListCardsBlockSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(ViewSkeletonListCardsBlockBinding::bind)

    init {
        // Inflated before the binding is first read, since the binding looks up these children.
        LayoutInflater.from(context).inflate(R.layout.view_skeleton_list_cards_block, this, true)
        orientation = VERTICAL
        binding.skeletonLayout.showSkeleton()
    }
}
