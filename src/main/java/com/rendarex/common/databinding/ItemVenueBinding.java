/*
 * Declares the typed view fields of the item_venue layout and the static ways to obtain them. Both
 * bind overloads and all four inflate overloads end in the library's bind or inflateInternal with
 * R.layout.item_venue, and the result is cast to this type. The overloads without a component pass
 * DataBindingUtil's default one. The constructor hands root and field count to ViewDataBinding and
 * then stores the two views.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.common.R;

/**
 * Abstract data-binding holder for item_venue. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class ItemVenueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView venueImage;

  @NonNull
  public final TextView venueName;

  /**
   * Subclasses pass in the views they found by id; this class never looks them up itself.
   */
  protected ItemVenueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView venueImage, TextView venueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.venueImage = venueImage;
    this.venueName = venueName;
  }

  public static ItemVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_venue, since the library chooses the
    // binding class by the layout id.
    return (ItemVenueBinding)bind(component, view, R.layout.item_venue);
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is also added to root.
    return (ItemVenueBinding)inflateInternal(inflater, R.layout.item_venue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not resolved against one and the
    // view stays detached.
    return (ItemVenueBinding)inflateInternal(inflater, R.layout.item_venue, null, false, component);
  }
}
