/*
 * Extension helpers that build list and nullable converters from a converter for a single item.
 */
package ru.cylatra.rolf.common.mvvm.converter

fun <R, D> BaseDataConverter<R, D>.listConverter(): BaseDataConverter<List<R>, List<D>> {
    // The returned converter maps each element in order, so the output list keeps the input's
    // size.
    return BaseDataConverter { list -> list.convertList(this) }
}

fun <R, D> BaseDataConverter<R, D>.nullable(): BaseDataConverter<R?, D?> {
    return BaseDataConverter.Nullable(this)
}

fun <R, D> List<R>.convertList(converter: BaseDataConverter<R, D>): List<D> {
    return map(converter::convert)
}
