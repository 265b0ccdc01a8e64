/*
 * Holds typed references to every view with an ID that the screen_main layout needs, so callers
 * reach them as fields instead of repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which hand the fresh view tree to bind, or call bind directly on a
 * tree inflated elsewhere. bind looks up each ID under the root in a fixed order. It stops at the
 * first one it cannot find and throws, and only when all are found passes them to the private
 * constructor. The resulting object keeps the root and each child in final fields and exposes the
 * root through getRoot for the ViewBinding interface.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;
import ru.cylatra.rolf.main.ui.components.FinesCardView;
import ru.cylatra.rolf.main.ui.components.active_entries.ActiveEntries;
import ru.cylatra.rolf.main.ui.components.cars_catalog.MainCarsCatalogBlock;
import ru.cylatra.rolf.main.ui.components.common.error.ErrorCard;
import ru.cylatra.rolf.main.ui.components.compilations.CompilationsView;
import ru.cylatra.rolf.main.ui.components.dealers.DealersView;
import ru.cylatra.rolf.main.ui.components.garage.GarageView;
import ru.cylatra.rolf.main.ui.components.personal_offers.PersonalOffersView;
import ru.cylatra.rolf.main.ui.components.promos.PromosView;
import ru.cylatra.rolf.main.ui.components.rate_entries.RateEntries;
import ru.cylatra.rolf.main.ui.components.rolf_magazines.RolfMagazinesView;
import ru.cylatra.rolf.main.ui.components.rolf_videos.RolfVideosView;
import ru.cylatra.rolf.main.ui.components.special_announcement.SpecialAnnouncementView;
import ru.cylatra.rolf.main.ui.components.stories_list.StoriesListView;
import ru.cylatra.rolf.main.ui.components.useful.UsefulGroupView;
import ru.cylatra.rolf.main.ui.main.components.BondsCardView;
import ru.cylatra.rolf.main.ui.main.components.edm.EdmCardView;

/**
 * Implements ViewBinding, whose only requirement is getRoot. An instance never changes after
 * construction because every field is final and set once by the private constructor. The class is
 * final, so no subclass can add lookups or change the root type.
 */
