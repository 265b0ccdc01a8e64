/*
 * Binds the item_connector layout to its child views under a ConstraintLayout root. These are two
 * dividers, two KeyValueInfoView instances named cost and power, an AppCompatImageView and three
 * text views. The inflate overloads build the tree and hand its root to bind, and bind resolves
 * all eight children by id. A binding instance exists only when every child is present; otherwise
 * the exception names the first missing id. Every field is final and set once in the private
 * constructor, so a layout change that adds or removes a child needs matching changes to the
 * fields, the constructor and bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.charging_point.ui.full_info.view.KeyValueInfoView;

public final class ItemConnectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * The lookup result is assigned without an explicit cast, so a layout child with this id that is
   * not a KeyValueInfoView fails with ClassCastException inside bind.
   */
  @NonNull
  public final KeyValueInfoView cost;

  @NonNull
  public final AppCompatImageView imageViewConnector;

  @NonNull
  public final KeyValueInfoView power;

  @NonNull
  public final View powerDivider;

  @NonNull
  public final TextView textViewConnector;

  @NonNull
  public final TextView textViewConnectorTitle;

  @NonNull
  public final TextView textViewStatus;

  private ItemConnectorBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull KeyValueInfoView cost, @NonNull AppCompatImageView imageViewConnector,
      @NonNull KeyValueInfoView power, @NonNull View powerDivider,
      @NonNull TextView textViewConnector, @NonNull TextView textViewConnectorTitle,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cost = cost;
    this.imageViewConnector = imageViewConnector;
    this.power = power;
    this.powerDivider = powerDivider;
    this.textViewConnector = textViewConnector;
    this.textViewConnectorTitle = textViewConnectorTitle;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached only afterwards through addView, so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectorBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, each storing its id first. If textViewConnector is the
    // first absent view, the block breaks with id equal to R.id.textViewConnector, and the two
    // title and status views are never checked.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cost;
      KeyValueInfoView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.imageViewConnector;
      AppCompatImageView imageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConnector == null) {
        break missingId;
      }

      id = R.id.power;
      KeyValueInfoView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerDivider;
      View powerDivider = ViewBindings.findChildViewById(rootView, id);
      if (powerDivider == null) {
        break missingId;
      }

      id = R.id.textViewConnector;
      TextView textViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnector == null) {
        break missingId;
      }

      id = R.id.textViewConnectorTitle;
      TextView textViewConnectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectorTitle == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemConnectorBinding((ConstraintLayout) rootView, bottomDivider, cost,
          imageViewConnector, power, powerDivider, textViewConnector, textViewConnectorTitle,
          textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
