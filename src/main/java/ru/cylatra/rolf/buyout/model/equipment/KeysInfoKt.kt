/*
 * Builds the fixed list of key-count choices, zero to four, and marks whichever one matches a
 * given string.
 */
@file:JvmName("KeysInfoKt")

package ru.cylatra.rolf.buyout.model.equipment

private const val KEYS_0 = "0"
private const val KEYS_1 = "1"
private const val KEYS_2 = "2"
private const val KEYS_3 = "3"
private const val KEYS_4 = "4"

/**
 * Selection is an exact string match on the name, so selected "2" marks only id 2. A value with no
 * match, such as "5" or "02", leaves every entry unselected.
 */
fun getKeysInfoList(selected: String) = listOf(
    KeysInfo(id = 0, name = KEYS_0, isSelected = KEYS_0 == selected),
    KeysInfo(id = 1, name = KEYS_1, isSelected = KEYS_1 == selected),
    KeysInfo(id = 2, name = KEYS_2, isSelected = KEYS_2 == selected),
    KeysInfo(id = 3, name = KEYS_3, isSelected = KEYS_3 == selected),
    KeysInfo(id = 4, name = KEYS_4, isSelected = KEYS_4 == selected)
)
