/*
 * Holds the fixed names an app reports to Firebase Analytics: one enum for event names, one for
 * screen or view names and one for parameter keys, plus two length limits. Each enum constant
 * carries its logged name in `type`, so callers log `ENTRY.type` and not the Kotlin constant name.
 * The three enums share no state and depend on nothing else here, so entries can be added to each
 * independently. Renaming a Kotlin constant leaves the logged name unchanged, while editing a
 * `type` string changes what is logged from then on.
 */
package com.rendarex.data.util.model

/**
 * The outer class has no instance members and serves only as a namespace, so the nested enums and
 * constants are reached as `FirebaseInfo.X` without creating an object.
 */
class FirebaseInfo {
    companion object {
        /**
         * Character cap for parameter values. Nothing in this class enforces it, so code that
         * builds parameters must shorten longer text itself; a 140-character title, for example,
         * would be cut to its first 100 characters.
         */
        const val PARAMETER_MAX_LENGTH = 100
        /**
         * Character cap for user property values, also not enforced here; a 40-character value
         * would have to be cut to 36 by the caller.
         */
        const val USER_PROPERTY_MAX_LENGTH = 36
    }

    /**
     * Event names to log. The `type` string is compared exactly, so "Order_Complete" and
     * "order_complete" would count as two separate events.
     */
    enum class FirebaseAnalyticsEvent(val type: String) {
        EVENT_DETAIL_ACTIVITY("Event_Detail_Activity"),
        /**
         * Lowercase entries like this one, "begin_checkout", "login", "sign_up", "add_to_cart" and
         * "view_item" use the spelling of Firebase Analytics' predefined events. The capitalised
         * entries are app-defined names.
         */
        SELECT_CONTENT("select_content"),
        PRESENT_OFFER("present_offer"),
        BEGIN_CHECKOUT("begin_checkout"),
        LOGIN("login"),
        SIGNUP("sign_up"),
        ORDER_COMPLETE("Order_Complete"),
        VIEWED_EVENT("viewed_event"),
        EVENT_ADDED_TO_CALENDAR("Event_Calendar"),
        EVENT_REMOVED_FROM_CALENDAR("Event_Calendar_Remove"),
        ADD_TO_CART("add_to_cart"),
        VIEW_ITEM("view_item"),
        VIEW_FRAG("view_frag"),
        OPENED_PUSH_EVENT("opened_push_notification"),
        SCHEDULE("Schedule"),
        UNSCHEDULE("Unschedule"),
        PRODUCT_VIEW("Product_View"),
        PRODUCT_CATEGORY("Product_Category"),
        PRODUCT_FULFILMENT("Product_Fulfilment"),
        PRODUCT_LOCATION_VIEW("Product_Location_View"),
        CHECKOUT_CARD("Checkout_Card"),
        CHECKOUT_START("Checkout_Start"),
        PAY_CARD("Pay_Card"),
        PAY_ONECLICK("Pay_Oneclick"),
        USER_SAVE_CARD("User_Save_Card"),
        EVENT_LIST_VIEW("Event_List_View"),

