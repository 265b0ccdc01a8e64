/*
 * Holds typed references to the views of the profile archive layout: a FrameLayout root, a
 * RecyclerView and a LinearLayout with an icon and a TextView. inflate loads
 * R.layout.screen_profile_archive and passes the root to bind, and bind can also be called on a
 * view inflated elsewhere. bind checks each required id and throws at the first one missing, so no
 * field of a built instance is null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenProfileArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyArchiveContainer;

  @NonNull
  public final AppCompatImageView emptyArchiveIcon;

  @NonNull
  public final TextView emptyArchiveText;

  @NonNull
  public final RecyclerView list;

  private ScreenProfileArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyArchiveContainer, @NonNull AppCompatImageView emptyArchiveIcon,
      @NonNull TextView emptyArchiveText, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyArchiveContainer = emptyArchiveContainer;
    this.emptyArchiveIcon = emptyArchiveIcon;
    this.emptyArchiveText = emptyArchiveText;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters for the root and addView
    // below does the attaching; attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.screen_profile_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProfileArchiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and views
    // after it are never searched.
    missingId: {
      id = R.id.emptyArchiveContainer;
      LinearLayout emptyArchiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyArchiveContainer == null) {
        break missingId;
      }

      id = R.id.emptyArchiveIcon;
      AppCompatImageView emptyArchiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyArchiveIcon == null) {
        break missingId;
      }

      id = R.id.emptyArchiveText;
      TextView emptyArchiveText = ViewBindings.findChildViewById(rootView, id);
      if (emptyArchiveText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ScreenProfileArchiveBinding((FrameLayout) rootView, emptyArchiveContainer,
          emptyArchiveIcon, emptyArchiveText, list);
    }
    // getResourceName gives the package:type/entry form, so a missing list view yields a message
    // ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
