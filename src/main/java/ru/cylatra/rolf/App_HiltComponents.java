/*
 * Declares the Dagger component tree that Hilt uses to inject the app, with one abstract component
 * per Android lifetime plus the modules and injection targets each one carries. SingletonC is the
 * root. Builder modules attach ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC
 * under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under
 * FragmentC. Each parent implements an entry point that Hilt's component managers cast to when
 * they need the next builder, so a child is always built from a live parent and sees every binding
 * above it. Android classes are injected through the _GeneratedInjector interfaces that each
 * component implements.
 */
package ru.cylatra.rolf;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.cylatra.rolf.about.ui.AboutAppFragment_GeneratedInjector;
import ru.cylatra.rolf.about.ui.AboutAppViewModel_HiltModules;
import ru.cylatra.rolf.about_company.ui.AboutCompanyFragment_GeneratedInjector;
import ru.cylatra.rolf.about_company.ui.AboutCompanyViewModel_HiltModules;
import ru.cylatra.rolf.authorization.ui.esopd.code.EsopdCodeFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.esopd.code.EsopdCodeViewModel_HiltModules;
import ru.cylatra.rolf.authorization.ui.esopd.update.EsopdUpdateFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.esopd.update.EsopdUpdateViewModel_HiltModules;
import ru.cylatra.rolf.authorization.ui.help_dialog.LoginCodeHelpDialog_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.help_dialog.LoginCodeHelpViewModel_HiltModules;
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel_HiltModules;
import ru.cylatra.rolf.authorization.ui.login.phone.LoginPhoneFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.login.phone.LoginPhoneViewModel_HiltModules;
import ru.cylatra.rolf.authorization.ui.register.code.RegisterCodeFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.register.code.RegisterCodeViewmodel_HiltModules;
import ru.cylatra.rolf.authorization.ui.register.code.RegisterLimitFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.register.esopd.EsopdRegisterFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.register.name.RegisterFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.register.name.RegisterViewModel_HiltModules;
import ru.cylatra.rolf.authorization.ui.register.recovery.RecoveryAccountFragment_GeneratedInjector;
import ru.cylatra.rolf.authorization.ui.register.recovery.RecoveryAccountViewModel_HiltModules;
import ru.cylatra.rolf.bottom_nav_tabs.CatalogTabFragment_GeneratedInjector;
import ru.cylatra.rolf.bottom_nav_tabs.ChatTabFragment_GeneratedInjector;
import ru.cylatra.rolf.bottom_nav_tabs.MainTabFragment_GeneratedInjector;
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment_GeneratedInjector;
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.di.BuyoutModule;
import ru.cylatra.rolf.buyout.ui.input_flow.InputFlowFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.InputFlowViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.add_photo.AddPhotoFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.add_photo.AddPhotoViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.TechnicalCharacteristicsFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.TechnicalCharacteristicsViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageCheckFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageCheckViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamagePartsFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamagePartsViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageTypesFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageTypesViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageWorksFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageWorksViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.EquipmentFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.EquipmentViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.options.OptionsFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.options.OptionsViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.PaintworkDamageFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.PaintworkDamageViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.send_application.SendApplicationFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.send_application.SendApplicationViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel_HiltModules;
import ru.cylatra.rolf.buyout.ui.step_list.StepListFragment_GeneratedInjector;
import ru.cylatra.rolf.buyout.ui.step_list.StepListViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.cars.ui.description.CarInfoSendSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.description.CreditPageFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.description.EmailDialog_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.description.TestDriveErrorDialog_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.description.rating_price.RatingPriceFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.description.rating_price.RatingPriceViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingSuccess_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingViewmodel_HiltModules;
import ru.cylatra.rolf.catalogue.cars.ui.list2.tabs.CatalogCarListTabFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestSuccess_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestViewmodel_HiltModules;
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarInfoDialog_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveViewmodel_HiltModules;
import ru.cylatra.rolf.catalogue.cars.ui.reserve.PrepayFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.compare.di.ComparedModule;
import ru.cylatra.rolf.catalogue.compare.ui.CompareFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.compare.ui.CompareViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.compare.ui.importprogram.ImportProgramFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.CatalogFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel_HiltModules;
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBodyFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBrandFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterColorFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterGenerationFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterModelFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterWarrantyFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.dialogs.FromToRangeDialog_GeneratedInjector;
import ru.cylatra.rolf.catalogue.filter.dialogs.OwnersFilterDialog_GeneratedInjector;
import ru.cylatra.rolf.catalogue.main.CatalogViewmodel_HiltModules;
import ru.cylatra.rolf.catalogue.main.CatalogueFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.notifications.CarNotificationsFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.notifications.category.CarNotificationsCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.orders.OrdersListFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.searches.SearchesFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.searches.category.SearchesCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.searches.category.SearchesViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose.TiresFilterChooseFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsFragment_GeneratedInjector;
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsViewModel_HiltModules;
import ru.cylatra.rolf.catalogue.warranty.conditions.WarrantyRolfConditionsFragment_GeneratedInjector;
import ru.cylatra.rolf.charging_point.di.ChargingPointsModule;
import ru.cylatra.rolf.charging_point.ui.filter.ChargingPointFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.charging_point.ui.full_info.ChargingPointsFullInfoFragment_GeneratedInjector;
import ru.cylatra.rolf.chat.ui.ChatFragment_GeneratedInjector;
import ru.cylatra.rolf.chat.ui.ChatViewmodel_HiltModules;
import ru.cylatra.rolf.dealer.DealerTabFragment_GeneratedInjector;
import ru.cylatra.rolf.dealer.DealerViewmodel_HiltModules;
import ru.cylatra.rolf.dealer.filter.DealerFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.dealer.info.DealerInfoFragment_GeneratedInjector;
import ru.cylatra.rolf.dealer.info.DealerInfoViewModel_HiltModules;
import ru.cylatra.rolf.dealer.list.DealerListFragment_GeneratedInjector;
import ru.cylatra.rolf.dealer.map.DealerCard_GeneratedInjector;
import ru.cylatra.rolf.dealer.map.DealerMapFragment_GeneratedInjector;
import ru.cylatra.rolf.debug_menu.DebugMenuFragment_GeneratedInjector;
import ru.cylatra.rolf.debug_menu.DebugMenuViewModel_HiltModules;
import ru.cylatra.rolf.di.ActivityModule;
import ru.cylatra.rolf.di.AppModule;
import ru.cylatra.rolf.di.BadgeModule;
import ru.cylatra.rolf.di.DispatchersModule;
import ru.cylatra.rolf.di.IoModule;
import ru.cylatra.rolf.di.NavigationModule;
import ru.cylatra.rolf.di.PersistanceModule;
import ru.cylatra.rolf.di.VendorSpecificModule;
import ru.cylatra.rolf.edm.di.EdmModule;
import ru.cylatra.rolf.edm.ui.dialog.RegistrationDialog_GeneratedInjector;
import ru.cylatra.rolf.edm.ui.dialog.RegistrationViewModel_HiltModules;
import ru.cylatra.rolf.edm.ui.document.DocumentFragment_GeneratedInjector;
import ru.cylatra.rolf.edm.ui.document.DocumentViewModel_HiltModules;
import ru.cylatra.rolf.entry.ui.TestDriveEntryFragment_GeneratedInjector;
import ru.cylatra.rolf.entry.ui.TestDriveEntryViewmodel_HiltModules;
import ru.cylatra.rolf.entry.ui.dialogs.TestDriveRatingDialog_GeneratedInjector;
import ru.cylatra.rolf.expert.ui.article.ExpertArticleFragment_GeneratedInjector;
import ru.cylatra.rolf.expert.ui.article.ExpertArticleViewModel_HiltModules;
import ru.cylatra.rolf.expert.ui.article.description.DescriptionImageFragment_GeneratedInjector;
import ru.cylatra.rolf.expert.ui.groups.ExpertTabFragment_GeneratedInjector;
import ru.cylatra.rolf.expert.ui.groups.ExpertViewModel_HiltModules;
import ru.cylatra.rolf.expert.ui.groups.list.ExpertCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceAdditionalEquipmentBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceOtherReasonBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTireBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeViewModel_HiltModules;
import ru.cylatra.rolf.fastservice.di.ServiceModule;
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel_HiltModules;
import ru.cylatra.rolf.fastservice.ui.ConfirmServiceRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.UnauthServiceFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.master.MasterSelectFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.AddCarPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.MaintenanceCostFragment_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectBodyTypePopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCarPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCityPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectGenergyCenterPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectTowTruckMapPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectTowTruckPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SetBrandPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.selectflow.SetModelPopup_GeneratedInjector;
import ru.cylatra.rolf.fastservice.ui.tire_storage.TireStorageBottomSheetFragment_GeneratedInjector;
import ru.cylatra.rolf.favorite.di.FavoriteModule;
import ru.cylatra.rolf.favorite.ui.FavoriteFragment_GeneratedInjector;
import ru.cylatra.rolf.favorite.ui.FavoriteViewModel_HiltModules;
import ru.cylatra.rolf.favorite.ui.category.FavoriteCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.favorite.ui.category.FavoriteCategoryViewModel_HiltModules;
import ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesFragment_GeneratedInjector;
import ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesViewModel_HiltModules;
import ru.cylatra.rolf.feedback.ui.FeedbackFragment_GeneratedInjector;
import ru.cylatra.rolf.feedback.ui.FeedbackViewmodel_HiltModules;
import ru.cylatra.rolf.feedback.ui.SuccessFeedbackDialog_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.card_opti.CardOptiFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.card_opti.CardOptiViewModel_HiltModules;
import ru.cylatra.rolf.help_on_road.card_ult.CardUltFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.card_ult.CardUltViewModel_HiltModules;
import ru.cylatra.rolf.help_on_road.tech_card.ui.TechCardFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.tech_card.ui.TechCardViewModel_HiltModules;
import ru.cylatra.rolf.help_on_road.ui.CallTowTruck_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadViewModel_HiltModules;
import ru.cylatra.rolf.help_on_road.ui.call_back.HelpOnRoadCallBackViewModel_HiltModules;
import ru.cylatra.rolf.help_on_road.ui.call_back.choose_car.CallBackCarFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.call_back.request.CallBackRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.call_back.request.ResultDialog_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.call_back.request.ValidatorDialog_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.cards_description.CardsDescription_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel_HiltModules;
import ru.cylatra.rolf.help_on_road.ui.sos.brand.ChooseBrandFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.sos.car.ChooseCarFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.sos.dealer.ChooseDealerFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.sos.reason.ReasonHelpOnRoadFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallFragment_GeneratedInjector;
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.images.ui.ImagesFragment_GeneratedInjector;
import ru.cylatra.rolf.images.ui.ImagesViewModel_HiltModules;
import ru.cylatra.rolf.insurance.buy_osago_web.ui.BuyOsagoWebViewFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.car.ui.InsuranceServiceFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.car.ui.InsuranceServiceViewmodel_HiltModules;
import ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoViewModel_HiltModules;
import ru.cylatra.rolf.insurance.eosago.ui.pay.EOsagoPayFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.buy.OsagoBuyDetailFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodViewModel_HiltModules;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodeFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.conditions.OsagoConditionsFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer.OsagoResultDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.owner.OsagoAddOwnerFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.CalculateVskErrorDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.ChooseCarDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.NewPolicyDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.OsagoProlongationResultDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.ProlongationErrorDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.conditions.ProlongationEditConditionsFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer.ProlongationEditInsurerFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner.ProlongationEditOwnerFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle.ProlongationEditVehicleFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle_document.ProlongationEditDocumentFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedViewModel_HiltModules;
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCreateAgreementSuccess_GeneratedInjector;
import ru.cylatra.rolf.insurance.insurance_category.InsuranceCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.insurance_category.InsuranceOptiCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.insurance_category.InsuranceRequestSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.insurance.insurance_category.InsuranceUltCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.insurance_category.TireAndRimInsuranceViewModel_HiltModules;
import ru.cylatra.rolf.insurance.main.InsuranceFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.main.InsuranceViewmodel_HiltModules;
import ru.cylatra.rolf.insurance.policies.InsurancePoliciesFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.policies.InsurancePoliciesViewModel_HiltModules;
import ru.cylatra.rolf.insurance.policies_archive.InsurancePoliciesArchiveFragment_GeneratedInjector;
import ru.cylatra.rolf.insurance.policies_archive.InsurancePoliciesArchiveViewModel_HiltModules;
import ru.cylatra.rolf.launcher.di.LauncherModule;
import ru.cylatra.rolf.launcher.ui.LauncherActivity_GeneratedInjector;
import ru.cylatra.rolf.launcher.ui.LauncherViewModel_HiltModules;
import ru.cylatra.rolf.launcher.ui.NewCarsPaymentResult_GeneratedInjector;
import ru.cylatra.rolf.launcher.ui.NewestVersionDialog_GeneratedInjector;
import ru.cylatra.rolf.loyalty.ui.terms.LoyaltyTermsFragment_GeneratedInjector;
import ru.cylatra.rolf.loyalty.ui.transactions.LoyaltyTransactionFragment_GeneratedInjector;
import ru.cylatra.rolf.main.di.InsuranceModule;
import ru.cylatra.rolf.main.ui.MainCallDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.MainFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.MainViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.WebviewUrlFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalBottomDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.banner_tow_truck.AddCarVinPopup_GeneratedInjector;
import ru.cylatra.rolf.main.ui.banner_tow_truck.AddCarVinViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.call_help.CallHelpDialogMain_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.active_entries.ActiveEntries_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.cars_catalog.CarsBlock_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.garage.GarageView_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.personal_offers.PersonalOffersView_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.promos.PromosView_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.rate_entries.RateEntries_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.rolf_magazines.RolfMagazinesView_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.rolf_videos.RolfVideosView_GeneratedInjector;
import ru.cylatra.rolf.main.ui.components.stories_list.StoriesListView_GeneratedInjector;
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.departure_service.ui.HelpServiceSheet_GeneratedInjector;
import ru.cylatra.rolf.main.ui.edo.EdoPopup_GeneratedInjector;
import ru.cylatra.rolf.main.ui.entries.MainEntriesFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.entries.MainEntriesViewmodel_HiltModules;
import ru.cylatra.rolf.main.ui.fortune_integration.FortunePopup_GeneratedInjector;
import ru.cylatra.rolf.main.ui.fortune_integration.PreAuthFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarGosNumberFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.BodyworkBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.BrandBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.GenerationsBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.ModelBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs.TechParamsBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.driver.OsagoAddDriverFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.insurer.OsagoAddInsurerFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.edit.driver.ProlongationEditDriverFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.LoyaltyMainFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.LoyaltyTrackingViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.loyalty.di.LoyaltyModule;
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyRegisterLimitBottomSheetDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.loyalty.levels.LoyaltyLevelsFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.privilege.LoyaltyPrivilegeFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.main.components.dialogs.scheduled_maintanance.ScheduledMaintenanceDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation.ServiceRecommendationDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation.ServiceRecommendationsViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts.SparePartsDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts.SparePartsViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitDialog_GeneratedInjector;
import ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.near_cards.NearCardsChoiceFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.near_cards.NearCardsChoiceViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.near_cards.registration.NearAddTransportFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.near_cards.registration.NearRegistrationFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.near_cards.registration.NearRegistrationViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.personal_offer.PersonalOfferFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.predefined.PredefinedFiltersFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.profile.edit.ProfileEditViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.profile.garage.GarageFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.profile.garage.GarageViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.rolf_videos.RolfVideosFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.rolf_videos.RolfVideosViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.select_tow_truck_card.ui.SelectTowTruckCardFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.select_tow_truck_card.ui.SelectTowTruckNoActiveCardFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui.CommissionAboutProgramFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui.CommissionAboutProgramViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsFragment_GeneratedInjector;
import ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsViewModel_HiltModules;
import ru.cylatra.rolf.main.ui.video_player.VideoPlayerActivity_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorFragment_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorViewModel_HiltModules;
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.MaintenanceBrandsFragment_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.MaintenanceConfigurationsFragment_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.features.generation.MaintenanceGenerationsFragment_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation.MaintenanceCalculationFragment_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.features.model.MaintenanceModelsFragment_GeneratedInjector;
import ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params.MaintenanceTechParamsFragment_GeneratedInjector;
import ru.cylatra.rolf.navigation_apps.ui.NavigationDialog_GeneratedInjector;
import ru.cylatra.rolf.notification.ui.NotificationViewModel_HiltModules;
import ru.cylatra.rolf.notification.ui.NotificationsFragment_GeneratedInjector;
import ru.cylatra.rolf.notification.ui.features.notification_info.NotificationInfoFragment_GeneratedInjector;
import ru.cylatra.rolf.notification.ui.features.notification_info.NotificationInfoRedesignFragment_GeneratedInjector;
import ru.cylatra.rolf.notification.ui.features.notifications_broadcast.BroadcastNotificationFragment_GeneratedInjector;
import ru.cylatra.rolf.notification.ui.features.notifications_dialog.NotificationsEnableDialog_GeneratedInjector;
import ru.cylatra.rolf.notifications.PushNotificationMessagingService_GeneratedInjector;
import ru.cylatra.rolf.notifications.di.NotificationModule;
import ru.cylatra.rolf.panorama.ui.BodyWorkPanoramaFragment_GeneratedInjector;
import ru.cylatra.rolf.panorama.ui.BodyWorkPanoramaViewModel_HiltModules;
import ru.cylatra.rolf.panorama.ui.SphericalPanoramaFragment_GeneratedInjector;
import ru.cylatra.rolf.passcode.ui.PasscodeFragment_GeneratedInjector;
import ru.cylatra.rolf.passcode.ui.change.SettingsPasscodeChangeFragment_GeneratedInjector;
import ru.cylatra.rolf.passcode.ui.setup.PasscodConfirmDialogFragment_GeneratedInjector;
import ru.cylatra.rolf.passcode.ui.setup.SettingsPasscodeNewFragment_GeneratedInjector;
import ru.cylatra.rolf.passcode.ui.touch.SettingsPasscodeTouchFragment_GeneratedInjector;
import ru.cylatra.rolf.payment_management.ui.PaymentManagementFragment_GeneratedInjector;
import ru.cylatra.rolf.payment_management.ui.PaymentManagementViewModel_HiltModules;
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsFragment_GeneratedInjector;
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsViewModel_HiltModules;
import ru.cylatra.rolf.personal_offer.ui.PersonalOfferViewModel_HiltModules;
import ru.cylatra.rolf.personal_offers.ui.PersonalOffersTabFragment_GeneratedInjector;
import ru.cylatra.rolf.personal_offers.ui.PersonalOffersViewModel_HiltModules;
import ru.cylatra.rolf.personal_offers.ui.list.PersonalOffersCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.di.ProfileModule;
import ru.cylatra.rolf.profile.features.car_description.buyout.BuyoutAddDataFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_description.buyout.BuyoutAddDataViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.car_description.campaigns.campaign.CampaignFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_description.campaigns.campaign.CampaignViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_description.car_description.di.CarDescriptionModule;
import ru.cylatra.rolf.profile.features.car_description.dialogs.SuccessfullyDeletedCarDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_description.dialogs.UpdateMileageDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_description.invite.ui.DescriptionInviteFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_edit.CarEditFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.car_edit.CarEditViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.cars_archive.CarsArchiveFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.cars_archive.CarsArchiveViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.documents.add.DocumentDateDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.add.DocumentDeleteDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.add.DocumentEditFailureDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.add.DocumentProcessResultDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.cars.CarsFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.cars.DocumentsCarsViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.documents.photo.DocumentPhotoFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.type.DocumentTypeFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.documents.type.DocumentTypeViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.documents.type.LimitDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.edit.ProfileEditFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.edit.city.CityEditFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.edit.city.CityEditViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.edit.code.ConfirmCodeFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.edit.code.ConfirmCodeViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.edit.code.PhoneChangeSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.edit.phone.PhoneEditFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.edit.phone.PhoneEditViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.buy.EntriesBuyAutoViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.buy.EntriesRansomFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.buy.entry.BuyEntryFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.buy.entry.BuyEntryViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.di.PrepayApiModule;
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.di.PrepayModule;
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.TowTruckCancelDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.leasing.EntriesLeasingFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.leasing.EntriesLeasingViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.rent.EntriesRentListFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.rent.EntriesRentViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.reserve.EntriesReserveFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.reserve.EntriesReserveViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.sale.EntriesBuyingCarFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.sale.EntriesSaleViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.sale.entry.SaleEntryFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.sale.entry.SaleEntryViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesCarsFilterDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesServiceRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.fines.FineFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.fines.FinePayFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.fines.FineViewmodel_HiltModules;
import ru.cylatra.rolf.profile.features.fines.list.FinesFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.fines.list.FinesViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.fines.setting.FineSettingFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.fines.setting.FineSettingViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.notification_settings.NotificationSettingsFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.notification_settings.NotificationSettingsViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationViewModel_HiltModules;
import ru.cylatra.rolf.profile.features.security.SecurityDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.features.security.SecurityFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.features.security.SecurityViewModel_HiltModules;
import ru.cylatra.rolf.profile.main.LogoutDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.main.ProfileMainFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.main.ProfileMainViewModel_HiltModules;
import ru.cylatra.rolf.profile.main.delete_account.DeleteAccountFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.main.delete_account.DeleteAccountViewModel_HiltModules;
import ru.cylatra.rolf.profile.ui.DksoDialog_GeneratedInjector;
import ru.cylatra.rolf.profile.ui.ProfileFragment_GeneratedInjector;
import ru.cylatra.rolf.profile.ui.ProfileViewModel_HiltModules;
import ru.cylatra.rolf.promo.ui.PromoActivity_GeneratedInjector;
import ru.cylatra.rolf.promo.ui.PromoFragment_GeneratedInjector;
import ru.cylatra.rolf.promo.ui.PromoViewModel_HiltModules;
import ru.cylatra.rolf.promos.ui.PromosTabFragment_GeneratedInjector;
import ru.cylatra.rolf.promos.ui.PromosViewModel_HiltModules;
import ru.cylatra.rolf.promos.ui.filter.PromoFilterBrandsFragment_GeneratedInjector;
import ru.cylatra.rolf.promos.ui.filter.PromoFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.promos.ui.list.PromosCategoryFragment_GeneratedInjector;
import ru.cylatra.rolf.qr.ui.QrActivity_GeneratedInjector;
import ru.cylatra.rolf.qr.ui.QrFragment_GeneratedInjector;
import ru.cylatra.rolf.rating.model.RatingDialog_GeneratedInjector;
import ru.cylatra.rolf.rating.ui.RatingViewModel_HiltModules;
import ru.cylatra.rolf.rating.ui.dialogs.RatingSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.rating.ui.dialogs.RatingUpperSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.rating.ui.dialogs.redesign.FeedbackCongratulationDialog_GeneratedInjector;
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesignNew_GeneratedInjector;
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesign_GeneratedInjector;
import ru.cylatra.rolf.rent.entry.RentDescriptionFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.entry.RentInfoDialog_GeneratedInjector;
import ru.cylatra.rolf.rent.entry.RentRatingDialog_GeneratedInjector;
import ru.cylatra.rolf.rent.list.RentStatusViewmodel_HiltModules;
import ru.cylatra.rolf.rent.terms.RentTermsFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.RentViewmodel_HiltModules;
import ru.cylatra.rolf.rent.ui.car.RentCarRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.cars.RentCarsFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.cars.RentCarsSortDialog_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.confirm.RentRequestChangeDialog_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.confirm.RentRequestConfirmFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.confirm.RentRequestSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.filter.RentCarFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerTabFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.filter.dealer.list.RentDealerListFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.filter.dealer.map.RentDealerCard_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.filter.dealer.map.RentDealerMapFragment_GeneratedInjector;
import ru.cylatra.rolf.rent.ui.time.RentTimeFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.choose.SaleOfferCarChooseFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.city.SaleOfferCityFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferChangeDialog_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmedDialog_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferRansomRequestErrorDialog_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.dealer.SaleOfferDealerTabFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.dealer.list.SaleOfferDealerListFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.dealer.map.SaleOfferDealerCard_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.dealer.map.SaleOfferDealerMapFragment_GeneratedInjector;
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant.ui.AutoGarantFragment_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant.ui.AutoGarantViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseFragment_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.EntriesAutoGarantFragment_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.EntriesAutoGarantViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.dialog.AutoGarantCancelDialog_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryFragment_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantEntriesRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.information.AutoGarantInformationBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.prices.AutoGarantPricesBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.prices.AutoGarantPricesViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantPromocodeBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestFragment_GeneratedInjector;
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestViewModel_HiltModules;
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantSelectCityBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.service.deeplink.CustomPushServiceDialog_GeneratedInjector;
import ru.cylatra.rolf.service.deeplink.PushServiceDialog_GeneratedInjector;
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment_GeneratedInjector;
import ru.cylatra.rolf.service.entry.ServiceEntryViewmodel_HiltModules;
import ru.cylatra.rolf.service.entry.dealer.ServiceDealerBottomsheet_GeneratedInjector;
import ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerFragment_GeneratedInjector;
import ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerViewmodel_HiltModules;
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment_GeneratedInjector;
import ru.cylatra.rolf.service.entry.order.ServiceOrderViewModel_HiltModules;
import ru.cylatra.rolf.service.entry.order.ServiceRatingDialog_GeneratedInjector;
import ru.cylatra.rolf.service.error.ServiceErrorFragment_GeneratedInjector;
import ru.cylatra.rolf.service.invoice.payment.InvoicePaymentFragment_GeneratedInjector;
import ru.cylatra.rolf.service.main.ServiceMainFragment_GeneratedInjector;
import ru.cylatra.rolf.service.main.ServiceMainViewmodel_HiltModules;
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel_HiltModules;
import ru.cylatra.rolf.service.request.ui.cancel.ServiceCancelSuccess_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelViewmodel_HiltModules;
import ru.cylatra.rolf.service.request.ui.cars.add.CarAddRedesignFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.cars.add.CarAddRedesignViewModel_HiltModules;
import ru.cylatra.rolf.service.request.ui.cars.add.cartype.CarTypesFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.cars.add.generation.GenerationsFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.cars.add.year.SelectYearFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestChangeDialog_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.date.ReceptionTerminalDialog_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.date.ServiceRequestDateFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.dealer.ServiceRequestDealerTabFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.dealer.list.ServiceRequestDealerListFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.dealer.map.ServiceRequestDealerCard_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.dealer.map.ServiceRequestDealerMapFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.master.MasterFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.source_payment.ChooseSourcePaymentFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.subtypes.ServiceSubtypesFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.to_package.ToPackageDialog_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.to_package.ToPackageFragment_GeneratedInjector;
import ru.cylatra.rolf.service.request.ui.type.ServiceRequestTypeFragment_GeneratedInjector;
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterBrandsFragment_GeneratedInjector;
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterFragment_GeneratedInjector;
import ru.cylatra.rolf.service.tire_storage.TiresStorageTabFragment_GeneratedInjector;
import ru.cylatra.rolf.service.tire_storage.TiresStorageViewModel_HiltModules;
import ru.cylatra.rolf.service.tire_storage.details.TireStorageDetailsViewmodel_HiltModules;
import ru.cylatra.rolf.service.tire_storage.details.TiresRequestDialog_GeneratedInjector;
import ru.cylatra.rolf.service.tire_storage.details.TiresStorageDetailsFragment_GeneratedInjector;
import ru.cylatra.rolf.service.tire_storage.list.TiresStorageFragment_GeneratedInjector;
import ru.cylatra.rolf.special_announcement.ui.SpecialAnnouncementFragment_GeneratedInjector;
import ru.cylatra.rolf.special_announcement.ui.SpecialAnnouncementViewModel_HiltModules;
import ru.cylatra.rolf.sts.di.NavigationStateModule;
import ru.cylatra.rolf.sts.ui.add.AddStsDocumentFragment_GeneratedInjector;
import ru.cylatra.rolf.sts.ui.add.AddStsDocumentViewModel_HiltModules;
import ru.cylatra.rolf.sts.ui.change.ChangeStsDocumentFragment_GeneratedInjector;
import ru.cylatra.rolf.sts.ui.change.ChangeStsDocumentViewModel_HiltModules;
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel_HiltModules;
import ru.cylatra.rolf.test_drive.request.ui.car.TestDriveCarFragment_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveChangeDialog_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveConfirmFragment_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveErrorRequestExistsDialog_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveSuccessDialog_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.date.NewTestDriveDateFragment_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.dealer.list.TestDriveDealerListFragment_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.dealer.map.TestDriveDealerCard_GeneratedInjector;
import ru.cylatra.rolf.test_drive.request.ui.dealer.map.TestDriveDealerMapFragment_GeneratedInjector;
import ru.cylatra.rolf.tires.ui.TiresDescriptionFragment_GeneratedInjector;
import ru.cylatra.rolf.tires.ui.TiresDescriptionViewModel_HiltModules;
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment_GeneratedInjector;
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckViewModel_HiltModules;
import ru.cylatra.rolf.tow_truck.body_type.di.BodyTypeModule;
import ru.cylatra.rolf.tow_truck.body_type.ui.BodyTypeViewModel_HiltModules;
import ru.cylatra.rolf.tow_truck.body_type.ui.TowTruckBodyTypeFragment_GeneratedInjector;
import ru.cylatra.rolf.tow_truck.change_delivery_available.di.ChangeDeliveryAvailableModule;
import ru.cylatra.rolf.tow_truck.change_delivery_available.ui.ChangeDeliveryAvailableBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.tow_truck.change_delivery_available.ui.ChangeDeliveryAvailableViewModel_HiltModules;
import ru.cylatra.rolf.tow_truck.change_delivery_type.di.ChangeDeliveryTypeModule;
import ru.cylatra.rolf.tow_truck.city.ui.TowTruckCityBottomSheet_GeneratedInjector;
import ru.cylatra.rolf.tow_truck.city.ui.TowTruckCityViewModel_HiltModules;
import ru.cylatra.rolf.tow_truck.map.di.TowTruckMapModule;
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapFragment_GeneratedInjector;
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapViewModel_HiltModules;
import ru.cylatra.rolf.tow_truck.mediator.di.TowTruckModule;
import ru.cylatra.rolf.tow_truck.tariff.di.TowTruckTariffModule;
import ru.cylatra.rolf.tutorial.ui.TutorialFragment_GeneratedInjector;
import ru.cylatra.rolf.user_activity.di.SendUserActivityModule;
import ru.cylatra.rolf.warranty.ui.WarrantyProgramFragment_GeneratedInjector;

