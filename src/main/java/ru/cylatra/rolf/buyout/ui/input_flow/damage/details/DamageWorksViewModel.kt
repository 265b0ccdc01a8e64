/*
 * Loads the damage works for a work type and tracks which one the user picked. setInitialData
 * starts the fetch through the interactor and fills damageWorks. setWorkPair then marks the chosen
 * work as selected and publishes it as workItem. mLoading is raised for the fetch and cleared when
 * it ends.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor
import ru.cylatra.rolf.buyout.model.damage.DamageWork
import ru.cylatra.rolf.buyout.model.input_damage.DamageWorkItem
import ru.cylatra.rolf.core.mvvm.BaseViewModel

import timber.log.Timber

@HiltViewModel
class DamageWorksViewModel @Inject constructor(
    private val damageDetailsInteractor: DamageDetailsInteractor
) : BaseViewModel() {

    private val _damageWorks = MutableStateFlow<List<DamageWork>>(listOf())
    val damageWorks: StateFlow<List<DamageWork>> = _damageWorks.asStateFlow()

    private val _workItem = MutableStateFlow<DamageWorkItem?>(null)
    val workItem: StateFlow<DamageWorkItem?> = _workItem.asStateFlow()

    private fun getDamageWorks(workTypeId: Int?) {
        launch {
            try {
                // With a null type id nothing is requested, but the finally block still clears
                // mLoading.
                workTypeId?.let {
                    mLoading.value = true
                    val worksResult = damageDetailsInteractor.getDamageWorks(workTypeId)
                    // The list is replaced only when handleErrorByDefault returns true and data is
                    // non-null; otherwise the previous list stays.
                    if (handleErrorByDefault(worksResult.error)) {
                        worksResult.data?.let {
                            _damageWorks.value = it
                        }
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

    fun setWorkPair(damageWorkId: Int, workName: String, position: Int?) {
        // Every work whose id matches is selected and all others are cleared. If none matches,
        // none is selected, yet workItem is still set.
        _damageWorks.value = _damageWorks.value.map { work ->
            if (work.id == damageWorkId) {
                work.copy(isSelected = true)
            } else {
                work.copy(isSelected = false)
            }
        }
        _workItem.value = DamageWorkItem(
            workName,
            damageWorkId,
            position ?: 0
        )
    }

    fun setInitialData(typeId: Int?) {
        getDamageWorks(typeId)
    }

}
