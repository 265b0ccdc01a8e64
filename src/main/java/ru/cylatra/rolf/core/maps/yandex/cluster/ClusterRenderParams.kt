package ru.cylatra.rolf.core.maps.yandex.cluster

/**
 * Base type for render-cache keys; without equals overrides only identical instances match.
 */
abstract class ClusterRenderParams
