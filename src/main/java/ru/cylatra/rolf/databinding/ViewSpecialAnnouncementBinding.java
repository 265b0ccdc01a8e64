/*
 * Gives typed access to the title and description TextViews of a layout merged into a parent the
 * caller supplies. inflate attaches the layout's views to the parent and then binds against the
 * parent. bind finds both text views by id and builds the binding only when both are present.
 * Otherwise it throws with the resource name of the first id it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewSpecialAnnouncementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView specialAnnouncementDescription;

  @NonNull
  public final TextView specialAnnouncementTitle;

  private ViewSpecialAnnouncementBinding(@NonNull View rootView,
      @NonNull TextView specialAnnouncementDescription,
      @NonNull TextView specialAnnouncementTitle) {
    this.rootView = rootView;
    this.specialAnnouncementDescription = specialAnnouncementDescription;
    this.specialAnnouncementTitle = specialAnnouncementTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached straight into parent, so a null parent stops here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views attach to parent, parent becomes the root for the lookups in bind and the
    // view that getRoot returns.
    inflater.inflate(R.layout.view_special_announcement, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpecialAnnouncementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      // The description is looked up before the title. If both are missing, the exception names
      // special_announcement_description.
      id = R.id.special_announcement_description;
      TextView specialAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (specialAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.special_announcement_title;
      TextView specialAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialAnnouncementTitle == null) {
        break missingId;
      }

      return new ViewSpecialAnnouncementBinding(rootView, specialAnnouncementDescription,
          specialAnnouncementTitle);
    }
    // getResourceName maps the id to its full resource name, which gives the message a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
