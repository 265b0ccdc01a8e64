/*
 * Holds typed references to eleven views of the view_rate_entries layout so callers can use them
 * without their own lookups. inflate adds the layout's views into a given parent and then passes
 * that parent to bind, so the parent becomes the root returned by getRoot. bind looks each view up
 * by ID in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first ID that was not found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ViewRateEntriesBinding implements ViewBinding {
  /**
   * The view bind received; after inflate this is the caller's parent, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRateServiceEntry;

  @NonNull
  public final MaterialCardView cardServiceEntry;

  @NonNull
  public final ConstraintLayout firstEntry;

  /**
   * Changing this Group's visibility changes the visibility of every view it references inside the
   * enclosing ConstraintLayout.
   */
  @NonNull
  public final Group groupOldRateEntries;

  @NonNull
  public final ImageView ivCloseServiceEntry;

  @NonNull
  public final ImageView ivCloseTestDrive1;

  @NonNull
  public final TextView rateDescription;

  @NonNull
  public final TextView rateTitle;

  /**
   * Typed as plain View, as is thirdEntry, so only View methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View secondEntry;

  @NonNull
  public final View thirdEntry;

  @NonNull
  public final TextView tvTestDrive1;

  /**
   * Private, so instances come only from bind, which passes views it has already found; every
   * field is therefore non-null.
   */
  private ViewRateEntriesBinding(@NonNull View rootView, @NonNull TextView btnRateServiceEntry,
      @NonNull MaterialCardView cardServiceEntry, @NonNull ConstraintLayout firstEntry,
      @NonNull Group groupOldRateEntries, @NonNull ImageView ivCloseServiceEntry,
      @NonNull ImageView ivCloseTestDrive1, @NonNull TextView rateDescription,
      @NonNull TextView rateTitle, @NonNull View secondEntry, @NonNull View thirdEntry,
      @NonNull TextView tvTestDrive1) {
    this.rootView = rootView;
    this.btnRateServiceEntry = btnRateServiceEntry;
    this.cardServiceEntry = cardServiceEntry;
    this.firstEntry = firstEntry;
    this.groupOldRateEntries = groupOldRateEntries;
    this.ivCloseServiceEntry = ivCloseServiceEntry;
    this.ivCloseTestDrive1 = ivCloseTestDrive1;
    this.rateDescription = rateDescription;
    this.rateTitle = rateTitle;
    this.secondEntry = secondEntry;
    this.thirdEntry = thirdEntry;
    this.tvTestDrive1 = tvTestDrive1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, so its
    // return value is not needed.
    inflater.inflate(R.layout.view_rate_entries, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRateEntriesBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks out on null, so id always holds the first
    // missing ID and later lookups are skipped. Example: btn_rate_service_entry is found, then id
    // becomes card_service_entry; if that lookup returns null, the break reaches the throw, which
    // names card_service_entry.
    missingId: {
      id = R.id.btn_rate_service_entry;
      TextView btnRateServiceEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnRateServiceEntry == null) {
        break missingId;
      }

      id = R.id.card_service_entry;
      MaterialCardView cardServiceEntry = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceEntry == null) {
        break missingId;
      }

      id = R.id.firstEntry;
      ConstraintLayout firstEntry = ViewBindings.findChildViewById(rootView, id);
      if (firstEntry == null) {
        break missingId;
      }

      id = R.id.group_old_rate_entries;
      Group groupOldRateEntries = ViewBindings.findChildViewById(rootView, id);
      if (groupOldRateEntries == null) {
        break missingId;
      }

      id = R.id.ivCloseServiceEntry;
      ImageView ivCloseServiceEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseServiceEntry == null) {
        break missingId;
      }

      id = R.id.ivCloseTestDrive1;
      ImageView ivCloseTestDrive1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTestDrive1 == null) {
        break missingId;
      }

      id = R.id.rate_description;
      TextView rateDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateDescription == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.secondEntry;
      View secondEntry = ViewBindings.findChildViewById(rootView, id);
      if (secondEntry == null) {
        break missingId;
      }

      id = R.id.thirdEntry;
      View thirdEntry = ViewBindings.findChildViewById(rootView, id);
      if (thirdEntry == null) {
        break missingId;
      }

      id = R.id.tvTestDrive1;
      TextView tvTestDrive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrive1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; rootView is passed on unchanged as
      // the root.
      return new ViewRateEntriesBinding(rootView, btnRateServiceEntry, cardServiceEntry,
          firstEntry, groupOldRateEntries, ivCloseServiceEntry, ivCloseTestDrive1,
          rateDescription, rateTitle, secondEntry, thirdEntry, tvTestDrive1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
