/*
 * Shows the chat progress indicator while the adapter's refresh load runs and hides it otherwise.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Only changes in refresh pass the filter, so append or prepend loads never toggle progress.
 */
internal suspend fun CoroutineScope.collectLoadStates(fragment: ChatFragment) =
  fragment.chatAdapter.loadStateFlow
    .distinctUntilChangedBy { it.refresh }
    .collectLatest { loadState ->
      if (loadState.refresh is LoadState.Loading) {
        fragment.fadeInProgress()
      } else {
        fragment.fadeOutProgress()
      }
    }
