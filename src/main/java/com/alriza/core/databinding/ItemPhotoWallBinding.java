/*
 * Gives typed access to the item_photo_wall layout through Android data binding. The inflate
 * overloads create the views from the layout resource, and the bind overloads attach to a view
 * already inflated from it. Each overload ends in the ViewDataBinding helper bind or
 * inflateInternal with the layout id. It passes the default binding component when none is given
 * and casts the result to this type. The one image view is handed in by the subclass constructor
 * and kept in a final field.
 */
package com.alriza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alriza.core.R;
import com.rendarex.sdk.view.DynamicHeightNetworkImageView;

/**
 * Abstract data-binding holder for item_photo_wall. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemPhotoWallBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHeightNetworkImageView thumbPhotoView;

  protected ItemPhotoWallBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicHeightNetworkImageView thumbPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbPhotoView = thumbPhotoView;
  }

  public static ItemPhotoWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_photo_wall layout, because the helper
    // chooses the binding class by the layout id passed here.
    return (ItemPhotoWallBinding)bind(component, view, R.layout.item_photo_wall);
  }

  @NonNull
  public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPhotoWallBinding)inflateInternal(inflater, R.layout.item_photo_wall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a parent, so the
    // caller must add it to a container itself.
    return (ItemPhotoWallBinding)inflateInternal(inflater, R.layout.item_photo_wall, null, false, component);
  }
}
