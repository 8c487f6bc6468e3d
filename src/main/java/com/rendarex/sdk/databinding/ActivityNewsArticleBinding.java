/*
 * Binds the news article layout: a ConstraintLayout root holding a FrameLayout for article
 * content, a progress bar and a toolbar. inflate creates the tree and optionally adds it to a
 * parent; bind then looks up the three children by id before building the instance. A missing
 * child ends in an exception naming its resource, so a caller never gets a binding with null
 * fields.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ActivityNewsArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout newsArticleContainer;

  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final Toolbar toolbarNews;

  private ActivityNewsArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout newsArticleContainer, @NonNull ProgressBar newsProgressBar,
      @NonNull Toolbar toolbarNews) {
    this.rootView = rootView;
    this.newsArticleContainer = newsArticleContainer;
    this.newsProgressBar = newsProgressBar;
    this.toolbarNews = toolbarNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_article, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup that returns null jumps past the return. The container is checked first, then
    // the progress bar, then the toolbar, so if two are missing, the earlier one is the one
    // reported.
    missingId: {
      id = R.id.news_article_container;
      FrameLayout newsArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleContainer == null) {
        break missingId;
      }

      id = R.id.news_progress_bar;
      ProgressBar newsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_news;
      Toolbar toolbarNews = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNews == null) {
        break missingId;
      }

      // Only the root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityNewsArticleBinding((ConstraintLayout) rootView, newsArticleContainer,
          newsProgressBar, toolbarNews);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
