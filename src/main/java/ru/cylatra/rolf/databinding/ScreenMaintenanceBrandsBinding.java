/*
 * Binds the screen_maintenance_brands layout, a LinearLayout root with a RecyclerView, an EditText
 * and a CardView, to typed fields. inflate inflates the layout and calls bind. bind looks up
 * recycler, search and searchCard in that order. It returns a binding only when all three exist;
 * otherwise it throws with the resource name of the first one absent.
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

public final class ScreenMaintenanceBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final CardView searchCard;

  private ScreenMaintenanceBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull EditText search, @NonNull CardView searchCard) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.search = search;
    this.searchCard = searchCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMaintenanceBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMaintenanceBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root. The false flag defers
    // attachment to addView below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_maintenance_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMaintenanceBrandsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the id searched last. For example, it is R.id.search if recycler was found
    // but search was not, and that is what the message reports.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ScreenMaintenanceBrandsBinding((LinearLayout) rootView, recycler, search,
          searchCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
