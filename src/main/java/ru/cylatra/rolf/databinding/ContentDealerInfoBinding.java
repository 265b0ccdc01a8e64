/*
 * Binds the content_dealer_info layout, whose NestedScrollView root doubles as the bottomSheet
 * field. inflate creates the tree unattached and optionally adds it to a parent. bind then
 * resolves twelve children by ID in a fixed order. The header view is not kept as a plain View but
 * handed to ContentDealerBriefBinding.bind, so the result nests a second binding and fails if
 * either layout lacks a required view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentDealerInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView bottomSheet;

    @NonNull
    public final LinearLayout brandsInWorkGroup;

    @NonNull
    public final RecyclerView brandsInWorkList;

    /**
     * Kept as a plain View, so any widget carrying this ID satisfies the lookup; the same holds
     * for center and delimiter.
     */
    @NonNull
    public final View brandsListDelimiter;

    @NonNull
    public final RecyclerView brandsSellingList;

    @NonNull
    public final View center;

    @NonNull
    public final View delimiter;

    /**
     * A nested binding over the header subtree rather than a view; its getRoot() returns the
     * header view found in bind.
     */
    @NonNull
    public final ContentDealerBriefBinding header;

    @NonNull
    public final LinearLayout rolfUsed;

    @NonNull
    public final TextView rolfUsedPhone;

    @NonNull
    public final TextView route;

    @NonNull
    public final LinearLayout sellingBrandsGroup;

    @NonNull
    public final TextView taxi;

    private ContentDealerInfoBinding(@NonNull NestedScrollView rootView,
                                     @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout brandsInWorkGroup,
                                     @NonNull RecyclerView brandsInWorkList, @NonNull View brandsListDelimiter,
                                     @NonNull RecyclerView brandsSellingList, @NonNull View center, @NonNull View delimiter,
                                     @NonNull ContentDealerBriefBinding header, @NonNull LinearLayout rolfUsed,
                                     @NonNull TextView rolfUsedPhone, @NonNull TextView route,
                                     @NonNull LinearLayout sellingBrandsGroup, @NonNull TextView taxi) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.brandsInWorkGroup = brandsInWorkGroup;
        this.brandsInWorkList = brandsInWorkList;
        this.brandsListDelimiter = brandsListDelimiter;
        this.brandsSellingList = brandsSellingList;
        this.center = center;
        this.delimiter = delimiter;
        this.header = header;
        this.rolfUsed = rolfUsed;
        this.rolfUsedPhone = rolfUsedPhone;
        this.route = route;
        this.sellingBrandsGroup = sellingBrandsGroup;
        this.taxi = taxi;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDealerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the scroll view is returned unattached and without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDealerInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the NestedScrollView itself rather than
        // parent; addView attaches it afterwards and needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.content_dealer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDealerInfoBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The root is the bottom sheet itself, so it is cast before any lookup; a root of
            // another type throws ClassCastException before any missing ID could be reported.
            NestedScrollView bottomSheet = (NestedScrollView) rootView;

            id = R.id.brands_in_work_group;
            LinearLayout brandsInWorkGroup = ViewBindings.findChildViewById(rootView, id);
            if (brandsInWorkGroup == null) {
                break missingId;
            }

            id = R.id.brands_in_work_list;
            RecyclerView brandsInWorkList = ViewBindings.findChildViewById(rootView, id);
            if (brandsInWorkList == null) {
                break missingId;
            }

            id = R.id.brands_list_delimiter;
            View brandsListDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (brandsListDelimiter == null) {
                break missingId;
            }

            id = R.id.brands_selling_list;
            RecyclerView brandsSellingList = ViewBindings.findChildViewById(rootView, id);
            if (brandsSellingList == null) {
                break missingId;
            }

            id = R.id.center;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.delimiter;
            View delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because its concrete type is checked only inside the
            // nested bind, which casts it to RelativeLayout.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs before rolf_used and the later IDs are checked. A header
            // lacking one of its own children therefore throws ContentDealerBriefBinding's
            // NullPointerException naming that child's ID, and this block's report is skipped.
            ContentDealerBriefBinding binding_header = ContentDealerBriefBinding.bind(header);

            id = R.id.rolf_used;
            LinearLayout rolfUsed = ViewBindings.findChildViewById(rootView, id);
            if (rolfUsed == null) {
                break missingId;
            }

            id = R.id.rolf_used_phone;
            TextView rolfUsedPhone = ViewBindings.findChildViewById(rootView, id);
            if (rolfUsedPhone == null) {
                break missingId;
            }

            id = R.id.route;
            TextView route = ViewBindings.findChildViewById(rootView, id);
            if (route == null) {
                break missingId;
            }

            id = R.id.selling_brands_group;
            LinearLayout sellingBrandsGroup = ViewBindings.findChildViewById(rootView, id);
            if (sellingBrandsGroup == null) {
                break missingId;
            }

            id = R.id.taxi;
            TextView taxi = ViewBindings.findChildViewById(rootView, id);
            if (taxi == null) {
                break missingId;
            }

            // bottomSheet and the cast root are the same object, and binding_header fills the
            // header field, which holds a ContentDealerBriefBinding, not a View.
            return new ContentDealerInfoBinding((NestedScrollView) rootView, bottomSheet,
                    brandsInWorkGroup, brandsInWorkList, brandsListDelimiter, brandsSellingList,
                    center, delimiter, binding_header, rolfUsed, rolfUsedPhone, route,
                    sellingBrandsGroup, taxi);
        }
        // For example, if taxi is the only absent view, all eleven earlier lookups and the
        // header's nested bind succeed, id ends as R.id.taxi, and the message names the taxi
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
