/*
 * Shows a single placeholder car card in the main-screen catalogue while data loads, by inflating
 * its layout and starting the skeleton effect on it. The view binding is resolved through a
 * delegate, and init inflates the layout before initView first reads the binding.
 */
package ru.cylatra.rolf.main.ui.components.cars_catalog.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ViewSkeletonMainCatalogCarBinding

/**
 * Кастомный вид скелетона авто в каталоге на главном экране
 */
class MainCatalogCarSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * In the layout editor the binding is built at once; at runtime it is built lazily on first
     * access.
     */
    private val bindingDelegate: ViewBindingProperty<ViewGroup, ViewSkeletonMainCatalogCarBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(ViewSkeletonMainCatalogCarBinding.bind(this))
        } else {
            LazyViewBindingProperty<ViewGroup, ViewSkeletonMainCatalogCarBinding>(
                emptyVbCallback(),
                ViewSkeletonMainCatalogCarBinding::bind
            )
        }
    private val binding: ViewSkeletonMainCatalogCarBinding by bindingDelegate

    init {
        LayoutInflater.from(context).inflate(R.layout.view_skeleton_main_catalog_car, this, true)
        initView()
    }

    private fun initView() = with(binding) {
        // Applies to this layout, not to a bound view.
        orientation = VERTICAL
        skeletonLayout.showSkeleton()
    }
}
