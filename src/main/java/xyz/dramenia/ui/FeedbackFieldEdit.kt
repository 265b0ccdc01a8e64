/*
 * Holds a ListMode together with a placeholder string as one immutable value.
 */
package xyz.dramenia.ui

public data class FeedbackFieldEdit(
    public val mode: ListMode,
    public val placeholder: String
)
