/*
 * Wraps the seat delivery location confirmation layout: a ConstraintLayout root with six required
 * children. These are a ParameterizableButton and a ParameterizableCardView from the common view
 * package, plus three TextViews and an ImageView. inflate builds the tree from the layout resource
 * and forwards it to bind. bind resolves the children by id in declaration order and throws on the
 * first one absent, so every public field of a returned binding is non-null.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class FragmentSeatDeliveryLocationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParameterizableButton confirmLocationButton;

  @NonNull
  public final ParameterizableCardView informativeMessageLayout;

  @NonNull
  public final TextView informativeMessageTextView;

  @NonNull
  public final ImageView seatDeliveryIconImageView;

  @NonNull
  public final TextView seatDeliverySubtitleTextView;

  @NonNull
  public final TextView seatDeliveryTitleTextView;

  /**
   * Private; bind is its only caller, after all six lookups succeed.
   */
  private FragmentSeatDeliveryLocationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParameterizableButton confirmLocationButton,
      @NonNull ParameterizableCardView informativeMessageLayout,
      @NonNull TextView informativeMessageTextView, @NonNull ImageView seatDeliveryIconImageView,
      @NonNull TextView seatDeliverySubtitleTextView,
      @NonNull TextView seatDeliveryTitleTextView) {
    this.rootView = rootView;
    this.confirmLocationButton = confirmLocationButton;
    this.informativeMessageLayout = informativeMessageLayout;
    this.informativeMessageTextView = informativeMessageTextView;
    this.seatDeliveryIconImageView = seatDeliveryIconImageView;
    this.seatDeliverySubtitleTextView = seatDeliverySubtitleTextView;
    this.seatDeliveryTitleTextView = seatDeliveryTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatDeliveryLocationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatDeliveryLocationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false; attaching is
    // done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seat_delivery_location_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatDeliveryLocationConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // For example, if seatDeliveryIconImageView is absent, the button, card and message text are
    // found first. id then stays at R.id.seatDeliveryIconImageView, the thrown message names it,
    // and the subtitle and title are never looked up.
    missingId: {
      id = R.id.confirmLocationButton;
      // The lookup's generic result is cast on assignment. A view of another class under this id
      // therefore throws ClassCastException here rather than being reported as missing.
      ParameterizableButton confirmLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      id = R.id.informativeMessageLayout;
      ParameterizableCardView informativeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (informativeMessageLayout == null) {
        break missingId;
      }

      id = R.id.informativeMessageTextView;
      TextView informativeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (informativeMessageTextView == null) {
        break missingId;
      }

      id = R.id.seatDeliveryIconImageView;
      ImageView seatDeliveryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (seatDeliveryIconImageView == null) {
        break missingId;
      }

      id = R.id.seatDeliverySubtitleTextView;
      TextView seatDeliverySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatDeliverySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.seatDeliveryTitleTextView;
      TextView seatDeliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatDeliveryTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSeatDeliveryLocationConfirmationBinding((ConstraintLayout) rootView,
          confirmLocationButton, informativeMessageLayout, informativeMessageTextView,
          seatDeliveryIconImageView, seatDeliverySubtitleTextView, seatDeliveryTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
