/*
 * Hilt entry point installed in the fragment component; its single method fills the @Inject fields
 * of a KladrFragment instance.
 */
package ru.cylatra.rolf.insurance.kladr_region;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KladrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KladrFragment_GeneratedInjector {
  void injectKladrFragment(KladrFragment kladrFragment);
}
