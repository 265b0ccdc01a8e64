/*
 * Holds typed references to the views of the view_useful_group layout, so callers reach them
 * without repeated id lookups. inflate attaches that layout to a caller-supplied parent and hands
 * the parent to bind. bind looks up thirty-two views by id in a fixed order and stops at the first
 * one that is absent. Only bind calls the private constructor, so every instance has all of its
 * fields set and non-null, and getRoot returns whatever view bind was given.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;
import ru.cylatra.rolf.main.ui.components.FinesAddDocsCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; because every field
 * is final, a binding keeps the views found at bind time and does not notice views added or
 * removed later.
 */
public final class ViewUsefulGroupBinding implements ViewBinding {
  /**
   * The view passed to bind, kept only for getRoot; it stays a plain View because bind accepts any
   * view and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomCardView fillDataTO;

  /**
   * A ConstraintLayout Guideline, held like the other views, so bind also fails if the layout
   * drops it.
   */
  @NonNull
  public final Guideline fillDataTOGuideline;

  @NonNull
  public final FinesAddDocsCardView finesAddCard;

  @NonNull
  public final MaterialButton goToFillDataTO;

  @NonNull
  public final MaterialButton goToMaintenanceCalculator;

  @NonNull
  public final MaterialButton goToSection;

  @NonNull
  public final MaterialButton goToSectionPriceTO;

  /**
   * Filled from R.id.help_on_road: several layout ids are snake_case while the fields are
   * camelCase, so search the layout for help_on_road rather than helpOnRoad.
   */
  @NonNull
  public final CustomCardView helpOnRoad;

  @NonNull
  public final Guideline helpOnRoadGuideline;

  @NonNull
  public final ImageView ivFillDataTO;

  @NonNull
  public final ImageView ivHelpOnRoad;

  @NonNull
  public final ImageView ivMaintenanceCalculator;

  @NonNull
  public final ImageView ivPriceListTO;

  /**
   * Unlike the neighbouring cards this one is a MaterialCardView; a view of another class under
   * R.id.maintenanceCalculator makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final MaterialCardView maintenanceCalculator;

  /**
   * Filled from R.id.price_list_to, so the field name differs from the id in case and spelling.
   */
  @NonNull
  public final CustomCardView priceListTo;

  @NonNull
  public final Guideline priceListToGuideline;

  @NonNull
  public final MaterialButton sos;

  @NonNull
  public final CustomCardView sosBlock;

  @NonNull
  public final CustomCardView subscriptionCarBlock;

  @NonNull
  public final MaterialButton subscriptionChooseCar;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final ImageView subscriptionIcon;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView tvFillDataTO;

  @NonNull
  public final TextView tvFillDataTODescription;

  @NonNull
  public final TextView tvHelpOnRoad;

  @NonNull
  public final TextView tvHelpOnRoadDescription;

  @NonNull
  public final TextView tvMaintenanceCalculator;

  @NonNull
  public final TextView tvMaintenanceCalculatorDescription;

  @NonNull
  public final TextView tvPriceListDescription;

  @NonNull
  public final TextView tvPriceListTO;

