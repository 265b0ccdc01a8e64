/*
 * Declares the single method through which an InsuranceFragment instance receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.insurance.main;

public interface InsuranceFragment_GeneratedInjector {
    void injectInsuranceFragment(
            InsuranceFragment insuranceFragment) ;
}
