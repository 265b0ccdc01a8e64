/*
 * Maps nullable card information to the price, help phone and help message fields of the view
 * state.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation

internal class CardInformationReducer(
    private val model: NearRegistrationViewModel,
    private val information: CardInformation?
) : (NearRegistrationViewModel.ViewState) -> NearRegistrationViewModel.ViewState {
    /**
     * A null information passes null to formatPrice and leaves helpPhone null.
     */
    override fun invoke(state: NearRegistrationViewModel.ViewState): NearRegistrationViewModel.ViewState = state.copy(
        cardPrice = model.formatPrice(information?.price),
        helpPhone = information?.phone,
        helpMessageResId = if (information?.phone?.isNotBlank() == true) {
            model.getHelpMessageResId()
        } else {
            null
        }
    )
}