  @NonNull
  public final TextView usefulLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list at the end of bind; since many parameters
   * share a type, swapping two would still compile and silently assign the wrong views.
   */
  private ViewUsefulGroupBinding(@NonNull View rootView, @NonNull CustomCardView fillDataTO,
      @NonNull Guideline fillDataTOGuideline, @NonNull FinesAddDocsCardView finesAddCard,
      @NonNull MaterialButton goToFillDataTO, @NonNull MaterialButton goToMaintenanceCalculator,
      @NonNull MaterialButton goToSection, @NonNull MaterialButton goToSectionPriceTO,
      @NonNull CustomCardView helpOnRoad, @NonNull Guideline helpOnRoadGuideline,
      @NonNull ImageView ivFillDataTO, @NonNull ImageView ivHelpOnRoad,
      @NonNull ImageView ivMaintenanceCalculator, @NonNull ImageView ivPriceListTO,
      @NonNull MaterialCardView maintenanceCalculator, @NonNull CustomCardView priceListTo,
      @NonNull Guideline priceListToGuideline, @NonNull MaterialButton sos,
      @NonNull CustomCardView sosBlock, @NonNull CustomCardView subscriptionCarBlock,
      @NonNull MaterialButton subscriptionChooseCar, @NonNull TextView subscriptionDescription,
      @NonNull ImageView subscriptionIcon, @NonNull TextView subscriptionTitle,
      @NonNull TextView tvFillDataTO, @NonNull TextView tvFillDataTODescription,
      @NonNull TextView tvHelpOnRoad, @NonNull TextView tvHelpOnRoadDescription,
      @NonNull TextView tvMaintenanceCalculator,
      @NonNull TextView tvMaintenanceCalculatorDescription,
      @NonNull TextView tvPriceListDescription, @NonNull TextView tvPriceListTO,
      @NonNull TextView usefulLabel) {
    this.rootView = rootView;
    this.fillDataTO = fillDataTO;
    this.fillDataTOGuideline = fillDataTOGuideline;
    this.finesAddCard = finesAddCard;
    this.goToFillDataTO = goToFillDataTO;
    this.goToMaintenanceCalculator = goToMaintenanceCalculator;
    this.goToSection = goToSection;
    this.goToSectionPriceTO = goToSectionPriceTO;
    this.helpOnRoad = helpOnRoad;
    this.helpOnRoadGuideline = helpOnRoadGuideline;
    this.ivFillDataTO = ivFillDataTO;
    this.ivHelpOnRoad = ivHelpOnRoad;
    this.ivMaintenanceCalculator = ivMaintenanceCalculator;
    this.ivPriceListTO = ivPriceListTO;
    this.maintenanceCalculator = maintenanceCalculator;
    this.priceListTo = priceListTo;
    this.priceListToGuideline = priceListToGuideline;
    this.sos = sos;
    this.sosBlock = sosBlock;
    this.subscriptionCarBlock = subscriptionCarBlock;
    this.subscriptionChooseCar = subscriptionChooseCar;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionIcon = subscriptionIcon;
    this.subscriptionTitle = subscriptionTitle;
    this.tvFillDataTO = tvFillDataTO;
    this.tvFillDataTODescription = tvFillDataTODescription;
    this.tvHelpOnRoad = tvHelpOnRoad;
    this.tvHelpOnRoadDescription = tvHelpOnRoadDescription;
    this.tvMaintenanceCalculator = tvMaintenanceCalculator;
    this.tvMaintenanceCalculatorDescription = tvMaintenanceCalculatorDescription;
    this.tvPriceListDescription = tvPriceListDescription;
    this.tvPriceListTO = tvPriceListTO;
    this.usefulLabel = usefulLabel;
  }

  /**
   * Returns the exact view given to bind; after inflate that is the caller's parent, not a newly
   * created view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsefulGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with a clear
    // message; the inflated result is ignored and bind is handed the parent, so a null parent
    // would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent; its return value is dropped
    // because bind searches parent directly, so the layout's views must end up below parent.
    inflater.inflate(R.layout.view_useful_group, parent);
    return bind(parent);
  }

  /**
   * Performs no inflation itself; it works on any view that already holds the layout's views with
   * these ids.
   */
  @NonNull
  public static ViewUsefulGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Used as a single exit: a full pass returns from inside the block, so reaching the code after
    // it means a lookup failed. For example, if the first two views are found but finesAddCard is
    // not, id was last set to R.id.finesAddCard before the break, and that is the id reported.
    missingId: {
      id = R.id.fillDataTO;
      // The result type comes from the variable, so the view under this id must be a
      // CustomCardView or the assignment throws ClassCastException.
      CustomCardView fillDataTO = ViewBindings.findChildViewById(rootView, id);
      if (fillDataTO == null) {
        break missingId;
      }

      id = R.id.fillDataTOGuideline;
      Guideline fillDataTOGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fillDataTOGuideline == null) {
        break missingId;
      }

      id = R.id.finesAddCard;
      FinesAddDocsCardView finesAddCard = ViewBindings.findChildViewById(rootView, id);
      if (finesAddCard == null) {
        break missingId;
      }

      id = R.id.goToFillDataTO;
      MaterialButton goToFillDataTO = ViewBindings.findChildViewById(rootView, id);
      if (goToFillDataTO == null) {
        break missingId;
      }

      id = R.id.goToMaintenanceCalculator;
      MaterialButton goToMaintenanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (goToMaintenanceCalculator == null) {
        break missingId;
      }

