/*
 * Binds the quiz banner layout: a RelativeLayout root holding an image, a title, a subtitle and a
 * LinearLayout around the title. Both inflate overloads end in bind. bind looks up each child by
 * id and builds the binding only once all four are found; otherwise it throws, naming the first id
 * it could not find. Fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class QuizBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout bannerTitleLayout;

  private QuizBannerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView bannerSubtitle,
      @NonNull TextView bannerTitle, @NonNull LinearLayout bannerTitleLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.bannerTitleLayout = bannerTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the root is added afterward, so bind always
    // receives the layout root rather than the parent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.quiz_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBannerViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the labeled block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.banner_title_layout;
      LinearLayout bannerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast assumes the layout root is a
      // RelativeLayout.
      return new QuizBannerViewLayoutBinding((RelativeLayout) rootView, bannerImage, bannerSubtitle,
          bannerTitle, bannerTitleLayout);
    }
    // Example: if banner_title is absent, id still holds R.id.banner_title, so the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
