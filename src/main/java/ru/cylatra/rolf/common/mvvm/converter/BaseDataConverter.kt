/*
 * Turns one response value into another; the identity variant returns its input unchanged, and a
 * wrapper adds null handling to any converter.
 */
package ru.cylatra.rolf.common.mvvm.converter

fun interface BaseDataConverter<in R, out D> {

    fun convert(response: R): D

    class Identical<R> : BaseDataConverter<R, R> {
        override fun convert(response: R): R {
            return response
        }
    }

    class Nullable<in R, out D>(private val nonNullable: BaseDataConverter<R, D>) : BaseDataConverter<R?, D?> {

        override fun convert(response: R?): D? {
            // Null input yields null without calling the wrapped converter.
            return response?.let(nonNullable::convert)
        }
    }
}
