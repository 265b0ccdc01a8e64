/*
 * Binds the content_special_announcement layout, whose root is a CardView holding an icon, a
 * label, a text and a login button. inflate creates the tree and hands it to bind. bind checks the
 * four required pieces in order and fails on the first one absent. A returned binding therefore
 * never holds a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ContentSpecialAnnouncementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RolfButton btnLogIn;

  /**
   * Same object as the root, since bind takes it by casting rootView.
   */
  @NonNull
  public final CardView specialAnnouncement;

  @NonNull
  public final ImageView specialAnnouncementIcon;

  @NonNull
  public final TextView specialAnnouncementLabel;

  @NonNull
  public final TextView specialAnnouncementText;

  private ContentSpecialAnnouncementBinding(@NonNull CardView rootView,
      @NonNull RolfButton btnLogIn, @NonNull CardView specialAnnouncement,
      @NonNull ImageView specialAnnouncementIcon, @NonNull TextView specialAnnouncementLabel,
      @NonNull TextView specialAnnouncementText) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.specialAnnouncement = specialAnnouncement;
    this.specialAnnouncementIcon = specialAnnouncementIcon;
    this.specialAnnouncementLabel = specialAnnouncementLabel;
    this.specialAnnouncementText = specialAnnouncementText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSpecialAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view that gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSpecialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated CardView itself. The parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_special_announcement, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSpecialAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the root cast. A layout missing btnLogIn therefore reports
      // the missing id even when its root is not a CardView.
      id = R.id.btnLogIn;
      RolfButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this happens only after btnLogIn
      // was found.
      CardView specialAnnouncement = (CardView) rootView;

      id = R.id.special_announcement_icon;
      ImageView specialAnnouncementIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialAnnouncementIcon == null) {
        break missingId;
      }

      id = R.id.special_announcement_label;
      TextView specialAnnouncementLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialAnnouncementLabel == null) {
        break missingId;
      }

      id = R.id.special_announcement_text;
      TextView specialAnnouncementText = ViewBindings.findChildViewById(rootView, id);
      if (specialAnnouncementText == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as specialAnnouncement, both the same
      // CardView.
      return new ContentSpecialAnnouncementBinding((CardView) rootView, btnLogIn,
          specialAnnouncement, specialAnnouncementIcon, specialAnnouncementLabel,
          specialAnnouncementText);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
