/*
 * Resolves data-binding requests for the item_photo_wall layout to ItemPhotoWallBindingImpl. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant.
 * The root view's tag must then equal the expected string before a binding is built. getLayoutId
 * runs the reverse path, from tag string to resource id, and convertBrIdToString turns variable
 * ids back into names. Unknown layouts yield null or 0.
 */
package com.alriza.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alriza.core.databinding.ItemPhotoWallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive: SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ITEMPHOTOWALL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alriza.core.R.layout.item_photo_wall, LAYOUT_ITEMPHOTOWALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rendarex.common.DataBinderMapperImpl());
    result.add(new com.rendarex.sdk.DataBinderMapperImpl());
    result.add(new com.garnora.canvas.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPHOTOWALL: {
          // Only the tag ending in _0 is accepted; any other tag on this layout throws.
          if ("layout/item_photo_wall_0".equals(tag)) {
            return new ItemPhotoWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_wall is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same no-layout value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so the map is filled by class initialization the first time getLayoutId uses
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must equal the tag string that getDataBinder checks.
      sKeys.put("layout/item_photo_wall_0", com.alriza.core.R.layout.item_photo_wall);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Entries mirror the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "post");
    }
  }
}
