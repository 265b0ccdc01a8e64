package ru.cylatra.rolf.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Activity-level bindings of the app. The activity itself, its FragmentActivity and its Context
 * come from Hilt's own activity module, and the badge callbacks from the badge module, so nothing
 * is added here.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class ActivityModule
