/*
 * Builds a formatter for whole numbers that groups thousands with a space, so 1500000 formats as
 * "1 500 000".
 */
package ru.cylatra.rolf.catalogue.filter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatterFactory : () -> DecimalFormat {

    override fun invoke(): DecimalFormat {
        // Each call returns a new instance.
        val symbols = DecimalFormatSymbols(Locale("ru"))
        // A plain space rather than the locale's own separator, so PriceFromUpdate and
        // PriceToUpdate can strip it with replace(" ", "").
        symbols.groupingSeparator = ' '
        return DecimalFormat("#,###", symbols)
    }

}
