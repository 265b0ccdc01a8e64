/*
 * Holds the chosen deletion reason and the typed comment in state flows, loads the reasons list
 * and sends the deletion request through repositories, and exposes results as flows shared in
 * viewModelScope. deleteAccount reads both values when it is called, so setSelectedItem and
 * setReasonComment must come first.
 */
package ru.cylatra.rolf.profile.main.delete_account

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.DeleteAccountReason
import ru.cylatra.rolf.main.domain.repositories.DeleteAccountRepository
import ru.cylatra.rolf.main.domain.repositories.GetDeleteAccountReasonsRepository

class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository,
    private val getDeleteAccountReasonsRepository: GetDeleteAccountReasonsRepository,
) : BaseViewModel() {

    /**
     * filterNotNull drops the null start value, so subscribers see only success events.
     */
    private val mDeleteAccountEvent = MutableStateFlow<Event<Boolean>?>(null)

    private val mSelectedItemId = MutableStateFlow<DeleteAccountReason?>(null)
    val selectedItemId = mSelectedItemId.asStateFlow()

    private val mReasonComment = MutableStateFlow<String?>(null)

    val deleteAccountEvent = mDeleteAccountEvent.filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)


    fun deleteAccount() {
        launch {
            val params = DeleteAccountRepository.Params(
                reasonId = mSelectedItemId.value?.reasonId,
                // the comment is sent only when the selected reason requires one
                comment = mReasonComment.value.takeIf {
                    // With no reason selected this falls back to false, so the comment goes as
                    // null. A reason with commentsRequired false also sends null even when text
                    // was typed.
                    mSelectedItemId.value?.commentsRequired ?: false
                }
            )
            deleteAccountRepository(params).collect {
                handle(resource = it) { mDeleteAccountEvent.value = Event(true) }
            }
        }
    }

    fun setReasonComment(comment: String){
        mReasonComment.value = comment
    }

    fun setSelectedItem(reason: DeleteAccountReason){
        mSelectedItemId.value = reason
    }

    /**
     * StateFlow merges equal consecutive texts into one emission.
     */
    val reasonCommentChanged = mReasonComment.filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    /**
     * The repository call starts only when a collector subscribes, and it runs again after all
     * collectors leave and a new one arrives. With replay 0, a late subscriber misses the list.
     */
    val reasons = flow {
        emitAll(getDeleteAccountReasonsRepository(Any()))
    }
        .onEach { handle(it) }
        .map { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)


}
