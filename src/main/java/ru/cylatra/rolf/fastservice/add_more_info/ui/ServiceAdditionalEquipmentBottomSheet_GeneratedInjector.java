/*
 * Declares the entry point through which the component injects a
 * ServiceAdditionalEquipmentBottomSheet's dependencies.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui;

public interface ServiceAdditionalEquipmentBottomSheet_GeneratedInjector {
  void injectServiceAdditionalEquipmentBottomSheet(
    ServiceAdditionalEquipmentBottomSheet serviceAdditionalEquipmentBottomSheet);
}
