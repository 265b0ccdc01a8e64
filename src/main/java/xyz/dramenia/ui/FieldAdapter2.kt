/*
 * Adapts a network Field entity to the SurveyItem interface that the UI reads. Most getters map an
 * optional part of the entity to a UI config and return null when that part is absent. Two getters
 * fall back by field type: NPS gets an 11-step rating when no count is set, and EMAIL gets a
 * Single edit config when no mode is set. Missing warning and placeholder texts become empty
 * strings, and missing options become an empty list.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldType
import feedback.shared.sdk.api.network.entities.ModeType

internal class FieldAdapter2(private val field: Field) : SurveyItem {

    /**
     * Returns null without an image; x2 is passed whole as the first argument with a null bitmap,
     * while x3 supplies both its url and bitmap.
     */
    override fun image(): ImageConfig? {
        return field.image?.run {
            ImageConfig(
                ImageSource(x2, null),
                ImageSource(x3.url, x3.bitmap)
            )
        }

    }

    /**
     * Present only when required is non-null; that value is kept as is, so a required of false
     * still yields a validation object.
     */
    override fun requiredValidation(): RequiredValidation? {
        return field.required?.run {
            RequiredValidation(
                warning = field.warning ?: "",
                required = this
            )
        }
    }

    /**
     * An explicit ratingCount wins and is converted to Int; with none, NPS gives 11 and any other
     * type gives null, for example STARS without a count returns null. Messages map the same way
     * in both branches.
     */
    override fun rating(): RatingConfig? {
        return field.ratingCount?.run {
            RatingConfig(
                ratingCount = toInt(),
                messages = field.messages?.run {
                    RatingMessages(
                        negative = negative,
                        positive = positive
                    )
                }
            )
        } ?: if (field.type == FieldType.NPS) {
            RatingConfig(
                ratingCount = 11,
                messages = field.messages?.run {
                    RatingMessages(
                        negative = negative,
                        positive = positive
                    )
                }
            )
        } else {
            null
        }

    }

    /**
     * The when is an exhaustive expression with no else, so a new FieldType value will not compile
     * until it gets a branch here.
     */
    override fun fieldType(): FieldKind {
        return when (field.type) {
            FieldType.TEXT -> FieldKind.Text

            FieldType.COMMENT -> FieldKind.Comment

            FieldType.SMILES -> FieldKind.Smiles

            FieldType.RADIO_BUTTONS -> FieldKind.RadioButtons

            FieldType.CHECK_BOXES -> FieldKind.CheckBoxes

            FieldType.NPS -> FieldKind.Nps

            FieldType.STARS -> FieldKind.Stars

            FieldType.IMAGE -> FieldKind.Image

            FieldType.HEADER -> FieldKind.Header

            FieldType.SCREENSHOT -> FieldKind.Screenshot

            FieldType.EMAIL -> FieldKind.Email

            FieldType.RATING -> FieldKind.Rating
        }
    }

    override val id: String
        get() = this.field.id

    override val value: String
        get() = this.field.value

    /**
     * The entity's mode wins; without one, EMAIL falls back to Single with the placeholder or an
     * empty string, and every other type yields null.
     */
    override fun placeholderConfig(): FeedbackFieldEdit? {
        return field.mode?.run {
            FeedbackFieldEdit(
                mode = when (this) {
                    ModeType.SINGLE -> ListMode.Single
                    ModeType.MULTI -> ListMode.Multi
                },
                placeHolder = field.placeholder ?: ""
            )
        } ?: if (field.type == FieldType.EMAIL) {
            FeedbackFieldEdit(
                mode = ListMode.Single,
                placeHolder = field.placeholder ?: ""
            )
        } else null
    }

    override fun buttons(): ButtonsConfig? {
        return field.buttons?.run { ButtonsConfig(createText = create, uploadText = upload) }
    }

    /**
     * index is the option's position in the entity list, starting at 0; a missing exceptional flag
     * counts as not negative.
     */
    override fun options(): List<FeedbackOption> {
        return field.options?.mapIndexed { index, option ->
            FeedbackOption(
                id = option.id,
                index = index,
                option = option.value,
                isNegative = option.exceptional ?: false
            )
        } ?: emptyList()
    }

    /**
     * This adapter never provides sub-fields, whatever the entity holds.
     */
    override fun subFields(): SubFieldList? = null
}
