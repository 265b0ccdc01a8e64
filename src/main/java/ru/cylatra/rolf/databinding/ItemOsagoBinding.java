/*
 * Gives typed access to the item_osago layout under a LinearLayout root: a buy button, company and
 * price text, and a kbm title, value and icon. The inflate overloads create the layout and route
 * its root through bind, and bind can also be used on a view already in the hierarchy. It looks up
 * the six children by id and throws a NullPointerException naming the first one that is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemOsagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton rather than a plain Button, so Material styling methods are available without
   * casting.
   */
  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView kbm;

  @NonNull
  public final ImageView kbmIcon;

  @NonNull
  public final TextView kbmTitle;

  @NonNull
  public final TextView price;

  private ItemOsagoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buy,
      @NonNull TextView company, @NonNull TextView kbm, @NonNull ImageView kbmIcon,
      @NonNull TextView kbmTitle, @NonNull TextView price) {
    this.rootView = rootView;
    this.buy = buy;
    this.company = company;
    this.kbm = kbm;
    this.kbmIcon = kbmIcon;
    this.kbmTitle = kbmTitle;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOsagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOsagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated row itself, which bind
    // needs. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_osago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOsagoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently tried, so after a break it identifies the missing view.
    // With kbm_icon absent and everything before it present, the message names kbm_icon even if
    // price is also absent.
    missingId: {
      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.kbm;
      TextView kbm = ViewBindings.findChildViewById(rootView, id);
      if (kbm == null) {
        break missingId;
      }

      id = R.id.kbm_icon;
      ImageView kbmIcon = ViewBindings.findChildViewById(rootView, id);
      if (kbmIcon == null) {
        break missingId;
      }

      id = R.id.kbm_title;
      TextView kbmTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbmTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a LinearLayout.
      return new ItemOsagoBinding((LinearLayout) rootView, buy, company, kbm, kbmIcon, kbmTitle,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