        /**
         * These entries hold titles and ids, such as "user_id" and "device_id", but they belong to
         * this event enum like every other entry. Any code that accepts a FirebaseAnalyticsEvent
         * will accept them too.
         */
        COMPETITION_TITLE("Competition_Title"),
        COMPETITION_ID("Competiton_ID"),
        USER_ID("user_id"),
        DEVICE_ID("device_id"),
        NEWS_ARTICLE_VIEW("News_Article_View"),
        PHOTOBOOTH_SHARE_PHOTOWALL("Photobooth_Share_Photowall"),
        PHOTOBOOTH_SHARE_SOCIAL("Photobooth_Share_Social"),
        PUSHNOTIFICATION_OPTIN("PushNotification_OptIn"),
        PUSHNOTIFICATION_OPTOUT("PushNotification_OptOut"),
        FSG_VIEW_MORE("FSG_View_More"),
        LOGIN_SUCCESS("Login_Success"),
        TICKETWALLET_VIEW("TicketWallet_View"),
        TICKET_TICKETS_OPEN("Ticket_Tickets_Open"),
        COUNTDOWN_ENTER("Countdown_Enter"),
        LOGIN_PERMISSION_ENABLED("Login_Permissions_Enable"),
        EMAIL_MARKETING_UNSUBSCRIBE("Email_Marketing_Unsubscribe"),
        EMAIL_MARKETING_RESUBSCRIBE("Email_Marketing_Resubscribe"),
        EVENT_FAVOURITE("Event_Favourite"),
        EVENT_UNFAVOURITE("Event_Unfavourite"),
        EVENT_ATTEND("Event_Attend"),
        /**
         * The constant name and the logged name differ here: EVENT_UNATTENDED is logged as
         * "Event_Attend_Remove", so search reports by the string.
         */
        EVENT_UNATTENDED("Event_Attend_Remove"),
        SCHEDULE_FAVORITE("Schedule_Favourite"),
        SCHEDULE_UNFAVOURITE("Schedule_Unfavourite"),
        EVENT_SELECT_ADD_BOOKING("EventSelect_Add_Booking"),
        EVENT_SELECT_SELECTED_EVENT("EventSelect_Selected_Event"),
        EVENT_SELECT_REMOVE_BOOKING("EventSelect_Remove_Booking"),
        EVENT_SELECT_FILTER_VIEW("EventSelect_Filter_View"),
        EVENT_SELECT_FILTER_SELECT("EventSelect_Filter_Select"),
        EVENT_LIST_FILTER("Event_List_Filter"),
        EVENT_LIST_FILTER_SELECT("Event_List_FilterSelect"),
        TICKET_SHARE("TicketShare"),
        TICKET_SHARE_CANCEL("TicketShare_Cancel"),
        TICKET_SHARE_GENERATE_CODE("TicketShare_Generate_Code"),
        TICKET_SHAREMODE_LAUNCH("TicketShare_ShareMode_Launch"),
        TICKET_SHAREMODE_CANCEL("TicketShare_ShareMode_Cancel"),
        TICKET_SHARE_SHARE_SUCCESS("TicketShare_Share_Success"),
        TICKET_SHARE_NEW_CODE_SEND("TicketShare_New_Code_Send"),
        TICKET_SHARE_NEW_CODE_CONFIRM("TicketShare_New_Code_Confirm"),
        TICKET_SHARE_REDEEM_LAUNCH("TicketShare_Redeem_Launch"),
        TICKET_SHARE_REDEEM_SUCCESS("TicketShare_Redeem_Success"),
        TICKET_SHARE_REDEEM_FAIL("TicketShare_Redeem_Fail"),
        DYNAMIC_FORM_LAUNCH("DynamicForm_Launch"),
        DYNAMIC_FORM_EXIT("DynamicForm_Exit"),
        DYNAMIC_FORM_RADIO_SELECT("DynamicForm_Radio_Select"),
        DYNAMIC_FORM_RADIO_REMOVE("DynamicForm_Radio_Remove"),
        DYNAMIC_FORM_SUBMIT("DynamicForm_Submit"),
        DYNAMIC_FORM_SUBMIT_CONFIRMATION_VIEW("DynamicForm_Submit_Confirmation_View"),
        DYNAMIC_FORM_SUBMIT_FAILED_VIEW("DynamicForm_Submit_Failed_View"),
        DYNAMIC_FORM_UPDATE("DynamicForm_Update"),
        AXS_WALLET_LAUNCH("AXS_Wallet_Launch"),
        TICKET_WALLET_LAUNCH("Ticket_Wallet_Launch"),
        WALLET_LOGIN_LAUNCH("Wallet_Login_Launch"),
        TICKET_FULL_TEXT_VIEW("Ticket_FullTextView"),
        TICKET_TICKET_IMAGE_VIEW("Ticket_TicketImage_View"),
        TICKET_ADD_TO_WALLET("Ticket_AddToWallet"),
        BASKET_VIEW("Basket_View"),
        BASKET_ITEM_QUANTITY_CHANGE("Basket_ItemQuantity_Change"),
        BASKET_ADD("Basket_Add"),
        BASKET_CLEAR("Basket_Clear"),
        BUY_NOW("BuyNow"),
        CHECKOUT_LOCATION_VIEW("Checkout_Location_View"),
        CHECKOUT_CHOOSE_PAYMENT_METHOD("Checkout_ChoosePaymentMethod"),
        CHECKOUT_ADD_CARD("Checkout_AddCard"),
        CHECKOUT_SAVE_CARD("Checkout_Save_Card"),
        CHECKOUT_EXIT_ADD_CARD("Checkout_Exit_AddCard"),
        CHECKOUT_EXIT("Checkout_Exit"),
        CHECKOUT_SUBMIT("Checkout_Submit"),

