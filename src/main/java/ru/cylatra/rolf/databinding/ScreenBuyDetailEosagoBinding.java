/*
 * Binds the buy-detail-eosago layout: a NestedScrollView root holding a MaterialCheckBox, six
 * TextViews including the checkbox's text, and a MaterialButton named pay. inflate builds the tree
 * and passes its root to bind. bind looks up eight children by id and takes nestedScrollView from
 * the root itself rather than by lookup. As a result, the root can be reached both through getRoot
 * and through the public nestedScrollView field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ScreenBuyDetailEosagoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox accept;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView company;

  /**
   * This is the same object as rootView. bind assigns it from the root rather than by a lookup, so
   * it can never be the view that is reported missing.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView number;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView termAct;

  private ScreenBuyDetailEosagoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox accept, @NonNull TextView acceptText, @NonNull TextView amount,
      @NonNull TextView auto, @NonNull TextView company, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView number, @NonNull MaterialButton pay, @NonNull TextView termAct) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptText = acceptText;
    this.amount = amount;
    this.auto = auto;
    this.company = company;
    this.nestedScrollView = nestedScrollView;
    this.number = number;
    this.pay = pay;
    this.termAct = termAct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyDetailEosagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyDetailEosagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true calls parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_buy_detail_eosago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyDetailEosagoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // For example, if term_act is absent, the seven lookups before it succeed, id ends at
    // R.id.term_act, and the message names ru.cylatra.rolf:id/term_act.
    missingId: {
      id = R.id.accept;
      MaterialCheckBox accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.accept_text;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // The view is taken from the root by a cast rather than by a lookup, so it cannot fail as
      // missing, only with a ClassCastException if the root is another type. id still holds
      // R.id.company at this point, but no break can read it before the next assignment.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.term_act;
      TextView termAct = ViewBindings.findChildViewById(rootView, id);
      if (termAct == null) {
        break missingId;
      }

      // The same root reference reaches the constructor twice: once as rootView and once as
      // nestedScrollView.
      return new ScreenBuyDetailEosagoBinding((NestedScrollView) rootView, accept, acceptText,
          amount, auto, company, nestedScrollView, number, pay, termAct);
    }
    // Reached only after a break, so id names the first lookup that returned null and is never the
    // root's nestedScrollView step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
