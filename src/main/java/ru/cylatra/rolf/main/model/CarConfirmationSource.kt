package ru.cylatra.rolf.main.model

enum class CarConfirmationSource(val code: String) {
  ROLF("R"),
  AUTOTEKA("A"),
  NONE("N");

  companion object {
    // Unknown or missing codes map to NONE
    fun fromCode(value: String?): CarConfirmationSource {
      return values().firstOrNull {
        // Matching ignores case, so "a" yields AUTOTEKA.
        it.code.equals(value, ignoreCase = true)
      } ?: NONE
    }
  }
}
