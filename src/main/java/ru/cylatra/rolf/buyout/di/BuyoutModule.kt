/*
 * Wires the buyout feature into Dagger. The abstract members bind each repository, mediator and
 * navigator interface to its implementation, and the companion object supplies the Retrofit-backed
 * BuyoutApi and an ImageProcessor. Most bindings are unscoped; only InputFlowMediator,
 * DamageDetailsMediator and InputFlowNavigator are marked @Singleton, so those three are shared by
 * everything injected from the same component. Neither the class nor its companion carries
 * @InstallIn, so these bindings apply only where a component or another module includes this
 * module explicitly. The graph must also supply a Converter.Factory, a CallAdapter.Factory, an
 * OkHttpClient qualified as MAIN_CLIENT, a BaseUrlV3Interceptor and a Context.
 */
package ru.cylatra.rolf.buyout.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.mediator.InputFlowMediatorImpl
import ru.cylatra.rolf.buyout.repositories.add_photo.exterior.SaveStepExteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.exterior.SaveStepExteriorRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.add_photo.exterior.StepExteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.exterior.StepExteriorRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.add_photo.interior.SaveStepInteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.interior.SaveStepInteriorRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.add_photo.interior.StepInteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.interior.StepInteriorRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.characteristics.GetCarCharacteristicRemoteRepository
import ru.cylatra.rolf.buyout.repositories.characteristics.GetCarCharacteristicRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.characteristics.TechnicalCharacteristicsRemoteRepository
import ru.cylatra.rolf.buyout.repositories.characteristics.TechnicalCharacteristicsRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.documents.DocumentsRemoteRepository
import ru.cylatra.rolf.buyout.repositories.documents.DocumentsRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.documents.GetCarByIdRemoteRepository
import ru.cylatra.rolf.buyout.repositories.documents.GetCarByIdRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.documents.SaveStepDocumentsRemoteRepository
import ru.cylatra.rolf.buyout.repositories.documents.SaveStepDocumentsRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.equipment.EquipmentRemoteRepository
import ru.cylatra.rolf.buyout.repositories.equipment.EquipmentRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.input_damage.DamageDetailsRemoteRepository
import ru.cylatra.rolf.buyout.repositories.input_damage.DamageDetailsRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.input_damage.DamageRemoteRepository
import ru.cylatra.rolf.buyout.repositories.input_damage.DamageRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.options.OptionsRemoteRepository
import ru.cylatra.rolf.buyout.repositories.options.OptionsRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.other.ApplicationInfoRemoteRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.other.ApplicationInfoRemoteRepository
import ru.cylatra.rolf.buyout.repositories.other.ProfileInfoLocalRepository
import ru.cylatra.rolf.buyout.repositories.other.ProfileInfoLocalRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.other.SendApplicationRemoteRepository
import ru.cylatra.rolf.buyout.repositories.other.SendApplicationRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.repositories.paintwork_damage.PaintRemoteRepository
import ru.cylatra.rolf.buyout.repositories.paintwork_damage.PaintRemoteRepositoryImpl
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageDetailsMediator
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageDetailsMediatorImpl
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigatorImpl
import ru.cylatra.rolf.core.api.dynamic_url.BaseUrlV3Interceptor
import ru.cylatra.rolf.core.utils.ImageProcessor
import ru.cylatra.rolf.profile.features.car_description.car_description.repository.CreateApplicationRemoteRemoteRepositoryImpl
import ru.cylatra.rolf.profile.features.car_description.car_description.repository.CreateApplicationRemoteRepository

@Module
abstract class BuyoutModule {

    @Binds
    abstract fun bindTechnicalCharacteristicsRemoteRepository(technicalCharacteristicsRemoteRepositoryImpl: TechnicalCharacteristicsRemoteRepositoryImpl): TechnicalCharacteristicsRemoteRepository

    @Binds
    abstract fun bindDamageRemoteRepository(damageRemoteRepositoryImpl: DamageRemoteRepositoryImpl): DamageRemoteRepository

    @Binds
    abstract fun bindDamageDetailsRemoteRepository(damageDetailsRemoteRepositoryImpl: DamageDetailsRemoteRepositoryImpl): DamageDetailsRemoteRepository

