package ru.cylatra.rolf.main.ui.components.stories_list.shorts

import androidx.lifecycle.MutableLiveData

// Событие: пользователь перешёл к другому слайду/лайкнул
object StoryBus : MutableLiveData<StoryState>()