        /**
         * Blank lines only group entries for reading and have no effect on the enum. Each entry's
         * ordinal is its position across the whole enum, so inserting an entry mid-list shifts the
         * ordinal of every entry after it.
         */
        SHOP_CC_SELECT_COLLECTION_MODE("Shop_CC_Select_CollectionMode"),
        SHOP_CC_CHECK_IN_START("Shop_CC_CheckIn_Start"),
        SHOP_CC_CHECK_IN_COMPLETE("Shop_CC_CheckIn_Complete"),

        PRODUCT_DETAIL_CHANGE_COLLECTION_MODE("ProductDetail_Change_CollectionMode"),
        PRODUCT_LISTING_VIEW("Product_Listing_View"),

        ORDER_CONFIRMATION_SUPPORT_LAUNCH("OrderConfirmation_Support_Launch"),
        ORDER_CONFIRMATION_REFRESH("OrderConfirmation_Refresh"),

        SEAT_DELIVERY_FULFILMENT_POINT_SELECT("SeatDelivery_FulfilmentPoint_Select"),
        SEAT_DELIVERY_ETICKET_VALIDATE("SeatDelivery_eTicket_Validate"),
        SEAT_DELIVERY_LOCATION_CONFIRM("SeatDelivery_Location_Confirm"),
        SEAT_DELIVERY_ORDER_STATUS_VIEW("SeatDelivery_Order_Status_View"),

        TICKET_PRODUCT_VIEW("TicketProduct_View"),
        TICKET_PRODUCT_DESCRIPTION_VIEW("TicketProduct_Description_View"),
        TICKET_PRODUCT_CATEGORY_LAUNCH("TicketProduct_Category_Launch"),
        TICKET_PRODUCT_MAP_VIEW("TicketProduct_Map_View"),
        TICKET_PRODUCT_CATEGORY_SELECT("TicketProduct_Category_Select"),
        TICKET_PRODUCT_TARIFF_UPDATE("TicketProduct_Tariff_Update"),
        TICKET_PRODUCT_FIND_TICKET_SELECT("TicketProduct_FindTicket_Select"),
        TICKET_PRODUCT_CONFIRMATION_MESSAGE_CONFIRM("TicketProduct_ConfirmMessage_Confirm"),
        TICKET_PRODUCT_CONFIRMATION_MESSAGE_REJECT("TicketProduct_ConfirmMessage_Reject"),
        TICKET_PRODUCT_ERROR_VIEW("TicketProduct_Error_View"),
        TICKET_PRODUCT_CHECKOUT_VIEW("TicketProduct_Checkout_View"),
        TICKET_PRODUCT_CHECKOUT_EXIT("TicketProduct_Checkout_Exit"),
        TICKET_PRODUCT_CHECKOUT_TIMEOUT("TicketProduct_Checkout_Timeout"),
        TICKET_PRODUCT_CHECKOUT_CANCEL("TicketProduct_Checkout_Cancel"),
        TICKET_PRODUCT_PAYMENT_METHOD_ADD("TicketProduct_PaymentMethod_Add"),
        TICKET_PRODUCT_CHECKOUT_TANDC_VIEW("TicketProduct_Checkout_TANDC_View"),
        TICKET_PRODUCT_CHECKOUT_TANDC_TOGGLE("TicketProduct_Checkout_TANDC_Toggle"),
        TICKET_PRODUCT_ORDER_COMPLETE("TicketProduct_Order_Complete"),
        TICKET_PRODUCT_ORDER_COMFIRMATION_VIEW("TicketProduct_OrderConfirm_View"),
        TICKET_PRODUCT_ORDER_COMFIRMATION_SHARE_TICKET("TicketProduct_OrderConfirm_ShareTicket"),

        TICKET_ORDER_LIST_VIEW("Ticket_OrderList_View"),

        AXS_SDK_LAUNCH("AXS_SDK_Launch"),
        /**
         * This entry is logged as "Settings_SupportEmail_Launch", so in reports it appears under
         * that name.
         */
        ACCOUNT_DELETION("Settings_SupportEmail_Launch"),

        /**
         * These two event names go with the MODIFIER_* parameter keys at the end of the parameter
         * enum.
         */
        PRODUCT_MODIFIER_LIST_SELECT("Product_Modifier_List_Select"),
        PRODUCT_MODIFIER_ITEM_SELECT("Product_Modifier_Item_Select"),

