/*
 * Wraps the screen_sale_offer_dealer_list layout, which has a FrameLayout root holding a TextView
 * under R.id.empty and a RecyclerView under R.id.list. inflate passes the inflated root to bind.
 * bind finds both views in that order, or throws with the name of the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenSaleOfferDealerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here R.id.empty must be a TextView, while the choose layout binds a LinearLayout under the
   * same id; a view of another class throws ClassCastException during bind.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  private ScreenSaleOfferDealerListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSaleOfferDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSaleOfferDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's LayoutParams; addView attaches the root when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_sale_offer_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSaleOfferDealerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Created only after both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ScreenSaleOfferDealerListBinding((FrameLayout) rootView, empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
