/*
 * Drives the chat screen: it merges paged chat history with header rows for files being uploaded
 * or downloaded, sends text with retries, and uploads picked media after a size check. Picked Uris
 * pass through `submitContent` into `contentUri`, then through `sendFiles` to `sendFile`. The
 * progress updates that `sendFile` and `downloadChatFile` emit land in the `uploads` and
 * `downloads` state flows, which `newMessagesFlow` combines with the history pager.
 * `uploadingJobs` and `downloadingJobs` are keyed by message id, and the cancel methods use them
 * to stop those jobs. Web-socket events, refresh events and sent messages invalidate
 * `chatHistory`, which makes the pager reload.
 */
package ru.cylatra.rolf.chat.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.chat.ChatRefreshEvent
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.launcher.ui.AuthorizationState
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.ChatEvent
import ru.cylatra.rolf.main.domain.repositories.DownloadChatFile
import ru.cylatra.rolf.main.domain.repositories.GetChatHistory
import ru.cylatra.rolf.main.domain.repositories.ResolveChatAttachment
import ru.cylatra.rolf.main.domain.repositories.SendChatFileMessage
import ru.cylatra.rolf.main.domain.repositories.SetReadBefore
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.domain.use_cases.SendChatMessage
import timber.log.Timber

class ChatViewmodel @Inject constructor(
    @ApplicationContext private val app: Context,
    private val chatUser: ChatUser,
    internal val chatHistory: GetChatHistory,
    internal val subscribeChatEvents: SubscribeChatEvents,
    private val sendMessage: SendChatMessage,
    internal val setReadBefore: SetReadBefore,
    internal val sendFile: SendChatFileMessage,
    private val resolveUri: ResolveChatAttachment,
    private val downloadChatFile: DownloadChatFile,
    private val authStorage: AuthStorage,
    private val getAuthStateRepository: GetAuthStateRepository,
    private val chatRefreshEvent: ChatRefreshEvent,
) : BaseViewModel() {
    /**
     * Тип предварительной отправки в чат
     */
    var currentPreInitType: PreInitType? = null
        private set

    /**
     * Дополнительные данные для предварительной отправки в чат
     */
    var currentPreInitData: String? = null
        private set

    /**
     * Stays null until the first value from `authStorage.isUserAuthorizedFlow()` arrives in
     * `init`, so collectors can tell "not yet known" apart from false.
     */
    internal val mIsAuth = MutableStateFlow<Boolean?>(null)
    val isAuth = mIsAuth.asStateFlow()

    /**
     * Навигация, связанная с предварительной отправкой
     */
    var currentPreInitNavigation: (() -> Unit)? = {}
        /**
         * Starts as an empty lambda, but `setCurrentPreInitType` stores null when it is called
         * without a navigation argument, so readers must handle null.
         */
        private set

    /**
     * Статус авторизации пользователя
     */
    val isAuthorizationState: StateFlow<AuthorizationState> = flow {
        // The `flow` wrapper delays calling the repository until the first collection.
        // `mapNotNull` drops resources whose data is null, so the state stays `Unknown` until a
        // Boolean arrives. Because `WhileSubscribed()` has no timeout, the upstream stops as soon
        // as the last subscriber leaves.
        emitAll(getAuthStateRepository(Any()))
    }
        .mapNotNull { resource ->
            resource.data?.let { authorized ->
                if (authorized) AuthorizationState.Authorized else AuthorizationState.NotAuthorized
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AuthorizationState.Unknown)

    /**
     * Временное хранилище для ссылок на отменяемые процессы закачки файлов в сеть.
     * Ключом объекта [Job] является идентификатор сообщения с вложенным файлом.
     */
    internal val uploadingJobs = java.util.Collections.synchronizedMap(mutableMapOf<String, Job>())

    /**
     * Временное хранилище для ссылок на отменяемые процессы скачивания файлов, содержащихся
     * в сообщениях с вложением.
     */
    private val downloadingJobs = mutableMapOf<String, Job>()

/** Извещение о резульатате отправки текстового сообщения в чат */
    internal val mSendTextMessageResult = MutableSharedFlow<Boolean>()
    /**
     * Emits true when a send produced data and false on failure. No replay is kept, so a result
     * emitted while nobody collects is lost.
     */
    val sendTextMessageResult = mSendTextMessageResult.asSharedFlow()

    /**
     * Получение сведений о событиях, происходящих в веб-сокете.
     */
     var events = newEventsFlow()

    /**
     * Предустановленное сообщение для отправки в чат
     */
    private val mPredefinedMessage = MutableSharedFlow<String>(1, 1)
    /**
     * A replay of one keeps the latest predefined text for a screen that subscribes later. The
     * extra buffer slot lets `emit` go ahead without waiting on a slow collector.
     */
    val predefinedMessage = mPredefinedMessage.asSharedFlow()

    /**
     * Результат выбора пользователем медиа-контента в одном из пикеров на экране.
     */
    private val contentUri = MutableSharedFlow<Uri>()

    /** Извещение о превышении установленного лимита размера файла для отправки в чат */
    internal val mAttachmentSizeExceeds = MutableSharedFlow<Event<Message.Attachment>>()
    val attachmentSizeExceeds = mAttachmentSizeExceeds.asSharedFlow()

    /**
     * Выполнение запроса на закачку медиа-файла
     */
        private val sendFiles = contentUri.flatMapLatest { uri -> resolveUri(ResolveChatAttachment.Params(uri)) }
                .filter { it.data != null }
                .onEach { resource ->
                    resource.data?.let {
                        // `contentUri` keeps no replay, which is why `sendFiles` is shared
                        // `Eagerly`: its collector exists from construction, so picks are not
                        // dropped. `flatMapLatest` cancels the resolution of an earlier Uri when a
                        // new one comes in. The resolved data is a pair of the prepared message
                        // and the Uri to upload.
                        val uri = it.second
                        // A null Uri ends handling quietly: nothing is uploaded and no size event
                        // is emitted.
                        if (uri != null) {
                            val message = it.first as? Message.Attachment
                            val limit = message?.type?.maxAttachmentSizeBytes()
                            val size = message?.size
                            // The limit applies only when the message is an attachment and both
                            // the limit and the size are known; otherwise the upload goes ahead.
                            // For example, a 12 MB file against a 10 MB limit emits a size event
                            // and is not uploaded.
                            if (message != null && limit != null && size != null && size > limit) {
                                viewModelScope.launch {
                                    mAttachmentSizeExceeds.emit(Event(message))
                                }
                            } else {
                                // `!!` throws if the prepared message has no id. The stored job is
                                // what `cancelUploading` looks up by the same id.
                                uploadingJobs[it.first.id!!] =
                                    viewModelScope.launch {
                                        sendFile(SendChatFileMessage.Params(uri, it.first))
                                    }
                            }
                        }
                    }
                }
                .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 0)

    /**
     * Список скачиваемых вложений.
     */
    internal val downloads = MutableStateFlow<List<Message>>(emptyList())

    /**
     * Список загружаемых на сервер вложений.
     */
    internal val uploads = MutableStateFlow(emptyList<Message>())

    /** Извещение об ошибке закачки файла в сеть */
    internal val mUploadErrors = MutableSharedFlow<Message.Error>()
    val uploadErrors = mUploadErrors.asSharedFlow()

    /**
     * Список сообщений объединяет в себе последовательности пагинов из [Pager] (сообщений в чате),
     * загружаемых файлов (в начале списка) и скачиваемых файлов (тоже наверху).
     */
    var messages: Flow<PagingData<Message>> = newMessagesFlow()

    /**
     * These collectors start when the view model is constructed and run for the life of
     * `viewModelScope`.
     */
    init {
        /**
         * Изменение статуса авторизации пользователя
         */
        authStorage.isUserAuthorizedFlow()
            .onEach {
                mIsAuth.value = it
            }.launchIn(viewModelScope)

        // Each refresh event invalidates the history, which makes the pager load its pages again.
        chatRefreshEvent.refreshEvents.onEach {
            refreshMessages()
        }.launchIn(viewModelScope)

        /** Отслеживание скачивания вложений */
        downloadChatFile.download
            .onEach { message ->
                downloads.update { old ->
                    old.filterNot { it.id == message.id } + message
                }
            }
            .launchIn(viewModelScope)

        // An error entry is removed from `uploads` by id after the error is emitted. Any other
        // update replaces the entry with the same id and moves it to the end of the list. `Sent`
        // and `Cancellation` entries therefore stay in `uploads` and are hidden only by the filter
        // in `newMessagesFlow`.
        sendFile.attachment.onEach { message ->
            if (message is Message.Error) {
                // Показать ошибку в ячейке загрузки
                mUploadErrors.emit(message)
                // Удалить файл с ошибкой из списка загрузок
                message.id?.let { guid ->
                    uploads.update { old ->
                        old.filterNot {
                            it.id == guid
                        }
                    }
                }
            } else {
                uploads.update { old ->
                    old.filterNot { it.id == message.id } + message
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call builds a new subscription. With `WhileSubscribed` of five minutes, it stays active
     * for 5 × 60 × 1000 ms after the last subscriber leaves, and a replay of one gives a new
     * subscriber the latest event.
     */
    internal fun newEventsFlow(): SharedFlow<Resource<ChatEvent>> {
        return flow { emitAll(subscribeChatEvents(Unit)) }
            .onEach { event ->
                Utils.showChannelToast(
                    "VM: event=${event.data}",
                    app
                )
                Timber.d("CHAT VM: event received: ${event.data}")
                // Sent or new messages invalidate the history so the pager reloads and shows them.
                // The other branches only log and show toasts.
                if (event.data is ChatEvent.SendMessage || event.data is ChatEvent.NewMessage) {
                    Utils.showChannelToast(
                        "VM: SendMessage → invalidate()",
                        app
                    )
                    Timber.d("CHAT VM: SendMessage received, invalidating history")
                    chatHistory.invalidate()
                } else if (event.data is ChatEvent.EnterChat) {
                    Utils.showChannelToast(
                        "VM: EnterChat ✓",
                        app
                    )
                    Timber.d("CHAT VM: EnterChat - connected successfully")
                } else if (event.data is ChatEvent.Disconnected || event.data is ChatEvent.Reconnecting) {
                    Utils.showChannelToast(
                        "VM: ${event.data}",
                        app
                    )
                    Timber.d("CHAT VM: ${event.data} - connection issue")
                }
            }
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5L * 60 * 1000),
                1,
            )
    }

    /**
     * Явно подключает WebSocket.
     */
    fun ensureWebSocketConnected() {
        Utils.showChannelToast("VM: ensureWebSocketConnected()", app)
        // Only asks the subscription to connect. Events still reach the screen only through a
        // collected `events` flow.
        subscribeChatEvents.ensureConnected()
    }

    /**
     * Принудительно обновляет список сообщений.
     */
    fun refreshMessages() {
        Utils.showChannelToast("VM: refreshMessages()", app)
        Timber.d("CHAT VM: refreshMessages called")
        chatHistory.invalidate()
    }

    /**
     * The history is cached before it is combined, so a change to `uploads` or `downloads` does
     * not restart the pager. Both lists start empty, which lets history pages through at once.
     * Each `insertHeaderItem` puts its item at the top, so the last item folded is shown first.
     * For uploads [A, B] and downloads [D], the order is D, B, A, then the history. `flowOn` runs
     * this merge and filter on `Dispatchers.Default`.
     */
    internal fun newMessagesFlow(): Flow<PagingData<Message>> {
        return combine(
            combine(
                flow {
                    emitAll(
                        chatHistory(
                            GetChatHistory.Params(chatUser.id())
                        )
                    )
                }.cachedIn(viewModelScope),
                uploads
            ) { paging, uploads ->
                uploads.fold(paging) { acc, item -> acc.insertHeaderItem(item = item) }
            },
            downloads
        ) { paging, downloads ->
            downloads.fold(paging) { acc, item -> acc.insertHeaderItem(item = item) }
        }.map { paging ->
            paging.filter {
                // Drops attachments without an id, the upload and download streams' empty start
                // value (Message.None) and the outcome that replaces a finished or cancelled upload
                // (Message.Sent, Message.Cancellation; the history then shows the sent file). Other
                // message types stay even when their id is null.
                it !is Message.None && it !is Message.Sent && it !is Message.Cancellation &&
                    (it !is Message.Attachment || it.id != null)
            }
        }.cachedIn(viewModelScope).flowOn(Dispatchers.Default)
    }

    fun sendTextMessage(message: String?) {
        // Null or blank text returns without sending and without emitting any result.
        if (message.isNullOrBlank()) return

        viewModelScope.launch {
            sendTextMessageWithRetry(message, 3)
        }
    }

    /**
     * Tries at most `maxRetries` times. A timeout or an unknown host triggers a retry after 1000 ×
     * 2^attempt ms. With 3 tries, that means waits of 1000 ms and then 2000 ms, and no wait after
     * the last try. Any other exception reports false once and stops.
     */
    private suspend fun sendTextMessageWithRetry(message: String, maxRetries: Int) {
        var lastException: Exception? = null
        
        repeat(maxRetries) { attempt ->
            try {
                sendMessage(SendChatMessage.Params(message))
                    .collect {
                        // Loading comes first and carries no data: only the outcome is reported,
                        // false when the send failed.
                        if (it !is Resource.Loading) mSendTextMessageResult.emit(it.data != null)
                    }
                // Успешно отправлено
                return
            } catch (e: SocketTimeoutException) {
                lastException = e
                Timber.w(e, "SocketTimeoutException при отправке сообщения в чат, попытка ${attempt + 1}/$maxRetries")
                if (attempt < maxRetries - 1) {
                    delay(1000L * (1L shl attempt)) // exponential backoff
                    // Переподписка на события веб-сокета
                    events = newEventsFlow()
                }
            } catch (e: UnknownHostException) {
                lastException = e
                Timber.w(e, "UnknownHostException при отправке сообщения в чат, попытка ${attempt + 1}/$maxRetries")
                if (attempt < maxRetries - 1) {
                    delay(1000L * (1L shl attempt)) // exponential backoff
                }
            } catch (e: Exception) {
                Timber.e(e, "Ошибка при отправке сообщения в чат")
                mSendTextMessageResult.emit(false)
                return // Не retry для других ошибок
            }
        }
        
        // Reached only when every attempt failed with a timeout or an unknown host, because a
        // success or any other error returns earlier.
        lastException?.let {
            Timber.e(it, "Не удалось отправить сообщение после $maxRetries попыток")
            mSendTextMessageResult.emit(false)
        }
    }

    fun submitContent(uri: Uri) {
        viewModelScope.launch {
            // `contentUri` has no buffer, so this `emit` suspends until the `sendFiles` collector
            // takes the Uri.
            contentUri.emit(uri)
        }
    }

    /**
     * Обработка нажатия на пункт меню предварительной отправки выбранного из каталога авто
     */
    fun submitCar(car: CatalogueCar?) {
        viewModelScope.launch {
            // The suggested text is whatever `CatalogueCar.toString()` returns. A null car emits
            // nothing.
            car?.let { mPredefinedMessage.emit(it.toString()) }
        }
    }

    /**
     * Обработка предварительной отправки текстового сообщения
     */
    fun submitMessage(message: String?) {
        viewModelScope.launch {
            message?.let { mPredefinedMessage.emit(it) }
        }
    }

    /**
     * Отменить загрузку пользователем
     */
    fun cancelUploading(message: Message.Attachment) {
        // The job is cancelled first and the row is then removed from `uploads` by id. A message
        // with a null id only attempts the lookup and cancel, and its row stays in the list.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                runCatching {
                    uploadingJobs[message.id]?.cancel()
                }

                message.id?.let { guid ->
                    // Удалить файл из списка загрузок
                    uploads.update { old ->
                        old.filterNot {
                            it.id == guid
                        }
                    }
                }
            }
        }
    }

    fun scheduleDownload(message: Message.Attachment) {
        // `!!` throws for an attachment without an id. Scheduling the same id again replaces the
        // stored job reference, so only the latest job can be cancelled through
        // `cancelDownloading`.
        downloadingJobs[message.id!!] = viewModelScope.launch {
            downloadChatFile(message)
        }
    }
    fun cancelDownloading(message: Message.Attachment) {
        // `stop` is called on the downloader first. The stored job is then cancelled and awaited
        // before its map entry is removed. The row in `downloads` stays until the downloader emits
        // a new state for that id.
        downloadChatFile.stop(message)
        if (message.id != null) {
            viewModelScope.launch {
                downloadingJobs[message.id]?.cancelAndJoin()
                downloadingJobs.remove(message.id)
            }
        }
    }

    /**
     * Сохранение состояния предварительной отправки.
     */
    fun setCurrentPreInitType(preInitType: PreInitType?, data: String? = null, preInitNavigation: (()->Unit)? = null) {
        // All three values are overwritten together, so any argument left out resets its value to
        // null.
        this.currentPreInitType = preInitType
        this.currentPreInitData = data
        this.currentPreInitNavigation = preInitNavigation
    }
}
