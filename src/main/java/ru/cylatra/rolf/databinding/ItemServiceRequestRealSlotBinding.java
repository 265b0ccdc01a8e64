/*
 * Wraps item_service_request_real_slot, a ConstraintLayout root with nine required children of
 * mixed types, among them a Barrier, a LinearLayout and a RecyclerView. Both inflate overloads
 * feed the inflated root to bind. Bind resolves the nine IDs in a fixed order and calls the
 * private constructor only after every one is found. The binding sets no adapters or content; it
 * only hands out references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceRequestRealSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView averageRatingTextView;

  @NonNull
  public final ImageView favorite;

  /**
   * A Barrier is a ConstraintLayout helper that positions views from the edges of others rather
   * than drawing content. It is still a required lookup, so its absence makes bind fail like any
   * other child.
   */
  @NonNull
  public final Barrier masterBarrier;

  @NonNull
  public final LinearLayout masterInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  /**
   * A nested RecyclerView; this binding sets no adapter or layout manager on it, so whoever uses
   * the binding must do so before items appear.
   */
  @NonNull
  public final RecyclerView time;

  @NonNull
  public final TextView visits;

  private ItemServiceRequestRealSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNext, @NonNull TextView averageRatingTextView,
      @NonNull ImageView favorite, @NonNull Barrier masterBarrier, @NonNull LinearLayout masterInfo,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull RecyclerView time,
      @NonNull TextView visits) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.averageRatingTextView = averageRatingTextView;
    this.favorite = favorite;
    this.masterBarrier = masterBarrier;
    this.masterInfo = masterInfo;
    this.name = name;
    this.photo = photo;
    this.time = time;
    this.visits = visits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRequestRealSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRequestRealSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps both paths going through
    // bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_service_request_real_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRequestRealSlotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow the order of the fields. For example, if favorite and photo are both absent,
    // favorite is tried third and photo seventh, so the message names favorite alone.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.averageRatingTextView;
      TextView averageRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingTextView == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // findChildViewById is generic, so the Barrier type is taken from the assignment; a view
      // with this ID of another type raises ClassCastException here rather than returning null.
      id = R.id.master_barrier;
      Barrier masterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (masterBarrier == null) {
        break missingId;
      }

      id = R.id.masterInfo;
      LinearLayout masterInfo = ViewBindings.findChildViewById(rootView, id);
      if (masterInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.time;
      RecyclerView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.visits;
      TextView visits = ViewBindings.findChildViewById(rootView, id);
      if (visits == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException.
      return new ItemServiceRequestRealSlotBinding((ConstraintLayout) rootView, arrowNext,
          averageRatingTextView, favorite, masterBarrier, masterInfo, name, photo, time, visits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
