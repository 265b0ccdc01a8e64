/*
 * Wraps the item_list_auto_garant_header layout so callers reach its checkbox, delimiter view and
 * two text views through typed fields instead of id lookups. Both inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind finds each child by id, casts
 * the root to ConstraintLayout and builds the instance, and code that already holds the inflated
 * view can call bind directly. All fields are set once in the private constructor, which only bind
 * calls.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemListAutoGarantHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxAccept;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  private ItemListAutoGarantHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxAccept, @NonNull View delimiter, @NonNull TextView tvSale,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBoxAccept = checkBoxAccept;
    this.delimiter = delimiter;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so it still shapes the layout params. Attaching is
    // done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_auto_garant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxAccept;
      MaterialCheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListAutoGarantHeaderBinding((ConstraintLayout) rootView, checkBoxAccept,
          delimiter, tvSale, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
