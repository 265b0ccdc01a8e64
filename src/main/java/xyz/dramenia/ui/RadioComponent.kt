/*
 * Renders one RadioOption per option of the current survey item and keeps the chosen option in
 * remembered state. A validator built over that state is registered with the feedback state under
 * the item's id, and each selection both updates the state and forwards the option to
 * resultCallback.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun RadioComponent(resultCallback: (option: FeedbackOption) -> Unit) {
    val item = LocalSurveyItems.current
    val callback: (f: FeedbackOption) -> Unit = remember(resultCallback) { { resultCallback(it) } }

    // Initial value with empty text until the user picks an option.
    val defaultOption = FeedbackOption("", 0, "", false)

    val surveyItem = LocalSurveyItems.current
    val errorState = LocalFeedbackState.current
    val radioState = remember(resultCallback) { mutableStateOf(defaultOption) }
    val radioStateValidator = remember(radioState, callback) { SelectionHandler(radioState, callback) }
    // Runs on every recomposition under the same key, so the validator for this item is registered
    // again each time.
    errorState.addValidator("${surveyItem.getId()}", radioStateValidator)

    val onRadioSelected: (f: FeedbackOption) -> Unit = remember(resultCallback) {
        { option ->
            radioState.value = option
            callback(option)
        }
    }

    // An option shows as selected when its id matches the stored option's id.
    item.options().forEach { optionRadio ->
        RadioOption(
            selected = radioState.value.id == optionRadio.id,
            option = optionRadio,
            onSelected = onRadioSelected
        )
    }
}
