/*
 * Gives typed access to five views of the screen_choose_dealer layout: a dealer list, an
 * empty-state text, a message card with its edit field, and tabs. Inflation always ends in bind,
 * which looks up the views in a fixed order and either builds the holder or throws for the first
 * one missing. Nothing is stored beyond the final view references.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenChooseDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dealerList;

  @NonNull
  public final TextView empty;

  @NonNull
  public final CardView message;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final TabLayout tabs;

  /**
   * Takes the views already checked by bind, so every argument is non-null by the time this runs.
   */
  private ScreenChooseDealerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dealerList, @NonNull TextView empty, @NonNull CardView message,
      @NonNull EditText messageText, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.dealerList = dealerList;
    this.empty = empty;
    this.message = message;
    this.messageText = messageText;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_choose_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseDealerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Order matters only for the report: if tabs is missing after the other four were found, id
    // equals R.id.tabs when the block is left.
    missingId: {
      id = R.id.dealer_list;
      RecyclerView dealerList = ViewBindings.findChildViewById(rootView, id);
      if (dealerList == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ScreenChooseDealerBinding((LinearLayout) rootView, dealerList, empty, message,
          messageText, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException with the resource name appended, not
    // as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
