package ru.cylatra.rolf.buyout.model.other

/**
 * Тип ввода информации по полям в заявке на выкуп.
 */
sealed class BuyoutInputType(val key: String) {

    object TextInput : BuyoutInputType("text_input")

    object SingleSelect : BuyoutInputType("single_select")

    object NumberInput : BuyoutInputType("number_input")

    object TextInputWithCount : BuyoutInputType("text_input_with_count")

    companion object {

        /**
         * fromString searches only this list, so a new subtype must be added here.
         */
        val values = listOf(TextInput, SingleSelect, NumberInput, TextInputWithCount)

        /**
         * Поиск соответствующего типа по ключу.
         */
        fun fromString(key: String?): BuyoutInputType? = values.find { it.key == key }
    }
}
