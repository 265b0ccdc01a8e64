/*
 * Wraps screen_new_dealership, giving typed access to a documents text view, a message card and
 * its edit field, a pager and its tab strip. The caller either inflates through an inflate
 * overload or binds an existing root. In both cases bind resolves all five children by ID, in
 * order, before the constructor stores them. A missing child stops the lookup and raises a
 * NullPointerException carrying that child's resource name, so a partly filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenNewDealershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDocuments;

  @NonNull
  public final CardView message;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  private ScreenNewDealershipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDocuments, @NonNull CardView message, @NonNull EditText messageText,
      @NonNull ViewPager2 pages, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.btnDocuments = btnDocuments;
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
  public static ScreenNewDealershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewDealershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens below, so a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.screen_new_dealership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewDealershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor, and id keeps the ID of the lookup that
    // returned null.
    missingId: {
      id = R.id.btnDocuments;
      TextView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout root is any other
      // type.
      return new ScreenNewDealershipBinding((LinearLayout) rootView, btnDocuments, message,
          messageText, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
