/*
 * Holds the editable list of options for one input-flow step. On creation it takes one list from
 * the mediator and, if that is null or empty, loads the step from the interactor and chooses which
 * options start opened. Each click handler replaces the LiveData value with mapped copies and
 * never changes items in place. onNextClick sends the ids of the selected items and clears the
 * mediator's list. mLoading is set around each interactor call and reset in finally.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.cylatra.rolf.buyout.interactors.options.OptionsInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.OptionsData
import ru.cylatra.rolf.buyout.model.options.ContentInfo
import ru.cylatra.rolf.buyout.model.options.OptionsInfo
import ru.cylatra.rolf.buyout.model.options.Subsection
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import timber.log.Timber

class OptionsViewModel @Inject constructor(
    private val inputFlowNavigator: InputFlowNavigator,
    private val inputFlowMediator: InputFlowMediator,
    private val optionsInteractor: OptionsInteractor,
) : BaseViewModel() {

    /**
     * Starts empty, so click handlers that run before loading finishes map an empty list and
     * change nothing.
     */
    val optionsListLiveData = MutableLiveData<List<OptionsInfo>>(emptyList())

    init {
        launch {
            // first() takes only the current emission; later emissions from the mediator are
            // ignored.
            val optionsInfoList = inputFlowMediator.getOptionsInfoList().first()
            if (optionsInfoList.isNullOrEmpty()) {
                launch {
                    try {
                        mLoading.value = true
                        val result = optionsInteractor.getStepInfo(applicationId = inputFlowMediator.applicationId)
                        // Only when handleErrorByDefault returns true is the data applied; if
                        // result.data is null the list stays as it was.
                        if (handleErrorByDefault(result.error)) {
                            result.data?.let {
                                // An option is opened if any of its direct content is selected or
                                // any subsection has selected content; null subsections count as
                                // having none.
                                val optionsList = it.options.map { optionsInfo ->
                                    return@map optionsInfo.copy(isOpened = optionsInfo.content.any { info -> info.isSelected }
                                            || (optionsInfo.subsections?.any { subsection ->
                                        subsection.content.any { contentInfo -> contentInfo.isSelected }
                                    } ?: false))
                                }
                                // When nothing is selected yet, the first option is opened
                                optionsListLiveData.value = if (optionsList.any { optionsInfo -> optionsInfo.isOpened })
                                    optionsList
                                else
                                    it.options.mapIndexed { index, optionsInfo ->
                                        if (index == 0)
                                            // For example, with three options and nothing
                                            // selected, only index 0 gets isOpened = true. An
                                            // empty options list stays empty.
                                            optionsInfo.copy(isOpened = true)
                                        else
                                            optionsInfo
                                    }
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is logged and not rethrown, so the coroutine ends here as
                        // if it had completed.
                        Timber.e(e)
                    } catch (e: Throwable) {
                        Timber.e(e)
                    } finally {
                        // Runs on success, on error and on an early exit, so the loading flag is
                        // always cleared.
                        mLoading.value = false
                    }
                }
            } else
                optionsListLiveData.value = optionsInfoList
        }
    }

    /**
     * Moves to the Damage step without checking the current selection.
     */
    fun navigateToNextScreen() = inputFlowNavigator.navigateTo(step = Step.Damage)

    /**
     * Matches by name, so every option with the same name flips its opened state together.
     */
    fun onOptionClick(optionsInfo: OptionsInfo) {
        optionsListLiveData.value = optionsListLiveData.value?.map {
            if (it.name == optionsInfo.name)
                it.copy(isOpened = !it.isOpened)
            else
                it
        }
    }

    /**
     * Acts like a switch: if any item in the subsection is selected, all are cleared; otherwise
     * only the first is selected. For example, [a, b] becomes [a✓, b], and a second click gives
     * [a, b]. A subsection with no content stays empty.
     */
    fun onSubsectionClick(subsection: Subsection) {
        optionsListLiveData.value = optionsListLiveData.value?.map {
            it.copy(subsections = it.subsections?.map { sub ->
                if (sub.id == subsection.id) {
                    if (sub.content.any { content -> content.isSelected }) {
                        sub.copy(content = sub.content.map { content -> content.copy(isSelected = false) })
                    } else {
                        sub.copy(content = sub.content.mapIndexed { index, content ->
                            if (index == 0)
                                content.copy(isSelected = true)
                            else
                                content.copy(isSelected = false)
                        })
                    }
                } else
                    sub
            })
        }
    }

    /**
     * Single choice inside a subsection: in each subsection that holds the clicked id, only items
     * with that id stay selected. The option's direct content is untouched.
     */
    fun onSubsectionContentClick(contentInfo: ContentInfo) {
        optionsListLiveData.value = optionsListLiveData.value?.map {
            it.copy(subsections = it.subsections?.map { sub ->
                if (sub.content.any { it.id == contentInfo.id })
                    sub.copy(content = sub.content.map { content -> content.copy(isSelected = content.id == contentInfo.id) })
                else
                    sub
            })
        }
    }

    /**
     * Direct content is multi-choice: only the matching item flips and the others keep their
     * state.
     */
    fun onContentClick(contentInfo: ContentInfo) {
        optionsListLiveData.value = optionsListLiveData.value?.map {
            it.copy(content = it.content.map { content ->
                if (content.id == contentInfo.id)
                    content.copy(isSelected = !content.isSelected)
                else
                    content
            })
        }
    }

    fun onNextClick(shouldCheckCallback: (Boolean) -> Unit) {
        launch {
            try {
                mLoading.value = true
                // If the value is null the coroutine returns early, and finally still resets
                // loading.
                val options = optionsListLiveData.value ?: return@launch
                // For example, selected direct items with ids "1" and "x" plus a selected
                // subsection item "3" give optionIds [1, 3]. Ids that are null or not numeric are
                // dropped.
                val data = OptionsData(
                    optionIds =
                    options
                        .flatMap { listOf(it.content, it.subsections?.flatMap { subsection -> subsection.content }) }
                        .flatMap { list -> list?.filter { it.isSelected }?.mapNotNull { it.id?.toIntOrNull() } ?: emptyList() }
                )
                val result = optionsInteractor.saveStep(
                    applicationId = inputFlowMediator.applicationId,
                    data = data,
                )
                if (handleErrorByDefault(result.error)) {
                    result.data?.let {
                        // An empty list is what init treats as nothing stored, which sends it to
                        // the interactor.
                        inputFlowMediator.setOptionsInfoList(emptyList())
                        // Passes true when isFactoryPaint is null. It is not called on an error or
                        // when data is null.
                        shouldCheckCallback(it.isFactoryPaint == null)
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }
}
