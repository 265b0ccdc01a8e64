package ru.cylatra.rolf.core.x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

// Emits a sliding window of the last `count` values, starting from a window filled with nulls
inline fun <reified T> Flow<T>.simpleScan(count: Int) =
  scan(List(count) { null } as List<T>) { acc, value -> acc.drop(1) + value }

/**
 * The first emission is the all-default window. With count 3 and values 1, 2 it emits [d,d,d],
 * [d,d,1], [d,1,2].
 */
inline fun <reified T> Flow<T>.simpleScan(count: Int, defaultValue: T) =
  scan(List(count) { defaultValue }) { acc, value -> acc.drop(1) + value }
