/*
 * Holds a fixed list of eight entry kinds for a screen to observe. The list is built when the view
 * model is created, and nothing here changes it afterwards.
 */
package ru.cylatra.rolf.profile.features.entries.ui

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.profile.features.entries.model.Entry

class MyEntriesViewModel @Inject constructor() : BaseViewModel() {
    val entries = MutableStateFlow<List<Entry>>(
        listOf(
            Entry.Service, Entry.Rent, Entry.TestDrive, Entry.Leasing,
            Entry.BuyingCar, Entry.Ransom, Entry.AutoGarant, Entry.EvaTowTrack,
        )
    )
}
