/*
 * Binds the brand-filter layout to a RecyclerView, an EditText and its CardView under a
 * LinearLayout root. inflate loads R.layout.screen_promo_filter_brands and passes the root to
 * bind. bind looks up the three children by ID and either builds the binding or throws, naming the
 * first missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenPromoFilterBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandsRecycler;

  @NonNull
  public final EditText query;

  @NonNull
  public final CardView queryCard;

  private ScreenPromoFilterBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandsRecycler, @NonNull EditText query, @NonNull CardView queryCard) {
    this.rootView = rootView;
    this.brandsRecycler = brandsRecycler;
    this.query = query;
    this.queryCard = queryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPromoFilterBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPromoFilterBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is set, the root is added by addView, and
    // a non-null parent is required.
    View root = inflater.inflate(R.layout.screen_promo_filter_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPromoFilterBrandsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the missing ID. For example, if query is
    // absent, brandsRecycler passes, the query check breaks, and queryCard is never looked up.
    missingId: {
      id = R.id.brandsRecycler;
      RecyclerView brandsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecycler == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.queryCard;
      CardView queryCard = ViewBindings.findChildViewById(rootView, id);
      if (queryCard == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ScreenPromoFilterBrandsBinding((LinearLayout) rootView, brandsRecycler, query,
          queryCard);
    }
    // getResourceName converts the failed int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
