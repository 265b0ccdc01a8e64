// Stand-in for input-mask-android (not served): how well a mask fits a text, used to choose among
// a listener's primary and affine formats (the highest affinity wins, the primary on a tie).
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

enum class AffinityCalculationStrategy {
    /** Characters the mask took minus characters it had to drop. */
    WHOLE_STRING,

    /** Length of the common prefix of the text and its formatted form. */
    PREFIX,

    /** Text length minus the mask's full length; a text longer than the mask never fits. */
    CAPACITY,

    /** Extracted value length minus the mask's full value length; a longer value never fits. */
    EXTRACTED_VALUE_CAPACITY;

    fun calculateAffinityOfMask(mask: Mask, text: CaretString): Int {
        val result = mask.apply(text)
        return when (this) {
            WHOLE_STRING -> result.affinity
            PREFIX -> result.formattedText.string.commonPrefixWith(text.string).length
            CAPACITY -> if (text.string.length > mask.totalTextLength()) {
                Int.MIN_VALUE
            } else {
                text.string.length - mask.totalTextLength()
            }
            EXTRACTED_VALUE_CAPACITY -> if (result.extractedValue.length > mask.totalValueLength()) {
                Int.MIN_VALUE
            } else {
                result.extractedValue.length - mask.totalValueLength()
            }
        }
    }
}
