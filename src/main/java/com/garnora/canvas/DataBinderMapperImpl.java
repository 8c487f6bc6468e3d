/*
 * Maps Android layout resource ids to data-binding classes so that the data binding library can
 * build the right binding for an inflated view. A static table turns each of 18 resource ids into
 * a local constant from 1 to 18. getDataBinder switches on that constant, checks the root view's
 * tag against the expected string and constructs the matching binding class. getLayoutId runs the
 * reverse lookup, from tag string to resource id. convertBrIdToString turns BR variable ids back
 * into names, and collectDependencies lists the other mappers that handle layouts and ids not in
 * these tables.
 */
package com.garnora.canvas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnora.canvas.databinding.EventActivityItemLayoutBindingImpl;
import com.garnora.canvas.databinding.ItemButtonBindingImpl;
import com.garnora.canvas.databinding.ItemFulfilmentPointsBindingImpl;
import com.garnora.canvas.databinding.ItemInfoBindingImpl;
import com.garnora.canvas.databinding.ItemNewsBindingImpl;
import com.garnora.canvas.databinding.ItemSmallButtonBindingImpl;
import com.garnora.canvas.databinding.ItemSocialPostBindingImpl;
import com.garnora.canvas.databinding.ItemTicketProductBindingImpl;
import com.garnora.canvas.databinding.ItemViewAllBindingImpl;
import com.garnora.canvas.databinding.TicketItemBindingImpl;
import com.garnora.canvas.databinding.WidgetItemBannerBindingImpl;
import com.garnora.canvas.databinding.WidgetItemCountdownBindingImpl;
import com.garnora.canvas.databinding.WidgetItemEventBindingImpl;
import com.garnora.canvas.databinding.WidgetItemFixtureBindingImpl;
import com.garnora.canvas.databinding.WidgetItemHeroBindingImpl;
import com.garnora.canvas.databinding.WidgetItemProductBindingImpl;
import com.garnora.canvas.databinding.WidgetItemSelectedEventBindingImpl;
import com.garnora.canvas.databinding.WidgetItemSmallBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats only values above 0 as layouts this mapper owns, so 0 must never be a
   * valid constant.
   */
  private static final int LAYOUT_EVENTACTIVITYITEMLAYOUT = 1;

  private static final int LAYOUT_ITEMBUTTON = 2;

  private static final int LAYOUT_ITEMFULFILMENTPOINTS = 3;

  private static final int LAYOUT_ITEMINFO = 4;

  private static final int LAYOUT_ITEMNEWS = 5;

  private static final int LAYOUT_ITEMSMALLBUTTON = 6;

  private static final int LAYOUT_ITEMSOCIALPOST = 7;

  private static final int LAYOUT_ITEMTICKETPRODUCT = 8;

  private static final int LAYOUT_ITEMVIEWALL = 9;

  private static final int LAYOUT_TICKETITEM = 10;

  private static final int LAYOUT_WIDGETITEMBANNER = 11;

  private static final int LAYOUT_WIDGETITEMCOUNTDOWN = 12;

  private static final int LAYOUT_WIDGETITEMEVENT = 13;

  private static final int LAYOUT_WIDGETITEMFIXTURE = 14;

  private static final int LAYOUT_WIDGETITEMHERO = 15;

  private static final int LAYOUT_WIDGETITEMPRODUCT = 16;

  private static final int LAYOUT_WIDGETITEMSELECTEDEVENT = 17;

  private static final int LAYOUT_WIDGETITEMSMALLBANNER = 18;

  /**
   * Maps each resource id to a local constant and is sized for the 18 entries the static block
   * adds. A new layout needs a new constant, an entry here, a switch case in getDataBinder and an
   * entry in InnerLayoutIdLookup, or the lookups will disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Switch case labels must be compile-time constants, so this table converts each R.layout
    // value to one of the local constants that the switch in getDataBinder can name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_activity_item_layout, LAYOUT_EVENTACTIVITYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fulfilment_points, LAYOUT_ITEMFULFILMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_button, LAYOUT_ITEMSMALLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_post, LAYOUT_ITEMSOCIALPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_product, LAYOUT_ITEMTICKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_item, LAYOUT_TICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_banner, LAYOUT_WIDGETITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_countdown, LAYOUT_WIDGETITEMCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_event, LAYOUT_WIDGETITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_fixture, LAYOUT_WIDGETITEMFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_hero, LAYOUT_WIDGETITEMHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_product, LAYOUT_WIDGETITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_selected_event, LAYOUT_WIDGETITEMSELECTEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_small_banner, LAYOUT_WIDGETITEMSMALLBANNER);
  }

  /**
   * Returns two further mappers: the library's base-adapters mapper and the mapper from another
   * module's package. Layouts and variable ids they own are resolved through them. A new list and
   * new mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rendarex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, because get yields 0 there,
   * and leaves that layout to other mappers. For a known id, the view's tag must be non-null and
   * equal to that layout's tag string. A null tag throws RuntimeException, and any other tag
   * throws IllegalArgumentException naming the layout. For example, R.layout.item_news maps to 5,
   * so a view tagged layout/item_news_0 yields an ItemNewsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // mappers' layouts are never rejected for a missing tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Since the lookup only holds the values 1 to
      // 18 and each has a case, no known layout falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_EVENTACTIVITYITEMLAYOUT: {
          if ("layout/event_activity_item_layout_0".equals(tag)) {
            return new EventActivityItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_activity_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTON: {
          if ("layout/item_button_0".equals(tag)) {
            return new ItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULFILMENTPOINTS: {
          if ("layout/item_fulfilment_points_0".equals(tag)) {
            return new ItemFulfilmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fulfilment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLBUTTON: {
          if ("layout/item_small_button_0".equals(tag)) {
            return new ItemSmallButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPOST: {
          if ("layout/item_social_post_0".equals(tag)) {
            return new ItemSocialPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETPRODUCT: {
          if ("layout/item_ticket_product_0".equals(tag)) {
            return new ItemTicketProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALL: {
          if ("layout/item_view_all_0".equals(tag)) {
            return new ItemViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETITEM: {
          if ("layout/ticket_item_0".equals(tag)) {
            return new TicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMBANNER: {
          if ("layout/widget_item_banner_0".equals(tag)) {
            return new WidgetItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMCOUNTDOWN: {
          if ("layout/widget_item_countdown_0".equals(tag)) {
            return new WidgetItemCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMEVENT: {
          if ("layout/widget_item_event_0".equals(tag)) {
            return new WidgetItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMFIXTURE: {
          if ("layout/widget_item_fixture_0".equals(tag)) {
            return new WidgetItemFixtureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_fixture is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMHERO: {
          if ("layout/widget_item_hero_0".equals(tag)) {
            return new WidgetItemHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMPRODUCT: {
          if ("layout/widget_item_product_0".equals(tag)) {
            return new WidgetItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMSELECTEDEVENT: {
          if ("layout/widget_item_selected_event_0".equals(tag)) {
            return new WidgetItemSelectedEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_selected_event is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETITEMSMALLBANNER: {
          if ("layout/widget_item_small_banner_0".equals(tag)) {
            return new WidgetItemSmallBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_small_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and a tag missing from
   * InnerLayoutIdLookup both give 0, the same "not found" value the forward lookup uses. For
   * example, layout/ticket_item_0 returns R.layout.ticket_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout with several root views. A null or empty array gives null. For a known
   * layout, the first view must still carry a tag, otherwise a RuntimeException is thrown. No case
   * creates a binding here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a BR id: 0 gives _all and 1 gives post. Any other id gives null,
   * since SparseArray.get returns null for a missing key and there is no fallback to the
   * dependency mappers here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the names behind BR's two ids in a nested class, so the table is filled only when the
   * class is first used, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "post");
    }
  }

  /**
   * Maps tag strings to resource ids, the inverse of the tag checks in getDataBinder. Each key
   * must match the string the corresponding switch case compares, or getLayoutId and getDataBinder
   * will disagree about a layout. It is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/event_activity_item_layout_0", R.layout.event_activity_item_layout);
      sKeys.put("layout/item_button_0", R.layout.item_button);
      sKeys.put("layout/item_fulfilment_points_0", R.layout.item_fulfilment_points);
      sKeys.put("layout/item_info_0", R.layout.item_info);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_small_button_0", R.layout.item_small_button);
      sKeys.put("layout/item_social_post_0", R.layout.item_social_post);
      sKeys.put("layout/item_ticket_product_0", R.layout.item_ticket_product);
      sKeys.put("layout/item_view_all_0", R.layout.item_view_all);
      sKeys.put("layout/ticket_item_0", R.layout.ticket_item);
      sKeys.put("layout/widget_item_banner_0", R.layout.widget_item_banner);
      sKeys.put("layout/widget_item_countdown_0", R.layout.widget_item_countdown);
      sKeys.put("layout/widget_item_event_0", R.layout.widget_item_event);
      sKeys.put("layout/widget_item_fixture_0", R.layout.widget_item_fixture);
      sKeys.put("layout/widget_item_hero_0", R.layout.widget_item_hero);
      sKeys.put("layout/widget_item_product_0", R.layout.widget_item_product);
      sKeys.put("layout/widget_item_selected_event_0", R.layout.widget_item_selected_event);
      sKeys.put("layout/widget_item_small_banner_0", R.layout.widget_item_small_banner);
    }
  }
}
