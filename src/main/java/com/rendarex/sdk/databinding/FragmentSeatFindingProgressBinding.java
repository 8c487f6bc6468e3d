/*
 * Wraps the seat finding progress layout, a ConstraintLayout root with a ProgressBar and two
 * TextViews, into a binding with one public final field per child. inflate creates the tree from
 * the layout resource and passes it to bind. bind resolves the three children by id in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentSeatFindingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type here is ProgressBar, while the location confirmation binding's field of the same name
   * is a ParameterizableCardView.
   */
  @NonNull
  public final ProgressBar informativeMessageLayout;

  @NonNull
  public final TextView seatDeliverySubtitleTextView;

  @NonNull
  public final TextView seatDeliveryTitleTextView;

  private FragmentSeatFindingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar informativeMessageLayout,
      @NonNull TextView seatDeliverySubtitleTextView,
      @NonNull TextView seatDeliveryTitleTextView) {
    this.rootView = rootView;
    this.informativeMessageLayout = informativeMessageLayout;
    this.seatDeliverySubtitleTextView = seatDeliverySubtitleTextView;
    this.seatDeliveryTitleTextView = seatDeliveryTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatFindingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatFindingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; addView below
    // attaches when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seat_finding_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatFindingProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // For example, if only seatDeliveryTitleTextView is missing, the progress bar and subtitle
    // lookups pass, id ends at R.id.seatDeliveryTitleTextView, and that name goes into the
    // exception message.
    missingId: {
      id = R.id.informativeMessageLayout;
      ProgressBar informativeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (informativeMessageLayout == null) {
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
      return new FragmentSeatFindingProgressBinding((ConstraintLayout) rootView,
          informativeMessageLayout, seatDeliverySubtitleTextView, seatDeliveryTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
