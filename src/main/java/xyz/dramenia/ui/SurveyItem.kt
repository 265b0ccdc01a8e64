package xyz.dramenia.ui

/**
 * There are additional properties that are not obligatory for all fields
 */
interface SurveyItem {
    val id: String
    val value: String
    /**
     * Nullable members return null when a field lacks that setting. options() returns an empty
     * list instead.
     */
    fun image(): ImageConfig?
    fun requiredValidation(): RequiredValidation?
    fun rating(): RatingConfig?
    fun fieldType(): FieldKind
    fun placeholderConfig(): FeedbackFieldEdit?
    fun buttons(): ButtonsConfig?
    fun options(): List<FeedbackOption>
    fun subFields(): SubFieldList?
}