        VENUE_NEXT_SHOP_LAUNCH("VenueNextSDK_Shop_Launch"),
        VENUE_NEXT_WALLET_LAUNCH("VenueNextSDK_Wallet_Launch"),

        TMPRESENCE_TICKET_LAUNCH("TMPresence_Ticket_Launch"),
        TMPRESENCE_BARCODE_LAUNCH("TMPresence_Barcode_Launch")
    }

    /**
     * Screen or view names, kept separate from events. Some strings repeat across enums:
     * NEWS_ARTICLE_ACTIVITY here and NEWS_ARTICLE_VIEW in the event enum both carry
     * "News_Article_View", so both are logged with the same text.
     */
    enum class FirebaseAnalyticsFrag(val type: String) {
        LINE_UP_SEARCH("Line_Up_Search"),
        LINE_UP_STAGE_FILTER("Line_Up_Stage_Filter"),
        SCHEDULE_BUILDER_MAIN_VIEW("Schedule_Main_View"),
        APP_INITIAL_LOGIN_VIEW("App_Initial_Login_View"),
        LS_REGISTER_ACTION("LS_Register_Action"),
        EVENT_DETAIL_VIEW("Event_Detail_View"),
        EVENT_READ_MORE_VIEW("Event_Read_More_View"),
        GOOGLE_MAP_VIEW("Google_Map_View"),
        EVENT_TAB_VIEW("Event_Tab_View"),
        SHOP_TAB_VIEW("Shop_Tab_View"),
        SOCIAL_TAB_VIEW("Social_Tab_View"),
        OTHER_TAB_VIEW("Other_Tab_View"),
        WALLET_TAB_VIEW("Wallet_Tab_View"),
        DISCOVER_TAB_VIEW("Discover_Tab_View"),
        MY_BOOKINGS_TAB_VIEW("My_Bookings_Tab_View"),
        LINE_UP_TAB_VIEW("Line_Up_Tab_View"),
        SETTINGS_VIEW("Settings_View"),
        LIGHT_SHOW("Lightshow"),
        NEWS_ARTICLE_ACTIVITY("News_Article_View"),
        NEWS_ARTICLE_SWIPE("News_Article_Swipe"),
        LEAGUE_TABLE_VIEW("League_Table_View"),
        FULL_SCREEN_GALLERY_VIEW("FSG_View"),
        QUIZ_LAUNCH("Quiz_Launch"),
        QUIZ_PLAY("Quiz_Play"),
        QUIZ_LEADER_BOARD("Quiz_Leaderboard"),
        QUIZ_FINISH("Quiz_Finished"),
        QUIZ_RESULTS("Quiz_Results"),
        AUDIO_GUIDE_LAUNCH("Audio_Guide_Launch"),
        AUDIO_GUIDE_PLAYER("Audio_Guide_Player"),
        LS_EMAIL_LOGIN_ACTION("LS_Email_Login_Action"),
        SOCIAL_LOGIN("Social_Login_Action"),
        SSO_LOGIN("SSO_Login_Action"),
        MY_ORDER_VIEW("My_Orders_View"),
        /**
         * This EVENT_LIST_VIEW is logged as "Fixture_List_View", while the event enum's
         * EVENT_LIST_VIEW is logged as "Event_List_View". Qualify the enum when referring to
         * either, because the constant names alone collide.
         */
        EVENT_LIST_VIEW("Fixture_List_View"),
        VOTING("Voting"),
        ARUBA_MAP("Aruba_Map_View"),
        PHOTO_BOOTH_VIEW("Photobooth_View"),
        PHOTO_WALL_MAIN_VIEW("Photowall_Main_View"),
        PHOTO_WALL_DETAIL_VIEW("Photo_Wall_Detail_View"),
        LINKED_TICKETS_ACTIVITY("Link_Other_Account_View"),
        VENUE_SELECTOR_VIEW("Venue_Selector_View"),
        PHOTO_BOOTH_PERMISSION("Photobooth_Permissions");
    }