public final class ScreenMainBinding implements ViewBinding {
    /**
     * Private, so the only way to obtain an instance is bind, which confirms every argument is
     * non-null before calling it. Parameters are positional and many share a type, such as the
     * dozens of ImageView, TextView and MaterialCardView arguments. Swapping two of the same type
     * would still compile yet leave fields pointing at the wrong views, so the call in bind must
     * list its arguments in exactly this order.
     */
    private ScreenMainBinding(FrameLayout rootBinding, ActiveEntries activeEntries, ImageView banner33year,
            ConstraintLayout bannerAuction, ImageView bannerAuctionImage, TextView bannerAuctionTitle,
            ImageView bannerCardsRolf, ImageView bannerGEnergyRolf, ImageView bannerGEnergyService,
            CustomCardView bannerRolfKrasnodarCard, MaterialCardView bonusCardView, BondsCardView cardBonds,
            MainCarsCatalogBlock catalogCars, ConstraintLayout clMainCatalogBlock, CompilationsView compilationsView,
            DealersView dealers, EdmCardView edmCard, ErrorCard error, LinearLayout errorServicesLayout,
            FloatingActionButton fabCall, FinesCardView finesCard, LinearLayout finesGroup, TextView finesLabel,
            LinearLayout garageGroup, GarageView garageView, LinearLayout layoutLoyalty,
            LinearLayout layoutLoyaltyMoney, LinearLayout layoutLoyaltySpent, ImageView loyalty,
            LinearLayout loyaltyBack, ImageView loyaltyBackImage, FrameLayout loyaltyCard, LinearLayout loyaltyFront,
            ImageView loyaltyFrontImage, RolfMagazinesView magazinesView, ImageView mainCatalogBlockLeft,
            ImageView mainCatalogBlockRight, ImageView mainCatalogBlockWide, MaterialCardView mainCatalogCardLeft,
            MaterialCardView mainCatalogCardRight, MaterialCardView mainCatalogCardWide,
            TextView mainCatalogLeftNewLabel, TextView mainCatalogRightNewLabel, TextView mainCatalogWideNewLabel,
            LinearLayout mainScreenLayout, ImageView mainServiceBlock, MaterialCardView mainServiceCard,
            TextView mainServiceNewLabel, NestedScrollView nestedScrollView, PersonalOffersView personalOffers,
            ProgressBar progress, PromosView promosView, RateEntries rateEntries, TextView remaining,
            TextView remainingLabel, TextView rolfKrasnodarDescription, Guideline rolfKrasnodarGuideline,
            MaterialButton rolfKrasnodarMoreInfo, TextView rolfKrasnodarTitle, RolfVideosView rolfVideosView,
            TextView serviceLabel, View serviceScrollThumb, FrameLayout serviceScrollTrack,
            RecyclerView servicesRecycler, SpecialAnnouncementView specialAnnouncement, TextView spent,
            TextView spentLabel, StoriesListView stories, MaterialCardView subMainCatalogCard,
            ImageView subMainCatalogFirst, TextView subMainCatalogFirstNew, ImageView subMainCatalogRight,
            MaterialCardView subMainCatalogRightCard, TextView subMainCatalogRightNew, ImageView subMainCatalogSecond,
            MaterialCardView subMainCatalogSecondCard, TextView subMainCatalogSecondNew, ImageView subMainCatalogThird,
            MaterialCardView subMainCatalogThirdCard, TextView subMainCatalogThirdNew,
            MaterialCardView subMainServiceCard, ImageView subMainServiceFirst, TextView subMainServiceFirstNew,
            ImageView subMainServiceSecond, MaterialCardView subMainServiceSecondCard, TextView subMainServiceSecondNew,
            SwipeRefreshLayout swipeRefreshLayout, TextView tvMainCatalogLabel, UsefulGroupView usefulGroup) {
        // The root parameter is named rootBinding here but is stored in rootView, the private
        // field that getRoot returns; it is the same view object bind received, already cast to
        // FrameLayout.
        this.rootView = rootBinding;
        // Each remaining assignment copies one parameter into the public final field of the same
        // name with no checks, because bind has already rejected any null.
        this.activeEntries = activeEntries;
        this.banner33year = banner33year;
        this.bannerAuction = bannerAuction;
        this.bannerAuctionImage = bannerAuctionImage;
        this.bannerAuctionTitle = bannerAuctionTitle;
        this.bannerCardsRolf = bannerCardsRolf;
        this.bannerGEnergyRolf = bannerGEnergyRolf;
        this.bannerGEnergyService = bannerGEnergyService;
        this.bannerRolfKrasnodarCard = bannerRolfKrasnodarCard;
        this.bonusCardView = bonusCardView;
        this.cardBonds = cardBonds;
        this.catalogCars = catalogCars;
        this.clMainCatalogBlock = clMainCatalogBlock;
        this.compilationsView = compilationsView;
        this.dealers = dealers;
        this.edmCard = edmCard;
        this.error = error;
        this.errorServicesLayout = errorServicesLayout;
        this.fabCall = fabCall;
        this.finesCard = finesCard;
        this.finesGroup = finesGroup;
        this.finesLabel = finesLabel;
        this.garageGroup = garageGroup;
        this.garageView = garageView;
        this.layoutLoyalty = layoutLoyalty;
        this.layoutLoyaltyMoney = layoutLoyaltyMoney;
        this.layoutLoyaltySpent = layoutLoyaltySpent;
        this.loyalty = loyalty;
        this.loyaltyBack = loyaltyBack;
        this.loyaltyBackImage = loyaltyBackImage;
        this.loyaltyCard = loyaltyCard;
        this.loyaltyFront = loyaltyFront;
        this.loyaltyFrontImage = loyaltyFrontImage;
        this.magazinesView = magazinesView;
        this.mainCatalogBlockLeft = mainCatalogBlockLeft;
        this.mainCatalogBlockRight = mainCatalogBlockRight;
        this.mainCatalogBlockWide = mainCatalogBlockWide;
        this.mainCatalogCardLeft = mainCatalogCardLeft;
        this.mainCatalogCardRight = mainCatalogCardRight;
        this.mainCatalogCardWide = mainCatalogCardWide;
        this.mainCatalogLeftNewLabel = mainCatalogLeftNewLabel;
        this.mainCatalogRightNewLabel = mainCatalogRightNewLabel;
        this.mainCatalogWideNewLabel = mainCatalogWideNewLabel;
        this.mainScreenLayout = mainScreenLayout;
        this.mainServiceBlock = mainServiceBlock;
        this.mainServiceCard = mainServiceCard;
        this.mainServiceNewLabel = mainServiceNewLabel;
        this.nestedScrollView = nestedScrollView;
        this.personalOffers = personalOffers;
        this.progress = progress;
        this.promosView = promosView;
        this.rateEntries = rateEntries;
        this.remaining = remaining;
        this.remainingLabel = remainingLabel;
        this.rolfKrasnodarDescription = rolfKrasnodarDescription;
        this.rolfKrasnodarGuideline = rolfKrasnodarGuideline;
        this.rolfKrasnodarMoreInfo = rolfKrasnodarMoreInfo;
        this.rolfKrasnodarTitle = rolfKrasnodarTitle;
        this.rolfVideosView = rolfVideosView;
        this.serviceLabel = serviceLabel;
        this.serviceScrollThumb = serviceScrollThumb;
        this.serviceScrollTrack = serviceScrollTrack;
        this.servicesRecycler = servicesRecycler;
        this.specialAnnouncement = specialAnnouncement;
        this.spent = spent;
        this.spentLabel = spentLabel;
        this.stories = stories;
        this.subMainCatalogCard = subMainCatalogCard;
        this.subMainCatalogFirst = subMainCatalogFirst;
        this.subMainCatalogFirstNew = subMainCatalogFirstNew;
        this.subMainCatalogRight = subMainCatalogRight;
        this.subMainCatalogRightCard = subMainCatalogRightCard;
        this.subMainCatalogRightNew = subMainCatalogRightNew;
        this.subMainCatalogSecond = subMainCatalogSecond;
        this.subMainCatalogSecondCard = subMainCatalogSecondCard;
        this.subMainCatalogSecondNew = subMainCatalogSecondNew;
        this.subMainCatalogThird = subMainCatalogThird;
        this.subMainCatalogThirdCard = subMainCatalogThirdCard;
        this.subMainCatalogThirdNew = subMainCatalogThirdNew;
        this.subMainServiceCard = subMainServiceCard;
        this.subMainServiceFirst = subMainServiceFirst;
        this.subMainServiceFirstNew = subMainServiceFirstNew;
        this.subMainServiceSecond = subMainServiceSecond;
        this.subMainServiceSecondCard = subMainServiceSecondCard;
        this.subMainServiceSecondNew = subMainServiceSecondNew;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMainCatalogLabel = tvMainCatalogLabel;
        // Last assignment; after it every final field is set, as Java requires before the
        // constructor returns, and none is written again.
        this.usefulGroup = usefulGroup;
    }

