package xyz.dramenia.ui

/** Action that does nothing. */
object NoOpAction : () -> Unit {
    /**
     * Does nothing, so it can fill any required () -> Unit callback.
     */
    override fun invoke() { /* no-op */
    }
}
