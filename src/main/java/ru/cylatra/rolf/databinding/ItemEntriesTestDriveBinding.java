/*
 * Holds typed references to the views of the item_entries_test_drive layout, so callers read
 * fields instead of looking views up by id. inflate builds the view tree from that layout and
 * hands its root to bind. bind casts the root to MaterialCardView, looks up fourteen children by
 * id in a fixed order, and either builds the binding or throws naming the first id it could not
 * find. Every field is final and set once in the private constructor, so an instance keeps the
 * same views for its whole life, and a binding can only be obtained through inflate or bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemEntriesTestDriveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id: bind passes the root view itself for this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final ConstraintLayout clTopCard;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDealership;

  @NonNull
  public final TextView tvDealershipLabel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemEntriesTestDriveBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clTopCard, @NonNull ImageView ivStatus, @NonNull ImageView more,
      @NonNull TextView tvCalendar, @NonNull TextView tvCar, @NonNull TextView tvCarLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDealership,
      @NonNull TextView tvDealershipLabel, @NonNull TextView tvManager,
      @NonNull TextView tvManagerLabel, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clBottomCard = clBottomCard;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.more = more;
    this.tvCalendar = tvCalendar;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDealership = tvDealership;
    this.tvDealershipLabel = tvDealershipLabel;
    this.tvManager = tvManager;
    this.tvManagerLabel = tvManagerLabel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The outermost card, which is the view a caller adds to a hierarchy when it did not ask
    // inflate to attach it.
    return rootView;
  }

  @NonNull
  public static ItemEntriesTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards: the parent still supplies
    // layout params, and the inflater returns this layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_entries_test_drive, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntriesTestDriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a search returns null, breaking out of this
    // labelled block leaves id naming the first missing view. Example: if ivStatus is absent, id
    // holds R.id.ivStatus, the later ids are never searched, and the message below names ivStatus.
    missingId: {
      // A cast, not a lookup: a root that is not a MaterialCardView throws ClassCastException
      // before any child is checked.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      id = R.id.clBottomCard;
      // The generic result type is taken from the variable, so a view that has this id but is not
      // a ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.clTopCard;
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCarLabel;
      TextView tvCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDealership;
      TextView tvDealership = ViewBindings.findChildViewById(rootView, id);
      if (tvDealership == null) {
        break missingId;
      }

      id = R.id.tvDealershipLabel;
      TextView tvDealershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealershipLabel == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvManagerLabel;
      TextView tvManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed twice, once as the root
      // and once as bottomSheet.
      return new ItemEntriesTestDriveBinding((MaterialCardView) rootView, bottomSheet,
          clBottomCard, clTopCard, ivStatus, more, tvCalendar, tvCar, tvCarLabel, tvDate,
          tvDateLabel, tvDealership, tvDealershipLabel, tvManager, tvManagerLabel, tvName,
          tvStatus);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at binding
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
