/*
 * Connects each of this module's 26 data-binding layouts to its binding class and answers the
 * binding runtime's lookups in both directions. A static table turns an Android layout resource id
 * into a local number from 1 to 26. getDataBinder switches on that number, checks the root view's
 * tag and builds the matching binding. A string table in InnerLayoutIdLookup goes the other way,
 * from such a tag back to the resource id. Layouts missing from the tables give null or 0 rather
 * than an error, which tells the caller this mapper does not know them. The constants, both tables
 * and the switch cases must stay in step, or a layout either yields null or its tag is rejected.
 */
package com.rendarex.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.databinding.BasketItemBindingImpl;
import com.rendarex.sdk.databinding.BasketItemPriceBindingImpl;
import com.rendarex.sdk.databinding.BasketModifierItemBindingImpl;
import com.rendarex.sdk.databinding.BasketTotalViewBindingImpl;
import com.rendarex.sdk.databinding.BasketViewMoreItemBindingImpl;
import com.rendarex.sdk.databinding.ItemAnswerBindingImpl;
import com.rendarex.sdk.databinding.ItemCategoryBindingImpl;
import com.rendarex.sdk.databinding.ItemFormFieldBindingImpl;
import com.rendarex.sdk.databinding.ItemFormRadioFieldBindingImpl;
import com.rendarex.sdk.databinding.ItemLinkBindingImpl;
import com.rendarex.sdk.databinding.ItemModifiersGroupBindingImpl;
import com.rendarex.sdk.databinding.ItemOrderChildBindingImpl;
import com.rendarex.sdk.databinding.ItemOrderParentBindingImpl;
import com.rendarex.sdk.databinding.ItemPaymentMethodBindingImpl;
import com.rendarex.sdk.databinding.ItemQuestionBindingImpl;
import com.rendarex.sdk.databinding.ItemTariffBindingImpl;
import com.rendarex.sdk.databinding.ItemTicketDetailBindingImpl;
import com.rendarex.sdk.databinding.ItemTicketPurchasingBindingImpl;
import com.rendarex.sdk.databinding.ItemVariantBindingImpl;
import com.rendarex.sdk.databinding.ProductCategoryItemBindingImpl;
import com.rendarex.sdk.databinding.ProductItemBindingImpl;
import com.rendarex.sdk.databinding.QuantityLayoutBindingImpl;
import com.rendarex.sdk.databinding.ScheduleBuilderEventsBindingImpl;
import com.rendarex.sdk.databinding.TicketSelectionBindingImpl;
import com.rendarex.sdk.databinding.WidgetLayoutEventBindingImpl;
import com.rendarex.sdk.databinding.WidgetLayoutLineupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and returns the same
 * results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not
     * hold, and getDataBinder reads 0 as "not one of this module's layouts". Each of the 26
     * constants appears once as a value in the lookup below and once as a switch case.
     */
    private static final int LAYOUT_BASKETITEM = 1;

    private static final int LAYOUT_BASKETITEMPRICE = 2;

    private static final int LAYOUT_BASKETMODIFIERITEM = 3;

    private static final int LAYOUT_BASKETTOTALVIEW = 4;

    private static final int LAYOUT_BASKETVIEWMOREITEM = 5;

    private static final int LAYOUT_ITEMANSWER = 6;

    private static final int LAYOUT_ITEMCATEGORY = 7;

    private static final int LAYOUT_ITEMFORMFIELD = 8;

    private static final int LAYOUT_ITEMFORMRADIOFIELD = 9;

    private static final int LAYOUT_ITEMLINK = 10;

    private static final int LAYOUT_ITEMMODIFIERSGROUP = 11;

    private static final int LAYOUT_ITEMORDERCHILD = 12;

    private static final int LAYOUT_ITEMORDERPARENT = 13;

    private static final int LAYOUT_ITEMPAYMENTMETHOD = 14;

    private static final int LAYOUT_ITEMQUESTION = 15;

    private static final int LAYOUT_ITEMTARIFF = 16;

    private static final int LAYOUT_ITEMTICKETDETAIL = 17;

    private static final int LAYOUT_ITEMTICKETPURCHASING = 18;

    private static final int LAYOUT_ITEMVARIANT = 19;

    private static final int LAYOUT_PRODUCTCATEGORYITEM = 20;

    private static final int LAYOUT_PRODUCTITEM = 21;

    private static final int LAYOUT_QUANTITYLAYOUT = 22;

    private static final int LAYOUT_SCHEDULEBUILDEREVENTS = 23;

    private static final int LAYOUT_TICKETSELECTION = 24;

    private static final int LAYOUT_WIDGETLAYOUTEVENT = 25;

    private static final int LAYOUT_WIDGETLAYOUTLINEUP = 26;

    /**
     * Keyed by the layout resource id from R.layout and valued by the local constants above, sized
     * for the 26 entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Filled once, when the class is initialised, before any method can read it. For example,
        // R.layout.item_tariff is stored against 16, which is LAYOUT_ITEMTARIFF.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.basket_item, LAYOUT_BASKETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.basket_item_price, LAYOUT_BASKETITEMPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.basket_modifier_item, LAYOUT_BASKETMODIFIERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.basket_total_view, LAYOUT_BASKETTOTALVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.basket_view_more_item, LAYOUT_BASKETVIEWMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_answer, LAYOUT_ITEMANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_form_field, LAYOUT_ITEMFORMFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_form_radio_field, LAYOUT_ITEMFORMRADIOFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_link, LAYOUT_ITEMLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_modifiers_group, LAYOUT_ITEMMODIFIERSGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_order_child, LAYOUT_ITEMORDERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_order_parent, LAYOUT_ITEMORDERPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_question, LAYOUT_ITEMQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_tariff, LAYOUT_ITEMTARIFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_ticket_detail, LAYOUT_ITEMTICKETDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_ticket_purchasing, LAYOUT_ITEMTICKETPURCHASING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.item_variant, LAYOUT_ITEMVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.product_category_item, LAYOUT_PRODUCTCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.product_item, LAYOUT_PRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.quantity_layout, LAYOUT_QUANTITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.schedule_builder_events, LAYOUT_SCHEDULEBUILDEREVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.ticket_selection, LAYOUT_TICKETSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.widget_layout_event, LAYOUT_WIDGETLAYOUTEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendarex.sdk.R.layout.widget_layout_lineup, LAYOUT_WIDGETLAYOUTLINEUP);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. A new list of new mapper instances is built
        // on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The library's base-adapters mapper comes first, followed by the mappers of two other
        // packages. This method only lists them and never asks them for bindings itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.rendarex.common.DataBinderMapperImpl());
        result.add(new com.garnora.canvas.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns 0 for a resource id not put in the static block, and the method then skips
        // straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts found here, so a layout from elsewhere whose view
            // has no tag does not throw.
            final Object tag = view.getTag();
            // A null tag on a known layout is an error rather than a null result, so a view
            // without its binding tag fails at once instead of being silently unbound.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact string "layout/<name>_0" for its own layout.
            // String.equals on the literal means a tag of another type, or the string of a
            // different layout, falls to the IllegalArgumentException, whose message includes the
            // received value.
            switch(localizedLayoutId) {
                // Trace: getDataBinder(c, v, R.layout.basket_item) looks up 1 and lands here. With
                // the tag "layout/basket_item_0" it returns a BasketItemBindingImpl built on c and
                // v. A tag of "layout/basket_item_price_0" throws instead, even though that tag is
                // valid for case 2.
                case  LAYOUT_BASKETITEM: {
                    if ("layout/basket_item_0".equals(tag)) {
                        return new BasketItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basket_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BASKETITEMPRICE: {
                    if ("layout/basket_item_price_0".equals(tag)) {
                        return new BasketItemPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basket_item_price is invalid. Received: " + tag);
                }
                case  LAYOUT_BASKETMODIFIERITEM: {
                    if ("layout/basket_modifier_item_0".equals(tag)) {
                        return new BasketModifierItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basket_modifier_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BASKETTOTALVIEW: {
                    if ("layout/basket_total_view_0".equals(tag)) {
                        return new BasketTotalViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basket_total_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BASKETVIEWMOREITEM: {
                    if ("layout/basket_view_more_item_0".equals(tag)) {
                        return new BasketViewMoreItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for basket_view_more_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANSWER: {
                    if ("layout/item_answer_0".equals(tag)) {
                        return new ItemAnswerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFORMFIELD: {
                    if ("layout/item_form_field_0".equals(tag)) {
                        return new ItemFormFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_field is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFORMRADIOFIELD: {
                    if ("layout/item_form_radio_field_0".equals(tag)) {
                        return new ItemFormRadioFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_radio_field is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLINK: {
                    if ("layout/item_link_0".equals(tag)) {
                        return new ItemLinkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMODIFIERSGROUP: {
                    if ("layout/item_modifiers_group_0".equals(tag)) {
                        return new ItemModifiersGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_modifiers_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERCHILD: {
                    if ("layout/item_order_child_0".equals(tag)) {
                        return new ItemOrderChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERPARENT: {
                    if ("layout/item_order_parent_0".equals(tag)) {
                        return new ItemOrderParentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_parent is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYMENTMETHOD: {
                    if ("layout/item_payment_method_0".equals(tag)) {
                        return new ItemPaymentMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUESTION: {
                    if ("layout/item_question_0".equals(tag)) {
                        return new ItemQuestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTARIFF: {
                    if ("layout/item_tariff_0".equals(tag)) {
                        return new ItemTariffBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tariff is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTICKETDETAIL: {
                    if ("layout/item_ticket_detail_0".equals(tag)) {
                        return new ItemTicketDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTICKETPURCHASING: {
                    if ("layout/item_ticket_purchasing_0".equals(tag)) {
                        return new ItemTicketPurchasingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_purchasing is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVARIANT: {
                    if ("layout/item_variant_0".equals(tag)) {
                        return new ItemVariantBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTCATEGORYITEM: {
                    if ("layout/product_category_item_0".equals(tag)) {
                        return new ProductCategoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTITEM: {
                    if ("layout/product_item_0".equals(tag)) {
                        return new ProductItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_QUANTITYLAYOUT: {
                    if ("layout/quantity_layout_0".equals(tag)) {
                        return new QuantityLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for quantity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SCHEDULEBUILDEREVENTS: {
                    if ("layout/schedule_builder_events_0".equals(tag)) {
                        return new ScheduleBuilderEventsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_builder_events is invalid. Received: " + tag);
                }
                case  LAYOUT_TICKETSELECTION: {
                    if ("layout/ticket_selection_0".equals(tag)) {
                        return new TicketSelectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETLAYOUTEVENT: {
                    if ("layout/widget_layout_event_0".equals(tag)) {
                        return new WidgetLayoutEventBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_layout_event is invalid. Received: " + tag);
                }
                // Last case. A local number with no case would leave the switch and return null,
                // so any constant added to the lookup needs a matching case here.
                case  LAYOUT_WIDGETLAYOUTLINEUP: {
                    if ("layout/widget_layout_lineup_0".equals(tag)) {
                        return new WidgetLayoutLineupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_layout_lineup is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
        // number in the lookup has a case that either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 before the map is touched, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Reverse of the switch checks above: "layout/item_tariff_0" gives R.layout.item_tariff.
        // Reading sKeys here is what first initialises InnerLayoutIdLookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Testing for null before unboxing the Integer avoids a NullPointerException on unknown
        // tags. 0 serves as the not-found value, as it does for the SparseIntArray above.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1, and that null is passed back
        // unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never read out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same local lookup as the single-view overload, used here only to decide whether the tag
        // must be checked.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout a null tag throws, otherwise
            // the method falls through to null, since no layout here is built from a view array.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holder class. Java initialises it and runs its static block only when sKeys is first read,
     * which happens in convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 maps to "_all" and id 1 to "post". The capacity of 2 matches these two entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "post");
        }
    }

    /**
     * Same lazy holder pattern, read only by getLayoutId. Its 26 keys are the tag strings that
     * getDataBinder accepts, each mapped to its layout resource id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // Each key must match the literal in the matching switch case character for character,
            // or getLayoutId and getDataBinder disagree about which tags are valid. HashMap.put
            // with a repeated key would keep only the last value.
            sKeys.put("layout/basket_item_0", com.rendarex.sdk.R.layout.basket_item);
            sKeys.put("layout/basket_item_price_0", com.rendarex.sdk.R.layout.basket_item_price);
            sKeys.put("layout/basket_modifier_item_0", com.rendarex.sdk.R.layout.basket_modifier_item);
            sKeys.put("layout/basket_total_view_0", com.rendarex.sdk.R.layout.basket_total_view);
            sKeys.put("layout/basket_view_more_item_0", com.rendarex.sdk.R.layout.basket_view_more_item);
            sKeys.put("layout/item_answer_0", com.rendarex.sdk.R.layout.item_answer);
            sKeys.put("layout/item_category_0", com.rendarex.sdk.R.layout.item_category);
            sKeys.put("layout/item_form_field_0", com.rendarex.sdk.R.layout.item_form_field);
            sKeys.put("layout/item_form_radio_field_0", com.rendarex.sdk.R.layout.item_form_radio_field);
            sKeys.put("layout/item_link_0", com.rendarex.sdk.R.layout.item_link);
            sKeys.put("layout/item_modifiers_group_0", com.rendarex.sdk.R.layout.item_modifiers_group);
            sKeys.put("layout/item_order_child_0", com.rendarex.sdk.R.layout.item_order_child);
            sKeys.put("layout/item_order_parent_0", com.rendarex.sdk.R.layout.item_order_parent);
            sKeys.put("layout/item_payment_method_0", com.rendarex.sdk.R.layout.item_payment_method);
            sKeys.put("layout/item_question_0", com.rendarex.sdk.R.layout.item_question);
            sKeys.put("layout/item_tariff_0", com.rendarex.sdk.R.layout.item_tariff);
            sKeys.put("layout/item_ticket_detail_0", com.rendarex.sdk.R.layout.item_ticket_detail);
            sKeys.put("layout/item_ticket_purchasing_0", com.rendarex.sdk.R.layout.item_ticket_purchasing);
            sKeys.put("layout/item_variant_0", com.rendarex.sdk.R.layout.item_variant);
            sKeys.put("layout/product_category_item_0", com.rendarex.sdk.R.layout.product_category_item);
            sKeys.put("layout/product_item_0", com.rendarex.sdk.R.layout.product_item);
            sKeys.put("layout/quantity_layout_0", com.rendarex.sdk.R.layout.quantity_layout);
            sKeys.put("layout/schedule_builder_events_0", com.rendarex.sdk.R.layout.schedule_builder_events);
            sKeys.put("layout/ticket_selection_0", com.rendarex.sdk.R.layout.ticket_selection);
            sKeys.put("layout/widget_layout_event_0", com.rendarex.sdk.R.layout.widget_layout_event);
            // Last of the 26 entries, matching the map's initial capacity and the number of
            // entries in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/widget_layout_lineup_0", com.rendarex.sdk.R.layout.widget_layout_lineup);
        }
    }
}
