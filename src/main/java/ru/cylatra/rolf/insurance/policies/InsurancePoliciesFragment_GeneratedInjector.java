/*
 * Declares the single method through which an InsurancePoliciesFragment instance receives its
 * injected dependencies.
 */
package ru.cylatra.rolf.insurance.policies;

public interface InsurancePoliciesFragment_GeneratedInjector {
    void injectInsurancePoliciesFragment(
            InsurancePoliciesFragment insurancePoliciesFragment) ;
}
