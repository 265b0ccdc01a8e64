/*
 * Binds the screen_season_suggestion_filter_redesign layout, whose root is a ScrollView, to nine
 * typed child fields. inflate produces the tree and passes it to bind. bind checks the ids in a
 * fixed order and either builds the binding or throws with the first missing id's resource name.
 * Unlike bindings that reuse the root as a field, every field here, including the ConstraintLayout
 * screen, is a separate descendant found by id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class ScreenSeasonSuggestionFilterRedesignBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton apply;

  /**
   * This field is typed as the app's own CustomEditText, so the view with this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomEditText brandLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView moscow;

  @NonNull
  public final ConstraintLayout screen;

  @NonNull
  public final TextView stPetersburg;

  @NonNull
  public final LinearLayout topBar;

  private ScreenSeasonSuggestionFilterRedesignBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton apply, @NonNull CustomEditText brandLayout, @NonNull TextView city,
      @NonNull TextView clear, @NonNull ImageView close, @NonNull TextView moscow,
      @NonNull ConstraintLayout screen, @NonNull TextView stPetersburg,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.apply = apply;
    this.brandLayout = brandLayout;
    this.city = city;
    this.clear = clear;
    this.close = close;
    this.moscow = moscow;
    this.screen = screen;
    this.stPetersburg = stPetersburg;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with layout params only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params. The attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_season_suggestion_filter_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so with apply and topBar both absent, the message names apply
      // and no later id is searched.
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      // The lookup result is assigned as CustomEditText. A view with this id of another class
      // throws ClassCastException here, not the missing-view exception.
      CustomEditText brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.screen;
      // screen is searched for under rootView rather than taken from the root, so the layout must
      // give this ConstraintLayout its own id below the ScrollView.
      ConstraintLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.stPetersburg;
      TextView stPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (stPetersburg == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to ScrollView comes last, so a root of another type fails only after all nine
      // lookups succeed.
      return new ScreenSeasonSuggestionFilterRedesignBinding((ScrollView) rootView, apply,
          brandLayout, city, clear, close, moscow, screen, stPetersburg, topBar);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
