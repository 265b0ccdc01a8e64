/*
 * Holds one empty public class; it declares no members or behavior.
 */
package hilt_aggregated_deps;

public class _ru_cylatra_rolf_buyout_ui_input_flow_damage_DamageCheckFragment_GeneratedInjector {}
