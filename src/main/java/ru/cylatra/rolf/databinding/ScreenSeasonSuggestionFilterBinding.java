/*
 * Binds the season suggestion filter screen under a ScrollView root: an apply MaterialButton,
 * city, moscow and stPetersburg text views, a seasonBrand AutoCompleteTextView, a TextInputLayout
 * and an inner ConstraintLayout. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks the seven views up in a fixed order and returns a binding only when all of them
 * are found, otherwise it throws naming the first missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenSeasonSuggestionFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView moscow;

  /**
   * An inner ConstraintLayout found by ID under the ScrollView root; it is a separate object from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout screen;

  /**
   * An AutoCompleteTextView, so its suggestions come from an adapter set with setAdapter and the
   * entered or chosen text from getText.
   */
  @NonNull
  public final AutoCompleteTextView seasonBrand;

  @NonNull
  public final TextInputLayout serviceBrandsLabel;

  @NonNull
  public final TextView stPetersburg;

  private ScreenSeasonSuggestionFilterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton apply, @NonNull TextView city, @NonNull TextView moscow,
      @NonNull ConstraintLayout screen, @NonNull AutoCompleteTextView seasonBrand,
      @NonNull TextInputLayout serviceBrandsLabel, @NonNull TextView stPetersburg) {
    this.rootView = rootView;
    this.apply = apply;
    this.city = city;
    this.moscow = moscow;
    this.screen = screen;
    this.seasonBrand = seasonBrand;
    this.serviceBrandsLabel = serviceBrandsLabel;
    this.stPetersburg = stPetersburg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; a true attachToParent adds root by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_season_suggestion_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the ID of the first missing view survives the break.
    int id;
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.screen;
      ConstraintLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.season_brand;
      AutoCompleteTextView seasonBrand = ViewBindings.findChildViewById(rootView, id);
      if (seasonBrand == null) {
        break missingId;
      }

      id = R.id.service_brands_label;
      TextInputLayout serviceBrandsLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceBrandsLabel == null) {
        break missingId;
      }

      // This ID is camel-case, unlike the snake_case IDs above, so a failure here names
      // id/stPetersburg in the message.
      id = R.id.stPetersburg;
      TextView stPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (stPetersburg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast to ScrollView throws
      // ClassCastException if the root is another class.
      return new ScreenSeasonSuggestionFilterBinding((ScrollView) rootView, apply, city, moscow,
          screen, seasonBrand, serviceBrandsLabel, stPetersburg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
