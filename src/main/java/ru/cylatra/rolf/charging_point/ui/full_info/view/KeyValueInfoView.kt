/*
 * A compound view that shows one key and value pair, with an optional drawable at the value's end.
 * Its properties push each new value straight into the inflated child views. init seeds key and
 * value from XML attributes through those same setters.
 */
package ru.cylatra.rolf.charging_point.ui.full_info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setupAttrs
import ru.cylatra.rolf.core.ext.updateConstraints
import ru.cylatra.rolf.databinding.ViewKeyValueInfoBinding

class KeyValueInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attr, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent attaches the layout's views to this view.
     */
    private val binding = ViewKeyValueInfoBinding.inflate(LayoutInflater.from(context), this)

    var key: String = ""
        set(value) {
            field = value
            binding.key.text = value
        }

    var value: String = ""
        set(value) {
            field = value
            binding.value.text = value
        }

    /**
     * A drawable resource id, where 0 means none.
     */
    var valueRightDrawable: Int = 0
        set(value) {
            field = value
            // The drawable goes only at the end (right) slot, and 0 clears the other slots.
            binding.value.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
            (binding.root as ConstraintLayout).updateConstraints {
                // Only 0 (no drawable) pins the value's end to the parent with a 16.px margin. Any
                // other value clears that end constraint.
                if (value != 0) {
                    clear(ru.cylatra.rolf.R.id.value, ConstraintSet.END)
                } else {
                    connect(ru.cylatra.rolf.R.id.value, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16.px)
                }
            }
        }

    init {
        // Indices 0 and 1 are the first two ViewKeyValueInfo attributes; assigning via the
        // properties runs the setters, and a missing attribute leaves "".
        setupAttrs(attr, ru.cylatra.rolf.R.styleable.ViewKeyValueInfo) {
            getString(0)?.let { key = it }
            getString(1)?.let { value = it }
        }
    }
}
