/*
 * Bundles the views of the rent-car filter layout into one holder, so callers reach each widget
 * through a typed final field instead of repeated id lookups. Either inflate overload builds the
 * view tree from the layout and passes its root to bind. bind looks up all thirty-one required
 * children by id in a fixed order and builds the holder only when every one is found. Otherwise it
 * throws, naming the first id that was absent. The holder keeps no state of its own: its fields
 * point at views owned by the inflated tree, and getRoot returns the ScrollView at the top.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Instances can only come from bind, because the constructor is private, so any holder a caller
 * gets has all its fields non-null.
 */
public final class ScreenRentCarFilterBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView because bind casts the root to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final AutoCompleteTextView brand;

  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText dealer;

  @NonNull
  public final TextInputLayout dealerLabel;

  /**
   * The drives, models and transmission inputs each come with five views: the input, a label
   * layout, a suggestions list, an apply button and a card group. bind looks each one up
   * separately, so a layout missing any single one of the fifteen fails as a whole.
   */
  @NonNull
  public final AutoCompleteTextView drives;

  @NonNull
  public final TextInputLayout drivesLabel;

  @NonNull
  public final RecyclerView drivesSuggestions;

  @NonNull
  public final MaterialButton drivesSuggestionsApply;

  @NonNull
  public final MaterialCardView drivesSuggestionsGroup;

  @NonNull
  public final AutoCompleteTextView models;

  @NonNull
  public final TextInputLayout modelsLabel;

  @NonNull
  public final RecyclerView modelsSuggestions;

  @NonNull
  public final MaterialButton modelsSuggestionsApply;

  @NonNull
  public final MaterialCardView modelsSuggestionsGroup;

  @NonNull
  public final TextView moscow;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, yet bind still requires
   * its id to be present in the tree.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView priceDash;

  @NonNull
  public final EditText priceFrom;

  @NonNull
  public final TextInputLayout priceFromLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final EditText priceTo;

  @NonNull
  public final TextInputLayout priceToLabel;

  /**
   * A ConstraintLayout nested somewhere below the ScrollView root, found by id like the others; it
   * is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout screen;

  @NonNull
  public final TextView stPetersburg;

  @NonNull
  public final AutoCompleteTextView transmission;

  @NonNull
  public final TextInputLayout transmissionLabel;

  @NonNull
  public final RecyclerView transmissionSuggestions;

  @NonNull
  public final MaterialButton transmissionSuggestionsApply;

  @NonNull
  public final MaterialCardView transmissionSuggestionsGroup;

  /**
   * Only stores references, with no checks; bind has already ensured each is non-null. Parameter
   * order must match the argument order in bind: four parameters share the AutoCompleteTextView
   * type and several others share a type too, so a swapped pair would still compile.
   */
  private ScreenRentCarFilterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton apply,
      @NonNull AutoCompleteTextView brand, @NonNull TextInputLayout brandLabel,
      @NonNull TextView city, @NonNull EditText dealer, @NonNull TextInputLayout dealerLabel,
      @NonNull AutoCompleteTextView drives, @NonNull TextInputLayout drivesLabel,
      @NonNull RecyclerView drivesSuggestions, @NonNull MaterialButton drivesSuggestionsApply,
      @NonNull MaterialCardView drivesSuggestionsGroup, @NonNull AutoCompleteTextView models,
      @NonNull TextInputLayout modelsLabel, @NonNull RecyclerView modelsSuggestions,
      @NonNull MaterialButton modelsSuggestionsApply,
      @NonNull MaterialCardView modelsSuggestionsGroup, @NonNull TextView moscow,
      @NonNull Barrier priceBarrier, @NonNull TextView priceDash, @NonNull EditText priceFrom,
      @NonNull TextInputLayout priceFromLabel, @NonNull TextView priceLabel,
      @NonNull EditText priceTo, @NonNull TextInputLayout priceToLabel,
      @NonNull ConstraintLayout screen, @NonNull TextView stPetersburg,
      @NonNull AutoCompleteTextView transmission, @NonNull TextInputLayout transmissionLabel,
      @NonNull RecyclerView transmissionSuggestions,
      @NonNull MaterialButton transmissionSuggestionsApply,
      @NonNull MaterialCardView transmissionSuggestionsGroup) {
    this.rootView = rootView;
    this.apply = apply;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.city = city;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.drives = drives;
    this.drivesLabel = drivesLabel;
    this.drivesSuggestions = drivesSuggestions;
    this.drivesSuggestionsApply = drivesSuggestionsApply;
    this.drivesSuggestionsGroup = drivesSuggestionsGroup;
    this.models = models;
    this.modelsLabel = modelsLabel;
    this.modelsSuggestions = modelsSuggestions;
    this.modelsSuggestionsApply = modelsSuggestionsApply;
    this.modelsSuggestionsGroup = modelsSuggestionsGroup;
    this.moscow = moscow;
    this.priceBarrier = priceBarrier;
    this.priceDash = priceDash;
    this.priceFrom = priceFrom;
    this.priceFromLabel = priceFromLabel;
    this.priceLabel = priceLabel;
    this.priceTo = priceTo;
    this.priceToLabel = priceToLabel;
    this.screen = screen;
    this.stPetersburg = stPetersburg;
    this.transmission = transmission;
    this.transmissionLabel = transmissionLabel;
    this.transmissionSuggestions = transmissionSuggestions;
    this.transmissionSuggestionsApply = transmissionSuggestionsApply;
    this.transmissionSuggestionsGroup = transmissionSuggestionsGroup;
  }

  /**
   * Returns the same ScrollView on every call, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root from its layout
   * attributes, and the root is attached nowhere; the caller must add it to a container itself.
   */
  @NonNull
  public static ScreenRentCarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets the inflater build the root's LayoutParams from the layout's
   * attributes. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ScreenRentCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true the inflater would return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.screen_rent_car_filter, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation; a null parent with attachToParent true throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or from elsewhere,
   * and returns a new holder on each call.
   */
  @NonNull
  public static ScreenRentCarFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the one that failed.
    int id;
    // Any break leaves the block and falls through to the error path below it; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.apply;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the id. Its result is cast to the declared type on assignment, so a
      // view of another class carrying this id fails with a ClassCastException instead.
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.brand;
      AutoCompleteTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dealer;
      EditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextInputLayout dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.drives;
      AutoCompleteTextView drives = ViewBindings.findChildViewById(rootView, id);
      if (drives == null) {
        break missingId;
      }

      id = R.id.drives_label;
      TextInputLayout drivesLabel = ViewBindings.findChildViewById(rootView, id);
      if (drivesLabel == null) {
        break missingId;
      }

      id = R.id.drives_suggestions;
      RecyclerView drivesSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (drivesSuggestions == null) {
        break missingId;
      }

      id = R.id.drives_suggestions_apply;
      MaterialButton drivesSuggestionsApply = ViewBindings.findChildViewById(rootView, id);
      if (drivesSuggestionsApply == null) {
        break missingId;
      }

      id = R.id.drives_suggestions_group;
      MaterialCardView drivesSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (drivesSuggestionsGroup == null) {
        break missingId;
      }

      id = R.id.models;
      AutoCompleteTextView models = ViewBindings.findChildViewById(rootView, id);
      if (models == null) {
        break missingId;
      }

      id = R.id.models_label;
      TextInputLayout modelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelsLabel == null) {
        break missingId;
      }

      id = R.id.models_suggestions;
      RecyclerView modelsSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (modelsSuggestions == null) {
        break missingId;
      }

      id = R.id.models_suggestions_apply;
      MaterialButton modelsSuggestionsApply = ViewBindings.findChildViewById(rootView, id);
      if (modelsSuggestionsApply == null) {
        break missingId;
      }

      id = R.id.models_suggestions_group;
      MaterialCardView modelsSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelsSuggestionsGroup == null) {
        break missingId;
      }

      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.price_dash;
      TextView priceDash = ViewBindings.findChildViewById(rootView, id);
      if (priceDash == null) {
        break missingId;
      }

      id = R.id.price_from;
      EditText priceFrom = ViewBindings.findChildViewById(rootView, id);
      if (priceFrom == null) {
        break missingId;
      }

      id = R.id.price_from_label;
      TextInputLayout priceFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceFromLabel == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_to;
      EditText priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.price_to_label;
      TextInputLayout priceToLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceToLabel == null) {
        break missingId;
      }

      id = R.id.screen;
      ConstraintLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.stPetersburg;
      TextView stPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (stPetersburg == null) {
        break missingId;
      }

      id = R.id.transmission;
      AutoCompleteTextView transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.transmission_label;
      TextInputLayout transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      id = R.id.transmission_suggestions;
      RecyclerView transmissionSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (transmissionSuggestions == null) {
        break missingId;
      }

      id = R.id.transmission_suggestions_apply;
      MaterialButton transmissionSuggestionsApply = ViewBindings.findChildViewById(rootView, id);
      if (transmissionSuggestionsApply == null) {
        break missingId;
      }

      id = R.id.transmission_suggestions_group;
      MaterialCardView transmissionSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (transmissionSuggestionsGroup == null) {
        break missingId;
      }

      // The cast of rootView comes only after all lookups, so a tree whose root is not a
      // ScrollView throws a ClassCastException here, not a missing-id error.
      return new ScreenRentCarFilterBinding((ScrollView) rootView, apply, brand, brandLabel, city,
          dealer, dealerLabel, drives, drivesLabel, drivesSuggestions, drivesSuggestionsApply,
          drivesSuggestionsGroup, models, modelsLabel, modelsSuggestions, modelsSuggestionsApply,
          modelsSuggestionsGroup, moscow, priceBarrier, priceDash, priceFrom, priceFromLabel,
          priceLabel, priceTo, priceToLabel, screen, stPetersburg, transmission, transmissionLabel,
          transmissionSuggestions, transmissionSuggestionsApply, transmissionSuggestionsGroup);
    }
    // getResourceName returns the full package:type/entry name of the failed id. If both brand and
    // models were absent, the message names brand, because brand is checked first and the block
    // stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the NonNull contract of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
