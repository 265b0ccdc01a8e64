// Stand-in for Yandex MapKit's com.yandex.mapkit.map.MapObjectCollection (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.AnimatedImageProvider
import com.yandex.runtime.image.ImageProvider

/** A collection that holds placemarks and nested clusterized collections. */
class MapObjectCollection internal constructor(owner: Map, parent: BaseMapObjectCollection?) :
    BaseMapObjectCollection(owner, parent) {

    fun addPlacemark(point: Point): PlacemarkMapObject =
        add(PlacemarkMapObject(owner, this, point, null, IconStyle()))

    fun addPlacemark(point: Point, image: ImageProvider): PlacemarkMapObject =
        add(PlacemarkMapObject(owner, this, point, image, IconStyle()))

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        add(PlacemarkMapObject(owner, this, point, image, style))

    fun addPlacemark(point: Point, animatedImage: AnimatedImageProvider, style: IconStyle): PlacemarkMapObject =
        add(PlacemarkMapObject(owner, this, point, null, style, animatedImage))

    fun addCollection(): MapObjectCollection = add(MapObjectCollection(owner, this))

    fun addClusterizedPlacemarkCollection(clusterListener: ClusterListener): ClusterizedPlacemarkCollection =
        add(ClusterizedPlacemarkCollection(owner, this, clusterListener))
}
