package ru.cylatra.rolf.rating.ui.dialogs.redesign

/**
 * Ключ аргумента с названиями вкладок.
 */
const val ARG_TAB_NAMES = "arg-tab-names"

/**
 * Ключ аргумента с записью пользователя.
 */
const val ARG_USER_ENTRY = "arg-user-entry"

/**
 * Ключ аргумента с записью истории обслуживания.
 */
const val ARG_SERVICE_HISTORY_ENTRY = "arg-service-history-entry"
