/*
 * Wraps the screen_sale_offer_city layout, which has a LinearLayout root, and exposes its two
 * TextViews found under R.id.moscow and R.id.spb. bind finds both beneath the root, or throws
 * naming the first missing id, and inflate funnels into bind.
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

import ru.cylatra.rolf.R;

public final class ScreenSaleOfferCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moscow;

  @NonNull
  public final TextView spb;

  private ScreenSaleOfferCityBinding(@NonNull LinearLayout rootView, @NonNull TextView moscow,
      @NonNull TextView spb) {
    this.rootView = rootView;
    this.moscow = moscow;
    this.spb = spb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSaleOfferCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSaleOfferCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's LayoutParams; attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_sale_offer_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSaleOfferCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.spb;
      TextView spb = ViewBindings.findChildViewById(rootView, id);
      if (spb == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ScreenSaleOfferCityBinding((LinearLayout) rootView, moscow, spb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
