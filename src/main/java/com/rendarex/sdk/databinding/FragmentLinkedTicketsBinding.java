/*
 * Binds the linked tickets layout, whose root is a LinearLayout, to typed fields for two nested
 * ConstraintLayouts, a progress bar, a RecyclerView, a toolbar and a TextView. bind looks up each
 * required child in order and builds the binding only if none is missing; otherwise it throws with
 * the first missing ID. The root is used twice: getRoot() returns it, and parentLayout refers to
 * the same instance.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentLinkedTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout linkAccountsAdd;

  @NonNull
  public final ConstraintLayout linkAccountsHelp;

  @NonNull
  public final ProgressBar linkedTicketsProgress;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView ticketIntegrationList;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the layout element
   * must match this class for the lookup's cast to hold.
   */
  @NonNull
  public final Toolbar toolbarLinkedTickets;

  @NonNull
  public final TextView verifiedAccountsTitle;

  /**
   * Private so that every instance comes from bind with all its views checked.
   */
  private FragmentLinkedTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linkAccountsAdd, @NonNull ConstraintLayout linkAccountsHelp,
      @NonNull ProgressBar linkedTicketsProgress, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView ticketIntegrationList, @NonNull Toolbar toolbarLinkedTickets,
      @NonNull TextView verifiedAccountsTitle) {
    this.rootView = rootView;
    this.linkAccountsAdd = linkAccountsAdd;
    this.linkAccountsHelp = linkAccountsHelp;
    this.linkedTicketsProgress = linkedTicketsProgress;
    this.parentLayout = parentLayout;
    this.ticketIntegrationList = ticketIntegrationList;
    this.toolbarLinkedTickets = toolbarLinkedTickets;
    this.verifiedAccountsTitle = verifiedAccountsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root has no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentLinkedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_linked_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedTicketsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Breaks out at the first null. For example, with link_accounts_add found and
    // link_accounts_help absent, id ends at R.id.link_accounts_help and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.link_accounts_add;
      ConstraintLayout linkAccountsAdd = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsAdd == null) {
        break missingId;
      }

      id = R.id.link_accounts_help;
      ConstraintLayout linkAccountsHelp = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsHelp == null) {
        break missingId;
      }

      id = R.id.linked_tickets_progress;
      ProgressBar linkedTicketsProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkedTicketsProgress == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is cast into
      // parentLayout; this cast, and the one at construction, throw ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.ticket_integration_list;
      RecyclerView ticketIntegrationList = ViewBindings.findChildViewById(rootView, id);
      if (ticketIntegrationList == null) {
        break missingId;
      }

      id = R.id.toolbar_linked_tickets;
      Toolbar toolbarLinkedTickets = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinkedTickets == null) {
        break missingId;
      }

      id = R.id.verified_accounts_title;
      TextView verifiedAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountsTitle == null) {
        break missingId;
      }

      return new FragmentLinkedTicketsBinding((LinearLayout) rootView, linkAccountsAdd,
          linkAccountsHelp, linkedTicketsProgress, parentLayout, ticketIntegrationList,
          toolbarLinkedTickets, verifiedAccountsTitle);
    }
    // Reached only through a break; the resource name of the failed ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
