/*
 * Holds typed references to the views of the promo filter layout, whose root is a ScrollView.
 * Callers either give inflate a LayoutInflater, which builds the layout and hands its root to
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by id
 * and stops at the first one it cannot find, reporting that id in a NullPointerException. Only
 * when all ten children are present does it call the private constructor, so every public field of
 * an instance is non-null.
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

public final class ScreenPromoFilterRedesignBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final CustomEditText brandLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomEditText dcLayout;

  @NonNull
  public final TextView moscow;

  @NonNull
  public final ConstraintLayout screen;

  @NonNull
  public final TextView stPetersburg;

  @NonNull
  public final LinearLayout topBar;

  private ScreenPromoFilterRedesignBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton apply, @NonNull CustomEditText brandLayout, @NonNull TextView city,
      @NonNull TextView clear, @NonNull ImageView close, @NonNull CustomEditText dcLayout,
      @NonNull TextView moscow, @NonNull ConstraintLayout screen, @NonNull TextView stPetersburg,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.apply = apply;
    this.brandLayout = brandLayout;
    this.city = city;
    this.clear = clear;
    this.close = close;
    this.dcLayout = dcLayout;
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
  public static ScreenPromoFilterRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPromoFilterRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always refused here and done below by hand, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_promo_filter_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPromoFilterRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of the ids, so when several views are absent the exception
    // names the first of them in that order. Each lookup also casts to the declared variable type,
    // so a view that has the id but another class fails with ClassCastException instead.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.brandLayout;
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

      id = R.id.dcLayout;
      CustomEditText dcLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcLayout == null) {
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

      // The root itself must be a ScrollView; any other root class fails this cast.
      return new ScreenPromoFilterRedesignBinding((ScrollView) rootView, apply, brandLayout, city,
          clear, close, dcLayout, moscow, screen, stPetersburg, topBar);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if apply and
    // brandLayout are found but city is not, id is R.id.city and the message ends with its full
    // resource name, of the form package:id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
