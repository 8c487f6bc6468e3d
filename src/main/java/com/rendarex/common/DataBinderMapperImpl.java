/*
 * Resolves data-binding objects for this module's eight item layouts. getDataBinder turns a layout
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against
 * the one expected string for that layout, and builds the matching binding class. getLayoutId
 * works the other way, from a tag back to a resource id, through InnerLayoutIdLookup. Both tables
 * and the switch must list the same layouts and tag strings, or a layout found by one lookup fails
 * in the other.
 */
package com.rendarex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.databinding.FulfilmentPointCategoryItemBindingImpl;
import com.rendarex.common.databinding.ItemEmptyBindingImpl;
import com.rendarex.common.databinding.ItemHeaderBindingImpl;
import com.rendarex.common.databinding.ItemListBindingImpl;
import com.rendarex.common.databinding.ItemLoadingBindingImpl;
import com.rendarex.common.databinding.ItemMessageBindingImpl;
import com.rendarex.common.databinding.ItemSpaceBindingImpl;
import com.rendarex.common.databinding.ItemVenueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 8 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout id is not one of these.
   */
  private static final int LAYOUT_FULFILMENTPOINTCATEGORYITEM = 1;

  private static final int LAYOUT_ITEMEMPTY = 2;

  private static final int LAYOUT_ITEMHEADER = 3;

  private static final int LAYOUT_ITEMLIST = 4;

  private static final int LAYOUT_ITEMLOADING = 5;

  private static final int LAYOUT_ITEMMESSAGE = 6;

  private static final int LAYOUT_ITEMSPACE = 7;

  private static final int LAYOUT_ITEMVENUE = 8;

  /**
   * Sized for the eight layouts and filled once in the static block below, before any lookup can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fulfilment_point_category_item, LAYOUT_FULFILMENTPOINTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue, LAYOUT_ITEMVENUE);
  }

  /**
   * Returns a new one-element list on every call, naming the base adapters mapper as the only
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in the table. Throws RuntimeException when the view has no
   * tag, and IllegalArgumentException when the tag differs from the expected string. For example,
   * R.layout.item_header maps to 3, the tag must equal layout/item_header_0, and an
   * ItemHeaderBindingImpl is returned; the same layout with the tag layout/item_header_1 throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unknown layout still
      // gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FULFILMENTPOINTCATEGORYITEM: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and reaches the throw.
          if("layout/fulfilment_point_category_item_0".equals(tag)) {
            return new FulfilmentPointCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fulfilment_point_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIST: {
          if("layout/item_list_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACE: {
          if("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVENUE: {
          if("layout/item_venue_0".equals(tag)) {
            return new ItemVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_venue is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For the multi-view form, a null or empty array returns null and only the first view's tag is
   * checked. No layout has a case here, so every input that does not throw yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the layout lookup: a null or unknown tag gives 0. For example, layout/item_list_0
   * gives R.layout.item_list, but layout/item_list_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so the check comes before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids registered in InnerBrLookup have names. Every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps BR ids to names; the literal 0 matches BR._all.
   */
  private static class InnerBrLookup {
    /**
     * Built lazily when this holder class is first used. It holds the _all and post entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.post, "post");
    }
  }

  /**
   * The holder class means the tag map is built only on the first getLayoutId call that gets past
   * the null check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fulfilment_point_category_item_0", R.layout.fulfilment_point_category_item);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_space_0", R.layout.item_space);
      sKeys.put("layout/item_venue_0", R.layout.item_venue);
    }
  }
}
