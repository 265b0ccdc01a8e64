package ru.cylatra.rolf.buyout.ui.input_flow.add_photo

private const val DEFAULT_VALUE = 0
private const val IMAGES_COUNT = 5
private const val MIN_PHOTOS_LENGTH = 2
