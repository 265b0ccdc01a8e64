package ru.cylatra.rolf.service.entry

private const val APPLICATION_TYPE_SERVICE = "BS"
/**
 * Argument key; it must match the key used when these arguments are written.
 */
private const val IS_FROM_LOYALTY = "IsFromLoyalty"
private const val TAG = "ChangeDeliveryAvailableBottomSheet"
