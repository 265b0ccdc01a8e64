/*
 * Shows the placeholder for the main-screen catalogue car list while data loads: it inflates its
 * layout, lets children draw outside its bounds and starts the skeleton effect on the button area.
 * It binds to its layout the same way as the single-card skeleton, so inflation must happen before
 * initView reads the binding.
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
import ru.cylatra.rolf.databinding.ViewSkeletonMainCatalogCarsBinding

class MainCatalogCarsSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Eager in the layout editor and lazy at runtime; the lazy binding is first resolved inside
     * initView.
     */
    private val bindingDelegate: ViewBindingProperty<ViewGroup, ViewSkeletonMainCatalogCarsBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(ViewSkeletonMainCatalogCarsBinding.bind(this))
        } else {
            LazyViewBindingProperty<ViewGroup, ViewSkeletonMainCatalogCarsBinding>(
                emptyVbCallback(),
                ViewSkeletonMainCatalogCarsBinding::bind
            )
        }
    private val binding: ViewSkeletonMainCatalogCarsBinding by bindingDelegate

    init {
        LayoutInflater.from(context).inflate(R.layout.view_skeleton_main_catalog_cars, this, true)
        initView()
    }

    private fun initView() = with(binding) {
        // Turned off so child placeholders are not clipped at the edges.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        buttonSkeletonLayout.showSkeleton()
    }
}
