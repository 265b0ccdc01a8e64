/*
 * Binds the dealer list layout into a holder with a TextView named empty, a RecyclerView, a
 * MaterialButton and a second TextView, all under a FrameLayout root. inflate creates the tree and
 * calls bind. bind looks the four children up by id in the order empty, list, select,
 * selectedCount. It stops at the first id missing from the tree and throws a NullPointerException
 * that names it.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenRentDealerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton select;

  /**
   * Bound by the id selectedCount, written in camel case, unlike the snake_case ids used in some
   * of the other layouts.
   */
  @NonNull
  public final TextView selectedCount;

  private ScreenRentDealerListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView list, @NonNull MaterialButton select,
      @NonNull TextView selectedCount) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.select = select;
    this.selectedCount = selectedCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRentDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rent_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentDealerListBinding bind(@NonNull View rootView) {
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

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails on assignment with a ClassCastException,
      // not at the null check.
      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      // The FrameLayout cast runs after every lookup, so a wrong root type surfaces as a
      // ClassCastException instead of the missing-id error.
      return new ScreenRentDealerListBinding((FrameLayout) rootView, empty, list, select,
          selectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
