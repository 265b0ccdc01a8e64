/*
 * Renders one section line and picks its style from the first character of the text. Lines
 * starting with '*' get left padding from getPx(20) and no icon, while all other lines get a red
 * dot drawable on the left and zero padding.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.databinding.ItemInsuranceCategorySectionDescriptionBinding
import ru.cylatra.rolf.main.api.responses.SectionItem

class SectionDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemInsuranceCategorySectionDescriptionBinding::bind)

    fun bind(item: SectionItem) {
        with(binding) {
            // Empty text makes firstOrNull return null, which takes the dot branch. Padding is set
            // in both branches so that a recycled row drops the padding left by its previous line.
            val drawable: Drawable? = when (item.text.firstOrNull()) {
                '*' -> {
                    description.setPadding(getPx(20), 0, 0, 0)
                    null
                }
                else -> {
                    description.setPadding(0, 0, 0, 0)
                    ResourcesCompat.getDrawable(
                        description.resources,
                        R.drawable.ic_dot_point_red,
                        description.context.theme
                    )
                }
            }
            // A null drawable clears a dot left by an earlier bind, and the leading '*' stays in
            // the shown text.
            description.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            description.text = item.text
        }
    }
}
