/*
 * Binds the countdown layout's views, including a CountdownWidget from the canvas views package,
 * to typed non-null fields. inflate inflates the layout and passes the root to bind, which looks
 * up ten children in declaration order and builds the binding only when all of them are present.
 * Otherwise it throws, naming the first ID it did not find. No field aliases the root
 * ConstraintLayout; only getRoot() returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;
import com.garnora.canvas.presentation.views.CountdownWidget;

public final class FragmentLeopardCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayImage;

  @NonNull
  public final CountdownWidget countdownWidget;

  /**
   * A nested ConstraintLayout found by ID among the root's descendants, separate from the root
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout crestContainer;

  @NonNull
  public final TextView fixtureDate;

  @NonNull
  public final TextView fixtureLocation;

  /**
   * A Guideline has no visible content, but it still needs this ID in the layout, or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final TextView versusText;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private FragmentLeopardCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayImage, @NonNull CountdownWidget countdownWidget,
      @NonNull ConstraintLayout crestContainer, @NonNull TextView fixtureDate,
      @NonNull TextView fixtureLocation, @NonNull Guideline guideline, @NonNull ImageView homeImage,
      @NonNull ImageView mainImage, @NonNull ImageView sponsorImage,
      @NonNull TextView versusText) {
    this.rootView = rootView;
    this.awayImage = awayImage;
    this.countdownWidget = countdownWidget;
    this.crestContainer = crestContainer;
    this.fixtureDate = fixtureDate;
    this.fixtureLocation = fixtureLocation;
    this.guideline = guideline;
    this.homeImage = homeImage;
    this.mainImage = mainImage;
    this.sponsorImage = sponsorImage;
    this.versusText = versusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeopardCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeopardCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches when asked, and a
    // non-null parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_leopard_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeopardCountdownBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups stop at the first missing view. With awayImage present and countdownWidget absent,
    // id stays at R.id.countdownWidget and the error names it.
    missingId: {
      id = R.id.awayImage;
      ImageView awayImage = ViewBindings.findChildViewById(rootView, id);
      if (awayImage == null) {
        break missingId;
      }

      id = R.id.countdownWidget;
      // The generic lookup result is cast to CountdownWidget here, so a view of another class with
      // this ID fails the cast with ClassCastException rather than returning null.
      CountdownWidget countdownWidget = ViewBindings.findChildViewById(rootView, id);
      if (countdownWidget == null) {
        break missingId;
      }

      id = R.id.crestContainer;
      ConstraintLayout crestContainer = ViewBindings.findChildViewById(rootView, id);
      if (crestContainer == null) {
        break missingId;
      }

      id = R.id.fixtureDate;
      TextView fixtureDate = ViewBindings.findChildViewById(rootView, id);
      if (fixtureDate == null) {
        break missingId;
      }

      id = R.id.fixtureLocation;
      TextView fixtureLocation = ViewBindings.findChildViewById(rootView, id);
      if (fixtureLocation == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.sponsorImage;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      id = R.id.versusText;
      TextView versusText = ViewBindings.findChildViewById(rootView, id);
      if (versusText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root throws ClassCastException at this
      // cast, even after all lookups have succeeded.
      return new FragmentLeopardCountdownBinding((ConstraintLayout) rootView, awayImage,
          countdownWidget, crestContainer, fixtureDate, fixtureLocation, guideline, homeImage,
          mainImage, sponsorImage, versusText);
    }
    // Only a break reaches this point, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