    /**
     * Keys for parameters attached to logged events. Lowercase keys such as "price", "value",
     * "currency", "content_type" and "item_name" follow Firebase's predefined parameter spelling;
     * the others are app-defined.
     */
    enum class FirebaseAnalyticsCustomParameter(val type: String) {
        ACTIVITY_TITLE("Activity_Title"),
        PRICE("price"),
        VALUE("value"),
        CONTENT_TYPE("content_type"),
        EVENT_TITLE("Event_Title"),
        SIGNUP_METHOD("sign_up_method"),
        CURRENCY("currency"),
        PAYMENT_METHOD("payment_method"),
        ORDER_ID("order_id"),
        ORDER_VALUE("order_value"),
        /**
         * ITEM_ID and ITEM_TITLE are logged as "order_item_id" and "order_item_title", whereas
         * ITEM_NAME is logged as "item_name". The constant names do not show the prefix, so check
         * the string before reusing one.
         */
        ITEM_ID("order_item_id"),
        ITEM_NAME("item_name"),
        ITEM_TITLE("order_item_title"),
        /**
         * QUANTITY ("Quantity"), ITEM_QUANTITY ("item_quantity") and TICKET_QUANTITY
         * ("ticket_quantity") are three distinct keys, and values logged under one are not grouped
         * with the others.
         */
        QUANTITY("Quantity"),
        WEBSITE_FRAG("website_frag"),
        EVENT_IDENTIFIER("Event_Identifier"),
        CATEGORY_ID("Category_ID"),
        CATEGORY_TITLE("Category_Title"),
        PAGE_ID("page_id"),
        /**
         * NOTIFICATION_TITLE is logged under the bare key "title".
         */
        NOTIFICATION_TITLE("title"),
        LOGIN_SKIP("Login_Skip"),
        GALLERY_ID("gallery_id"),
        COUNTDOWN_ID("countdown_id"),
        COUNTDOWN_TITLE("countdown_title"),
        REFERENCE_ID("reference_id"),
        MEDIA_TYPE("media_type"),
        NEWS_ID("news_id"),
        NEWS_TITLE("news_title"),
        PHOTOFRAME_ID("photoframe_id"),
        PHOTOFRAME_TITLE("photoframe_title"),
        QUIZ_TITLE("quiz_title"),
        PUSH_CONSENT_ID("push_consent_id"),
        GALLERY_IMAGE_ID("gallery_image_id"),
        TICKET_ID("ticket_id"),
        TICKET_NAME("ticket_name"),
        TICKET_TITLE("ticket_title"),
        TICKET_CATEGORY_ID("ticket_category_id"),
        TICKET_CATEGORY_NAME("ticket_category_name"),
        TICKET_TARIFF_NAME("ticket_tariff_name"),
        TICKET_QUANTITY("ticket_quantity"),
        TOGGLE_VALUE("toggle_value"),
        DIALOG_CONFIRMATION_TITLE("Dialog_Confirmation_Title"),
        VENUE_ID("Venue_Id"),
        VENUE_TITLE("Venue_Title"),
        TICKET_TYPE("Ticket_Type"),
        ACTION_TYPE("Action_Type"),
        TICKET_SHARE_CODE("ticket_share_code"),
        TICKET_SHARE_CODE_ATTEMPTED("ticket_share_code_attempted"),
        FORM_ID("form_id"),
        FORM_NAME("form_name"),
        RADIO_TITLE("radio_title"),
        RADIO_ID("radio_id"),
        PREVIOUS_SCREEN("previous_screen"),
        ITEM_QUANTITY("item_quantity"),

        /**
         * Product, fulfilment and order keys below are capitalised, except "collection_mode" and
         * "seat_found". Keys are case-sensitive, so match the existing string exactly when
         * logging.
         */
        PRODUCT_ID("Product_ID"),
        PRODUCT_TITLE("Product_Title"),
        PRODUCT_VARIANT_ID("Product_Variant_Id"),
        PRODUCT_VARIANT_TITLE("Product_Variant_Title"),
        TOTAL_PRICE("Total_Price"),
        FULFILMENT_POINT_NAME("Fulfilment_Point_Name"),
        COLLECTION_MODE("collection_mode"),
        FULFILMENT_POINT_ID("Fulfilment_Point_ID"),
        SEAT_FOUND("seat_found"),
        ORDER_STATUS("Order_Status"),
        EXTERNAL_EVENT_IDENTIFIER("External_Event_Identifier"),
        FULFILMENT_POINT_TYPE("Fulfilment_Point_Type"),

        /**
         * Each modifier key pair holds an ID and a title, one pair for the list and one for the
         * item.
         */
        MODIFIER_LIST_ID("Modifier_List_ID"),
        MODIFIER_LIST_TITLE("Modifier_List_Title"),
        MODIFIER_ITEM_ID("Modifier_Item_ID"),
        MODIFIER_ITEM_TITLE("Modifier_Item_Title"),
    }
}
