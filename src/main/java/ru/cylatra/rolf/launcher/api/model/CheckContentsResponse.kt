/*
 * Holds a list of UI elements, each with optional phone numbers, and overrides equality so that
 * arrays are compared by content rather than by reference.
 */
package ru.cylatra.rolf.launcher.api.model

data class CheckContentsResponse(
    val data: Array<UiElement>
) {
    /**
     * Generated data-class equality compares Array properties by reference, so this uses
     * contentEquals instead: two responses holding equal elements in separate arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckContentsResponse

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    data class UiElement(
        val id: Int?,
        val display: Boolean?,
        val title: String?,
        val imageUrl: String?,
        val phoneNumbers: Array<PhoneNumber>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as UiElement

            if (id != other.id) return false
            if (display != other.display) return false
            if (title != other.title) return false
            if (imageUrl != other.imageUrl) return false
            // Both lists null counts as equal and exactly one null as unequal; otherwise the
            // elements are compared pairwise using PhoneNumber's generated equals.
            if (phoneNumbers != null) {
                if (other.phoneNumbers == null) return false
                if (!phoneNumbers.contentEquals(other.phoneNumbers)) return false
            } else if (other.phoneNumbers != null) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with multiplier 31 and each null counts as 0; the content hash
            // keeps equal arrays hashing alike, which matches equals.
            var result = id ?: 0
            result = 31 * result + (display?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (phoneNumbers?.contentHashCode() ?: 0)
            return result
        }
    }

    data class PhoneNumber(
        val name: String?,
        val number: String?
    )
}
