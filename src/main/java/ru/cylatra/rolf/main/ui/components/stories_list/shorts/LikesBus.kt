package ru.cylatra.rolf.main.ui.components.stories_list.shorts

import androidx.lifecycle.MutableLiveData

// Событие: увеличить/уменьшить счётчик
object LikesBus : MutableLiveData<Pair<Int, Boolean>>()   // Pair(id, liked = true↑ / false↓)
