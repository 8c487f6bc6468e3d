/*
 * Holds the hero layout's views as non-null typed fields: a guideline, two ImageViews, two
 * TextViews and an image button. inflate defers to bind, which looks up each view in order and
 * throws on the first absent ID, so a binding that is returned never lacks a view. The root
 * ConstraintLayout is available only through getRoot().
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentLeopardHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView heroGradient;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView heroTitle;

  /**
   * Typed as AppCompatImageButton, so the layout element with this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final TextView viewMore;

  /**
   * Private; bind is the only caller.
   */
  private FragmentLeopardHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView heroGradient, @NonNull ImageView heroImage,
      @NonNull TextView heroTitle, @NonNull AppCompatImageButton shareButton,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.heroGradient = heroGradient;
    this.heroImage = heroImage;
    this.heroTitle = heroTitle;
    this.shareButton = shareButton;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeopardHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeopardHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view; the check below adds it at most
    // once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leopard_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeopardHeroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Example: if heroTitle is the first absent view, the break leaves id at R.id.heroTitle,
    // shareButton and viewMore are never searched, and the message names heroTitle.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heroGradient;
      ImageView heroGradient = ViewBindings.findChildViewById(rootView, id);
      if (heroGradient == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.heroTitle;
      TextView heroTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentLeopardHeroBinding((ConstraintLayout) rootView, guideline, heroGradient,
          heroImage, heroTitle, shareButton, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
