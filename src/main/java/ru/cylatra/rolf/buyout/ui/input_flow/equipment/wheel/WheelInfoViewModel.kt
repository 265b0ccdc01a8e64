/*
 * Keeps a wheel option list that is rebuilt from one selected id on every click. On confirmation
 * it pushes the chosen leaf's id and display name to a singleton result holder and flags the
 * screen to close. Selection lives only in the id passed to getWheelInfoList, so each click
 * replaces the whole list.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model.WheelInfo
import ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model.WheelSubVariant
import ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model.getWheelInfoList
import ru.cylatra.rolf.core.BaseResultHolder
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class WheelInfoViewModel @Inject constructor(
    private val wheelInfoResultHolder: WheelInfoResultHolder,
) : BaseViewModel() {

    val wheelIdList = MutableLiveData(emptyList<WheelInfo>())
    val closeScreen = MutableLiveData(false)

    fun setInitialWheelId(id: String) {
        wheelIdList.value = getWheelInfoList(id)
    }

    // Selecting a group selects its first sub-variant, if it has any
    fun onWheelInfoClick(wheelInfo: WheelInfo) {
        // Example: clicking group "7" passes "4", which selects that group and its first
        // sub-variant; group "3" has no sub-variants and passes "3".
        wheelIdList.value = getWheelInfoList(wheelInfo.subVariants.firstOrNull()?.id ?: wheelInfo.id)
    }

    fun onWheelSubVariantClick(wheelSubVariant: WheelSubVariant) {
        wheelIdList.value = getWheelInfoList(wheelSubVariant.id)
    }

    fun pushWheelId() {
        // If nothing is selected, for example after an initial id that matches no option, this
        // returns without pushing or closing.
        val selectedWheelInfo = wheelIdList.value?.find { it.isSelected } ?: return
        if (selectedWheelInfo.subVariants.isEmpty()) {
            wheelInfoResultHolder.pushResult(selectedWheelInfo.id to selectedWheelInfo.name)
            closeScreen.value = true
        } else {
            val selectedWheelSubVariant = selectedWheelInfo.subVariants.find { it.isSelected }
            // A selected group without a selected sub-variant pushes nothing and leaves the screen
            // open.
            if (selectedWheelSubVariant != null) {
                wheelInfoResultHolder.pushResult(selectedWheelSubVariant.id to selectedWheelSubVariant.valueName)
                closeScreen.value = true
            }
        }
    }

    @Singleton
    class WheelInfoResultHolder @Inject constructor() : BaseResultHolder<Pair<String, String>>()
}
