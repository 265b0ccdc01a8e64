package ru.cylatra.rolf.service.request.ui.date

/**
 * Top-level key constant, shared across the date package.
 */
const val IS_ENABLED = "is_enabled"
