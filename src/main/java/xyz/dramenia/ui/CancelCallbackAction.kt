package xyz.dramenia.ui

/**
 * Действие, отменяющее [request].
 */
internal class CancelCallbackAction(
    val request: Cancellable
) : () -> Unit {
    /**
     * Отмена запроса.
     */
    override fun invoke() {
        // Every invocation forwards to cancel, including repeated ones.
        request.cancel()
    }
}
