/*
 * Binds the ticket_display_adapter layout to its card view, two shared-info text views, a scroll
 * view and a nested binding for an included ticket item. Its ConstraintLayout root also serves as
 * ticketContainer. inflate builds the tree, and bind resolves the children in order, throwing on
 * the first missing id. The included item is exposed as a TicketItemBinding, so its own children
 * are reached through that object rather than looked up here.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;
import com.garnora.canvas.databinding.TicketItemBinding;

public final class TicketDisplayAdapterBinding implements ViewBinding {
  /**
   * The same object as ticketContainer; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a ParameterizableCardView, so the view under this id must be of that class.
   */
  @NonNull
  public final ParameterizableCardView bottomField;

  @NonNull
  public final TextView sharedDate;

  @NonNull
  public final TextView sharedPerson;

  @NonNull
  public final ConstraintLayout ticketContainer;

  /**
   * Holds the nested binding, not a raw view; it is built from the view found under
   * R.id.ticketItemView.
   */
  @NonNull
  public final TicketItemBinding ticketItemView;

  @NonNull
  public final ScrollView ticketScrollView;

  /**
   * Private; bind builds instances only after every lookup and the nested bind have succeeded.
   */
  private TicketDisplayAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParameterizableCardView bottomField, @NonNull TextView sharedDate,
      @NonNull TextView sharedPerson, @NonNull ConstraintLayout ticketContainer,
      @NonNull TicketItemBinding ticketItemView, @NonNull ScrollView ticketScrollView) {
    this.rootView = rootView;
    this.bottomField = bottomField;
    this.sharedDate = sharedDate;
    this.sharedPerson = sharedPerson;
    this.ticketContainer = ticketContainer;
    this.ticketItemView = ticketItemView;
    this.ticketScrollView = ticketScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDisplayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDisplayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches below, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.ticket_display_adapter, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDisplayAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    missingId: {
      id = R.id.bottomField;
      ParameterizableCardView bottomField = ViewBindings.findChildViewById(rootView, id);
      if (bottomField == null) {
        break missingId;
      }

      id = R.id.sharedDate;
      TextView sharedDate = ViewBindings.findChildViewById(rootView, id);
      if (sharedDate == null) {
        break missingId;
      }

      id = R.id.sharedPerson;
      TextView sharedPerson = ViewBindings.findChildViewById(rootView, id);
      if (sharedPerson == null) {
        break missingId;
      }

      // A child lookup cannot return the root itself, so the root is reused by cast and id keeps
      // its last value.
      ConstraintLayout ticketContainer = (ConstraintLayout) rootView;

      id = R.id.ticketItemView;
      // Found as a plain View, since only its presence is checked before it is handed on.
      View ticketItemView = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemView == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to TicketItemBinding.bind; if it throws, this
      // method stops before ticketScrollView is checked.
      TicketItemBinding binding_ticketItemView = TicketItemBinding.bind(ticketItemView);

      id = R.id.ticketScrollView;
      ScrollView ticketScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ticketScrollView == null) {
        break missingId;
      }

      // The nested binding, not the found view, is what gets stored.
      return new TicketDisplayAdapterBinding((ConstraintLayout) rootView, bottomField, sharedDate,
          sharedPerson, ticketContainer, binding_ticketItemView, ticketScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
