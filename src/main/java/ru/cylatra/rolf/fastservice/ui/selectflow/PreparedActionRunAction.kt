package ru.cylatra.rolf.fastservice.ui.selectflow

/**
 * Runs the wrapped prepared action, if any.
 */
internal class PreparedActionRunAction(
  private val prepared: PreparedAction,
) : () -> Unit {
  override fun invoke() {
    // An action that is null is skipped.
    prepared.action?.invoke()
  }
}
