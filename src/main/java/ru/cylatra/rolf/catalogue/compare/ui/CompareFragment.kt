package ru.cylatra.rolf.catalogue.compare.ui

/**
 * A fraction, not a percent: 0.5f is one half.
 */
const val carWidthPercentage = 0.5f
const val carElevation = 6f
