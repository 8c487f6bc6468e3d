/*
 * Gives typed, final references to the nine views of the item_social_post layout and holds the
 * SocialPost that the layout binds. Subclasses implement setPost, which stores the post in mPost
 * and schedules a rebind; getPost only reads that field back. Static overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which hand
 * R.layout.item_social_post to ViewDataBinding.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;
import com.rendarex.data.model.socialpost.SocialPost;

/**
 * Holds final references to the views of item_social_post. Each field is assigned once, in the constructor.
 */
public abstract class ItemSocialPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView logoPlayVideo;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView timePost;

  /**
   * In ItemSocialPostBindingImpl it is assigned only in setPost and read in executeBindings, where
   * a null post leaves the image unbound.
   */
  @Bindable
  protected SocialPost mPost;

  /**
   * The nine views arrive in ItemSocialPostBindingImpl's slot order 1 to 9, alphabetical from
   * accountName to timePost, so both sides must change together.
   */
  protected ItemSocialPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, ImageView authorImage, TextView authorName, ImageView imageContent, ImageView logoPlayVideo, TextView readMore, ImageView sourceLogo, TextView textContent, TextView timePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.imageContent = imageContent;
    this.logoPlayVideo = logoPlayVideo;
    this.readMore = readMore;
    this.sourceLogo = sourceLogo;
    this.textContent = textContent;
    this.timePost = timePost;
  }

  public abstract void setPost(@Nullable SocialPost post);

  /**
   * Returns the last post given to setPost, or null before any call or after setPost(null).
   */
  @Nullable
  public SocialPost getPost() {
    return mPost;
  }

  @NonNull
  public static ItemSocialPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialPostBinding>inflateInternal(inflater, R.layout.item_social_post, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the root and supplies the post through setPost.
   */
  @NonNull
  public static ItemSocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialPostBinding>inflateInternal(inflater, R.layout.item_social_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_social_post, using the default component.
   */
  public static ItemSocialPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSocialPostBinding)bind(component, view, R.layout.item_social_post);
  }
}
