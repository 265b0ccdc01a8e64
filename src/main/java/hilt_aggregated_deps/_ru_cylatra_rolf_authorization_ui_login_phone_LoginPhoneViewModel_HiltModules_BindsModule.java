/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _ru_cylatra_rolf_authorization_ui_login_phone_LoginPhoneViewModel_HiltModules_BindsModule {}
