/*
 * Skeleton placeholder for the garage block. It inflates its layout into itself, lays its children
 * out vertically and turns on the skeleton effect of its label.
 */
package ru.cylatra.rolf.main.ui.components.garage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ViewSkeletonGarageBlockBinding

class GarageBlockSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(ViewSkeletonGarageBlockBinding::bind)

    /**
     * The layout has to be inflated before initView, because the binding delegate finds its views
     * among children that exist only after inflation.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_skeleton_garage_block, this, true)
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        binding.garageLabelSkeleton.showSkeleton()
    }
}
