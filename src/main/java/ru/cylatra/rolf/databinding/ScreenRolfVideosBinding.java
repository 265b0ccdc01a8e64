/*
 * Binds the videos screen layout, rooted in a CoordinatorLayout, to typed final fields. These
 * cover an app bar, a collapsing toolbar and toolbar, three text views, a list, an ErrorCard and a
 * ListCardsBlockSkeleton. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds nine children by id and hands them, with the root, to the private constructor.
 * bind throws on the first missing child, so a binding is never partly filled.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.ui.components.common.error.ErrorCard;
import ru.cylatra.rolf.main.ui.components.common.skeleton.ListCardsBlockSkeleton;

/**
 * Each instance holds one inflated tree and its fields are final, so a re-inflated view needs a
 * new binding.
 */
public final class ScreenRolfVideosBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Project-specific view types. The layout must declare these classes, or subclasses, at these
     * ids, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ErrorCard errorLayout;

    @NonNull
    public final ListCardsBlockSkeleton skeletonLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleLeft;

    @NonNull
    public final RecyclerView videosRecyclerView;

    private ScreenRolfVideosBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ErrorCard errorLayout,
            @NonNull ListCardsBlockSkeleton skeletonLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleLeft, @NonNull RecyclerView videosRecyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.errorLayout = errorLayout;
        this.skeletonLayout = skeletonLayout;
        this.toolbar = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
        this.videosRecyclerView = videosRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenRolfVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree with no parent layout params; the caller attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRolfVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so parent only contributes layout params. attachToParent true
        // therefore requires a non-null parent, since addView is then called on it directly.
        View root = inflater.inflate(R.layout.screen_rolf_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRolfVideosBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run from appBarLayout to videosRecyclerView and stop at the first null, leaving
        // that view's id in id. For example, a layout without toolbar reports toolbar even if
        // tvSubtitle and later views are missing too.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            ErrorCard errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.skeletonLayout;
            ListCardsBlockSkeleton skeletonLayout = ViewBindings.findChildViewById(rootView, id);
            if (skeletonLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleLeft;
            AppCompatTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLeft == null) {
                break missingId;
            }

            id = R.id.videosRecyclerView;
            RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videosRecyclerView == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is the last check, so a different root type throws
            // ClassCastException here only after all nine children were found.
            return new ScreenRolfVideosBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
                    errorLayout, skeletonLayout, toolbar, tvSubtitle, tvTitle, tvTitleLeft, videosRecyclerView);
        }
        // Turns the id kept from the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
