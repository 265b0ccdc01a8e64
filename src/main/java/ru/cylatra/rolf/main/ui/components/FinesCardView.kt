/*
 * A fines card with a count line and a description line, each rewritten by a property setter. The
 * binding inflates the layout into this view at construction. Clicks are sent to the inner card
 * through a throttled handler.
 */
package ru.cylatra.rolf.main.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ViewFinesCardBinding

class FinesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only the isEmptyCount setter reads this, so it must be set before isEmptyCount for the
     * plural to use the new number.
     */
    var countAuto = 0
    var isEmptyCount = false
        set(value) {
            if (value) {
                binding.finesDescription.text = context?.resources?.getQuantityString(
                    R.plurals.count_auto_plurals,
                    countAuto,
                    countAuto
                )
            } else {
                binding.finesDescription.text = context.getText(R.string.main_fines_go_and_pay)
            }
            field = value
        }

    /**
     * Example: count = 3 picks the medium style and the main_count_fine plural for 3. Zero or a
     * negative value gets the plain style and the no-debt text.
     */
    var count = 0
        set(value) {
            if (value > 0) {
                binding.finesCount.setTextAppearance(context, R.style.Text_DarkBlue_16_Medium)
                binding.finesCount.text =
                    context?.resources?.getQuantityString(R.plurals.main_count_fine, value, value)
            } else {
                binding.finesCount.setTextAppearance(context, R.style.Text_DarkBlue_16)
                binding.finesCount.text = context?.getText(R.string.no_debt)
            }
            field = value
        }

    /**
     * The initial 0 and false values write the backing fields without running the setters, so no
     * text is set until a property is first assigned.
     */
    val binding: ViewFinesCardBinding = ViewFinesCardBinding.inflate(LayoutInflater.from(context), this)

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.finesCard.setThrottleOnClickListener { onClickListener?.onClick(it) }
    }

    init {
        clipChildren = false
        clipToPadding = false
    }
}
