/*
 * Checks that a date string stands in a chosen order to a reference date, all parsed with one
 * pattern. The reference comes from the first source given: an EditText's current text, then
 * stringDate, then timestamp, and otherwise the current moment. The secondary constructors fix the
 * pattern to PATTERN and set only one source. Because the EditText is read on every isValid call,
 * the result follows whatever that field holds at that moment.
 */
package ru.cylatra.rolf.core.validation

import android.content.Context
import android.widget.EditText

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateRule(
    private val context: Context?,
    private val errorString: Int?,
    private val datePattern: String = PATTERN,
    private val mode: DateMode,
    private val editText: EditText? = null,
    private val stringDate: String? = null,
    private val timestamp: Long? = null,
) : Rule {

    /**
     * These overloads always use PATTERN and leave the other reference sources null.
     */
    constructor(context: Context?, errorString: Int?, mode: DateMode) :
            this(context, errorString, PATTERN, mode, null, null, null)

    constructor(context: Context?, errorString: Int?, mode: DateMode, stringDate: String?) :
            this(context, errorString, PATTERN, mode, null, stringDate, null)

    constructor(context: Context?, errorString: Int?, mode: DateMode, timestamp: Long?) :
            this(context, errorString, PATTERN, mode, null, null, timestamp)

    constructor(
        context: Context?, errorString: Int?,
        mode: DateMode,
        editText: EditText?,
    ) : this(context, errorString, PATTERN, mode, editText, null, null)

    /**
     * Names the relation the value must hold to the reference date, and the inclusive forms also
     * accept equal dates.
     */
    enum class DateMode {
        After, AfterEquals, Before, BeforeEquals, Equals,
    }

    /**
     * Null fails, an empty string passes, and any parse error in either date makes the check fail.
     */
    override fun isValid(value: String?): Boolean {
        var valid = false
        if (value != null) {
            val formatter = DateTimeFormat.forPattern(datePattern)
            try {
                if (!value.isEmpty()) {
                    val valueDate = DateTime.parse(value, formatter)
                    val compareDate: DateTime
                    // A blank EditText, a blank stringDate or a zero timestamp fails the value at
                    // once instead of falling through to the next source.
                    if (editText != null) {
                        if (!editText.text.isNullOrBlank()) {
                            compareDate = DateTime.parse(editText.text.toString(), formatter)
                        } else {
                            return valid
                        }
                    } else if (stringDate != null) {
                        if (stringDate.isNotBlank()) {
                            compareDate = DateTime.parse(stringDate, formatter)
                        } else {
                            return valid
                        }
                    } else if (timestamp != null) {
                        if (timestamp == 0L) {
                            return valid
                        }
                        // The timestamp is read as epoch milliseconds.
                        compareDate = DateTime(timestamp)
                    } else {
                        // With no source set, the value is compared with the time of this call.
                        compareDate = DateTime()
                    }

                    // A value parsed with dd.MM.yy has a midnight time, so the reference is cut to
                    // midnight too, or else today's date would count as Before now and never as
                    // Equals. Other patterns compare full times.
                    val compareDateToCompareDate = if (datePattern == PATTERN) {
                        compareDate.withTimeAtStartOfDay()
                    } else {
                        compareDate
                    }

                    when (mode) {
                        DateMode.Before -> {
                            valid = valueDate.isBefore(compareDateToCompareDate)
                        }
                        DateMode.BeforeEquals -> valid =
                            valueDate.isBefore(compareDateToCompareDate)
                                    || valueDate.isEqual(compareDateToCompareDate)
                        DateMode.Equals -> valid = valueDate.isEqual(compareDateToCompareDate)
                        DateMode.AfterEquals -> valid = valueDate.isAfter(compareDateToCompareDate)
                                || valueDate.isEqual(compareDateToCompareDate)
                        DateMode.After -> valid = valueDate.isAfter(compareDateToCompareDate)
                    }
                } else valid = true
            } catch (_: Exception) {
                // Parse failures from either date land here.
                valid = false
            }
        }
        return valid
    }

    override fun error(): String? {
        // Yields null when no resource id is given or the context is null.
        return errorString?.let { context?.getString(it) }
    }

    companion object {
        /**
         * Two-digit year, so the century comes from the parser.
         */
        const val PATTERN = "dd.MM.yy"
    }
}
