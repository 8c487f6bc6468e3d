/*
 * Holds typed references to the views of activity_ticket_order_details: a ConstraintLayout root
 * with scrolling order details, a footer, a loader and swipe-to-refresh. Both inflate overloads
 * inflate the layout detached and then call bind. bind looks up each required child by id and
 * builds the binding only when every one is found. A single absent view aborts bind with a
 * NullPointerException naming that view's resource id, so this class and the layout must keep the
 * same ids and view types. rootView and rootLayout end up as the same object.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;
import com.rendarex.sdk.activity.purchase.ticketOrder.TicketPreview;

public final class ActivityTicketOrderDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is private, but the public rootLayout field holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingFee;

  @NonNull
  public final TextView bottomNoteBody;

  @NonNull
  public final ParameterizableCardView bottomNoteLayout;

  @NonNull
  public final TextView bottomNoteTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView orderDate;

  /**
   * A ConstraintLayout Group references other views by id, so changing its visibility affects
   * every view it references in the layout.
   */
  @NonNull
  public final Group orderIdGroup;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final ScrollView orderScrollView;

  /**
   * Filled by casting the root in bind rather than by a lookup, so it can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTicket;

  @NonNull
  public final ParameterizableButton ticketButton;

  @NonNull
  public final TextView ticketCategory;

  @NonNull
  public final RecyclerView ticketItemsRecyclerView;

  @NonNull
  public final TicketPreview ticketPreview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalOrderLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityTicketOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingFee, @NonNull TextView bottomNoteBody,
      @NonNull ParameterizableCardView bottomNoteLayout, @NonNull TextView bottomNoteTitle,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView doneButton, @NonNull ConstraintLayout footer, @NonNull ProgressBar loader,
      @NonNull TextView orderDate, @NonNull Group orderIdGroup, @NonNull TextView orderIdLabel,
      @NonNull TextView orderIdTextView, @NonNull ScrollView orderScrollView,
      @NonNull ConstraintLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayoutTicket,
      @NonNull ParameterizableButton ticketButton, @NonNull TextView ticketCategory,
      @NonNull RecyclerView ticketItemsRecyclerView, @NonNull TicketPreview ticketPreview,
      @NonNull TextView title, @NonNull TextView totalOrderLabel, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.bookingFee = bookingFee;
    this.bottomNoteBody = bottomNoteBody;
    this.bottomNoteLayout = bottomNoteLayout;
    this.bottomNoteTitle = bottomNoteTitle;
    this.container = container;
    this.divider = divider;
    this.divider2 = divider2;
    this.doneButton = doneButton;
    this.footer = footer;
    this.loader = loader;
    this.orderDate = orderDate;
    this.orderIdGroup = orderIdGroup;
    this.orderIdLabel = orderIdLabel;
    this.orderIdTextView = orderIdTextView;
    this.orderScrollView = orderScrollView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayoutTicket = swipeRefreshLayoutTicket;
    this.ticketButton = ticketButton;
    this.ticketCategory = ticketCategory;
    this.ticketItemsRecyclerView = ticketItemsRecyclerView;
    this.ticketPreview = ticketPreview;
    this.title = title;
    this.totalOrderLabel = totalOrderLabel;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies LayoutParams.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a failed lookup throws with the root already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOrderDetailsBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. Breaking out of the labeled block
    // leaves it on the first view not found, and the code after the block turns it into the error
    // message.
    int id;
    missingId: {
      id = R.id.bookingFee;
      // findChildViewById searches below rootView. A view with this id but the wrong type throws
      // ClassCastException on assignment instead of yielding null.
      TextView bookingFee = ViewBindings.findChildViewById(rootView, id);
      if (bookingFee == null) {
        break missingId;
      }

      id = R.id.bottomNoteBody;
      TextView bottomNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteBody == null) {
        break missingId;
      }

      id = R.id.bottomNoteLayout;
      ParameterizableCardView bottomNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteLayout == null) {
        break missingId;
      }

      id = R.id.bottomNoteTitle;
      TextView bottomNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteTitle == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderIdGroup;
      Group orderIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderIdGroup == null) {
        break missingId;
      }

      id = R.id.orderIdLabel;
      TextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.orderScrollView;
      ScrollView orderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      // Sits between two lookups but cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayoutTicket;
      SwipeRefreshLayout swipeRefreshLayoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutTicket == null) {
        break missingId;
      }

      id = R.id.ticketButton;
      ParameterizableButton ticketButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketButton == null) {
        break missingId;
      }

      id = R.id.ticketCategory;
      TextView ticketCategory = ViewBindings.findChildViewById(rootView, id);
      if (ticketCategory == null) {
        break missingId;
      }

      id = R.id.ticketItemsRecyclerView;
      RecyclerView ticketItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ticketPreview;
      TicketPreview ticketPreview = ViewBindings.findChildViewById(rootView, id);
      if (ticketPreview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalOrderLabel;
      TextView totalOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderLabel == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The arguments follow the constructor's parameter
      // order, with rootView cast again for the private root field.
      return new ActivityTicketOrderDetailsBinding((ConstraintLayout) rootView, bookingFee,
          bottomNoteBody, bottomNoteLayout, bottomNoteTitle, container, divider, divider2,
          doneButton, footer, loader, orderDate, orderIdGroup, orderIdLabel, orderIdTextView,
          orderScrollView, rootLayout, swipeRefreshLayoutTicket, ticketButton, ticketCategory,
          ticketItemsRecyclerView, ticketPreview, title, totalOrderLabel, totalValue);
    }
    // Example: if loader is absent, the lookups from bookingFee through footer succeed and id
    // stays at R.id.loader. getResourceName then gives its package:type/entry name for the
    // message. Later lookups never run, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
