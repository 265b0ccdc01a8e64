/*
 * Typed getter and setter pairs over a Bundle, each pair tied to one fixed key. Setters return the
 * same Bundle, so calls can be chained.
 */
package ru.cylatra.rolf.core.args

import android.os.Bundle

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

fun Bundle.catalogueCar(): CatalogueCar? = getParcelable("ru.cylatra.rolf.argument_catalogue_car")

inline fun Bundle.catalogueCar(block: () -> CatalogueCar): Bundle {
    putParcelable("ru.cylatra.rolf.argument_catalogue_car", block())
    return this
}

/**
 * getInt returns 0 when the key is absent, so a missing position reads as 0.
 */
fun Bundle.position(): Int = getInt("ru.cylatra.rolf.argument_position")

inline fun Bundle.position(block: () -> Int): Bundle {
    putInt("ru.cylatra.rolf.argument_position", block())
    return this
}