    /**
     * Satisfies ViewBinding with the narrower return type FrameLayout instead of View, which Java
     * allows as a covariant override, so callers that need the container type get it without
     * casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Covers the case of having no parent by delegating with a null parent and no attach. The
     * returned root then has no layout parameters built from a parent and is not added to any view
     * group.
     */
    @NonNull
    public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates screen_main and binds it. When a parent is given, inflation uses it only to build
     * the root's layout parameters, and attachment is done afterwards by hand. When attachToParent
     * is true the parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With false,
        // LayoutInflater returns the layout's own top view rather than the parent, which is what
        // bind must receive so that its FrameLayout cast and its child lookups start from the
        // right view.
        View root = inflater.inflate(R.layout.screen_main, parent, false);
        // Adding the root explicitly ends with the same attached tree as inflating with attach,
        // but keeps root pointing at the layout's top view. The add happens before bind, so if
        // bind then throws for a missing ID, the tree stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws on any missing ID, so reaching this return means every field of the new
        // binding is set.
        return bind(root);
    }

    /**
     * Builds a binding over an already inflated tree whose root must be a FrameLayout and which
     * must contain a descendant for each ID below. Lookups run in the same order as the
     * constructor's parameters. The first lookup that returns null ends the search and becomes the
     * ID named in the thrown exception. Views found before it are dropped, so no partial binding
     * is ever returned.
     */
    @NonNull
    public static ScreenMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the ID of the failed lookup after
        // break leaves the block. Each step overwrites it just before its lookup, so its value
        // always names the view being sought at that moment.
        int id;
        // The label gives all failures a single exit: each break jumps past the return to the
        // error code after the block. The String declared after the block reuses the label's name,
        // which Java permits because labels and local variables live in separate namespaces.
        missingId: {
            // Every step repeats one pattern: store the ID, look it up, break on null. Binding a
            // new view means adding a step in this shape plus a field, a constructor parameter and
            // a constructor argument, all in matching positions.
            id = R.id.activeEntries;
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic return type makes the result cast to the declared type on assignment, so a
            // view with this ID but of an unrelated class raises ClassCastException here instead
            // of the missing-view error.
            ActiveEntries activeEntries = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this ID. The block is abandoned at once,
            // so views after this one are never looked up.
            if (activeEntries == null) {
                break missingId;
            }

            // The resource ID keeps the layout's underscore name banner_33year while the local and
            // field use camel case. The same mapping applies to card_bonds, cl_main_catalog_block,
            // fab_call, fines_label, the layout_loyalty and loyalty IDs, remaining_label,
            // spent_label and tv_main_catalog_label.
            id = R.id.banner_33year;
            ImageView banner33year = ViewBindings.findChildViewById(rootView, id);
            if (banner33year == null) {
                break missingId;
            }

            id = R.id.bannerAuction;
            ConstraintLayout bannerAuction = ViewBindings.findChildViewById(rootView, id);
            if (bannerAuction == null) {
                break missingId;
            }

            id = R.id.bannerAuctionImage;
            ImageView bannerAuctionImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerAuctionImage == null) {
                break missingId;
            }

            id = R.id.bannerAuctionTitle;
            TextView bannerAuctionTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerAuctionTitle == null) {
                break missingId;
            }

            id = R.id.bannerCardsRolf;
            ImageView bannerCardsRolf = ViewBindings.findChildViewById(rootView, id);
            if (bannerCardsRolf == null) {
                break missingId;
            }

            id = R.id.bannerGEnergyRolf;
            ImageView bannerGEnergyRolf = ViewBindings.findChildViewById(rootView, id);
            if (bannerGEnergyRolf == null) {
                break missingId;
            }

            id = R.id.bannerGEnergyService;
            ImageView bannerGEnergyService = ViewBindings.findChildViewById(rootView, id);
            if (bannerGEnergyService == null) {
                break missingId;
            }

            // Typed as CustomCardView from the app's core view package rather than as
            // MaterialCardView, so the view at this ID must be that class or a subclass of it.
            id = R.id.bannerRolfKrasnodarCard;
            CustomCardView bannerRolfKrasnodarCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerRolfKrasnodarCard == null) {
                break missingId;
            }

            id = R.id.bonusCardView;
            MaterialCardView bonusCardView = ViewBindings.findChildViewById(rootView, id);
            if (bonusCardView == null) {
                break missingId;
            }

            id = R.id.card_bonds;
            BondsCardView cardBonds = ViewBindings.findChildViewById(rootView, id);
            if (cardBonds == null) {
                break missingId;
            }

            id = R.id.catalogCars;
            MainCarsCatalogBlock catalogCars = ViewBindings.findChildViewById(rootView, id);
            if (catalogCars == null) {
                break missingId;
            }

            id = R.id.cl_main_catalog_block;
            ConstraintLayout clMainCatalogBlock = ViewBindings.findChildViewById(rootView, id);
            if (clMainCatalogBlock == null) {
                break missingId;
            }

            id = R.id.compilationsView;
            CompilationsView compilationsView = ViewBindings.findChildViewById(rootView, id);
            if (compilationsView == null) {
                break missingId;
            }

            id = R.id.dealers;
            DealersView dealers = ViewBindings.findChildViewById(rootView, id);
            if (dealers == null) {
                break missingId;
            }

            id = R.id.edmCard;
            EdmCardView edmCard = ViewBindings.findChildViewById(rootView, id);
            if (edmCard == null) {
                break missingId;
            }

            // The local named error holds an ErrorCard. Like every view here it is required to
            // exist in the tree whatever its visibility, since lookup by ID finds views whether or
            // not they are shown.
            id = R.id.error;
            ErrorCard error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.errorServicesLayout;
            LinearLayout errorServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorServicesLayout == null) {
                break missingId;
            }

            id = R.id.fab_call;
            FloatingActionButton fabCall = ViewBindings.findChildViewById(rootView, id);
            if (fabCall == null) {
                break missingId;
            }

            id = R.id.finesCard;
            FinesCardView finesCard = ViewBindings.findChildViewById(rootView, id);
            if (finesCard == null) {
                break missingId;
            }

            id = R.id.finesGroup;
            LinearLayout finesGroup = ViewBindings.findChildViewById(rootView, id);
            if (finesGroup == null) {
                break missingId;
            }

            id = R.id.fines_label;
            TextView finesLabel = ViewBindings.findChildViewById(rootView, id);
            if (finesLabel == null) {
                break missingId;
            }

            id = R.id.garageGroup;
            LinearLayout garageGroup = ViewBindings.findChildViewById(rootView, id);
            if (garageGroup == null) {
                break missingId;
            }

            id = R.id.garageView;
            GarageView garageView = ViewBindings.findChildViewById(rootView, id);
            if (garageView == null) {
                break missingId;
            }

            id = R.id.layout_loyalty;
            LinearLayout layoutLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoyalty == null) {
                break missingId;
            }

            id = R.id.layout_loyalty_money;
            LinearLayout layoutLoyaltyMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoyaltyMoney == null) {
                break missingId;
            }

            id = R.id.layout_loyalty_spent;
            LinearLayout layoutLoyaltySpent = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoyaltySpent == null) {
                break missingId;
            }

            // loyalty, loyalty_back, loyalty_back_image, loyalty_card, loyalty_front and
            // loyalty_front_image are six distinct required IDs; a layout that renames any one
            // fails at that step with its name in the message.
            id = R.id.loyalty;
            ImageView loyalty = ViewBindings.findChildViewById(rootView, id);
            if (loyalty == null) {
                break missingId;
            }

            id = R.id.loyalty_back;
            LinearLayout loyaltyBack = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBack == null) {
                break missingId;
            }

            id = R.id.loyalty_back_image;
            ImageView loyaltyBackImage = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBackImage == null) {
                break missingId;
            }

            // Bound as a plain FrameLayout, so only FrameLayout methods are available through this
            // field. The loyalty_front and loyalty_back IDs are looked up separately from
            // rootView, not from inside this view.
            id = R.id.loyalty_card;
            FrameLayout loyaltyCard = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCard == null) {
                break missingId;
            }

            id = R.id.loyalty_front;
            LinearLayout loyaltyFront = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyFront == null) {
                break missingId;
            }

            id = R.id.loyalty_front_image;
            ImageView loyaltyFrontImage = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyFrontImage == null) {
                break missingId;
            }

            id = R.id.magazinesView;
            RolfMagazinesView magazinesView = ViewBindings.findChildViewById(rootView, id);
            if (magazinesView == null) {
                break missingId;
            }

            id = R.id.mainCatalogBlockLeft;
            ImageView mainCatalogBlockLeft = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogBlockLeft == null) {
                break missingId;
            }

            id = R.id.mainCatalogBlockRight;
            ImageView mainCatalogBlockRight = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogBlockRight == null) {
                break missingId;
            }

            id = R.id.mainCatalogBlockWide;
            ImageView mainCatalogBlockWide = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogBlockWide == null) {
                break missingId;
            }

            id = R.id.mainCatalogCardLeft;
            MaterialCardView mainCatalogCardLeft = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogCardLeft == null) {
                break missingId;
            }

            id = R.id.mainCatalogCardRight;
            MaterialCardView mainCatalogCardRight = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogCardRight == null) {
                break missingId;
            }

            id = R.id.mainCatalogCardWide;
            MaterialCardView mainCatalogCardWide = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogCardWide == null) {
                break missingId;
            }

            // The three NewLabel TextViews are separate lookups despite their shared naming
            // pattern, so the layout cannot drop one of them without bind failing.
            id = R.id.mainCatalogLeftNewLabel;
            TextView mainCatalogLeftNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogLeftNewLabel == null) {
                break missingId;
            }

            id = R.id.mainCatalogRightNewLabel;
            TextView mainCatalogRightNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogRightNewLabel == null) {
                break missingId;
            }

            id = R.id.mainCatalogWideNewLabel;
            TextView mainCatalogWideNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (mainCatalogWideNewLabel == null) {
                break missingId;
            }

            id = R.id.mainScreenLayout;
            LinearLayout mainScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainScreenLayout == null) {
                break missingId;
            }

            id = R.id.mainServiceBlock;
            ImageView mainServiceBlock = ViewBindings.findChildViewById(rootView, id);
            if (mainServiceBlock == null) {
                break missingId;
            }

            id = R.id.mainServiceCard;
            MaterialCardView mainServiceCard = ViewBindings.findChildViewById(rootView, id);
            if (mainServiceCard == null) {
                break missingId;
            }

            id = R.id.mainServiceNewLabel;
            TextView mainServiceNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (mainServiceNewLabel == null) {
                break missingId;
            }

            // Nesting does not change the lookup: every ID, whatever container holds it in the
            // layout, is searched from rootView through the whole subtree.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.personalOffers;
            PersonalOffersView personalOffers = ViewBindings.findChildViewById(rootView, id);
            if (personalOffers == null) {
                break missingId;
            }

            // Binding imposes no visibility or progress state on the ProgressBar, so its initial
            // appearance comes from the layout attributes alone.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.promosView;
            PromosView promosView = ViewBindings.findChildViewById(rootView, id);
            if (promosView == null) {
                break missingId;
            }

            id = R.id.rateEntries;
            RateEntries rateEntries = ViewBindings.findChildViewById(rootView, id);
            if (rateEntries == null) {
                break missingId;
            }

            id = R.id.remaining;
            TextView remaining = ViewBindings.findChildViewById(rootView, id);
            if (remaining == null) {
                break missingId;
            }

            id = R.id.remaining_label;
            TextView remainingLabel = ViewBindings.findChildViewById(rootView, id);
            if (remainingLabel == null) {
                break missingId;
            }

            id = R.id.rolfKrasnodarDescription;
            TextView rolfKrasnodarDescription = ViewBindings.findChildViewById(rootView, id);
            if (rolfKrasnodarDescription == null) {
                break missingId;
            }

            // A Guideline is a ConstraintLayout helper that draws nothing; binding it as a
            // required field still means the layout must keep it under this ID.
            id = R.id.rolfKrasnodarGuideline;
            Guideline rolfKrasnodarGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rolfKrasnodarGuideline == null) {
                break missingId;
            }

            id = R.id.rolfKrasnodarMoreInfo;
            MaterialButton rolfKrasnodarMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (rolfKrasnodarMoreInfo == null) {
                break missingId;
            }

            id = R.id.rolfKrasnodarTitle;
            TextView rolfKrasnodarTitle = ViewBindings.findChildViewById(rootView, id);
            if (rolfKrasnodarTitle == null) {
                break missingId;
            }

            id = R.id.rolfVideosView;
            RolfVideosView rolfVideosView = ViewBindings.findChildViewById(rootView, id);
            if (rolfVideosView == null) {
                break missingId;
            }

            id = R.id.serviceLabel;
            TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceLabel == null) {
                break missingId;
            }

            // Typed as plain View, the most general choice, so any view class at this ID passes
            // the cast and only View methods are available through the field.
            id = R.id.serviceScrollThumb;
            View serviceScrollThumb = ViewBindings.findChildViewById(rootView, id);
            if (serviceScrollThumb == null) {
                break missingId;
            }

            id = R.id.serviceScrollTrack;
            FrameLayout serviceScrollTrack = ViewBindings.findChildViewById(rootView, id);
            if (serviceScrollTrack == null) {
                break missingId;
            }

            // Binding only locates the RecyclerView and sets no adapter or layout manager; callers
            // must attach those before it can lay out items.
            id = R.id.servicesRecycler;
            RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (servicesRecycler == null) {
                break missingId;
            }

            id = R.id.specialAnnouncement;
            SpecialAnnouncementView specialAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (specialAnnouncement == null) {
                break missingId;
            }

            id = R.id.spent;
            TextView spent = ViewBindings.findChildViewById(rootView, id);
            if (spent == null) {
                break missingId;
            }

            id = R.id.spent_label;
            TextView spentLabel = ViewBindings.findChildViewById(rootView, id);
            if (spentLabel == null) {
                break missingId;
            }

            id = R.id.stories;
            StoriesListView stories = ViewBindings.findChildViewById(rootView, id);
            if (stories == null) {
                break missingId;
            }

            // Each sub-catalog and sub-service view that follows is bound by its own ID; nothing
            // in this code links the image, card and label of one slot beyond their names.
            id = R.id.subMainCatalogCard;
            MaterialCardView subMainCatalogCard = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogCard == null) {
                break missingId;
            }

            id = R.id.subMainCatalogFirst;
            ImageView subMainCatalogFirst = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogFirst == null) {
                break missingId;
            }

            id = R.id.subMainCatalogFirstNew;
            TextView subMainCatalogFirstNew = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogFirstNew == null) {
                break missingId;
            }

            id = R.id.subMainCatalogRight;
            ImageView subMainCatalogRight = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogRight == null) {
                break missingId;
            }

            id = R.id.subMainCatalogRightCard;
            MaterialCardView subMainCatalogRightCard = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogRightCard == null) {
                break missingId;
            }

            id = R.id.subMainCatalogRightNew;
            TextView subMainCatalogRightNew = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogRightNew == null) {
                break missingId;
            }

            id = R.id.subMainCatalogSecond;
            ImageView subMainCatalogSecond = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogSecond == null) {
                break missingId;
            }

            id = R.id.subMainCatalogSecondCard;
            MaterialCardView subMainCatalogSecondCard = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogSecondCard == null) {
                break missingId;
            }

            id = R.id.subMainCatalogSecondNew;
            TextView subMainCatalogSecondNew = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogSecondNew == null) {
                break missingId;
            }

            id = R.id.subMainCatalogThird;
            ImageView subMainCatalogThird = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogThird == null) {
                break missingId;
            }

            id = R.id.subMainCatalogThirdCard;
            MaterialCardView subMainCatalogThirdCard = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogThirdCard == null) {
                break missingId;
            }

            id = R.id.subMainCatalogThirdNew;
            TextView subMainCatalogThirdNew = ViewBindings.findChildViewById(rootView, id);
            if (subMainCatalogThirdNew == null) {
                break missingId;
            }

            id = R.id.subMainServiceCard;
            MaterialCardView subMainServiceCard = ViewBindings.findChildViewById(rootView, id);
            if (subMainServiceCard == null) {
                break missingId;
            }

            id = R.id.subMainServiceFirst;
            ImageView subMainServiceFirst = ViewBindings.findChildViewById(rootView, id);
            if (subMainServiceFirst == null) {
                break missingId;
            }

            id = R.id.subMainServiceFirstNew;
            TextView subMainServiceFirstNew = ViewBindings.findChildViewById(rootView, id);
            if (subMainServiceFirstNew == null) {
                break missingId;
            }

            id = R.id.subMainServiceSecond;
            ImageView subMainServiceSecond = ViewBindings.findChildViewById(rootView, id);
            if (subMainServiceSecond == null) {
                break missingId;
            }

            id = R.id.subMainServiceSecondCard;
            MaterialCardView subMainServiceSecondCard = ViewBindings.findChildViewById(rootView, id);
            if (subMainServiceSecondCard == null) {
                break missingId;
            }

            id = R.id.subMainServiceSecondNew;
            TextView subMainServiceSecondNew = ViewBindings.findChildViewById(rootView, id);
            if (subMainServiceSecondNew == null) {
                break missingId;
            }

            // The SwipeRefreshLayout is bound only as a reference; its refresh listener and
            // spinner state are left to the code that uses this binding.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_main_catalog_label;
            TextView tvMainCatalogLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMainCatalogLabel == null) {
                break missingId;
            }

            // Last lookup; getting past its check proves all IDs were found, so the constructor
            // call below receives no null argument.
            id = R.id.usefulGroup;
            UsefulGroupView usefulGroup = ViewBindings.findChildViewById(rootView, id);
            if (usefulGroup == null) {
                break missingId;
            }

            // The cast of rootView to FrameLayout happens only after every child lookup succeeds.
            // A tree with a wrong root type but all IDs present fails here with
            // ClassCastException, while a tree missing an ID fails earlier with the exception
            // below. Arguments follow the constructor's parameter order one for one.
            return new ScreenMainBinding((FrameLayout) rootView, activeEntries, banner33year, bannerAuction,
                    bannerAuctionImage, bannerAuctionTitle, bannerCardsRolf, bannerGEnergyRolf, bannerGEnergyService,
                    bannerRolfKrasnodarCard, bonusCardView, cardBonds, catalogCars, clMainCatalogBlock,
                    compilationsView, dealers, edmCard, error, errorServicesLayout, fabCall, finesCard, finesGroup,
                    finesLabel, garageGroup, garageView, layoutLoyalty, layoutLoyaltyMoney, layoutLoyaltySpent,
                    loyalty, loyaltyBack, loyaltyBackImage, loyaltyCard, loyaltyFront, loyaltyFrontImage,
                    magazinesView, mainCatalogBlockLeft, mainCatalogBlockRight, mainCatalogBlockWide,
                    mainCatalogCardLeft, mainCatalogCardRight, mainCatalogCardWide, mainCatalogLeftNewLabel,
                    mainCatalogRightNewLabel, mainCatalogWideNewLabel, mainScreenLayout, mainServiceBlock,
                    mainServiceCard, mainServiceNewLabel, nestedScrollView, personalOffers, progress, promosView,
                    rateEntries, remaining, remainingLabel, rolfKrasnodarDescription, rolfKrasnodarGuideline,
                    rolfKrasnodarMoreInfo, rolfKrasnodarTitle, rolfVideosView, serviceLabel, serviceScrollThumb,
                    serviceScrollTrack, servicesRecycler, specialAnnouncement, spent, spentLabel, stories,
                    subMainCatalogCard, subMainCatalogFirst, subMainCatalogFirstNew, subMainCatalogRight,
                    subMainCatalogRightCard, subMainCatalogRightNew, subMainCatalogSecond, subMainCatalogSecondCard,
                    subMainCatalogSecondNew, subMainCatalogThird, subMainCatalogThirdCard, subMainCatalogThirdNew,
                    subMainServiceCard, subMainServiceFirst, subMainServiceFirstNew, subMainServiceSecond,
                    subMainServiceSecondCard, subMainServiceSecondNew, swipeRefreshLayout, tvMainCatalogLabel,
                    usefulGroup);
        }
        // Reached only through a break, with id holding the first ID whose lookup returned null.
        // getResourceName turns it into a readable name of the form package:id/entry. For
        // instance, if the layout lacked the error view, the lookups for activeEntries through
        // edmCard would succeed, the next would break, and the message would end with the name for
        // R.id.error. getResourceName itself throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and of both inflate methods need no throws
        // clause; the concatenated message is the only indication of which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root as passed to bind, kept private and exposed through getRoot; its FrameLayout type
     * matches the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The public final fields that follow hold one view per bound ID, each marked NonNull because
     * bind builds an instance only after every lookup returned a view. Callers read them directly;
     * being final, they cannot be reassigned, though the views they point to remain mutable.
     */
    @NonNull
    public final ActiveEntries activeEntries;

    @NonNull
    public final ImageView banner33year;

    @NonNull
    public final ConstraintLayout bannerAuction;

    @NonNull
    public final ImageView bannerAuctionImage;

    @NonNull
    public final TextView bannerAuctionTitle;

    @NonNull
    public final ImageView bannerCardsRolf;

    @NonNull
    public final ImageView bannerGEnergyRolf;

    @NonNull
    public final ImageView bannerGEnergyService;

    @NonNull
    public final CustomCardView bannerRolfKrasnodarCard;

    @NonNull
    public final MaterialCardView bonusCardView;

    @NonNull
    public final BondsCardView cardBonds;

    /**
     * Field types such as MainCarsCatalogBlock come from the app's own component packages.
     * Renaming or moving one of these classes means updating its import, field, constructor
     * parameter and local in bind together.
     */
    @NonNull
    public final MainCarsCatalogBlock catalogCars;

    @NonNull
    public final ConstraintLayout clMainCatalogBlock;

    @NonNull
    public final CompilationsView compilationsView;

    @NonNull
    public final DealersView dealers;

    @NonNull
    public final EdmCardView edmCard;

    @NonNull
    public final ErrorCard error;

    @NonNull
    public final LinearLayout errorServicesLayout;

    @NonNull
    public final FloatingActionButton fabCall;

    @NonNull
    public final FinesCardView finesCard;

    @NonNull
    public final LinearLayout finesGroup;

    @NonNull
    public final TextView finesLabel;

    @NonNull
    public final LinearLayout garageGroup;

    @NonNull
    public final GarageView garageView;

    @NonNull
    public final LinearLayout layoutLoyalty;

    @NonNull
    public final LinearLayout layoutLoyaltyMoney;

    @NonNull
    public final LinearLayout layoutLoyaltySpent;

    @NonNull
    public final ImageView loyalty;

    @NonNull
    public final LinearLayout loyaltyBack;

    @NonNull
    public final ImageView loyaltyBackImage;

    /**
     * This FrameLayout is a different view from the root FrameLayout, because findChildViewById
     * never returns rootView itself.
     */
    @NonNull
    public final FrameLayout loyaltyCard;

    @NonNull
    public final LinearLayout loyaltyFront;

    @NonNull
    public final ImageView loyaltyFrontImage;

    @NonNull
    public final RolfMagazinesView magazinesView;

    @NonNull
    public final ImageView mainCatalogBlockLeft;

    @NonNull
    public final ImageView mainCatalogBlockRight;

    @NonNull
    public final ImageView mainCatalogBlockWide;

    @NonNull
    public final MaterialCardView mainCatalogCardLeft;

    @NonNull
    public final MaterialCardView mainCatalogCardRight;

    @NonNull
    public final MaterialCardView mainCatalogCardWide;

    @NonNull
    public final TextView mainCatalogLeftNewLabel;

    @NonNull
    public final TextView mainCatalogRightNewLabel;

    @NonNull
    public final TextView mainCatalogWideNewLabel;

    @NonNull
    public final LinearLayout mainScreenLayout;

    @NonNull
    public final ImageView mainServiceBlock;

    @NonNull
    public final MaterialCardView mainServiceCard;

    @NonNull
    public final TextView mainServiceNewLabel;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final PersonalOffersView personalOffers;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final PromosView promosView;

    @NonNull
    public final RateEntries rateEntries;

    @NonNull
    public final TextView remaining;

    @NonNull
    public final TextView remainingLabel;

    @NonNull
    public final TextView rolfKrasnodarDescription;

    @NonNull
    public final Guideline rolfKrasnodarGuideline;

    @NonNull
    public final MaterialButton rolfKrasnodarMoreInfo;

    @NonNull
    public final TextView rolfKrasnodarTitle;

    @NonNull
    public final RolfVideosView rolfVideosView;

    @NonNull
    public final TextView serviceLabel;

    /**
     * Declared as View to match the lookup in bind; narrowing it to a subclass would add a cast
     * that fails whenever the layout's view is not that subclass.
     */
    @NonNull
    public final View serviceScrollThumb;

    @NonNull
    public final FrameLayout serviceScrollTrack;

    @NonNull
    public final RecyclerView servicesRecycler;

    @NonNull
    public final SpecialAnnouncementView specialAnnouncement;

    @NonNull
    public final TextView spent;

    @NonNull
    public final TextView spentLabel;

    @NonNull
    public final StoriesListView stories;

    @NonNull
    public final MaterialCardView subMainCatalogCard;

    @NonNull
    public final ImageView subMainCatalogFirst;

    @NonNull
    public final TextView subMainCatalogFirstNew;

    @NonNull
    public final ImageView subMainCatalogRight;

    @NonNull
    public final MaterialCardView subMainCatalogRightCard;

    @NonNull
    public final TextView subMainCatalogRightNew;

    @NonNull
    public final ImageView subMainCatalogSecond;

    @NonNull
    public final MaterialCardView subMainCatalogSecondCard;

    @NonNull
    public final TextView subMainCatalogSecondNew;

    @NonNull
    public final ImageView subMainCatalogThird;

    @NonNull
    public final MaterialCardView subMainCatalogThirdCard;

    @NonNull
    public final TextView subMainCatalogThirdNew;

    @NonNull
    public final MaterialCardView subMainServiceCard;

    @NonNull
    public final ImageView subMainServiceFirst;

    @NonNull
    public final TextView subMainServiceFirstNew;

    @NonNull
    public final ImageView subMainServiceSecond;

    @NonNull
    public final MaterialCardView subMainServiceSecondCard;

    @NonNull
    public final TextView subMainServiceSecondNew;

    /**
     * A descendant of the root, never the root itself, since every lookup in bind skips rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvMainCatalogLabel;

    /**
     * Last field. The field list, the constructor parameters and the lookups in bind all end with
     * usefulGroup and run in the same order, which makes the three easy to compare when one
     * changes.
     */
    @NonNull
    public final UsefulGroupView usefulGroup;
}