    @Binds
    abstract fun bindPaintRemoteRepository(paintRemoteRepositoryImpl: PaintRemoteRepositoryImpl): PaintRemoteRepository

    /**
     * The photo steps use four bindings, a separate read repository and save repository for each
     * of interior and exterior.
     */
    @Binds
    abstract fun bindSaveStepInteriorRemoteRepository(saveStepInteriorRemoteRepository: SaveStepInteriorRemoteRepositoryImpl): SaveStepInteriorRemoteRepository

    @Binds
    abstract fun bindSaveStepExteriorRemoteRepository(saveStepExteriorRemoteRepository: SaveStepExteriorRemoteRepositoryImpl): SaveStepExteriorRemoteRepository

    @Binds
    abstract fun bindStepInteriorRemoteRepository(stepInteriorRemoteRepositoryImpl: StepInteriorRemoteRepositoryImpl): StepInteriorRemoteRepository

    @Binds
    abstract fun bindStepExteriorRemoteRepository(stepExteriorRemoteRepositoryImpl: StepExteriorRemoteRepositoryImpl): StepExteriorRemoteRepository

    @Binds
    abstract fun bindSendApplicationRemoteRepository(sendApplicationRemoteRepository: SendApplicationRemoteRepositoryImpl): SendApplicationRemoteRepository

    @Binds
    abstract fun bindProfileInfoRepository(profileInfoRepository: ProfileInfoLocalRepositoryImpl): ProfileInfoLocalRepository

    @Binds
    abstract fun bindApplicationInfoRepository(applicationInfoRepository: ApplicationInfoRemoteRemoteRepositoryImpl): ApplicationInfoRemoteRepository

    @Binds
    abstract fun bindEquipmentRemoteRepository(equipmentRemoteRepository: EquipmentRemoteRepositoryImpl): EquipmentRemoteRepository

    @Binds
    abstract fun bindOptionsRemoteRepository(optionsRemoteRepository: OptionsRemoteRepositoryImpl): OptionsRemoteRepository

    @Binds
    abstract fun bindDocumentsRemoteRepository(documentsRemoteRepositoryImpl: DocumentsRemoteRepositoryImpl): DocumentsRemoteRepository

    @Binds
    abstract fun bindGetCarByIdRemoteRepository(getCarByIdRemoteRepositoryImpl: GetCarByIdRemoteRepositoryImpl): GetCarByIdRemoteRepository

    @Binds
    abstract fun bindSaveStepDocumentsRemoteRepository(saveStepDocumentsRemoteRepositoryImpl: SaveStepDocumentsRemoteRepositoryImpl): SaveStepDocumentsRemoteRepository

    @Binds
    abstract fun bindGetCarCharacteristicRemoteRepository(getCarCharacteristicRemoteRepository: GetCarCharacteristicRemoteRepositoryImpl): GetCarCharacteristicRemoteRepository

    @Binds
    @Singleton
    abstract fun bindInputFlowMediator(inputFlowMediator: InputFlowMediatorImpl): InputFlowMediator

    /**
     * Also a single instance per component, so any state DamageDetailsMediatorImpl holds is seen
     * by every injector until the component is gone.
     */
    @Binds
    @Singleton
    abstract fun bindDamageDetailsMediator(damageDetailsMediatorImpl: DamageDetailsMediatorImpl): DamageDetailsMediator

    @Binds
    abstract fun bindCreateApplicationRemoteRepository(createApplicationRemoteRepository: CreateApplicationRemoteRemoteRepositoryImpl): CreateApplicationRemoteRepository

    /**
     * Shared navigator instance. Because it is singleton-scoped, anything it retains lives as long
     * as the component does.
     */
    @Binds
    @Singleton
    abstract fun bindInputFlowNavigator(inputFlowNavigator: InputFlowNavigatorImpl): InputFlowNavigator

    @Module
    @DisableInstallInCheck
    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun providesV3(
            converter: Converter.Factory,
            calladapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): BuyoutApi =
            Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl).client(client)
                .addCallAdapterFactory(calladapter).addConverterFactory(converter)
                .build().create(BuyoutApi::class.java)

        /**
         * Unscoped, so each injection point gets a new ImageProcessor built from whatever Context
         * the graph binds.
         */
        @Provides
        fun provideImageProcessor(context: Context) = ImageProcessor(context)
    }
}
