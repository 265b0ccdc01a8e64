/*
 * Turns a PropertyValue into one text line: its name, then ": value" unless the value reads as
 * true, then a newline.
 */
package ru.cylatra.rolf.main.api.responses.data

internal object PropertyValueFormatter : (PropertyValue) -> CharSequence {
    override fun invoke(values: PropertyValue): CharSequence {
        return with(StringBuilder()) {
            append(values.name)
            // A value of "true" gives "ABS\n", while a value of "2" gives "ABS: 2\n".
            if (!values.value.toBoolean()) {
                append(": ${values.value}")
            }
            append("\n")
            toString()
        }
    }

}
