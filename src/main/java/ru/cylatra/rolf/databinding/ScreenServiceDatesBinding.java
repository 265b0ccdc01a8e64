/*
 * Gives typed access to the seven child views of the screen_service_dates layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind, which looks up each child
 * by id in a fixed order and throws on the first absent one, naming it. Three of the children are
 * ViewStubs and are held as stubs, not as the layouts they inflate.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenServiceDatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final TextView date;

  /**
   * Stub fields keep pointing at the ViewStub itself; once ViewStub.inflate runs, the stub is
   * removed from the hierarchy and these references no longer reach the inflated content.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  /**
   * This RecyclerView is a child found by id, unlike the brand and dealer-category screens, where
   * the list is the root.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  @NonNull
  public final TextView timeLabel;

  private ScreenServiceDatesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDate, @NonNull TextView date, @NonNull ViewStub empty,
      @NonNull ViewStub error, @NonNull RecyclerView list, @NonNull ViewStub loading,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.date = date;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never attaches there; with attachToParent true it adds the
   * root through addView, so parent must then be non-null.
   */
  @NonNull
  public static ScreenServiceDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceDatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the error path reports the view that failed; for
      // example, if R.id.list were absent, the first four lookups succeed and the message names
      // list.
      id = R.id.card_date;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      ViewStub error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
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

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ScreenServiceDatesBinding((RelativeLayout) rootView, cardDate, date, empty, error,
          list, loading, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
