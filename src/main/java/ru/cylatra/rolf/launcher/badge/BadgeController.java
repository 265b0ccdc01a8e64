/*
 * Keeps numeric count badges on the items of a BottomNavigationView, each badge being a TextView
 * inflated from R.layout.item_badge, appended to the item view and found later as the child at
 * BADGE_POSITION. The exact count lives in the view's tag as an Integer, while the text is capped
 * at "99+". addBadge and updateIncBadge create or raise a badge, decreaseBadgeCount lowers it and
 * removes it when it would reach zero, and removeBadge drops it. Tag and text writes go through
 * the activity's runOnUiThread, and the badge of the selected item is raised by shiftBadge.
 */
package ru.cylatra.rolf.launcher.badge;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.launcher.ui.LauncherActivity;

public class BadgeController {

  /**
   * A badge counts as present when the item view has more than this many children; every method
   * here reads or removes the badge at this index.
   */
  public static final int BADGE_POSITION = 2;

  private final LauncherActivity activity;
  private final BottomNavigationView bottomBar;
  private final BottomNavigationMenuView bottomNavigationMenuView;

  public BadgeController(BottomNavigationView bottomBar, LauncherActivity activity) {
    this.activity = activity;
    this.bottomBar = bottomBar;
    // Assumes the bar's first child is the menu view; every item lookup below goes through it by
    // menu item id.
    bottomNavigationMenuView = (BottomNavigationMenuView) bottomBar.getChildAt(0);
  }

  public void removeBadge(int bottomViewItemId) {
    BottomNavigationItemView itemView = bottomNavigationMenuView.findViewById(bottomViewItemId);
    if (itemView.getChildCount() > BADGE_POSITION) {
      itemView.removeViewAt(BADGE_POSITION);
    }
  }

  public void decreaseBadgeCount(int bottomViewItemId) {
    BottomNavigationItemView itemView = bottomNavigationMenuView.findViewById(bottomViewItemId);
    if (itemView.getChildCount() > BADGE_POSITION) {
      TextView badge = (TextView) itemView.getChildAt(BADGE_POSITION);
      // The tag holds the uncapped count, so 150 stays 150 even while the text reads 99+; stepping
      // down from 100 gives 99 and the text switches back to "99".
      int currentCount = (int) badge.getTag();
      int newCountInt = currentCount - 1;
      final String finalBadgeCount = newCountInt >= 100 ? "99+" : String.valueOf(newCountInt);
      // A count of 1 goes to removeBadge rather than showing 0.
      if (currentCount > 1) {
        activity.runOnUiThread(
            () -> {
              badge.setText(finalBadgeCount);
              badge.setTag(currentCount - 1);
            });
      } else {
        removeBadge(bottomViewItemId);
      }
    }
  }

  public void shiftBadge(int bottomViewItemId, boolean up) {
    BottomNavigationItemView itemView = bottomNavigationMenuView.findViewById(bottomViewItemId);
    if (itemView.getChildCount() > BADGE_POSITION) {
      TextView badge = (TextView) itemView.getChildAt(BADGE_POSITION);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badge.getLayoutParams();
      // Top margin is 12 ± 4 dp, so 8 dp when up and 16 dp otherwise; the right margin is -8 dp,
      // all converted to pixels with the item's display metrics.
      params.setMargins(
          0,
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  12 + (up ? -1 : 1) * 4,
                  itemView.getContext().getResources().getDisplayMetrics()),
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  -8,
                  itemView.getContext().getResources().getDisplayMetrics()),
          0);
    }
  }

  public void addBadge(int bottomViewItemId, final int badgeCount) {
    if (badgeCount > 0) {
      BottomNavigationItemView itemView = bottomNavigationMenuView.findViewById(bottomViewItemId);
      // Inflating with itemView as parent but without attaching gives the badge the parent's
      // layout params, which shiftBadge casts to FrameLayout.LayoutParams.
      TextView badge =
          (TextView)
              LayoutInflater.from(itemView.getContext())
                  .inflate(R.layout.item_badge, itemView, false);
      final String finalBadgeCount = badgeCount > 99 ? "99+" : String.valueOf(badgeCount);
      activity.runOnUiThread(
          () -> {
            badge.setTag(badgeCount);
            badge.setText(finalBadgeCount);
          });
      // The badge must be added before shiftBadge, which finds it by index; no existing badge is
      // checked for, so this appends after the current children.
      itemView.addView(badge);
      if (bottomBar.getSelectedItemId() == bottomViewItemId) {
        shiftBadge(bottomViewItemId, true);
      }
    }
  }

  public void updateIncBadge(int bottomViewItemId) {
    BottomNavigationItemView itemView = bottomNavigationMenuView.findViewById(bottomViewItemId);
    TextView badge;
    int newCountInt;
    String newCountString;
    if (itemView.getChildCount() > BADGE_POSITION) {
      badge = (TextView) itemView.getChildAt(BADGE_POSITION);
      newCountInt = ((int) badge.getTag()) + 1;
      newCountString = newCountInt > 99 ? "99+" : String.valueOf(newCountInt);
    } else {
      // With no badge yet, a fresh one is inflated and starts at 1.
      badge =
          (TextView)
              LayoutInflater.from(itemView.getContext())
                  .inflate(R.layout.item_badge, itemView, false);
      newCountString = String.valueOf(1);
      newCountInt = 1;
      itemView.addView(badge);
    }
    final String finalBadgeCount = newCountString;
    final int finalBadgeCountInt = newCountInt;
    activity.runOnUiThread(
        () -> {
          badge.setTag(finalBadgeCountInt);
          badge.setText(finalBadgeCount);
        });
    if (bottomBar.getSelectedItemId() == bottomViewItemId) {
      shiftBadge(bottomViewItemId, true);
    }
  }
}
