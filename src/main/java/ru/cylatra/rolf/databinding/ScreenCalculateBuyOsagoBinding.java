/*
 * Gives typed access to the screen_calculate_buy_osago layout's advantages container, buy button
 * and whyMore text. Both inflate overloads end in bind, which finds each child by id and either
 * returns a binding with final fields or throws naming the first absent child.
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

import ru.cylatra.rolf.R;

public final class ScreenCalculateBuyOsagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advantages;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final TextView whyMore;

  private ScreenCalculateBuyOsagoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advantages, @NonNull MaterialButton buy, @NonNull TextView whyMore) {
    this.rootView = rootView;
    this.advantages = advantages;
    this.buy = buy;
    this.whyMore = whyMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCalculateBuyOsagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCalculateBuyOsagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build fitting layout params, while false makes it return
    // the inflated root instead of parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.screen_calculate_buy_osago, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCalculateBuyOsagoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was absent.
    missingId: {
      id = R.id.advantages;
      LinearLayout advantages = ViewBindings.findChildViewById(rootView, id);
      if (advantages == null) {
        break missingId;
      }

      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.why_more;
      TextView whyMore = ViewBindings.findChildViewById(rootView, id);
      if (whyMore == null) {
        break missingId;
      }

      return new ScreenCalculateBuyOsagoBinding((LinearLayout) rootView, advantages, buy,
          whyMore);
    }
    // For example, if advantages is found but buy is not, id is R.id.buy and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
