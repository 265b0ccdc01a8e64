package xyz.dramenia.ui

import android.content.Context

import dagger.assisted.AssistedInject

/** Holds a [Context] provided through assisted injection. */
class ContextHolder2 @AssistedInject constructor(
    val context: Context,
)
