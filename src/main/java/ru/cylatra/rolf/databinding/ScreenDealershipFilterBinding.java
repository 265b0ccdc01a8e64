/*
 * Binds the screen_dealership_filter layout, whose root is a ScrollView, and exposes twenty-four
 * of its descendants as public final fields. Among them are two parallel groups for selling and
 * service brands, each made of an AutoCompleteTextView, a TextInputLayout, a RecyclerView, a
 * MaterialButton and a MaterialCardView. Inflation goes through inflate into bind. bind resolves
 * each id in turn, passes all the views to the private constructor once every one is found, and
 * throws as soon as one is absent. A returned binding therefore always has every field populated.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenDealershipFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView dcGenergy;

  @NonNull
  public final TextView dcRolf;

  @NonNull
  public final TextView dealerCenter;

  @NonNull
  public final TextView krasnodar;

  @NonNull
  public final HorizontalScrollView layoutFiltersCenter;

  @NonNull
  public final FlexboxLayout layoutFiltersCity;

  @NonNull
  public final TextView moscow;

  @NonNull
  public final TextView novosibirsk;

  @NonNull
  public final TextView samara;

  /**
   * A ConstraintLayout found under the ScrollView root. It is not the root, so calling getRoot and
   * reading this field give two different views.
   */
  @NonNull
  public final ConstraintLayout screen;

  /**
   * The selling and service groups are looked up independently, so each of their ten views must be
   * present or bind throws, even if a screen uses only one group.
   */
  @NonNull
  public final AutoCompleteTextView sellingBrand;

  @NonNull
  public final TextInputLayout sellingBrandsLabel;

  @NonNull
  public final RecyclerView sellingBrandsSuggestions;

  @NonNull
  public final MaterialButton sellingBrandsSuggestionsApply;

  @NonNull
  public final MaterialCardView sellingBrandsSuggestionsGroup;

  @NonNull
  public final AutoCompleteTextView serviceBrand;

  @NonNull
  public final TextInputLayout serviceBrandsLabel;

  @NonNull
  public final RecyclerView serviceBrandsSuggestions;

  @NonNull
  public final MaterialButton serviceBrandsSuggestionsApply;

  @NonNull
  public final MaterialCardView serviceBrandsSuggestionsGroup;

  @NonNull
  public final TextView stPetersburg;

  @NonNull
  public final TextView ufa;

  /**
   * Reachable only from bind, which has already checked each argument; the constructor assigns
   * them without further checks.
   */
  private ScreenDealershipFilterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton apply,
      @NonNull TextView city, @NonNull TextView dcGenergy, @NonNull TextView dcRolf,
      @NonNull TextView dealerCenter, @NonNull TextView krasnodar,
      @NonNull HorizontalScrollView layoutFiltersCenter, @NonNull FlexboxLayout layoutFiltersCity,
      @NonNull TextView moscow, @NonNull TextView novosibirsk, @NonNull TextView samara,
      @NonNull ConstraintLayout screen, @NonNull AutoCompleteTextView sellingBrand,
      @NonNull TextInputLayout sellingBrandsLabel,
      @NonNull RecyclerView sellingBrandsSuggestions,
      @NonNull MaterialButton sellingBrandsSuggestionsApply,
      @NonNull MaterialCardView sellingBrandsSuggestionsGroup,
      @NonNull AutoCompleteTextView serviceBrand, @NonNull TextInputLayout serviceBrandsLabel,
      @NonNull RecyclerView serviceBrandsSuggestions,
      @NonNull MaterialButton serviceBrandsSuggestionsApply,
      @NonNull MaterialCardView serviceBrandsSuggestionsGroup, @NonNull TextView stPetersburg,
      @NonNull TextView ufa) {
    this.rootView = rootView;
    this.apply = apply;
    this.city = city;
    this.dcGenergy = dcGenergy;
    this.dcRolf = dcRolf;
    this.dealerCenter = dealerCenter;
    this.krasnodar = krasnodar;
    this.layoutFiltersCenter = layoutFiltersCenter;
    this.layoutFiltersCity = layoutFiltersCity;
    this.moscow = moscow;
    this.novosibirsk = novosibirsk;
    this.samara = samara;
    this.screen = screen;
    this.sellingBrand = sellingBrand;
    this.sellingBrandsLabel = sellingBrandsLabel;
    this.sellingBrandsSuggestions = sellingBrandsSuggestions;
    this.sellingBrandsSuggestionsApply = sellingBrandsSuggestionsApply;
    this.sellingBrandsSuggestionsGroup = sellingBrandsSuggestionsGroup;
    this.serviceBrand = serviceBrand;
    this.serviceBrandsLabel = serviceBrandsLabel;
    this.serviceBrandsSuggestions = serviceBrandsSuggestions;
    this.serviceBrandsSuggestionsApply = serviceBrandsSuggestionsApply;
    this.serviceBrandsSuggestionsGroup = serviceBrandsSuggestionsGroup;
    this.stPetersburg = stPetersburg;
    this.ufa = ufa;
  }

  /**
   * Returns the root typed as ScrollView rather than View, the same instance each time.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDealershipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes get no container to
    // become params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDealershipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // params are still built from parent when one is given.
    View root = inflater.inflate(R.layout.screen_dealership_filter, parent, false);
    // Attaches manually and appends the root as the parent's last child; this branch needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed bind can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ScreenDealershipFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // Each null result breaks out of this labeled block to the throw after it, with id left at the
    // failed lookup's id. The checks go in field order, so if both krasnodar and ufa are absent,
    // krasnodar is named.
    missingId: {
      id = R.id.apply;
      // Searches the descendants of rootView, not rootView itself. A view with this id but a class
      // other than MaterialButton throws ClassCastException on this assignment instead of
      // returning null.
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dcGenergy;
      TextView dcGenergy = ViewBindings.findChildViewById(rootView, id);
      if (dcGenergy == null) {
        break missingId;
      }

      id = R.id.dcRolf;
      TextView dcRolf = ViewBindings.findChildViewById(rootView, id);
      if (dcRolf == null) {
        break missingId;
      }

      id = R.id.dealerCenter;
      TextView dealerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenter == null) {
        break missingId;
      }

      id = R.id.krasnodar;
      TextView krasnodar = ViewBindings.findChildViewById(rootView, id);
      if (krasnodar == null) {
        break missingId;
      }

      // The layout id is layout_filters_center while the field is layoutFiltersCenter; the lookup
      // uses the R.id name, so renaming the id in the layout means updating this reference.
      id = R.id.layout_filters_center;
      HorizontalScrollView layoutFiltersCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiltersCenter == null) {
        break missingId;
      }

      id = R.id.layout_filters_city;
      FlexboxLayout layoutFiltersCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiltersCity == null) {
        break missingId;
      }

      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.novosibirsk;
      TextView novosibirsk = ViewBindings.findChildViewById(rootView, id);
      if (novosibirsk == null) {
        break missingId;
      }

      id = R.id.samara;
      TextView samara = ViewBindings.findChildViewById(rootView, id);
      if (samara == null) {
        break missingId;
      }

      id = R.id.screen;
      ConstraintLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // As with the other underscore ids, selling_brand maps to the camel-case field sellingBrand;
      // the field name and the id are not the same string.
      id = R.id.selling_brand;
      AutoCompleteTextView sellingBrand = ViewBindings.findChildViewById(rootView, id);
      if (sellingBrand == null) {
        break missingId;
      }

      id = R.id.selling_brands_label;
      TextInputLayout sellingBrandsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellingBrandsLabel == null) {
        break missingId;
      }

      id = R.id.selling_brands_suggestions;
      RecyclerView sellingBrandsSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (sellingBrandsSuggestions == null) {
        break missingId;
      }

      id = R.id.selling_brands_suggestions_apply;
      MaterialButton sellingBrandsSuggestionsApply = ViewBindings.findChildViewById(rootView, id);
      if (sellingBrandsSuggestionsApply == null) {
        break missingId;
      }

      id = R.id.selling_brands_suggestions_group;
      MaterialCardView sellingBrandsSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellingBrandsSuggestionsGroup == null) {
        break missingId;
      }

      id = R.id.service_brand;
      AutoCompleteTextView serviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (serviceBrand == null) {
        break missingId;
      }

      id = R.id.service_brands_label;
      TextInputLayout serviceBrandsLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceBrandsLabel == null) {
        break missingId;
      }

      id = R.id.service_brands_suggestions;
      RecyclerView serviceBrandsSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (serviceBrandsSuggestions == null) {
        break missingId;
      }

      id = R.id.service_brands_suggestions_apply;
      MaterialButton serviceBrandsSuggestionsApply = ViewBindings.findChildViewById(rootView, id);
      if (serviceBrandsSuggestionsApply == null) {
        break missingId;
      }

      id = R.id.service_brands_suggestions_group;
      MaterialCardView serviceBrandsSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceBrandsSuggestionsGroup == null) {
        break missingId;
      }

      id = R.id.stPetersburg;
      TextView stPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (stPetersburg == null) {
        break missingId;
      }

      id = R.id.ufa;
      TextView ufa = ViewBindings.findChildViewById(rootView, id);
      if (ufa == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ScreenDealershipFilterBinding((ScrollView) rootView, apply, city, dcGenergy,
          dcRolf, dealerCenter, krasnodar, layoutFiltersCenter, layoutFiltersCity, moscow,
          novosibirsk, samara, screen, sellingBrand, sellingBrandsLabel, sellingBrandsSuggestions,
          sellingBrandsSuggestionsApply, sellingBrandsSuggestionsGroup, serviceBrand,
          serviceBrandsLabel, serviceBrandsSuggestions, serviceBrandsSuggestionsApply,
          serviceBrandsSuggestionsGroup, stPetersburg, ufa);
    }
    // Resolves the failed id to its package:type/entry name, so the message shows which layout
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops a partly bound object from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
