/*
 * Forwards the chosen SingleSelectItem to SingleSelectResultHolder. The holder is scoped
 * @Singleton, so every injection site shares one instance and the choice outlives this view model.
 */
package ru.cylatra.rolf.buyout.ui.single_select

import javax.inject.Inject
import javax.inject.Singleton
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem
import ru.cylatra.rolf.core.BaseResultHolder
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class SingleSelectViewModel @Inject constructor(
    private val holder: SingleSelectResultHolder
) : BaseViewModel() {

    fun saveResult(result: SingleSelectItem) {
        holder.pushResult(result)
    }

    @Singleton
    class SingleSelectResultHolder @Inject constructor() :
        BaseResultHolder<SingleSelectItem>()
}