/**
 * Acts only as an enclosing namespace: every component and builder module below is a static nested
 * type. The module lists name several of them by the fully qualified form
 * ru.cylatra.rolf.App_HiltComponents.X, so renaming this class or moving it to another package
 * means updating each of those references as well, not just the imports. Dagger treats the
 * abstract nested classes as component definitions and supplies their implementations; nothing in
 * this holder class holds state or runs logic of its own.
 */
public final class App_HiltComponents {

    /**
     * The constructor is private and empty so the holder can never be instantiated. All live
     * objects come from Dagger's implementations of the nested abstract components, created by the
     * root component's factory and by the nested Builder interfaces.
     */
    private App_HiltComponents() {

    }

    @Component(modules = {
        AppModule.class,
        ru.cylatra.rolf.App_HiltComponents.ActivityRetainedCBuilderModule.class,
        ru.cylatra.rolf.App_HiltComponents.ServiceCBuilderModule.class,
        ApplicationContextModule.class,
        BodyTypeModule.class,
        BuyoutModule.class,
        CarDescriptionModule.class,
        ChangeDeliveryAvailableModule.class,
        ChangeDeliveryTypeModule.class,
        ChargingPointsModule.class,
        ComparedModule.class,
        DispatchersModule.class,
        EdmModule.class,
        FavoriteModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        InsuranceModule.class,
        IoModule.class,
        LauncherModule.class,
        LoyaltyModule.class,
        NavigationModule.class,
        NavigationStateModule.class,
        NotificationModule.class,
        PersistanceModule.class,
        PrepayApiModule.class,
        PrepayModule.class,
        ProfileModule.class,
        SendUserActivityModule.class,
        ServiceModule.class,
        TowTruckMapModule.class,
        TowTruckModule.class,
        TowTruckTariffModule.class,
        VendorSpecificModule.class
    })
    @Singleton
    public abstract static class SingletonC implements App_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Component that lives across configuration changes of one activity. Each KeyModule
     * contributes the key of one ViewModel class; Hilt's ViewModel factory, reached from ActivityC
     * and FragmentC through their DefaultViewModelFactories entry points, checks those keys to
     * decide whether it builds the ViewModel through ViewModelC or hands the request to the
     * default factory. The keys live here, not in ViewModelC, so both activity and fragment
     * components can see them as descendants. Every KeyModule here has a BindsModule of the same
     * ViewModel in ViewModelC, so adding a ViewModel means adding both. Where two ViewModels share
     * a simple name, as with CarDescription, CarEdit, Documents and Rating, the second is written
     * fully qualified.
     */
    @Subcomponent(
        modules = {
            AboutAppViewModel_HiltModules.KeyModule.class,
            AboutCompanyViewModel_HiltModules.KeyModule.class,
            AddCarVinViewModel_HiltModules.KeyModule.class,
            AddPhotoViewModel_HiltModules.KeyModule.class,
            AddStsDocumentViewModel_HiltModules.KeyModule.class,
            ru.cylatra.rolf.App_HiltComponents.ActivityCBuilderModule.class,
            ru.cylatra.rolf.App_HiltComponents.ViewModelCBuilderModule.class,
            ApplicationTowTruckViewModel_HiltModules.KeyModule.class,
            AutoGarantChooseViewModel_HiltModules.KeyModule.class,
            AutoGarantEntryViewModel_HiltModules.KeyModule.class,
            AutoGarantPricesViewModel_HiltModules.KeyModule.class,
            AutoGarantRequestViewModel_HiltModules.KeyModule.class,
            AutoGarantViewModel_HiltModules.KeyModule.class,
            BannerCarRentalViewModel_HiltModules.KeyModule.class,
            BannerTowTruckViewModel_HiltModules.KeyModule.class,
            BodyTypeViewModel_HiltModules.KeyModule.class,
            BodyWorkPanoramaViewModel_HiltModules.KeyModule.class,
            BuyEntryViewmodel_HiltModules.KeyModule.class,
            BuyoutAddDataViewModel_HiltModules.KeyModule.class,
            CalculateBuyOsagoViewModel_HiltModules.KeyModule.class,
            CampaignViewModel_HiltModules.KeyModule.class,
            CarAddRedesignViewModel_HiltModules.KeyModule.class,
            CarDescriptionViewModel_HiltModules.KeyModule.class,
            ru.cylatra.rolf.profile.features.car_description.car_description.CarDescriptionViewModel_HiltModules.KeyModule.class,
            CarEditViewModel_HiltModules.KeyModule.class,
            ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditViewModel_HiltModules.KeyModule.class,
            CarLeasingViewmodel_HiltModules.KeyModule.class,
            CarRequestViewmodel_HiltModules.KeyModule.class,
            CarReserveViewmodel_HiltModules.KeyModule.class,
            CardOptiViewModel_HiltModules.KeyModule.class,
            CardUltViewModel_HiltModules.KeyModule.class,
            CarsArchiveViewModel_HiltModules.KeyModule.class,
            CatalogFilterViewmodel_HiltModules.KeyModule.class,
            CatalogViewmodel_HiltModules.KeyModule.class,
            CatalogueWarrantyProgramsViewModel_HiltModules.KeyModule.class,
            ChangeDeliveryAvailableViewModel_HiltModules.KeyModule.class,
            ChangeStsDocumentViewModel_HiltModules.KeyModule.class,
            ChatViewmodel_HiltModules.KeyModule.class,
            ChooseIssueTypesViewModel_HiltModules.KeyModule.class,
            CityEditViewModel_HiltModules.KeyModule.class,
            CommissionAboutProgramViewModel_HiltModules.KeyModule.class,
            CommissionSellRequestViewModel_HiltModules.KeyModule.class,
            CompareViewModel_HiltModules.KeyModule.class,
            ConfirmCodeViewModel_HiltModules.KeyModule.class,
            DamageCheckViewModel_HiltModules.KeyModule.class,
            DamagePartsViewModel_HiltModules.KeyModule.class,
            DamageTypesViewModel_HiltModules.KeyModule.class,
            DamageUnitsViewModel_HiltModules.KeyModule.class,
            DamageViewModel_HiltModules.KeyModule.class,
            DamageWorksViewModel_HiltModules.KeyModule.class,
            DealerInfoViewModel_HiltModules.KeyModule.class,
            DealerViewmodel_HiltModules.KeyModule.class,
            DebugMenuViewModel_HiltModules.KeyModule.class,
            DeleteAccountViewModel_HiltModules.KeyModule.class,
            DepartureServiceViewModel_HiltModules.KeyModule.class,
            DocumentAddViewmodel_HiltModules.KeyModule.class,
            DocumentTypeViewmodel_HiltModules.KeyModule.class,
            DocumentViewModel_HiltModules.KeyModule.class,
            DocumentsCarsViewmodel_HiltModules.KeyModule.class,
            DocumentsViewModel_HiltModules.KeyModule.class,
            ru.cylatra.rolf.main.ui.profile.documents.list.DocumentsViewModel_HiltModules.KeyModule.class,
            EntriesAutoGarantViewModel_HiltModules.KeyModule.class,
            EntriesBuyAutoViewmodel_HiltModules.KeyModule.class,
            EntriesEvaTowTruckViewModel_HiltModules.KeyModule.class,
            EntriesLeasingViewModel_HiltModules.KeyModule.class,
            EntriesRentViewModel_HiltModules.KeyModule.class,
            EntriesReserveViewModel_HiltModules.KeyModule.class,
            EntriesSaleViewModel_HiltModules.KeyModule.class,
            EntriesServiceViewModel_HiltModules.KeyModule.class,
            EntriesTestDriveViewModel_HiltModules.KeyModule.class,
            EntryEvaTowTruckViewModel_HiltModules.KeyModule.class,
            EntryViewModel_HiltModules.KeyModule.class,
            EquipmentViewModel_HiltModules.KeyModule.class,
            EsopdCodeViewModel_HiltModules.KeyModule.class,
            EsopdUpdateViewModel_HiltModules.KeyModule.class,
            ExpertArticleViewModel_HiltModules.KeyModule.class,
            ExpertViewModel_HiltModules.KeyModule.class,
            FavoriteCategoryViewModel_HiltModules.KeyModule.class,
            FavoriteViewModel_HiltModules.KeyModule.class,
            FeedbackViewmodel_HiltModules.KeyModule.class,
            FineSettingViewModel_HiltModules.KeyModule.class,
            FineViewmodel_HiltModules.KeyModule.class,
            FinesViewModel_HiltModules.KeyModule.class,
            GarageViewModel_HiltModules.KeyModule.class,
            HelpOnRoadCallBackViewModel_HiltModules.KeyModule.class,
            HelpOnRoadViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            ImagesViewModel_HiltModules.KeyModule.class,
            InputFlowViewModel_HiltModules.KeyModule.class,
            InsurancePoliciesArchiveViewModel_HiltModules.KeyModule.class,
            InsurancePoliciesViewModel_HiltModules.KeyModule.class,
            InsuranceServiceViewmodel_HiltModules.KeyModule.class,
            InsuranceViewmodel_HiltModules.KeyModule.class,
            LauncherViewModel_HiltModules.KeyModule.class,
            LoginCodeHelpViewModel_HiltModules.KeyModule.class,
            LoginCodeViewmodel_HiltModules.KeyModule.class,
            LoginPhoneViewModel_HiltModules.KeyModule.class,
            LoyaltyConfirmViewModel_HiltModules.KeyModule.class,
            LoyaltyStatusViewModel_HiltModules.KeyModule.class,
            LoyaltyTrackingViewModel_HiltModules.KeyModule.class,
            LoyaltyViewModel_HiltModules.KeyModule.class,
            MainEntriesViewmodel_HiltModules.KeyModule.class,
            MainViewModel_HiltModules.KeyModule.class,
            MaintenanceCalculatorViewModel_HiltModules.KeyModule.class,
            MyEntriesViewModel_HiltModules.KeyModule.class,
            NearCardsChoiceViewModel_HiltModules.KeyModule.class,
            NearRegistrationViewModel_HiltModules.KeyModule.class,
            NewCatalogCarsViewModel_HiltModules.KeyModule.class,
            NewServiceRequestViewModel_HiltModules.KeyModule.class,
            NotificationSettingsViewModel_HiltModules.KeyModule.class,
            NotificationViewModel_HiltModules.KeyModule.class,
            OptionsViewModel_HiltModules.KeyModule.class,
            OsagoCalculatedViewModel_HiltModules.KeyModule.class,
            OsagoCodViewModel_HiltModules.KeyModule.class,
            OsagoProlongationViewModel_HiltModules.KeyModule.class,
            OsagoShopViewModel_HiltModules.KeyModule.class,
            PaintworkDamageViewModel_HiltModules.KeyModule.class,
            PaymentManagementViewModel_HiltModules.KeyModule.class,
            PaymentMethodsViewModel_HiltModules.KeyModule.class,
            PersonalOfferViewModel_HiltModules.KeyModule.class,
            PersonalOffersViewModel_HiltModules.KeyModule.class,
            PhoneEditViewModel_HiltModules.KeyModule.class,
            ProfileEditViewModel_HiltModules.KeyModule.class,
            ProfileMainViewModel_HiltModules.KeyModule.class,
            ProfileViewModel_HiltModules.KeyModule.class,
            PromoViewModel_HiltModules.KeyModule.class,
            PromosViewModel_HiltModules.KeyModule.class,
            RatingPriceViewModel_HiltModules.KeyModule.class,
            RatingViewModel_HiltModules.KeyModule.class,
            ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingViewModel_HiltModules.KeyModule.class,
            RecallCampaignViewModel_HiltModules.KeyModule.class,
            RecommendationViewModel_HiltModules.KeyModule.class,
            RecoveryAccountViewModel_HiltModules.KeyModule.class,
            RegisterCodeViewmodel_HiltModules.KeyModule.class,
            RegisterViewModel_HiltModules.KeyModule.class,
            RegistrationViewModel_HiltModules.KeyModule.class,
            RentStatusViewmodel_HiltModules.KeyModule.class,
            RentViewmodel_HiltModules.KeyModule.class,
            RolfVideosViewModel_HiltModules.KeyModule.class,
            SaleEntryViewmodel_HiltModules.KeyModule.class,
            SaleOfferViewModel_HiltModules.KeyModule.class,
            SearchesViewModel_HiltModules.KeyModule.class,
            SecurityViewModel_HiltModules.KeyModule.class,
            SelectBuyoutTypeViewModel_HiltModules.KeyModule.class,
            SendApplicationViewModel_HiltModules.KeyModule.class,
            ServiceEntryDealerViewmodel_HiltModules.KeyModule.class,
            ServiceEntryViewmodel_HiltModules.KeyModule.class,
            ServiceErrorsViewModel_HiltModules.KeyModule.class,
            ServiceInvoiceViewmodel_HiltModules.KeyModule.class,
            ServiceMainViewmodel_HiltModules.KeyModule.class,
            ServiceOrderViewModel_HiltModules.KeyModule.class,
            ServiceRecommendationsViewModel_HiltModules.KeyModule.class,
            ServiceRequestCancelViewmodel_HiltModules.KeyModule.class,
            ServiceRequestViewmodel_HiltModules.KeyModule.class,
            ServiceTypeViewModel_HiltModules.KeyModule.class,
            SingleSelectViewModel_HiltModules.KeyModule.class,
            SosViewModel_HiltModules.KeyModule.class,
            SparePartsViewModel_HiltModules.KeyModule.class,
            SpecialAnnouncementViewModel_HiltModules.KeyModule.class,
            StepListViewModel_HiltModules.KeyModule.class,
            TechCardViewModel_HiltModules.KeyModule.class,
            TechnicalCharacteristicsViewModel_HiltModules.KeyModule.class,
            TestDriveEntryViewmodel_HiltModules.KeyModule.class,
            TestDriveRequestViewmodel_HiltModules.KeyModule.class,
            TimeToVisitViewModel_HiltModules.KeyModule.class,
            TireAndRimInsuranceViewModel_HiltModules.KeyModule.class,
            TireStorageDetailsViewmodel_HiltModules.KeyModule.class,
            TiresCatalogueViewModel_HiltModules.KeyModule.class,
            TiresDescriptionViewModel_HiltModules.KeyModule.class,
            TiresFilterViewModel_HiltModules.KeyModule.class,
            TiresStorageViewModel_HiltModules.KeyModule.class,
            TowTruckCityViewModel_HiltModules.KeyModule.class,
            TowTruckMapViewModel_HiltModules.KeyModule.class,
            WheelInfoViewModel_HiltModules.KeyModule.class
    })
    public abstract static class ActivityRetainedC implements
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityRetainedComponent,
            GeneratedComponent {
        // Builder that ActivityRetainedCBuilderModule binds to Hilt's
        // ActivityRetainedComponentBuilder type. Hilt's retained-component manager obtains it from
        // SingletonC through the builder entry point and keeps the built component in a ViewModel,
        // so one ActivityRetainedC survives rotation while the activity's ActivityC is rebuilt.
        // Because ActivityC and ViewModelC hang below it, ViewModels and any retained-scoped state
        // keep their instances across recreation, while activity bindings are replaced. The
        // lifecycle module and lifecycle entry point listed on this component expose the retained
        // lifecycle so code can react when this component is finally cleared.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Component built once per activity instance, and recreated with each new activity instance.
     * ActivityModule and BadgeModule are the app's own activity-level modules: their bindings may
     * depend on the Activity and are visible to ActivityC, FragmentC, ViewC and ViewWithFragmentC,
     * but not to SingletonC, ActivityRetainedC, ViewModelC or ServiceC. HiltWrapper_ActivityModule
     * adds Hilt's own activity bindings, and the DefaultViewModelFactories module plus the two
     * ViewModel entry points let a Hilt activity build its default ViewModel factory.
     * FragmentCBuilderModule and ViewCBuilderModule attach fragments and views below. The four
     * activity injectors listed are the only activities this component can inject; an activity
     * entry point missing here fails when Hilt casts the component to its injector.
     */
    @Subcomponent(
        modules = {
            ActivityModule.class,
            ru.cylatra.rolf.App_HiltComponents.FragmentCBuilderModule.class,
            ru.cylatra.rolf.App_HiltComponents.ViewCBuilderModule.class,
            BadgeModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class
        }
    )
    public abstract static class ActivityC implements
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            ActivityComponent,
            LauncherActivity_GeneratedInjector,
            VideoPlayerActivity_GeneratedInjector,
            PromoActivity_GeneratedInjector,
            QrActivity_GeneratedInjector,
            GeneratedComponent {
        // Builder bound to Hilt's ActivityComponentBuilder. Hilt's activity component manager asks
        // the activity's ActivityRetainedC for it through ActivityComponentBuilderEntryPoint,
        // passes in the Activity and calls build, which fails if the Activity was not set first. A
        // recreated activity therefore gets a fresh ActivityC under the same ActivityRetainedC, so
        // activity-level instances never leak from one activity instance to the next.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Naming ViewWithFragmentC in subcomponents makes it a child of whichever component installs
     * this module; only FragmentC lists it, so views that need fragment bindings are built under a
     * fragment's component.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Exposes the concrete ViewWithFragmentC builder under Hilt's generic
         * ViewWithFragmentComponentBuilder type. Hilt's view component manager asks FragmentC for
         * that generic type through ViewWithFragmentComponentBuilderEntryPoint, so without this
         * binding Dagger could not satisfy the entry point and would reject the graph.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Declares ViewC as a child of the component that installs this module; ActivityC installs it,
     * so injected views are parented by the activity component and can use activity bindings.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Lets Hilt's view component manager, which only knows the ViewComponentBuilder type,
         * receive the ViewC builder when it calls the ActivityC entry point. A view whose context
         * is not backed by a Hilt activity has no ActivityC to ask, and Hilt's manager fails with
         * an error rather than injecting it.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Declares FragmentC as a child of ActivityC, the only component that installs this module.
     * Fragments therefore share their host activity's ActivityC bindings, and each new activity
     * instance brings new parents for its fragments.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Binds Hilt's FragmentComponentBuilder type to the FragmentC builder so that
         * FragmentComponentBuilderEntryPoint on ActivityC can return it. Hilt's fragment component
         * manager reaches this through the host activity's component, so a Hilt fragment attached
         * to an activity that is not itself a Hilt entry point fails when Hilt looks for that
         * component.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Declares ViewModelC as a child of ActivityRetainedC, not of ActivityC. ViewModels can
     * therefore inject retained and singleton bindings but nothing bound in ActivityModule,
     * BadgeModule or the fragment component, which keeps them free of references to a recreated
     * Activity or Fragment.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Exposes the ViewModelC builder under Hilt's ViewModelComponentBuilder type; Hilt's
         * ViewModel factory, reached from the activity and fragment entry points, asks for that
         * type whenever it creates a ViewModel whose key is in the key set.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Declares ServiceC as a direct child of SingletonC. Services are therefore never parented by
     * any activity component and cannot inject activity, fragment or view bindings.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Binds Hilt's ServiceComponentBuilder type to the ServiceC builder. SingletonC implements
         * ServiceComponentBuilderEntryPoint, which returns this type, so Hilt's service component
         * manager can create a component for each service instance from the application's root
         * component.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Declares ActivityC as a child of ActivityRetainedC, the only component that installs this
     * module; that placement is why ActivityC sees the ViewModel keys contributed by the
     * KeyModules listed on ActivityRetainedC.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Binds Hilt's ActivityComponentBuilder type to the ActivityC builder so that
         * ActivityComponentBuilderEntryPoint on ActivityRetainedC can hand it to Hilt's activity
         * component manager. Removing it would leave that entry point without a binding, and
         * Dagger would reject the graph.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Declares ActivityRetainedC as a child of SingletonC, which installs this module, so retained
     * components can use every application-wide binding.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Binds Hilt's ActivityRetainedComponentBuilder type to the concrete builder; SingletonC's
         * retained-builder entry point returns that type, and it is the first step of the chain
         * that leads, through ActivityRetainedC and ActivityC, down to fragments and views.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Component built for each ViewModel that Hilt creates. Each BindsModule adds one ViewModel's
     * provider to a map keyed by its class; the factory entry point this component implements
     * returns that map, and the factory picks the provider for the requested class. The list pairs
     * name for name with the KeyModules on ActivityRetainedC, including the fully qualified
     * CarDescription, CarEdit, Documents and Rating entries that share simple names with others.
     * HiltWrapper_HiltViewModelFactory_ViewModelModule carries Hilt's own bindings for this
     * component. Being a child of ActivityRetainedC, a ViewModel can inject retained and singleton
     * bindings only.
     */
    @Subcomponent(modules = {
        AboutAppViewModel_HiltModules.BindsModule.class,
        AboutCompanyViewModel_HiltModules.BindsModule.class,
        AddCarVinViewModel_HiltModules.BindsModule.class,
        AddPhotoViewModel_HiltModules.BindsModule.class,
        AddStsDocumentViewModel_HiltModules.BindsModule.class,
        ApplicationTowTruckViewModel_HiltModules.BindsModule.class,
        AutoGarantChooseViewModel_HiltModules.BindsModule.class,
        AutoGarantEntryViewModel_HiltModules.BindsModule.class,
        AutoGarantPricesViewModel_HiltModules.BindsModule.class,
        AutoGarantRequestViewModel_HiltModules.BindsModule.class,
        AutoGarantViewModel_HiltModules.BindsModule.class,
        BannerCarRentalViewModel_HiltModules.BindsModule.class,
        BannerTowTruckViewModel_HiltModules.BindsModule.class,
        BodyTypeViewModel_HiltModules.BindsModule.class,
        BodyWorkPanoramaViewModel_HiltModules.BindsModule.class,
        BuyEntryViewmodel_HiltModules.BindsModule.class,
        BuyoutAddDataViewModel_HiltModules.BindsModule.class,
        CalculateBuyOsagoViewModel_HiltModules.BindsModule.class,
        CampaignViewModel_HiltModules.BindsModule.class,
        CarAddRedesignViewModel_HiltModules.BindsModule.class,
        CarDescriptionViewModel_HiltModules.BindsModule.class,
        ru.cylatra.rolf.profile.features.car_description.car_description.CarDescriptionViewModel_HiltModules.BindsModule.class,
        CarEditViewModel_HiltModules.BindsModule.class,
        ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditViewModel_HiltModules.BindsModule.class,
        CarLeasingViewmodel_HiltModules.BindsModule.class,
        CarRequestViewmodel_HiltModules.BindsModule.class,
        CarReserveViewmodel_HiltModules.BindsModule.class,
        CardOptiViewModel_HiltModules.BindsModule.class,
        CardUltViewModel_HiltModules.BindsModule.class,
        CarsArchiveViewModel_HiltModules.BindsModule.class,
        CatalogFilterViewmodel_HiltModules.BindsModule.class,
        CatalogViewmodel_HiltModules.BindsModule.class,
        CatalogueWarrantyProgramsViewModel_HiltModules.BindsModule.class,
        ChangeDeliveryAvailableViewModel_HiltModules.BindsModule.class,
        ChangeStsDocumentViewModel_HiltModules.BindsModule.class,
        ChatViewmodel_HiltModules.BindsModule.class,
        ChooseIssueTypesViewModel_HiltModules.BindsModule.class,
        CityEditViewModel_HiltModules.BindsModule.class,
        CommissionAboutProgramViewModel_HiltModules.BindsModule.class,
        CommissionSellRequestViewModel_HiltModules.BindsModule.class,
        CompareViewModel_HiltModules.BindsModule.class,
        ConfirmCodeViewModel_HiltModules.BindsModule.class,
        DamageCheckViewModel_HiltModules.BindsModule.class,
        DamagePartsViewModel_HiltModules.BindsModule.class,
        DamageTypesViewModel_HiltModules.BindsModule.class,
        DamageUnitsViewModel_HiltModules.BindsModule.class,
        DamageViewModel_HiltModules.BindsModule.class,
        DamageWorksViewModel_HiltModules.BindsModule.class,
        DealerInfoViewModel_HiltModules.BindsModule.class,
        DealerViewmodel_HiltModules.BindsModule.class,
        DebugMenuViewModel_HiltModules.BindsModule.class,
        DeleteAccountViewModel_HiltModules.BindsModule.class,
        DepartureServiceViewModel_HiltModules.BindsModule.class,
        DocumentAddViewmodel_HiltModules.BindsModule.class,
        DocumentTypeViewmodel_HiltModules.BindsModule.class,
        DocumentViewModel_HiltModules.BindsModule.class,
        DocumentsCarsViewmodel_HiltModules.BindsModule.class,
        DocumentsViewModel_HiltModules.BindsModule.class,
        ru.cylatra.rolf.main.ui.profile.documents.list.DocumentsViewModel_HiltModules.BindsModule.class,
        EntriesAutoGarantViewModel_HiltModules.BindsModule.class,
        EntriesBuyAutoViewmodel_HiltModules.BindsModule.class,
        EntriesEvaTowTruckViewModel_HiltModules.BindsModule.class,
        EntriesLeasingViewModel_HiltModules.BindsModule.class,
        EntriesRentViewModel_HiltModules.BindsModule.class,
        EntriesReserveViewModel_HiltModules.BindsModule.class,
        EntriesSaleViewModel_HiltModules.BindsModule.class,
        EntriesServiceViewModel_HiltModules.BindsModule.class,
        EntriesTestDriveViewModel_HiltModules.BindsModule.class,
        EntryEvaTowTruckViewModel_HiltModules.BindsModule.class,
        EntryViewModel_HiltModules.BindsModule.class,
        EquipmentViewModel_HiltModules.BindsModule.class,
        EsopdCodeViewModel_HiltModules.BindsModule.class,
        EsopdUpdateViewModel_HiltModules.BindsModule.class,
        ExpertArticleViewModel_HiltModules.BindsModule.class,
        ExpertViewModel_HiltModules.BindsModule.class,
        FavoriteCategoryViewModel_HiltModules.BindsModule.class,
        FavoriteViewModel_HiltModules.BindsModule.class,
        FeedbackViewmodel_HiltModules.BindsModule.class,
        FineSettingViewModel_HiltModules.BindsModule.class,
        FineViewmodel_HiltModules.BindsModule.class,
        FinesViewModel_HiltModules.BindsModule.class,
        GarageViewModel_HiltModules.BindsModule.class,
        HelpOnRoadCallBackViewModel_HiltModules.BindsModule.class,
        HelpOnRoadViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        ImagesViewModel_HiltModules.BindsModule.class,
        InputFlowViewModel_HiltModules.BindsModule.class,
        InsurancePoliciesArchiveViewModel_HiltModules.BindsModule.class,
        InsurancePoliciesViewModel_HiltModules.BindsModule.class,
        InsuranceServiceViewmodel_HiltModules.BindsModule.class,
        InsuranceViewmodel_HiltModules.BindsModule.class,
        LauncherViewModel_HiltModules.BindsModule.class,
        LoginCodeHelpViewModel_HiltModules.BindsModule.class,
        LoginCodeViewmodel_HiltModules.BindsModule.class,
        LoginPhoneViewModel_HiltModules.BindsModule.class,
        LoyaltyConfirmViewModel_HiltModules.BindsModule.class,
        LoyaltyStatusViewModel_HiltModules.BindsModule.class,
        LoyaltyTrackingViewModel_HiltModules.BindsModule.class,
        LoyaltyViewModel_HiltModules.BindsModule.class,
        MainEntriesViewmodel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        MaintenanceCalculatorViewModel_HiltModules.BindsModule.class,
        MyEntriesViewModel_HiltModules.BindsModule.class,
        NearCardsChoiceViewModel_HiltModules.BindsModule.class,
        NearRegistrationViewModel_HiltModules.BindsModule.class,
        NewCatalogCarsViewModel_HiltModules.BindsModule.class,
        NewServiceRequestViewModel_HiltModules.BindsModule.class,
        NotificationSettingsViewModel_HiltModules.BindsModule.class,
        NotificationViewModel_HiltModules.BindsModule.class,
        OptionsViewModel_HiltModules.BindsModule.class,
        OsagoCalculatedViewModel_HiltModules.BindsModule.class,
        OsagoCodViewModel_HiltModules.BindsModule.class,
        OsagoProlongationViewModel_HiltModules.BindsModule.class,
        OsagoShopViewModel_HiltModules.BindsModule.class,
        PaintworkDamageViewModel_HiltModules.BindsModule.class,
        PaymentManagementViewModel_HiltModules.BindsModule.class,
        PaymentMethodsViewModel_HiltModules.BindsModule.class,
        PersonalOfferViewModel_HiltModules.BindsModule.class,
        PersonalOffersViewModel_HiltModules.BindsModule.class,
        PhoneEditViewModel_HiltModules.BindsModule.class,
        ProfileEditViewModel_HiltModules.BindsModule.class,
        ProfileMainViewModel_HiltModules.BindsModule.class,
        ProfileViewModel_HiltModules.BindsModule.class,
        PromoViewModel_HiltModules.BindsModule.class,
        PromosViewModel_HiltModules.BindsModule.class,
        RatingPriceViewModel_HiltModules.BindsModule.class,
        RatingViewModel_HiltModules.BindsModule.class,
        ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingViewModel_HiltModules.BindsModule.class,
        RecallCampaignViewModel_HiltModules.BindsModule.class,
        RecommendationViewModel_HiltModules.BindsModule.class,
        RecoveryAccountViewModel_HiltModules.BindsModule.class,
        RegisterCodeViewmodel_HiltModules.BindsModule.class,
        RegisterViewModel_HiltModules.BindsModule.class,
        RegistrationViewModel_HiltModules.BindsModule.class,
        RentStatusViewmodel_HiltModules.BindsModule.class,
        RentViewmodel_HiltModules.BindsModule.class,
        RolfVideosViewModel_HiltModules.BindsModule.class,
        SaleEntryViewmodel_HiltModules.BindsModule.class,
        SaleOfferViewModel_HiltModules.BindsModule.class,
        SearchesViewModel_HiltModules.BindsModule.class,
        SecurityViewModel_HiltModules.BindsModule.class,
        SelectBuyoutTypeViewModel_HiltModules.BindsModule.class,
        SendApplicationViewModel_HiltModules.BindsModule.class,
        ServiceEntryDealerViewmodel_HiltModules.BindsModule.class,
        ServiceEntryViewmodel_HiltModules.BindsModule.class,
        ServiceErrorsViewModel_HiltModules.BindsModule.class,
        ServiceInvoiceViewmodel_HiltModules.BindsModule.class,
        ServiceMainViewmodel_HiltModules.BindsModule.class,
        ServiceOrderViewModel_HiltModules.BindsModule.class,
        ServiceRecommendationsViewModel_HiltModules.BindsModule.class,
        ServiceRequestCancelViewmodel_HiltModules.BindsModule.class,
        ServiceRequestViewmodel_HiltModules.BindsModule.class,
        ServiceTypeViewModel_HiltModules.BindsModule.class,
        SingleSelectViewModel_HiltModules.BindsModule.class,
        SosViewModel_HiltModules.BindsModule.class,
        SparePartsViewModel_HiltModules.BindsModule.class,
        SpecialAnnouncementViewModel_HiltModules.BindsModule.class,
        StepListViewModel_HiltModules.BindsModule.class,
        TechCardViewModel_HiltModules.BindsModule.class,
        TechnicalCharacteristicsViewModel_HiltModules.BindsModule.class,
        TestDriveEntryViewmodel_HiltModules.BindsModule.class,
        TestDriveRequestViewmodel_HiltModules.BindsModule.class,
        TimeToVisitViewModel_HiltModules.BindsModule.class,
        TireAndRimInsuranceViewModel_HiltModules.BindsModule.class,
        TireStorageDetailsViewmodel_HiltModules.BindsModule.class,
        TiresCatalogueViewModel_HiltModules.BindsModule.class,
        TiresDescriptionViewModel_HiltModules.BindsModule.class,
        TiresFilterViewModel_HiltModules.BindsModule.class,
        TiresStorageViewModel_HiltModules.BindsModule.class,
        TowTruckCityViewModel_HiltModules.BindsModule.class,
        TowTruckMapViewModel_HiltModules.BindsModule.class,
        WheelInfoViewModel_HiltModules.BindsModule.class
    })
    public abstract static class ViewModelC implements
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            ViewModelComponent,
            GeneratedComponent {
        // Builder bound to Hilt's ViewModelComponentBuilder. The ViewModel factory passes in the
        // SavedStateHandle of the ViewModel being created and then calls build, so every ViewModel
        // gets its own component and its own handle. Two ViewModels of the same class in different
        // owners therefore never share instances that are bound at this level.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Component built once per fragment instance, child of the host activity's ActivityC. Its only
     * module is ViewWithFragmentCBuilderModule, so fragments receive the Fragment itself plus
     * ActivityC and higher bindings, with no fragment-specific app modules. The
     * DefaultViewModelFactories entry point lets a Hilt fragment build its default ViewModel
     * factory, which reaches the ViewModel keys from ActivityRetainedC. Dialogs, popups and bottom
     * sheets are injected here too, since they are fragments. Each injector declares the inject
     * method for one class; a Hilt fragment missing from this list fails when Hilt casts the
     * component. CarEditFragment, DocumentsFragment and CarsFragment appear twice, the second copy
     * fully qualified.
     */
    @Subcomponent(modules = {
            ViewWithFragmentCBuilderModule.class
    })
    public abstract static class FragmentC implements
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            AboutAppFragment_GeneratedInjector,
            AboutCompanyFragment_GeneratedInjector,
            EsopdCodeFragment_GeneratedInjector,
            EsopdUpdateFragment_GeneratedInjector,
            LoginCodeHelpDialog_GeneratedInjector,
            LoginBottomSheetFragment_GeneratedInjector,
            LoginCodeFragment_GeneratedInjector,
            LoginPhoneFragment_GeneratedInjector,
            RegisterCodeFragment_GeneratedInjector,
            RegisterLimitFragment_GeneratedInjector,
            EsopdRegisterFragment_GeneratedInjector,
            RegisterFragment_GeneratedInjector,
            RecoveryAccountFragment_GeneratedInjector,
            CatalogTabFragment_GeneratedInjector,
            ChatTabFragment_GeneratedInjector,
            MainTabFragment_GeneratedInjector,
            ProfileTabFragment_GeneratedInjector,
            ServiceTabFragment_GeneratedInjector,
            InputFlowFragment_GeneratedInjector,
            AddPhotoFragment_GeneratedInjector,
            TechnicalCharacteristicsFragment_GeneratedInjector,
            DamageCheckFragment_GeneratedInjector,
            DamageFragment_GeneratedInjector,
            DamagePartsFragment_GeneratedInjector,
            DamageTypesFragment_GeneratedInjector,
            DamageUnitsFragment_GeneratedInjector,
            DamageWorksFragment_GeneratedInjector,
            DocumentsFragment_GeneratedInjector,
            EquipmentFragment_GeneratedInjector,
            WheelInfoFragment_GeneratedInjector,
            OptionsFragment_GeneratedInjector,
            PaintworkDamageFragment_GeneratedInjector,
            SendApplicationFragment_GeneratedInjector,
            SingleSelectFragment_GeneratedInjector,
            StepListFragment_GeneratedInjector,
            CarDescriptionFragment_GeneratedInjector,
            CarInfoSendSuccessDialog_GeneratedInjector,
            CreditPageFragment_GeneratedInjector,
            EmailDialog_GeneratedInjector,
            TestDriveErrorDialog_GeneratedInjector,
            RatingPriceFragment_GeneratedInjector,
            CarLeasingFragment_GeneratedInjector,
            CarLeasingSuccess_GeneratedInjector,
            CatalogCarListTabFragment_GeneratedInjector,
            CarRequestFragment_GeneratedInjector,
            CarRequestSuccess_GeneratedInjector,
            CarInfoDialog_GeneratedInjector,
            CarReserveFragment_GeneratedInjector,
            PrepayFragment_GeneratedInjector,
            CompareFragment_GeneratedInjector,
            NewCatalogCarsListFragment_GeneratedInjector,
            ImportProgramFragment_GeneratedInjector,
            CatalogFilterFragment_GeneratedInjector,
            ChooseFilterBodyFragment_GeneratedInjector,
            ChooseFilterBrandFragment_GeneratedInjector,
            ChooseFilterColorFragment_GeneratedInjector,
            ChooseFilterGenerationFragment_GeneratedInjector,
            ChooseFilterModelFragment_GeneratedInjector,
            ChooseFilterWarrantyFragment_GeneratedInjector,
            FromToRangeDialog_GeneratedInjector,
            OwnersFilterDialog_GeneratedInjector,
            CatalogueFragment_GeneratedInjector,
            CarNotificationsFragment_GeneratedInjector,
            CarNotificationsCategoryFragment_GeneratedInjector,
            OrdersListFragment_GeneratedInjector,
            SearchesFragment_GeneratedInjector,
            SearchesCategoryFragment_GeneratedInjector,
            TiresCatalogueFragment_GeneratedInjector,
            TiresFilterFragment_GeneratedInjector,
            TiresFilterChooseFragment_GeneratedInjector,
            CatalogueWarrantyProgramsFragment_GeneratedInjector,
            WarrantyRolfConditionsFragment_GeneratedInjector,
            ChargingPointFilterFragment_GeneratedInjector,
            ChargingPointsFullInfoFragment_GeneratedInjector,
            ChatFragment_GeneratedInjector,
            DealerTabFragment_GeneratedInjector,
            DealerFilterFragment_GeneratedInjector,
            DealerInfoFragment_GeneratedInjector,
            DealerListFragment_GeneratedInjector,
            DealerCard_GeneratedInjector,
            DealerMapFragment_GeneratedInjector,
            DebugMenuFragment_GeneratedInjector,
            RegistrationDialog_GeneratedInjector,
            DocumentFragment_GeneratedInjector,
            TestDriveEntryFragment_GeneratedInjector,
            TestDriveRatingDialog_GeneratedInjector,
            ExpertArticleFragment_GeneratedInjector,
            DescriptionImageFragment_GeneratedInjector,
            ExpertTabFragment_GeneratedInjector,
            ExpertCategoryFragment_GeneratedInjector,
            ServiceAdditionalEquipmentBottomSheet_GeneratedInjector,
            ServiceOtherReasonBottomSheet_GeneratedInjector,
            ServiceTireBottomSheet_GeneratedInjector,
            ServiceTypeBottomSheet_GeneratedInjector,
            ConfirmServiceRequestFragment_GeneratedInjector,
            MainRequestServiceFragment_GeneratedInjector,
            UnauthServiceFragment_GeneratedInjector,
            MasterSelectFragment_GeneratedInjector,
            MasterAndDateSelectFragment_GeneratedInjector,
            AddCarPopup_GeneratedInjector,
            MaintenanceCostFragment_GeneratedInjector,
            SelectBodyTypePopup_GeneratedInjector,
            SelectCarPopup_GeneratedInjector,
            SelectCityPopup_GeneratedInjector,
            SelectDealerCenterPopup_GeneratedInjector,
            SelectGenergyCenterPopup_GeneratedInjector,
            SelectTowTruckMapPopup_GeneratedInjector,
            SelectTowTruckPopup_GeneratedInjector,
            SetBrandPopup_GeneratedInjector,
            SetModelPopup_GeneratedInjector,
            TireStorageBottomSheetFragment_GeneratedInjector,
            FavoriteFragment_GeneratedInjector,
            FavoriteCategoryFragment_GeneratedInjector,
            ChooseIssueTypesFragment_GeneratedInjector,
            FeedbackFragment_GeneratedInjector,
            SuccessFeedbackDialog_GeneratedInjector,
            CardOptiFragment_GeneratedInjector,
            CardUltFragment_GeneratedInjector,
            TechCardFragment_GeneratedInjector,
            CallTowTruck_GeneratedInjector,
            HelpOnRoadFragment_GeneratedInjector,
            CallBackCarFragment_GeneratedInjector,
            CallBackRequestFragment_GeneratedInjector,
            ResultDialog_GeneratedInjector,
            ValidatorDialog_GeneratedInjector,
            CardsDescription_GeneratedInjector,
            ChooseBrandFragment_GeneratedInjector,
            ChooseCarFragment_GeneratedInjector,
            ChooseDealerFragment_GeneratedInjector,
            ReasonHelpOnRoadFragment_GeneratedInjector,
            RequestCallFragment_GeneratedInjector,
            RequestCallSuccessDialog_GeneratedInjector,
            ImagesFragment_GeneratedInjector,
            BuyOsagoWebViewFragment_GeneratedInjector,
            InsuranceServiceFragment_GeneratedInjector,
            CalculateBuyOsagoFragment_GeneratedInjector,
            EOsagoPayFragment_GeneratedInjector,
            OsagoBuyDetailFragment_GeneratedInjector,
            OsagoCodeFragment_GeneratedInjector,
            OsagoConditionsFragment_GeneratedInjector,
            OsagoResultDialog_GeneratedInjector,
            OsagoAddOwnerFragment_GeneratedInjector,
            CalculateVskErrorDialog_GeneratedInjector,
            ChooseCarDialog_GeneratedInjector,
            NewPolicyDialog_GeneratedInjector,
            OsagoProlongationResultDialog_GeneratedInjector,
            ProlongationErrorDialog_GeneratedInjector,
            ProlongationEditConditionsFragment_GeneratedInjector,
            ProlongationEditInsurerFragment_GeneratedInjector,
            ProlongationEditOwnerFragment_GeneratedInjector,
            ProlongationEditVehicleFragment_GeneratedInjector,
            ProlongationEditDocumentFragment_GeneratedInjector,
            OsagoCalculatedFragment_GeneratedInjector,
            OsagoCreateAgreementSuccess_GeneratedInjector,
            InsuranceCategoryFragment_GeneratedInjector,
            InsuranceOptiCategoryFragment_GeneratedInjector,
            InsuranceRequestSuccessDialog_GeneratedInjector,
            InsuranceUltCategoryFragment_GeneratedInjector,
            InsuranceFragment_GeneratedInjector,
            InsurancePoliciesFragment_GeneratedInjector,
            InsurancePoliciesArchiveFragment_GeneratedInjector,
            NewCarsPaymentResult_GeneratedInjector,
            NewestVersionDialog_GeneratedInjector,
            LoyaltyTermsFragment_GeneratedInjector,
            LoyaltyTransactionFragment_GeneratedInjector,
            MainCallDialog_GeneratedInjector,
            MainFragment_GeneratedInjector,
            WebviewUrlFragment_GeneratedInjector,
            BannerCarRentalBottomDialog_GeneratedInjector,
            BannerCarRentalFragment_GeneratedInjector,
            AddCarVinPopup_GeneratedInjector,
            BannerTowTruckFragment_GeneratedInjector,
            CallHelpDialogMain_GeneratedInjector,
            CallHelpDialog_GeneratedInjector,
            DepartureServiceFragment_GeneratedInjector,
            HelpServiceSheet_GeneratedInjector,
            EdoPopup_GeneratedInjector,
            MainEntriesFragment_GeneratedInjector,
            FortunePopup_GeneratedInjector,
            PreAuthFragment_GeneratedInjector,
            AddCarFragment_GeneratedInjector,
            AddCarGosNumberFragment_GeneratedInjector,
            BodyworkBottomSheet_GeneratedInjector,
            BrandBottomSheet_GeneratedInjector,
            GenerationsBottomSheet_GeneratedInjector,
            ModelBottomSheet_GeneratedInjector,
            TechParamsBottomSheet_GeneratedInjector,
            OsagoAddDriverFragment_GeneratedInjector,
            OsagoAddInsurerFragment_GeneratedInjector,
            OsagoProlongationFragment_GeneratedInjector,
            ProlongationEditDriverFragment_GeneratedInjector,
            LoyaltyMainFragment_GeneratedInjector,
            LoyaltyConfirmFragment_GeneratedInjector,
            LoyaltyDialog_GeneratedInjector,
            LoyaltyRegisterLimitBottomSheetDialog_GeneratedInjector,
            LoyaltyLevelsFragment_GeneratedInjector,
            LoyaltyPrivilegeFragment_GeneratedInjector,
            LoyaltyStatusFragment_GeneratedInjector,
            RecallCampaignDialog_GeneratedInjector,
            ScheduledMaintenanceDialog_GeneratedInjector,
            ServiceRecommendationDialog_GeneratedInjector,
            SparePartsDialog_GeneratedInjector,
            TimeToVisitDialog_GeneratedInjector,
            NearCardsChoiceFragment_GeneratedInjector,
            NearAddTransportFragment_GeneratedInjector,
            NearRegistrationFragment_GeneratedInjector,
            PersonalOfferFragment_GeneratedInjector,
            PredefinedFiltersFragment_GeneratedInjector,
            GarageFragment_GeneratedInjector,
            RolfVideosFragment_GeneratedInjector,
            SelectTowTruckCardFragment_GeneratedInjector,
            SelectTowTruckNoActiveCardFragment_GeneratedInjector,
            CommissionAboutProgramFragment_GeneratedInjector,
            CommissionSellRequestFragment_GeneratedInjector,
            SelectBuyoutTypeFragment_GeneratedInjector,
            ServiceErrorsFragment_GeneratedInjector,
            MaintenanceCalculatorFragment_GeneratedInjector,
            MaintenanceBrandsFragment_GeneratedInjector,
            MaintenanceConfigurationsFragment_GeneratedInjector,
            MaintenanceGenerationsFragment_GeneratedInjector,
            MaintenanceCalculationFragment_GeneratedInjector,
            MaintenanceModelsFragment_GeneratedInjector,
            MaintenanceTechParamsFragment_GeneratedInjector,
            NavigationDialog_GeneratedInjector,
            NotificationsFragment_GeneratedInjector,
            NotificationInfoFragment_GeneratedInjector,
            NotificationInfoRedesignFragment_GeneratedInjector,
            BroadcastNotificationFragment_GeneratedInjector,
            NotificationsEnableDialog_GeneratedInjector,
            BodyWorkPanoramaFragment_GeneratedInjector,
            SphericalPanoramaFragment_GeneratedInjector,
            PasscodeFragment_GeneratedInjector,
            SettingsPasscodeChangeFragment_GeneratedInjector,
            PasscodConfirmDialogFragment_GeneratedInjector,
            SettingsPasscodeNewFragment_GeneratedInjector,
            SettingsPasscodeTouchFragment_GeneratedInjector,
            PaymentManagementFragment_GeneratedInjector,
            PaymentMethodsFragment_GeneratedInjector,
            PersonalOffersTabFragment_GeneratedInjector,
            PersonalOffersCategoryFragment_GeneratedInjector,
            BuyoutAddDataFragment_GeneratedInjector,
            CampaignFragment_GeneratedInjector,
            ProfileCarDescriptionFragment_GeneratedInjector,
            SuccessfullyDeletedCarDialog_GeneratedInjector,
            UpdateMileageDialog_GeneratedInjector,
            DescriptionInviteFragment_GeneratedInjector,
            CarEditFragment_GeneratedInjector,
            ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditFragment_GeneratedInjector,
            CarsArchiveFragment_GeneratedInjector,
            DocumentAddFragment_GeneratedInjector,
            DocumentDateDialog_GeneratedInjector,
            DocumentDeleteDialog_GeneratedInjector,
            DocumentEditFailureDialog_GeneratedInjector,
            DocumentProcessResultDialog_GeneratedInjector,
            CarsFragment_GeneratedInjector,
            ru.cylatra.rolf.profile.features.documents.list.DocumentsFragment_GeneratedInjector,
            DocumentPhotoFragment_GeneratedInjector,
            DocumentTypeFragment_GeneratedInjector,
            LimitDialog_GeneratedInjector,
            ProfileEditFragment_GeneratedInjector,
            CityEditFragment_GeneratedInjector,
            ConfirmCodeFragment_GeneratedInjector,
            PhoneChangeSuccessDialog_GeneratedInjector,
            PhoneEditFragment_GeneratedInjector,
            EntriesRansomFragment_GeneratedInjector,
            BuyEntryFragment_GeneratedInjector,
            EntryFragment_GeneratedInjector,
            EntriesEvaTowTruckFragment_GeneratedInjector,
            EntryEvaTowTruckFragment_GeneratedInjector,
            TowTruckCancelDialog_GeneratedInjector,
            EntriesLeasingFragment_GeneratedInjector,
            EntriesRentListFragment_GeneratedInjector,
            EntriesReserveFragment_GeneratedInjector,
            EntriesBuyingCarFragment_GeneratedInjector,
            SaleEntryFragment_GeneratedInjector,
            EntriesCarsFilterDialog_GeneratedInjector,
            EntriesServiceFragment_GeneratedInjector,
            ServiceInvoiceFragment_GeneratedInjector,
            EntriesServiceOrderFragment_GeneratedInjector,
            EntriesServiceRequestFragment_GeneratedInjector,
            EntriesTestDriveFragment_GeneratedInjector,
            MyEntriesFragment_GeneratedInjector,
            FineFragment_GeneratedInjector,
            FinePayFragment_GeneratedInjector,
            FinesFragment_GeneratedInjector,
            FineSettingFragment_GeneratedInjector,
            NotificationSettingsFragment_GeneratedInjector,
            RecommendationFragment_GeneratedInjector,
            SecurityDialog_GeneratedInjector,
            SecurityFragment_GeneratedInjector,
            LogoutDialog_GeneratedInjector,
            ProfileMainFragment_GeneratedInjector,
            DeleteAccountFragment_GeneratedInjector,
            DksoDialog_GeneratedInjector,
            ProfileFragment_GeneratedInjector,
            PromoFragment_GeneratedInjector,
            PromosTabFragment_GeneratedInjector,
            PromoFilterBrandsFragment_GeneratedInjector,
            PromoFilterFragment_GeneratedInjector,
            PromosCategoryFragment_GeneratedInjector,
            QrFragment_GeneratedInjector,
            RatingDialog_GeneratedInjector,
            RatingSuccessDialog_GeneratedInjector,
            RatingUpperSuccessDialog_GeneratedInjector,
            FeedbackCongratulationDialog_GeneratedInjector,
            RatingDialogRedesignNew_GeneratedInjector,
            RatingDialogRedesign_GeneratedInjector,
            RentDescriptionFragment_GeneratedInjector,
            RentInfoDialog_GeneratedInjector,
            RentRatingDialog_GeneratedInjector,
            RentTermsFragment_GeneratedInjector,
            RentCarRequestFragment_GeneratedInjector,
            RentCarsFragment_GeneratedInjector,
            RentCarsSortDialog_GeneratedInjector,
            RentRequestChangeDialog_GeneratedInjector,
            RentRequestConfirmFragment_GeneratedInjector,
            RentRequestSuccessDialog_GeneratedInjector,
            RentCarFilterFragment_GeneratedInjector,
            RentDealerTabFragment_GeneratedInjector,
            RentDealerListFragment_GeneratedInjector,
            RentDealerCard_GeneratedInjector,
            RentDealerMapFragment_GeneratedInjector,
            RentTimeFragment_GeneratedInjector,
            SaleOfferCarChooseFragment_GeneratedInjector,
            SaleOfferCityFragment_GeneratedInjector,
            SaleOfferChangeDialog_GeneratedInjector,
            SaleOfferConfirmFragment_GeneratedInjector,
            SaleOfferConfirmedDialog_GeneratedInjector,
            SaleOfferRansomRequestErrorDialog_GeneratedInjector,
            SaleOfferDealerTabFragment_GeneratedInjector,
            SaleOfferDealerListFragment_GeneratedInjector,
            SaleOfferDealerCard_GeneratedInjector,
            SaleOfferDealerMapFragment_GeneratedInjector,
            AutoGarantFragment_GeneratedInjector,
            AutoGarantChooseFragment_GeneratedInjector,
            DealerCenterBottomSheet_GeneratedInjector,
            EntriesAutoGarantFragment_GeneratedInjector,
            AutoGarantCancelDialog_GeneratedInjector,
            AutoGarantEntryFragment_GeneratedInjector,
            AutoGarantEntriesRequestFragment_GeneratedInjector,
            AutoGarantInformationBottomSheet_GeneratedInjector,
            AutoGarantPricesBottomSheet_GeneratedInjector,
            AutoGarantPromocodeBottomSheet_GeneratedInjector,
            AutoGarantRequestFragment_GeneratedInjector,
            AutoGarantSelectCityBottomSheet_GeneratedInjector,
            CustomPushServiceDialog_GeneratedInjector,
            PushServiceDialog_GeneratedInjector,
            ServiceEntryScrollableFragment_GeneratedInjector,
            ServiceDealerBottomsheet_GeneratedInjector,
            ServiceEntryDealerFragment_GeneratedInjector,
            ServiceOrderScrollableFragment_GeneratedInjector,
            ServiceRatingDialog_GeneratedInjector,
            ServiceErrorFragment_GeneratedInjector,
            InvoicePaymentFragment_GeneratedInjector,
            ServiceMainFragment_GeneratedInjector,
            ServiceCancelSuccess_GeneratedInjector,
            ServiceRequestCancelFragment_GeneratedInjector,
            ru.cylatra.rolf.service.request.ui.cars.CarsFragment_GeneratedInjector,
            CarAddRedesignFragment_GeneratedInjector,
            CarTypesFragment_GeneratedInjector,
            GenerationsFragment_GeneratedInjector,
            SelectYearFragment_GeneratedInjector,
            ServiceErrorDialog_GeneratedInjector,
            ServiceRequestChangeDialog_GeneratedInjector,
            ServiceRequestConfirmFragment_GeneratedInjector,
            ServiceRequestSuccessDialog_GeneratedInjector,
            ReceptionTerminalDialog_GeneratedInjector,
            ServiceRequestDateFragment_GeneratedInjector,
            ServiceRequestDealerTabFragment_GeneratedInjector,
            ServiceRequestDealerListFragment_GeneratedInjector,
            ServiceRequestDealerCard_GeneratedInjector,
            ServiceRequestDealerMapFragment_GeneratedInjector,
            MasterFragment_GeneratedInjector,
            ChooseSourcePaymentFragment_GeneratedInjector,
            ServiceSubtypesFragment_GeneratedInjector,
            ToPackageDialog_GeneratedInjector,
            ToPackageFragment_GeneratedInjector,
            ServiceRequestTypeFragment_GeneratedInjector,
            SeasonSuggestionFilterBrandsFragment_GeneratedInjector,
            SeasonSuggestionFilterFragment_GeneratedInjector,
            TiresStorageTabFragment_GeneratedInjector,
            TiresRequestDialog_GeneratedInjector,
            TiresStorageDetailsFragment_GeneratedInjector,
            TiresStorageFragment_GeneratedInjector,
            SpecialAnnouncementFragment_GeneratedInjector,
            AddStsDocumentFragment_GeneratedInjector,
            ChangeStsDocumentFragment_GeneratedInjector,
            TestDriveCarFragment_GeneratedInjector,
            TestDriveChangeDialog_GeneratedInjector,
            TestDriveConfirmFragment_GeneratedInjector,
            TestDriveErrorRequestExistsDialog_GeneratedInjector,
            TestDriveSuccessDialog_GeneratedInjector,
            NewTestDriveDateFragment_GeneratedInjector,
            TestDriveDealerTabFragment_GeneratedInjector,
            TestDriveDealerListFragment_GeneratedInjector,
            TestDriveDealerCard_GeneratedInjector,
            TestDriveDealerMapFragment_GeneratedInjector,
            TiresDescriptionFragment_GeneratedInjector,
            ApplicationTowTruckFragment_GeneratedInjector,
            TowTruckBodyTypeFragment_GeneratedInjector,
            ChangeDeliveryAvailableBottomSheet_GeneratedInjector,
            TowTruckCityBottomSheet_GeneratedInjector,
            TowTruckMapFragment_GeneratedInjector,
            TutorialFragment_GeneratedInjector,
            WarrantyProgramFragment_GeneratedInjector,
            GeneratedComponent {
        // Builder bound to Hilt's FragmentComponentBuilder. Hilt's fragment component manager
        // obtains it from the host ActivityC, passes in the Fragment and calls build, which fails
        // if the Fragment was not set. Because the parent is the activity's component, a fragment
        // moved to a new activity instance after recreation is injected against that new
        // ActivityC.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Component for plain views injected with activity-level bindings. It declares no modules, so
     * the nine views listed receive the View itself plus bindings from ActivityC and above,
     * including ActivityModule and BadgeModule, but nothing from FragmentC. Each listed injector
     * lets one view class be injected; a Hilt view absent from this list fails when Hilt casts the
     * component to that view's injector interface.
     */
    @Subcomponent
    public abstract static class ViewC implements
            ActiveEntries_GeneratedInjector,
            CarsBlock_GeneratedInjector,
            GarageView_GeneratedInjector,
            PersonalOffersView_GeneratedInjector,
            PromosView_GeneratedInjector,
            RateEntries_GeneratedInjector,
            RolfMagazinesView_GeneratedInjector,
            RolfVideosView_GeneratedInjector,
            StoriesListView_GeneratedInjector,
            ViewComponent,
            GeneratedComponent {
        /**
         * Builder bound to Hilt's ViewComponentBuilder. Hilt's view component manager gets it from
         * the ActivityC behind the view's context, passes in the View and calls build, so each
         * injected view instance gets its own ViewC.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Component for views that need fragment-level bindings. It declares no modules and implements
     * only ViewWithFragmentComponent and GeneratedComponent, so it exposes whatever FragmentC and
     * its ancestors bind plus the View passed to its builder. It exists only under a FragmentC,
     * through the builder module that FragmentC installs.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements
            ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * Builder bound to Hilt's ViewWithFragmentComponentBuilder. Hilt's view component manager
         * reaches it through the fragment's ViewWithFragmentComponentBuilderEntryPoint, so the
         * view's context has to lead back to a Hilt fragment for this path to work; the builder
         * takes the View before build.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Component built once per service instance, a direct child of SingletonC. It declares no
     * modules, so PushNotificationMessagingService, the only service injected here, receives the
     * Service itself plus singleton bindings and nothing from any activity, fragment or ViewModel
     * component. Adding another Hilt service means adding its injector interface to this list, or
     * Hilt's cast to the injector fails.
     */
    @Subcomponent
    public abstract static class ServiceC implements
            PushNotificationMessagingService_GeneratedInjector,
            ServiceComponent,
            GeneratedComponent {
        /**
         * Builder bound to Hilt's ServiceComponentBuilder. Hilt's service component manager takes
         * it from SingletonC through ServiceComponentBuilderEntryPoint, passes in the Service and
         * calls build, which fails if the Service was not set. Each service instance therefore
         * gets its own ServiceC, while singleton bindings stay shared with the rest of the app.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
