/*
 * Renders one selectable row per option of the current survey item and keeps the chosen options in
 * a snapshot list. Each tap updates that list and reports it to resultCallback. A SelectionUpdater
 * built over the same list is registered with the shared feedback state under the item id.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf

@Composable
internal fun FeedbackCheckComponent(
    resultCallback: (List<FeedbackOption>) -> Unit,
) {
    val item = FeedbackItemLocal.localSurveyItem.current
    val itemId = FeedbackItemLocal.localSurveyItem.current.id
    val feedbackState = FeedbackCompositionLocals.LocalFeedbackState.current

    // Keyed on resultCallback, so a new callback instance starts again with an empty selection.
    val options = remember(resultCallback) { mutableStateListOf<FeedbackOption>() }
    val selectionUpdater = remember(options, resultCallback) { SelectionUpdater(options, resultCallback) }
    // Sits directly in the composable body, so it runs on every recomposition, not only once.
    feedbackState.register(itemId, selectionUpdater)

    val onOptionSelected = remember(resultCallback) {
        { option: FeedbackOption ->
            val alreadySelected = option in options

            // Example: with [A, B] selected, tapping exclusive X gives [X]; tapping A next drops X
            // and gives [A]; tapping A again empties the list.
            if (alreadySelected) {
                options.remove(option)
            } else if (!alreadySelected) {
                // An exclusive option replaces the whole selection; any other option drops the exclusive ones.
                if (option.exclusive) {
                    options.clear()
                }
                if (!option.exclusive) {
                    val exclusiveOptions: List<FeedbackOption> = options.filter { it.exclusive }
                    options.removeAll(exclusiveOptions)
                }

                options.add(option)
            }

            resultCallback(options)
        }
    }

    for (optionItem in item.options()) {
        FeedbackOptionItem(
            isSelected = options.contains(optionItem),
            option = optionItem,
            selectedCallbackEvent = onOptionSelected,
        )
    }
}
