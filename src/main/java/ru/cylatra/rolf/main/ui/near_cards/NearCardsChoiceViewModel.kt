/*
 * Loads four roadside assistance card types one after another and folds their results into a
 * single Loading, Success or Error state, exposed as a StateFlow. Each load publishes Loading,
 * then keeps the final emission of every use case. Any card data makes the state Success. Failures
 * that are only authorization ones give an empty Success, and otherwise the first specific user
 * message becomes Error. Blank or generic failure messages are dropped, so a run with only such
 * failures still ends as an empty Success.
 */
package ru.cylatra.rolf.main.ui.near_cards

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsOptiInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsUltInformation

class NearCardsChoiceViewModel @Inject constructor(
    private val getEvaInformation: GetRoadsideAssistanceCardsEvaInformation,
    private val getTechInformation: GetRoadsideAssistanceCardsTechInformation,
    private val getOptiInformation: GetRoadsideAssistanceCardsOptiInformation,
    private val getUltInformation: GetRoadsideAssistanceCardsUltInformation
) : BaseViewModel() {

    sealed class State {
        object Loading : State()
        data class Success(
            val eva: CardInformation?,
            val tech: CardInformation?,
            val opti: CardInformation?,
            val ult: CardInformation?
        ) : State()
        data class Error(val message: String?) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        load()
    }

    fun reload() = load()

    private fun load() {
        // The four use cases are awaited in sequence, so the state stays Loading until all of them
        // finish; last() waits for each flow to complete and keeps only its final emission.
        launch {
            _state.value = State.Loading

            val evaResource = getEvaInformation.run(Unit).last()
            val techResource = getTechInformation.run(Unit).last()
            val optiResource = getOptiInformation.run(Unit).last()
            val ultResource = getUltInformation.run(Unit).last()

            val eva = (evaResource as? Resource.Success)?.data
            val tech = (techResource as? Resource.Success)?.data
            val opti = (optiResource as? Resource.Success)?.data
            val ult = (ultResource as? Resource.Success)?.data

            // One card is enough: with eva present and the other three failed, the state is
            // Success with three nulls and those errors are not shown.
            val hasAnySuccess = eva != null || tech != null || opti != null || ult != null

            if (hasAnySuccess) {
                _state.value = State.Success(eva, tech, opti, ult)
                return@launch
            }

            val errors = listOfNotNull(
                evaResource as? Resource.Error,
                techResource as? Resource.Error,
                optiResource as? Resource.Error,
                ultResource as? Resource.Error
            )

            // Authorization errors alone are shown as an empty card list, not as an error
            val allErrorsAreAuthorization = errors.isNotEmpty() && errors.all { 
                isAuthorizationFailure(it)
            }

            if (allErrorsAreAuthorization) {
                _state.value = State.Success(null, null, null, null)
                return@launch
            }

            // Resources are checked in the fixed order eva, tech, opti, ult, and authorization or
            // generic failures give null, so the first specific message wins.
            val firstNonAuthMessage = extractMessage(evaResource)
                ?: extractMessage(techResource)
                ?: extractMessage(optiResource)
                ?: extractMessage(ultResource)

            // Reaching here with no message means every failure was generic, so an empty Success
            // (all four null) is shown instead of an Error.
            _state.value = if (firstNonAuthMessage.isNullOrBlank()) {
                State.Success(eva, tech, opti, ult)
            } else {
                State.Error(firstNonAuthMessage)
            }
        }
    }

    private fun <T> extractMessage(resource: Resource<T>): String? {
        return (resource as? Resource.Error)?.takeUnless { isAuthorizationFailure(it) }?.failure?.userMessage()
    }

    /**
     * Lowercases with Locale.ROOT so matching does not depend on the device locale; a substring
     * match on any of the three fragments counts as authorization.
     */
    private fun isAuthorizationFailure(error: Resource.Error<*>): Boolean {
        val message = error.failure.message().lowercase(Locale.ROOT)
        return message.contains("401") || 
               message.contains("unauthor") || 
               message.contains("не авториз")
    }

    /**
     * Returns the trimmed message, or null when it is blank, equals a generic text after
     * lowercasing, or contains an unknown-error fragment, so the default failure's message is
     * never shown.
     */
    private fun Failure.userMessage(): String? {
        val message = message().trim()
        if (message.isBlank()) return null
        val normalized = message.lowercase(Locale.ROOT)
        val genericMessages = listOf(
            Failure.default().message().trim().lowercase(Locale.ROOT),
            "неизвестная ошибка.",
            "unknown error",
            "unknown error."
        )
        if (normalized in genericMessages) return null
        if (normalized.contains("unknown error") || normalized.contains("неизвестн")) return null
        return message
    }
}
