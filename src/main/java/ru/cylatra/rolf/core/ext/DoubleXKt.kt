/*
 * Formats numbers as strings with spaces between thousands and a comma before decimals.
 */
@file:JvmName("DoubleXKt")

package ru.cylatra.rolf.core.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.priceFormat(): String {
    // Rounds half up to two places first. The positive fractional part then picks the pattern, so
    // 1234.5 gives "1 234,50", while 1234.001 rounds to a whole number and gives "1 234".
    val bigDecimal = BigDecimal(this).setScale(2, RoundingMode.HALF_UP)
    var value = bigDecimal.toDouble()
    // For negatives the remainder is negative, so 1 is added: -2.5 gives -0.5, then 0.5.
    value = if (value % 1.0 != 0.0 && Math.signum(value % 1.0) != Math.signum(1.0)) value % 1.0 + 1.0
    else value % 1.0
    var addedFormat = ""
    if (value != 0.0) addedFormat = ".00"

    val format = "###,##0$addedFormat"
    val symbols = DecimalFormatSymbols(Locale("ru", "RU"))
    symbols.groupingSeparator = ' '
    val decimalFormat = DecimalFormat(format, symbols)

    return decimalFormat.format(bigDecimal.toDouble())
}

/**
 * Uses Double.toString and swaps the point for a comma, so 1.5 gives "1,5".
 */
fun Double.format(): String = String.format(Locale("ru", "RU"), "%s", this).replace(".", ",")

fun Double.toDecimalFormat(): String {
    val nan: String = if (this % 1 != 0.0) {
        "###,##0.00"
    } else {
        "###,###"
    }
    val otherSymbols: DecimalFormatSymbols = DecimalFormatSymbols()
    otherSymbols.groupingSeparator = ' '
    otherSymbols.decimalSeparator = ','

    val decimalFormat = DecimalFormat(nan, otherSymbols)
    return decimalFormat.format(this)
}

/**
 * Whole numbers in the same grouped form: 1234567 gives "1 234 567".
 */
fun Long.toDecimalFormat(): String = toDouble().toDecimalFormat()

fun Int.toDecimalFormat(): String = toDouble().toDecimalFormat()
