/*
 * A clickable card that inflates its own layout into itself and turns off child and padding
 * clipping so content can draw past its bounds. Any click listener is sent to the inner card
 * through a throttled handler.
 */
package ru.cylatra.rolf.main.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ViewFinesAddDocsCardBinding

class FinesAddDocsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: ViewFinesAddDocsCardBinding by viewBinding(ViewFinesAddDocsCardBinding::bind)

    /**
     * Clicks go to the inner card, not to this view. A null listener still installs a handler that
     * does nothing.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.finesAddCard.setThrottleOnClickListener { onClickListener?.onClick(it) }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fines_add_docs_card, this, true)
        clipToPadding = false
        clipChildren = false
    }
}
