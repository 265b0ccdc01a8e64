/*
 * Wraps the screen_sale_offer_confirm layout, which has a LinearLayout root. It exposes two label,
 * value and group sets (auto and city), a text input nested in its TextInputLayout container, and
 * a MaterialButton. inflate builds the tree and hands its root to bind. bind checks the nine views
 * in a fixed order and returns an instance only if all exist; otherwise it throws, naming the
 * first id it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenSaleOfferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * auto, auto_label and auto_group make up one set; city, city_label and city_group follow the
   * same pattern, with each group typed as LinearLayout.
   */
  @NonNull
  public final TextView auto;

  @NonNull
  public final LinearLayout autoGroup;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityGroup;

  @NonNull
  public final TextView cityLabel;

  /**
   * The editable field itself; read or set its text here, not through commentBlock.
   */
  @NonNull
  public final TextInputEditText comment;

  /**
   * The TextInputLayout container found under R.id.commentBlock. Hints and error text belong to
   * this container, while the typed text lives in comment.
   */
  @NonNull
  public final TextInputLayout commentBlock;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Private, so instances come only from bind; several parameters share the type TextView or
   * LinearLayout, so the argument order in bind must match this list.
   */
  private ScreenSaleOfferConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView auto,
      @NonNull LinearLayout autoGroup, @NonNull TextView autoLabel, @NonNull TextView city,
      @NonNull LinearLayout cityGroup, @NonNull TextView cityLabel,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentBlock,
      @NonNull MaterialButton confirm) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoGroup = autoGroup;
    this.autoLabel = autoLabel;
    this.city = city;
    this.cityGroup = cityGroup;
    this.cityLabel = cityLabel;
    this.comment = comment;
    this.commentBlock = commentBlock;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSaleOfferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSaleOfferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that suit parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_sale_offer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSaleOfferConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_group;
      LinearLayout autoGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoGroup == null) {
        break missingId;
      }

      id = R.id.auto_label;
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_group;
      LinearLayout cityGroup = ViewBindings.findChildViewById(rootView, id);
      if (cityGroup == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.comment;
      // The generic lookup casts at this assignment, so a plain EditText under R.id.comment would
      // throw ClassCastException rather than make bind report a missing view.
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentBlock;
      TextInputLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ScreenSaleOfferConfirmBinding((LinearLayout) rootView, auto, autoGroup, autoLabel,
          city, cityGroup, cityLabel, comment, commentBlock, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
