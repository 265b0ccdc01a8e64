/*
 * Binds the screen_new_service_request_dealership layout: a LinearLayout root with a CardView
 * message, an EditText messageText, a ViewPager2 pages and a TabLayout tabs. bind is reached
 * directly or through either inflate overload. It looks those four views up by id in that order
 * and either returns a binding holding them or throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenNewServiceRequestDealershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView message;

  @NonNull
  public final EditText messageText;

  /**
   * The binding only holds pages and tabs; nothing in this class connects one to the other.
   */
  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  private ScreenNewServiceRequestDealershipBinding(@NonNull LinearLayout rootView,
      @NonNull CardView message, @NonNull EditText messageText, @NonNull ViewPager2 pages,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.message = message;
    this.messageText = messageText;
    this.pages = pages;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewServiceRequestDealershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewServiceRequestDealershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params; attaching waits for the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_new_service_request_dealership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewServiceRequestDealershipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup stops at the first gap. For example, if pages is absent, tabs is never searched
    // and the message names pages.
    missingId: {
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

      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // four children were found.
      return new ScreenNewServiceRequestDealershipBinding((LinearLayout) rootView, message,
          messageText, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
