/*
 * Binds the ticket_email_add_dialog_layout, a LinearLayout root, to one MaterialEditText, two
 * ParameterizableButton controls and two TextViews. inflate creates the tree and passes its root
 * to bind, which resolves each child in order and throws on the first one absent. Field names are
 * camelCase while the ids are snake_case; for example, R.id.ticket_add_email_edt fills
 * ticketAddEmailEdt.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class TicketEmailAddDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a MaterialEditText in the layout; a different class fails when bind assigns it.
   */
  @NonNull
  public final MaterialEditText ticketAddEmailEdt;

  /**
   * ParameterizableButton is required for both this field and ticketEmailAddDialogOk; a plain
   * Button under either id fails the typed assignment.
   */
  @NonNull
  public final ParameterizableButton ticketEmailAddDialogCancel;

  @NonNull
  public final ParameterizableButton ticketEmailAddDialogOk;

  @NonNull
  public final TextView ticketEmailAddSubtitle;

  @NonNull
  public final TextView ticketEmailAddTitle;

  /**
   * Private; only bind creates instances, after all five lookups have passed.
   */
  private TicketEmailAddDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText ticketAddEmailEdt,
      @NonNull ParameterizableButton ticketEmailAddDialogCancel,
      @NonNull ParameterizableButton ticketEmailAddDialogOk,
      @NonNull TextView ticketEmailAddSubtitle, @NonNull TextView ticketEmailAddTitle) {
    this.rootView = rootView;
    this.ticketAddEmailEdt = ticketAddEmailEdt;
    this.ticketEmailAddDialogCancel = ticketEmailAddDialogCancel;
    this.ticketEmailAddDialogOk = ticketEmailAddDialogOk;
    this.ticketEmailAddSubtitle = ticketEmailAddSubtitle;
    this.ticketEmailAddTitle = ticketEmailAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketEmailAddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketEmailAddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only for layout params; attaching by hand keeps the inflated
    // root as bind's input.
    View root = inflater.inflate(R.layout.ticket_email_add_dialog_layout, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketEmailAddDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and a button reports
      // ticket_add_email_edt.
      id = R.id.ticket_add_email_edt;
      MaterialEditText ticketAddEmailEdt = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddEmailEdt == null) {
        break missingId;
      }

      id = R.id.ticket_email_add_dialog_cancel;
      ParameterizableButton ticketEmailAddDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ticketEmailAddDialogCancel == null) {
        break missingId;
      }

      id = R.id.ticket_email_add_dialog_ok;
      ParameterizableButton ticketEmailAddDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (ticketEmailAddDialogOk == null) {
        break missingId;
      }

      id = R.id.ticket_email_add_subtitle;
      TextView ticketEmailAddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketEmailAddSubtitle == null) {
        break missingId;
      }

      id = R.id.ticket_email_add_title;
      TextView ticketEmailAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketEmailAddTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded.
      return new TicketEmailAddDialogLayoutBinding((LinearLayout) rootView, ticketAddEmailEdt,
          ticketEmailAddDialogCancel, ticketEmailAddDialogOk, ticketEmailAddSubtitle,
          ticketEmailAddTitle);
    }
    // For example, a missing cancel button leaves id at R.id.ticket_email_add_dialog_cancel, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
