/*
 * Skeleton placeholder for a garage car card. It inflates its layout into this LinearLayout and
 * starts the skeleton effect on that layout's skeletonLayout view.
 */
package ru.cylatra.rolf.main.ui.components.garage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ViewSkeletonGarageCarCardBinding

class GarageCarCardSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(ViewSkeletonGarageCarCardBinding::bind)

    /**
     * Inflation comes before initView so the binding can find skeletonLayout among this view's
     * children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_skeleton_garage_car_card, this, true)
        initView()
    }

    private fun initView() {
        binding.skeletonLayout.showSkeleton()
    }
}
