/*
 * Gives typed access to the thirteen child views of the item_service_entry layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks the children up by id in a fixed order and either returns a binding
 * holding all of them or throws on the first id it cannot find. A binding holds only the
 * references and sets no text, visibility or listeners; getRoot hands back the root that bind
 * received.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceEntryBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it applies to the views it references, and it is
   * found by id like the other children.
   */
  @NonNull
  public final Group callButtonGroup;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView itemServiceEntryAuto;

  @NonNull
  public final LinearLayout itemServiceEntryCallButton;

  @NonNull
  public final TextView itemServiceEntryDate;

  @NonNull
  public final TextView itemServiceEntryDc;

  @NonNull
  public final View itemServiceEntryDivider;

  @NonNull
  public final TextView itemServiceEntryMs;

  @NonNull
  public final TextView itemServiceEntryNumber;

  @NonNull
  public final ImageView itemServiceEntrySaveCalendar;

  @NonNull
  public final TextView itemServiceEntryStatus;

  @NonNull
  public final TextView itemServiceEntryTime;

  @NonNull
  public final LinearLayout qrContainer;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * field.
   */
  private ItemServiceEntryBinding(@NonNull LinearLayout rootView, @NonNull Group callButtonGroup,
      @NonNull TextView groupName, @NonNull TextView itemServiceEntryAuto,
      @NonNull LinearLayout itemServiceEntryCallButton, @NonNull TextView itemServiceEntryDate,
      @NonNull TextView itemServiceEntryDc, @NonNull View itemServiceEntryDivider,
      @NonNull TextView itemServiceEntryMs, @NonNull TextView itemServiceEntryNumber,
      @NonNull ImageView itemServiceEntrySaveCalendar, @NonNull TextView itemServiceEntryStatus,
      @NonNull TextView itemServiceEntryTime, @NonNull LinearLayout qrContainer) {
    this.rootView = rootView;
    this.callButtonGroup = callButtonGroup;
    this.groupName = groupName;
    this.itemServiceEntryAuto = itemServiceEntryAuto;
    this.itemServiceEntryCallButton = itemServiceEntryCallButton;
    this.itemServiceEntryDate = itemServiceEntryDate;
    this.itemServiceEntryDc = itemServiceEntryDc;
    this.itemServiceEntryDivider = itemServiceEntryDivider;
    this.itemServiceEntryMs = itemServiceEntryMs;
    this.itemServiceEntryNumber = itemServiceEntryNumber;
    this.itemServiceEntrySaveCalendar = itemServiceEntrySaveCalendar;
    this.itemServiceEntryStatus = itemServiceEntryStatus;
    this.itemServiceEntryTime = itemServiceEntryTime;
    this.qrContainer = qrContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the one a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ItemServiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so layout_width and
    // layout_height on the layout root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, if given, only supplies LayoutParams. inflate
    // then returns the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_service_entry, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, so callers
      // asking to attach must pass a parent.
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing, the root is already in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemServiceEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If every lookup succeeds, the block returns. Any null breaks out with id naming that child,
    // and execution falls through to the error below.
    missingId: {
      id = R.id.callButtonGroup;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id. Its result is cast to the local's type, so a view of another class under this id would
      // throw ClassCastException.
      Group callButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (callButtonGroup == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.item_service_entry_auto;
      TextView itemServiceEntryAuto = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryAuto == null) {
        break missingId;
      }

      id = R.id.item_service_entry_call_button;
      LinearLayout itemServiceEntryCallButton = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryCallButton == null) {
        break missingId;
      }

      id = R.id.item_service_entry_date;
      TextView itemServiceEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryDate == null) {
        break missingId;
      }

      id = R.id.item_service_entry_dc;
      TextView itemServiceEntryDc = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryDc == null) {
        break missingId;
      }

      id = R.id.item_service_entry_divider;
      View itemServiceEntryDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryDivider == null) {
        break missingId;
      }

      id = R.id.item_service_entry_ms;
      TextView itemServiceEntryMs = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryMs == null) {
        break missingId;
      }

      id = R.id.item_service_entry_number;
      TextView itemServiceEntryNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryNumber == null) {
        break missingId;
      }

      id = R.id.item_service_entry_save_calendar;
      ImageView itemServiceEntrySaveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntrySaveCalendar == null) {
        break missingId;
      }

      id = R.id.item_service_entry_status;
      TextView itemServiceEntryStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryStatus == null) {
        break missingId;
      }

      id = R.id.item_service_entry_time;
      TextView itemServiceEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryTime == null) {
        break missingId;
      }

      id = R.id.qr_container;
      LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      // Reached only with all thirteen views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemServiceEntryBinding((LinearLayout) rootView, callButtonGroup, groupName,
          itemServiceEntryAuto, itemServiceEntryCallButton, itemServiceEntryDate,
          itemServiceEntryDc, itemServiceEntryDivider, itemServiceEntryMs, itemServiceEntryNumber,
          itemServiceEntrySaveCalendar, itemServiceEntryStatus, itemServiceEntryTime,
          qrContainer);
    }
    // getResourceName gives the full name, e.g. "ru.cylatra.rolf:id/qr_container", so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap: a layout lacking only qr_container passes twelve checks, then
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
