/*
 * Builds the view state after a profile loads: it copies the names and both phone forms, takes
 * gender from the profile only for isEkb, marks the profile as applied and clears any error
 * message.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

internal class ApplyProfileReducer(
    private val isEkb: Boolean,
    private val ekbGender: GenderOption,
    private val middleNameRaw: String?,
    private val firstName: String,
    private val lastName: String,
    private val middleName: String,
    private val formattedPhone: String,
    private val rawPhone: String
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState {
        // If isEkb is false, the state's current gender is kept and ekbGender is ignored.
        val gender = if (isEkb) ekbGender else state.gender
        // middleNameEnabled depends on middleNameRaw, not on middleName: a null or blank
        // middleNameRaw gives true.
        val noMiddleName = middleNameRaw.isNullOrBlank()
        // fieldsEnabled is true if at least one of the three names is non-blank and false only
        // when all three are blank.
        val enabled = firstName.isNotBlank() || lastName.isNotBlank() || middleName.isNotBlank()
        return state.copy(
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            middleNameEnabled = noMiddleName,
            phoneFormatted = formattedPhone,
            phoneUnformatted = rawPhone,
            gender = gender,
            isEkbDriver = isEkb,
            genderVisible = isEkb,
            profileApplied = true,
            fieldsEnabled = enabled,
            errorMessage = null
        )
    }
}
