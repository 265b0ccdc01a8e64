/*
 * Declares the single method through which an InsurancePoliciesArchiveFragment instance receives
 * its injected dependencies from the component.
 */
package ru.cylatra.rolf.insurance.policies_archive;

public interface InsurancePoliciesArchiveFragment_GeneratedInjector {
    void injectInsurancePoliciesArchiveFragment(
            InsurancePoliciesArchiveFragment insurancePoliciesArchiveFragment) ;
}