      id = R.id.goToSection;
      MaterialButton goToSection = ViewBindings.findChildViewById(rootView, id);
      if (goToSection == null) {
        break missingId;
      }

      id = R.id.goToSectionPriceTO;
      MaterialButton goToSectionPriceTO = ViewBindings.findChildViewById(rootView, id);
      if (goToSectionPriceTO == null) {
        break missingId;
      }

      // From here several lookups use snake_case ids; only the Java identifiers are camelCase.
      id = R.id.help_on_road;
      CustomCardView helpOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (helpOnRoad == null) {
        break missingId;
      }

      id = R.id.help_on_road_guideline;
      Guideline helpOnRoadGuideline = ViewBindings.findChildViewById(rootView, id);
      if (helpOnRoadGuideline == null) {
        break missingId;
      }

      id = R.id.ivFillDataTO;
      ImageView ivFillDataTO = ViewBindings.findChildViewById(rootView, id);
      if (ivFillDataTO == null) {
        break missingId;
      }

      id = R.id.ivHelpOnRoad;
      ImageView ivHelpOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpOnRoad == null) {
        break missingId;
      }

      id = R.id.ivMaintenanceCalculator;
      ImageView ivMaintenanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceCalculator == null) {
        break missingId;
      }

      id = R.id.ivPriceListTO;
      ImageView ivPriceListTO = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceListTO == null) {
        break missingId;
      }

      id = R.id.maintenanceCalculator;
      MaterialCardView maintenanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceCalculator == null) {
        break missingId;
      }

      id = R.id.price_list_to;
      CustomCardView priceListTo = ViewBindings.findChildViewById(rootView, id);
      if (priceListTo == null) {
        break missingId;
      }

      id = R.id.price_list_to_guideline;
      Guideline priceListToGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priceListToGuideline == null) {
        break missingId;
      }

      id = R.id.sos;
      MaterialButton sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }

      id = R.id.sosBlock;
      CustomCardView sosBlock = ViewBindings.findChildViewById(rootView, id);
      if (sosBlock == null) {
        break missingId;
      }

      id = R.id.subscription_car_block;
      CustomCardView subscriptionCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCarBlock == null) {
        break missingId;
      }

      id = R.id.subscription_choose_car;
      MaterialButton subscriptionChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionChooseCar == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscription_icon;
      ImageView subscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIcon == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvFillDataTO;
      TextView tvFillDataTO = ViewBindings.findChildViewById(rootView, id);
      if (tvFillDataTO == null) {
        break missingId;
      }

      id = R.id.tvFillDataTODescription;
      TextView tvFillDataTODescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFillDataTODescription == null) {
        break missingId;
      }

      id = R.id.tvHelpOnRoad;
      TextView tvHelpOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOnRoad == null) {
        break missingId;
      }

      id = R.id.tvHelpOnRoadDescription;
      TextView tvHelpOnRoadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOnRoadDescription == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceCalculator;
      TextView tvMaintenanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceCalculator == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceCalculatorDescription;
      TextView tvMaintenanceCalculatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceCalculatorDescription == null) {
        break missingId;
      }

      id = R.id.tvPriceListDescription;
      TextView tvPriceListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceListDescription == null) {
        break missingId;
      }

      id = R.id.tvPriceListTO;
      TextView tvPriceListTO = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceListTO == null) {
        break missingId;
      }

      id = R.id.usefulLabel;
      TextView usefulLabel = ViewBindings.findChildViewById(rootView, id);
      if (usefulLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new ViewUsefulGroupBinding(rootView, fillDataTO, fillDataTOGuideline, finesAddCard,
          goToFillDataTO, goToMaintenanceCalculator, goToSection, goToSectionPriceTO, helpOnRoad,
          helpOnRoadGuideline, ivFillDataTO, ivHelpOnRoad, ivMaintenanceCalculator, ivPriceListTO,
          maintenanceCalculator, priceListTo, priceListToGuideline, sos, sosBlock,
          subscriptionCarBlock, subscriptionChooseCar, subscriptionDescription, subscriptionIcon,
          subscriptionTitle, tvFillDataTO, tvFillDataTODescription, tvHelpOnRoad,
          tvHelpOnRoadDescription, tvMaintenanceCalculator, tvMaintenanceCalculatorDescription,
          tvPriceListDescription, tvPriceListTO, usefulLabel);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only one missing id is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
