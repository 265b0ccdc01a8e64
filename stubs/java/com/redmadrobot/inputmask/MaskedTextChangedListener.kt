// Stand-in for input-mask-android's MaskedTextChangedListener (not served): formats an EditText's
// text with the best-fitting of its masks as the user types, and reports whether the mask is
// filled, the extracted value and the formatted text.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation
import java.lang.ref.WeakReference

open class MaskedTextChangedListener(
    var primaryFormat: String,
    var affineFormats: List<String> = emptyList(),
    var customNotations: List<Notation> = emptyList(),
    var affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    var autocomplete: Boolean = true,
    var autoskip: Boolean = false,
    field: EditText,
    var listener: TextWatcher? = null,
    var valueListener: ValueListener? = null,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    constructor(format: String, field: EditText) : this(format, field, null)

    constructor(format: String, field: EditText, valueListener: ValueListener?) : this(
        primaryFormat = format,
        field = field,
        valueListener = valueListener,
    )

    private val field = WeakReference(field)
    private var afterText = ""
    private var caretPosition = 0

    /** Puts [text], formatted, into the field and reports it; null when the field is gone. */
    open fun setText(text: String): Mask.Result? {
        val field = field.get() ?: return null
        val result = bestMask(text).apply(
            CaretString(text, text.length, CaretString.CaretGravity.FORWARD(autocomplete))
        )
        afterText = result.formattedText.string
        caretPosition = result.formattedText.caretPosition
        field.removeTextChangedListener(this)
        field.setText(afterText)
        field.setSelection(caretPosition.coerceIn(0, field.text.length))
        field.addTextChangedListener(this)
        report(result)
        return result
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, cursorPosition: Int, before: Int, count: Int) {
        val string = text?.toString().orEmpty()
        val deleting = before > 0 && count == 0
        val gravity = if (deleting) {
            CaretString.CaretGravity.BACKWARD(autoskip)
        } else {
            CaretString.CaretGravity.FORWARD(autocomplete)
        }
        val caret = if (deleting) cursorPosition else cursorPosition + count
        val result = bestMask(string).apply(CaretString(string, caret, gravity))
        afterText = result.formattedText.string
        caretPosition = result.formattedText.caretPosition
        report(result)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        val field = field.get()
        if (field != null && edit != null) {
            field.removeTextChangedListener(this)
            edit.replace(0, edit.length, afterText)
            field.setSelection(caretPosition.coerceIn(0, field.text.length))
            field.addTextChangedListener(this)
        }
        listener?.afterTextChanged(edit)
    }

    /** On focus an empty field shows the mask's leading fixed characters, if any. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!autocomplete || !hasFocus) return
        val field = view as? EditText ?: return
        if (field.text.isNullOrEmpty()) setText("")
    }

    private fun report(result: Mask.Result) {
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText.string)
    }

    private fun bestMask(text: String): Mask {
        // Each call compiles the primary and affine formats anew, unlike input-mask-android, which
        // takes its masks from a cache through Mask.getOrCreate.
        val primary = Mask(primaryFormat, customNotations)
        if (affineFormats.isEmpty()) return primary
        val caretString = CaretString(text, text.length, CaretString.CaretGravity.FORWARD(autocomplete))
        // maxByOrNull keeps the first of equal affinities, so the primary mask wins a tie.
        return (listOf(primary) + affineFormats.map { Mask(it, customNotations) })
            .maxByOrNull { affinityCalculationStrategy.calculateAffinityOfMask(it, caretString) }
            ?: primary
    }

    companion object {
        /** Creates a listener and sets it on [editText] as its text watcher and focus listener. */
        @JvmStatic
        @JvmOverloads
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            customNotations: List<Notation> = emptyList(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
            autocomplete: Boolean = true,
            autoskip: Boolean = false,
            listener: TextWatcher? = null,
            valueListener: ValueListener? = null,
        ): MaskedTextChangedListener {
            val maskedListener = MaskedTextChangedListener(
                primaryFormat,
                affineFormats,
                customNotations,
                affinityCalculationStrategy,
                autocomplete,
                autoskip,
                editText,
                listener,
                valueListener,
            )
            editText.addTextChangedListener(maskedListener)
            editText.onFocusChangeListener = maskedListener
            return maskedListener
        }
    }
}
