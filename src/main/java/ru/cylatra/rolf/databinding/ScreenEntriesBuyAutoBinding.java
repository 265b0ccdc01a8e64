/*
 * Binds the screen_entries_buy_auto layout: a LinearLayout root with an entries RecyclerView and
 * an emptyList text view. Both inflate variants end in bind, which looks up the two IDs. It
 * returns a holder, or throws an exception naming the first ID it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenEntriesBuyAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView entries;

  private ScreenEntriesBuyAutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyList, @NonNull RecyclerView entries) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.entries = entries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEntriesBuyAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEntriesBuyAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the parent only shapes layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_entries_buy_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEntriesBuyAutoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // The resource ID is literally emptyList, in camel case, so the layout must declare exactly
      // that name or this reference does not compile.
      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.entries;
      RecyclerView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ScreenEntriesBuyAutoBinding((LinearLayout) rootView, emptyList, entries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
