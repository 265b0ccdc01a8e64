package ru.cylatra.rolf.core.maps.yandex.cluster

/**
 * Private top-level constants are file-scoped, so these do not clash with the delegate's.
 */
private const val MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS = 60.0
private const val MIN_DISTANCE_BETWEEN_SEPARATE_OBJECTS_WITHOUT_CLUSTER = 1.0
private const val MIN_ZOOM_THAT_DISPLAYS_CLUSTERS = 15
