/*
 * Binds the catalogue screen layout to typed references: a CoordinatorLayout root holding
 * RecyclerViews named filters, recents, searchList and special, two skeleton layouts, and the
 * tires and warranty cards with their inner views. Both inflate overloads build
 * R.layout.screen_catalogue and pass it to bind. bind looks up twenty-three child views by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. When every lookup succeeds, the constructor stores each view in a public field. The
 * root itself is kept both as rootView for getRoot and as the public root field, and the class
 * holds no other state.
 */
package ru.cylatra.rolf.databinding;

import aglibs.loading.skeleton.layout.SkeletonLinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ScreenCatalogueBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public root field, and both come from the
     * view passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Filled from the root cast in bind, not from an id lookup, so it is never a separate child
     * view.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * filters, recents, searchList and special are all RecyclerViews; this binding only stores
     * them and sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView filters;

    @NonNull
    public final TextView filtersBtn;

    @NonNull
    public final MaterialCardView filtersCard;

    @NonNull
    public final TextView markAndModelBtn;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recents;

    @NonNull
    public final TextView recentsLabel;

    @NonNull
    public final RecyclerView searchList;

    /**
     * SkeletonLinearLayout comes from the aglibs loading library; this binding only stores the
     * reference and changes neither its state nor its visibility.
     */
    @NonNull
    public final SkeletonLinearLayout skeletonRecents;

    @NonNull
    public final SkeletonLinearLayout skeletonSearchList;

    @NonNull
    public final RecyclerView special;

    @NonNull
    public final TextView specialLabel;

    @NonNull
    public final MaterialCardView tiresCatalogue;

    @NonNull
    public final TextView tiresDescription;

    /**
     * A ConstraintLayout Guideline, yet bind treats it like every other child: if tires_guide is
     * missing, bind throws just as it would for a visible view.
     */
    @NonNull
    public final Guideline tiresGuide;

    @NonNull
    public final ImageView tiresIcon;

    @NonNull
    public final TextView tiresSee;

    @NonNull
    public final TextView tiresTitle;

    @NonNull
    public final TextView warrantyDescription;

    @NonNull
    public final ImageView warrantyIcon;

    @NonNull
    public final MaterialCardView warrantyPrograms;

    @NonNull
    public final TextView warrantySeeDetail;

    @NonNull
    public final TextView warrantyTitle;

    /**
     * Parameters follow the alphabetical order of the ids, with root placed where its name falls.
     * bind passes them by position, so reordering one side needs the same change on the other, or
     * views of equal type land in the wrong fields.
     */
    private ScreenCatalogueBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView filters,
            @NonNull TextView filtersBtn,
            @NonNull MaterialCardView filtersCard,
            @NonNull TextView markAndModelBtn,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView recents,
            @NonNull TextView recentsLabel,
            @NonNull CoordinatorLayout root,
            @NonNull RecyclerView searchList,
            @NonNull SkeletonLinearLayout skeletonRecents,
            @NonNull SkeletonLinearLayout skeletonSearchList,
            @NonNull RecyclerView special,
            @NonNull TextView specialLabel,
            @NonNull MaterialCardView tiresCatalogue,
            @NonNull TextView tiresDescription,
            @NonNull Guideline tiresGuide,
            @NonNull ImageView tiresIcon,
            @NonNull TextView tiresSee,
            @NonNull TextView tiresTitle,
            @NonNull TextView warrantyDescription,
            @NonNull ImageView warrantyIcon,
            @NonNull MaterialCardView warrantyPrograms,
            @NonNull TextView warrantySeeDetail,
            @NonNull TextView warrantyTitle
    ) {
        this.rootView = rootView;
        this.filters = filters;
        this.filtersBtn = filtersBtn;
        this.filtersCard = filtersCard;
        this.markAndModelBtn = markAndModelBtn;
        this.nestedScrollView = nestedScrollView;
        this.recents = recents;
        this.recentsLabel = recentsLabel;
        this.root = root;
        this.searchList = searchList;
        this.skeletonRecents = skeletonRecents;
        this.skeletonSearchList = skeletonSearchList;
        this.special = special;
        this.specialLabel = specialLabel;
        this.tiresCatalogue = tiresCatalogue;
        this.tiresDescription = tiresDescription;
        this.tiresGuide = tiresGuide;
        this.tiresIcon = tiresIcon;
        this.tiresSee = tiresSee;
        this.tiresTitle = tiresTitle;
        this.warrantyDescription = warrantyDescription;
        this.warrantyIcon = warrantyIcon;
        this.warrantyPrograms = warrantyPrograms;
        this.warrantySeeDetail = warrantySeeDetail;
        this.warrantyTitle = warrantyTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is inflated detached, and its root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCatalogueBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; only the addView below attaches, and it
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.screen_catalogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCatalogueBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id pointing at the missing view.
        int id;
        missingId:
        {
            // The checks run in the same order as the constructor parameters; the first null
            // result breaks out with id still set to that lookup.
            id = R.id.filters;
            // findChildViewById is generic, so the declared type here is an unchecked cast: a view
            // with the right id but a different class passes the null check and then throws
            // ClassCastException at this assignment.
            RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }

            id = R.id.filters_btn;
            TextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
            if (filtersBtn == null) {
                break missingId;
            }

            id = R.id.filters_card;
            MaterialCardView filtersCard = ViewBindings.findChildViewById(rootView, id);
            if (filtersCard == null) {
                break missingId;
            }

            id = R.id.mark_and_model_btn;
            TextView markAndModelBtn = ViewBindings.findChildViewById(rootView, id);
            if (markAndModelBtn == null) {
                break missingId;
            }

            // Found like any other child; all the lookups after it still search from rootView, not
            // from inside this scroll view.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recents;
            RecyclerView recents = ViewBindings.findChildViewById(rootView, id);
            if (recents == null) {
                break missingId;
            }

            id = R.id.recents_label;
            TextView recentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (recentsLabel == null) {
                break missingId;
            }

            // The root cast sits between the recents_label and search_list lookups, so a root that
            // is not a CoordinatorLayout throws ClassCastException here, before the remaining
            // sixteen lookups run. A later missing id is then never reported.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.search_list;
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.skeleton_recents;
            SkeletonLinearLayout skeletonRecents = ViewBindings.findChildViewById(rootView, id);
            if (skeletonRecents == null) {
                break missingId;
            }

            id = R.id.skeleton_search_list;
            SkeletonLinearLayout skeletonSearchList = ViewBindings.findChildViewById(rootView, id);
            if (skeletonSearchList == null) {
                break missingId;
            }

            id = R.id.special;
            RecyclerView special = ViewBindings.findChildViewById(rootView, id);
            if (special == null) {
                break missingId;
            }

            id = R.id.special_label;
            TextView specialLabel = ViewBindings.findChildViewById(rootView, id);
            if (specialLabel == null) {
                break missingId;
            }

            // The tires card and its five inner views follow, each checked separately, so a layout
            // that drops the card but keeps its children still fails at tires_catalogue.
            id = R.id.tires_catalogue;
            MaterialCardView tiresCatalogue = ViewBindings.findChildViewById(rootView, id);
            if (tiresCatalogue == null) {
                break missingId;
            }

            id = R.id.tires_description;
            TextView tiresDescription = ViewBindings.findChildViewById(rootView, id);
            if (tiresDescription == null) {
                break missingId;
            }

            id = R.id.tires_guide;
            Guideline tiresGuide = ViewBindings.findChildViewById(rootView, id);
            if (tiresGuide == null) {
                break missingId;
            }

            id = R.id.tires_icon;
            ImageView tiresIcon = ViewBindings.findChildViewById(rootView, id);
            if (tiresIcon == null) {
                break missingId;
            }

            id = R.id.tires_see;
            TextView tiresSee = ViewBindings.findChildViewById(rootView, id);
            if (tiresSee == null) {
                break missingId;
            }

            id = R.id.tires_title;
            TextView tiresTitle = ViewBindings.findChildViewById(rootView, id);
            if (tiresTitle == null) {
                break missingId;
            }

            // The warranty views come last; a missing warranty_title is the last possible break,
            // after twenty-two lookups have passed.
            id = R.id.warranty_description;
            TextView warrantyDescription = ViewBindings.findChildViewById(rootView, id);
            if (warrantyDescription == null) {
                break missingId;
            }

            id = R.id.warranty_icon;
            ImageView warrantyIcon = ViewBindings.findChildViewById(rootView, id);
            if (warrantyIcon == null) {
                break missingId;
            }

            id = R.id.warranty_programs;
            MaterialCardView warrantyPrograms = ViewBindings.findChildViewById(rootView, id);
            if (warrantyPrograms == null) {
                break missingId;
            }

            id = R.id.warranty_see_detail;
            TextView warrantySeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (warrantySeeDetail == null) {
                break missingId;
            }

            id = R.id.warranty_title;
            TextView warrantyTitle = ViewBindings.findChildViewById(rootView, id);
            if (warrantyTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups and the root cast have succeeded;
            // rootView is cast again for the first argument, giving the same object as root.
            return new ScreenCatalogueBinding(
                    (CoordinatorLayout) rootView,
                    filters,
                    filtersBtn,
                    filtersCard,
                    markAndModelBtn,
                    nestedScrollView,
                    recents,
                    recentsLabel,
                    root,
                    searchList,
                    skeletonRecents,
                    skeletonSearchList,
                    special,
                    specialLabel,
                    tiresCatalogue,
                    tiresDescription,
                    tiresGuide,
                    tiresIcon,
                    tiresSee,
                    tiresTitle,
                    warrantyDescription,
                    warrantyIcon,
                    warrantyPrograms,
                    warrantySeeDetail,
                    warrantyTitle
            );
        }
        // Example: if skeleton_recents is absent, the lookups through search_list pass and id is
        // left at R.id.skeleton_recents, so the message is Missing required view with ID: followed
        // by that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
