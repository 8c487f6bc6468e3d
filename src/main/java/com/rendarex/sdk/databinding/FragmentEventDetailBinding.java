/*
 * Gives typed access to the views of the fragment_event_detail layout. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up nineteen child views by id and
 * passes them, with the root, to the private constructor. Every field is final, so each one points
 * at the same view for the object's whole life. bind throws as soon as a required view is absent,
 * so a binding that gets built never holds a null field.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;
import com.rendarex.sdk.view.WrapContentHeightViewPager;
import com.rendarex.sdk.view.event.FavoriteButton;
import com.rendarex.sdk.view.event.TicketButton;
import com.garnora.canvas.presentation.views.CountdownWidget;

/**
 * The type meets the ViewBinding contract only through getRoot; every other view is reached
 * through the public final fields below.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CountdownWidget countdownWidget;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final RecyclerView eventActivitylist;

  @NonNull
  public final WrapContentHeightViewPager eventDetailArtistPager;

  @NonNull
  public final CoordinatorLayout eventDetailContainer;

  @NonNull
  public final TextView eventDetailDateText;

  @NonNull
  public final RecyclerView eventDetailDatesList;

  @NonNull
  public final LinearLayout eventDetailDatesListLayout;

  @NonNull
  public final FavoriteButton eventDetailsFavouriteButton;

  @NonNull
  public final TicketButton eventDetailsTicketButton;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Despite the name, this is a LinearLayout; the paging view in this layout is
   * eventDetailArtistPager.
   */
  @NonNull
  public final LinearLayout pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView venueImage;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * parameter order must match the call at the end of bind, or views would land in the wrong
   * fields.
   */
  private FragmentEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout container,
      @NonNull CountdownWidget countdownWidget, @NonNull FrameLayout dateLayout,
      @NonNull RecyclerView eventActivitylist,
      @NonNull WrapContentHeightViewPager eventDetailArtistPager,
      @NonNull CoordinatorLayout eventDetailContainer, @NonNull TextView eventDetailDateText,
      @NonNull RecyclerView eventDetailDatesList,
      @NonNull LinearLayout eventDetailDatesListLayout,
      @NonNull FavoriteButton eventDetailsFavouriteButton,
      @NonNull TicketButton eventDetailsTicketButton, @NonNull ImageView eventImage,
      @NonNull TextView eventTitle, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout pager, @NonNull Toolbar toolbar, @NonNull ImageView venueImage,
      @NonNull RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.countdownWidget = countdownWidget;
    this.dateLayout = dateLayout;
    this.eventActivitylist = eventActivitylist;
    this.eventDetailArtistPager = eventDetailArtistPager;
    this.eventDetailContainer = eventDetailContainer;
    this.eventDetailDateText = eventDetailDateText;
    this.eventDetailDatesList = eventDetailDatesList;
    this.eventDetailDatesListLayout = eventDetailDatesListLayout;
    this.eventDetailsFavouriteButton = eventDetailsFavouriteButton;
    this.eventDetailsTicketButton = eventDetailsTicketButton;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
    this.nestedScroll = nestedScroll;
    this.pager = pager;
    this.toolbar = toolbar;
    this.venueImage = venueImage;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; a non-null
    // parent is still used to build the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, root has already been added to parent
    // by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree, for example one inflated elsewhere, as long as its root is a
   * ConstraintLayout that holds every required id; otherwise the cast at the end throws
   * ClassCastException or a lookup breaks out.
   */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in a fixed order and only the first absent one is reported; if both
    // event_image and toolbar are missing, the message names event_image.
    missingId: {
      id = R.id.button_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; the result is cast to the declared type here, so a view with this id but another
      // class throws ClassCastException instead of breaking out with null.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The same container id is bound as a CoordinatorLayout in the event hub binding; in this
      // layout it must be a ConstraintLayout, separate from the CoordinatorLayout at
      // event_detail_container.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown_widget;
      CountdownWidget countdownWidget = ViewBindings.findChildViewById(rootView, id);
      if (countdownWidget == null) {
        break missingId;
      }

      id = R.id.date_layout;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.eventActivitylist;
      RecyclerView eventActivitylist = ViewBindings.findChildViewById(rootView, id);
      if (eventActivitylist == null) {
        break missingId;
      }

      id = R.id.event_detail_artist_pager;
      WrapContentHeightViewPager eventDetailArtistPager = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailArtistPager == null) {
        break missingId;
      }

      id = R.id.event_detail_container;
      CoordinatorLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.event_detail_date_text;
      TextView eventDetailDateText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailDateText == null) {
        break missingId;
      }

      id = R.id.event_detail_dates_list;
      RecyclerView eventDetailDatesList = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailDatesList == null) {
        break missingId;
      }

      id = R.id.event_detail_dates_list_layout;
      LinearLayout eventDetailDatesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailDatesListLayout == null) {
        break missingId;
      }

      id = R.id.event_details_favourite_button;
      FavoriteButton eventDetailsFavouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFavouriteButton == null) {
        break missingId;
      }

      id = R.id.event_details_ticket_button;
      TicketButton eventDetailsTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTicketButton == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pager;
      LinearLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.venue_image;
      ImageView venueImage = ViewBindings.findChildViewById(rootView, id);
      if (venueImage == null) {
        break missingId;
      }

      id = R.id.widget_recycler_view;
      RecyclerView widgetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null; the cast
      // requires the layout's root to be a ConstraintLayout.
      return new FragmentEventDetailBinding((ConstraintLayout) rootView, buttonContainer, container,
          countdownWidget, dateLayout, eventActivitylist, eventDetailArtistPager,
          eventDetailContainer, eventDetailDateText, eventDetailDatesList,
          eventDetailDatesListLayout, eventDetailsFavouriteButton, eventDetailsTicketButton,
          eventImage, eventTitle, nestedScroll, pager, toolbar, venueImage, widgetRecyclerView);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full package:type/entry name, and throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the failure surfaces at bind time with the view's name instead of
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
