/*
 * Binds the service actual-dates screen, whose ConstraintLayout root holds a CardView, an inner
 * ConstraintLayout, a RecyclerView, a RolfButton with hint and time text views, a Group, and three
 * ViewStubs named empty, error and loading. inflate builds the layout and passes its root to bind.
 * bind looks up the eleven views in a fixed order and throws on the first one that is absent;
 * otherwise it builds the binding through the private constructor, so no field is ever null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenServiceActualDatesBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, not a ScrollView, and getRoot returns it typed as such.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final ConstraintLayout clActualDates;

  @NonNull
  public final TextView date;

  /**
   * ViewStub fields keep pointing at the stub; after ViewStub.inflate() the stub leaves the
   * hierarchy, so the inflated view must be taken from that call's return value, and a second
   * inflate() on the same stub throws.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references, so one
   * call changes several views at once.
   */
  @NonNull
  public final Group groupActual;

  /**
   * A RecyclerView shows no items until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  @NonNull
  public final RolfButton request;

  @NonNull
  public final TextView requestHint;

  @NonNull
  public final TextView timeLabel;

  private ScreenServiceActualDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDate, @NonNull ConstraintLayout clActualDates,
      @NonNull TextView date, @NonNull ViewStub empty, @NonNull ViewStub error,
      @NonNull Group groupActual, @NonNull RecyclerView list, @NonNull ViewStub loading,
      @NonNull RolfButton request, @NonNull TextView requestHint, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.clActualDates = clActualDates;
    this.date = date;
    this.empty = empty;
    this.error = error;
    this.groupActual = groupActual;
    this.list = list;
    this.loading = loading;
    this.request = request;
    this.requestHint = requestHint;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceActualDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching, so the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceActualDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attachToParent true then calls addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_service_actual_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceActualDatesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.card_date;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.clActualDates;
      ConstraintLayout clActualDates = ViewBindings.findChildViewById(rootView, id);
      if (clActualDates == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty;
      // The generic lookup casts to ViewStub at this assignment, so a view with this ID of another
      // class throws ClassCastException rather than the missing-ID error.
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      ViewStub error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.groupActual;
      Group groupActual = ViewBindings.findChildViewById(rootView, id);
      if (groupActual == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ViewStub loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.request;
      RolfButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.request_hint;
      TextView requestHint = ViewBindings.findChildViewById(rootView, id);
      if (requestHint == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; a root of any class other than ConstraintLayout
      // throws ClassCastException here.
      return new ScreenServiceActualDatesBinding((ConstraintLayout) rootView, cardDate,
          clActualDates, date, empty, error, groupActual, list, loading, request, requestHint,
          timeLabel);
    }
    // For example "ru.cylatra.rolf:id/time_label" when the time label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
