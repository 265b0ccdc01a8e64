/*
 * Builds ViewPortModel from a Location list, throwing NotEnoughPointsException when empty, or from
 * a VisibleRegion's top-right and bottom-left corners.
 */
@file:JvmName("ViewPortModelKt")

package ru.cylatra.rolf.core.maps.yandex

import com.yandex.mapkit.map.VisibleRegion

import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.Location.Companion.toLocation

@Throws(ViewPortModel.NotEnoughPointsException::class)
fun List<Location>.toViewPortModel(): ViewPortModel =
    ViewPortModel.builder()
        .apply { forEach { include(it) } }
        .build()

fun VisibleRegion.toViewPortModel(): ViewPortModel =
    ViewPortModel(topRight.toLocation(), bottomLeft.toLocation())
