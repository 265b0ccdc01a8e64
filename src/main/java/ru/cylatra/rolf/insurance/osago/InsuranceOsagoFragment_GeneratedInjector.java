/*
 * Hilt entry point installed in the fragment component; its only method injects the @Inject fields
 * of an InsuranceOsagoFragment instance.
 */
package ru.cylatra.rolf.insurance.osago;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsuranceOsagoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InsuranceOsagoFragment_GeneratedInjector {
  void injectInsuranceOsagoFragment(InsuranceOsagoFragment insuranceOsagoFragment);
}
