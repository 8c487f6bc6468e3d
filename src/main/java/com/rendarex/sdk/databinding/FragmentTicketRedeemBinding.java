/*
 * Binds the fragment_ticket_redeem layout: a CoordinatorLayout root with a progress bar, a code
 * input field, an icon, title, description and info texts, two ParameterizableCardView cards and a
 * try-again text view. inflate inflates the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one missing, throwing an exception that
 * carries that view's resource name. The root is exposed twice, through getRoot and through
 * ticketRedeemLayout.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class FragmentTicketRedeemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText ticketRedeemCode;

  @NonNull
  public final ParameterizableCardView ticketRedeemCodeCard;

  @NonNull
  public final TextView ticketRedeemDescription;

  @NonNull
  public final ImageView ticketRedeemIcon;

  @NonNull
  public final TextView ticketRedeemInfo;

  @NonNull
  public final ParameterizableCardView ticketRedeemInfoCard;

  @NonNull
  public final CoordinatorLayout ticketRedeemLayout;

  @NonNull
  public final TextView ticketRedeemTitle;

  @NonNull
  public final TextView tryAgainButton;

  /**
   * Only bind calls this constructor, after every looked-up view has been found non-null, so all
   * public fields are set once here and are final.
   */
  private FragmentTicketRedeemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull EditText ticketRedeemCode,
      @NonNull ParameterizableCardView ticketRedeemCodeCard,
      @NonNull TextView ticketRedeemDescription, @NonNull ImageView ticketRedeemIcon,
      @NonNull TextView ticketRedeemInfo, @NonNull ParameterizableCardView ticketRedeemInfoCard,
      @NonNull CoordinatorLayout ticketRedeemLayout, @NonNull TextView ticketRedeemTitle,
      @NonNull TextView tryAgainButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ticketRedeemCode = ticketRedeemCode;
    this.ticketRedeemCodeCard = ticketRedeemCodeCard;
    this.ticketRedeemDescription = ticketRedeemDescription;
    this.ticketRedeemIcon = ticketRedeemIcon;
    this.ticketRedeemInfo = ticketRedeemInfo;
    this.ticketRedeemInfoCard = ticketRedeemInfoCard;
    this.ticketRedeemLayout = ticketRedeemLayout;
    this.ticketRedeemTitle = ticketRedeemTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params; the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketRedeemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order, and the exception names only the first view that is missing. For
    // example, if both progressBar and tryAgainButton are absent, the message reports progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ticketRedeemCode;
      EditText ticketRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemCode == null) {
        break missingId;
      }

      id = R.id.ticketRedeemCodeCard;
      ParameterizableCardView ticketRedeemCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemCodeCard == null) {
        break missingId;
      }

      id = R.id.ticketRedeemDescription;
      TextView ticketRedeemDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemDescription == null) {
        break missingId;
      }

      id = R.id.ticketRedeemIcon;
      ImageView ticketRedeemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemIcon == null) {
        break missingId;
      }

      id = R.id.ticketRedeemInfo;
      TextView ticketRedeemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemInfo == null) {
        break missingId;
      }

      id = R.id.ticketRedeemInfoCard;
      ParameterizableCardView ticketRedeemInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemInfoCard == null) {
        break missingId;
      }

      // No lookup here: ticketRedeemLayout is the root itself, cast rather than searched for. id
      // keeps the previous value, and a root that is not a CoordinatorLayout throws
      // ClassCastException.
      CoordinatorLayout ticketRedeemLayout = (CoordinatorLayout) rootView;

      id = R.id.ticketRedeemTitle;
      TextView ticketRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedeemTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as ticketRedeemLayout, so the two
      // references are always identical.
      return new FragmentTicketRedeemBinding((CoordinatorLayout) rootView, progressBar,
          ticketRedeemCode, ticketRedeemCodeCard, ticketRedeemDescription, ticketRedeemIcon,
          ticketRedeemInfo, ticketRedeemInfoCard, ticketRedeemLayout, ticketRedeemTitle,
          tryAgainButton);
    }
    // id still holds the last id assigned before the break, which is the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
