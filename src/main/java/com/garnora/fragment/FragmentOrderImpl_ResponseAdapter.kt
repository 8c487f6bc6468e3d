/*
 * Converts between the JSON of an order response and the generated FragmentOrder model, in both
 * directions. FragmentOrder is the entry point: its fromJson reads each top-level key into a local
 * variable, then builds the immutable model, and its toJson writes the fields back in a fixed
 * order. Nested objects are handed to sibling adapters in this object through the library's obj,
 * nullable and list wrappers. The wrappers open and close the JSON objects and arrays, so no
 * adapter here does that itself. Product, ProductVariant, both fulfilment points,
 * ProductModifierItem, Timeslot and User only read __typename, rewind the reader and delegate the
 * rest of the same JSON object to a separate fragment adapter, which is why they are wrapped with
 * obj(true).
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import com.garnora.type.adapter.CollectionPreferenceType_ResponseAdapter
import com.garnora.type.adapter.OrderStatus_ResponseAdapter
import com.garnora.type.adapter.PaymentOrderStatus_ResponseAdapter

/**
 * Each nested adapter object keeps no state between calls: fromJson holds its progress in local
 * variables and toJson writes straight from the value, so one instance serves every call.
 */
@Suppress("unused")
object FragmentOrderImpl_ResponseAdapter {
  /**
   * Top-level adapter for an order; the other objects in this file are reached only through its
   * fromJson and toJson.
   */
  object FragmentOrder : Adapter<com.garnora.fragment.FragmentOrder> {
    /**
     * The position of each name is the number matched in fromJson's when branches, so reordering
     * or inserting names here must be mirrored there; for example "status" sits at index 4 and
     * lands in the branch 4 that reads an OrderStatus.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "orderNumber", "qrCodeUrl", "collectionDate",
        "status", "state", "paymentStatus", "grossAmount", "discountAmount", "netAmount",
        "estimatedAt", "createdAt", "updatedAt", "items", "orderNotes", "timeslot", "fulfilmentPoint",
        "user", "seatInfo", "collectionPreferenceType")

    /**
     * Reads the keys of an already opened order object in whatever order they arrive, because
     * selectName matches by name and not by position, then assembles the model once the loop
     * leaves.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder {
      // Every field starts as null, so a key that never appears in the response simply stays null
      // in the result; for the two required fields that null fails the !! checks below.
      var id: String? = null
      var orderNumber: String? = null
      var qrCodeUrl: String? = null
      var collectionDate: String? = null
      var status: OrderStatus? = null
      var state: com.garnora.fragment.FragmentOrder.State? = null
      var paymentStatus: PaymentOrderStatus? = null
      var grossAmount: Int? = null
      var discountAmount: Int? = null
      var netAmount: Int? = null
      var estimatedAt: String? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var items: List<com.garnora.fragment.FragmentOrder.Item?>? = null
      var orderNotes: List<com.garnora.fragment.FragmentOrder.OrderNote?>? = null
      var timeslot: com.garnora.fragment.FragmentOrder.Timeslot? = null
      var fulfilmentPoint: com.garnora.fragment.FragmentOrder.FulfilmentPoint1? = null
      var user: com.garnora.fragment.FragmentOrder.User? = null
      var seatInfo: Any? = null
      var collectionPreferenceType: CollectionPreferenceType? = null
      // Loops until selectName yields an index outside RESPONSE_NAMES; the else branch then breaks
      // out and the model is built from whatever has been collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike most fields here, because the model treats
          // id and orderNumber as required.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderNumber =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> qrCodeUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> collectionDate =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status =
              OrderStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // State is read with obj() and no buffering, since the State adapter reads its fields
          // directly and never rewinds the reader.
          5 -> state =
              State.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> paymentStatus =
              PaymentOrderStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> grossAmount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> discountAmount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> netAmount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> estimatedAt =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> createdAt =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the inside out: each element is an Item object that may be null,
          // and the whole array may be null too, so [{...}, null] gives a two-entry list with a
          // null second entry, while a JSON null gives a null list.
          13 -> items =
              Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> orderNotes =
              OrderNote.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the timeslot object so that the Timeslot adapter can call rewind and
          // re-read it for its fragment; the same holds for fulfilmentPoint and user below.
          15 -> timeslot =
              Timeslot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> fulfilmentPoint =
              FulfilmentPoint1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          17 -> user =
              User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // seatInfo has no typed model and is kept as whatever NullableAnyAdapter produces from
          // the raw JSON value.
          18 -> seatInfo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          19 -> collectionPreferenceType =
              CollectionPreferenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id or orderNumber were never read, the !! throws a NullPointerException here and
      // parsing of the whole order fails, instead of returning a partial model.
      return com.garnora.fragment.FragmentOrder(
        id = id!!,
        orderNumber = orderNumber!!,
        qrCodeUrl = qrCodeUrl,
        collectionDate = collectionDate,
        status = status,
        state = state,
        paymentStatus = paymentStatus,
        grossAmount = grossAmount,
        discountAmount = discountAmount,
        netAmount = netAmount,
        estimatedAt = estimatedAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        items = items,
        orderNotes = orderNotes,
        timeslot = timeslot,
        fulfilmentPoint = fulfilmentPoint,
        user = user,
        seatInfo = seatInfo,
        collectionPreferenceType = collectionPreferenceType
      )
    }

    /**
     * Writes only the name and value pairs; the enclosing object is opened and closed by the
     * caller or by an obj wrapper, mirroring how fromJson expects an object that is already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each pairs writer.name with
      // the adapter that fromJson uses for that key, so a value written here reads back into an
      // equal model.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("orderNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)
      writer.name("qrCodeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCodeUrl)
      writer.name("collectionDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionDate)
      writer.name("status")
      OrderStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("state")
      State.obj().nullable().toJson(writer, customScalarAdapters, value.state)
      writer.name("paymentStatus")
      PaymentOrderStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentStatus)
      writer.name("grossAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
      writer.name("discountAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
      writer.name("netAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.netAmount)
      writer.name("estimatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.estimatedAt)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("items")
      // Null entries inside items and a null items list are both written as JSON null, matching
      // the nullable wrappers used when reading.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("orderNotes")
      OrderNote.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderNotes)
      writer.name("timeslot")
      // The buffered flag must match fromJson so the same wrapped Timeslot adapter is used in both
      // directions.
      Timeslot.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeslot)
      writer.name("fulfilmentPoint")
      FulfilmentPoint1.obj(true).nullable().toJson(writer, customScalarAdapters, value.fulfilmentPoint)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("seatInfo")
      // seatInfo is written back from the untyped value that NullableAnyAdapter produced on read.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.seatInfo)
      writer.name("collectionPreferenceType")
      CollectionPreferenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.collectionPreferenceType)
    }
  }

  /**
   * Reads the order's state block, including its optional list of translations.
   */
  object State : Adapter<com.garnora.fragment.FragmentOrder.State> {
    val RESPONSE_NAMES: List<String> = listOf("workingState", "status", "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.State {
      var workingState: String? = null
      var status: String? = null
      var translations: List<com.garnora.fragment.FragmentOrder.Translation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> workingState =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Translations use the same nullable list of nullable objects pattern as the order's
          // items, so single null entries survive in the list.
          2 -> translations =
              Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three State fields are optional, so an empty JSON object gives a State whose fields
      // are all null rather than an error.
      return com.garnora.fragment.FragmentOrder.State(
        workingState = workingState,
        status = status,
        translations = translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.State
    ) {
      writer.name("workingState")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingState)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  /**
   * Leaf adapter for one translation entry; all of its fields are nullable strings, so it has no
   * failure path of its own beyond malformed JSON.
   */
  object Translation : Adapter<com.garnora.fragment.FragmentOrder.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("language", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.Translation {
      var language: String? = null
      var title: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> language =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentOrder.Translation(
        language = language,
        title = title,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.Translation
    ) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Adapter for a single order line; it is reached only through the items list of FragmentOrder.
   */
  object Item : Adapter<com.garnora.fragment.FragmentOrder.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "product", "productVariant", "fulfilmentPoint",
        "productModifierItems", "price", "modifierItemsPrice", "quantity", "totalPrice", "title",
        "subtitle", "imageUrl")

    /**
     * Same collect-then-build pattern as the order adapter; only id is required, and every nested
     * object goes through a buffered wrapper because its adapter rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.Item {
      var id: String? = null
      var product: com.garnora.fragment.FragmentOrder.Product? = null
      var productVariant: com.garnora.fragment.FragmentOrder.ProductVariant? = null
      var fulfilmentPoint: com.garnora.fragment.FragmentOrder.FulfilmentPoint? = null
      var productModifierItems: List<com.garnora.fragment.FragmentOrder.ProductModifierItem?>? = null
      var price: Int? = null
      var modifierItemsPrice: Int? = null
      var quantity: Int? = null
      var totalPrice: Int? = null
      var title: String? = null
      var subtitle: String? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter and is checked with !! when the Item is
          // built.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so the Product adapter can read __typename, rewind and then hand the same
          // object to the product fragment adapter.
          1 -> product =
              Product.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> productVariant =
              ProductVariant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> fulfilmentPoint =
              FulfilmentPoint.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each modifier entry is buffered separately inside the list, so every element can be
          // rewound on its own.
          4 -> productModifierItems =
              ProductModifierItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> price =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> modifierItemsPrice =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> quantity =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> totalPrice =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> title =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> subtitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> imageUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws here, and since each Item sits inside the items list, that aborts the
      // parse of the enclosing order.
      return com.garnora.fragment.FragmentOrder.Item(
        id = id!!,
        product = product,
        productVariant = productVariant,
        fulfilmentPoint = fulfilmentPoint,
        productModifierItems = productModifierItems,
        price = price,
        modifierItemsPrice = modifierItemsPrice,
        quantity = quantity,
        totalPrice = totalPrice,
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl
      )
    }

    /**
     * Mirrors fromJson key for key, reusing the same wrapper chains so that buffering and
     * nullability agree in both directions.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
      writer.name("productVariant")
      ProductVariant.obj(true).nullable().toJson(writer, customScalarAdapters, value.productVariant)
      writer.name("fulfilmentPoint")
      FulfilmentPoint.obj(true).nullable().toJson(writer, customScalarAdapters, value.fulfilmentPoint)
      writer.name("productModifierItems")
      ProductModifierItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.productModifierItems)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("modifierItemsPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.modifierItemsPrice)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("totalPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Wraps the product fragment: it captures __typename, then delegates the full object to
   * FragmentProductImpl_ResponseAdapter and keeps both values in the model.
   */
  object Product : Adapter<com.garnora.fragment.FragmentOrder.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is recognised here; the loop ends at the first key outside
          // RESPONSE_NAMES, and the fragment adapter reads the remaining data after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this object so the fragment adapter sees
      // every key, including the ones this loop passed over; it depends on the obj(true) buffering
      // chosen by the caller.
      reader.rewind()
      // The fragment adapter parses the same JSON object a second time, so its result describes
      // exactly the data that this wrapper's __typename belongs to.
      val fragmentProduct = FragmentProductImpl_ResponseAdapter.FragmentProduct.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.Product(
        __typename = __typename!!,
        fragmentProduct = fragmentProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object that already holds
      // __typename, so the product comes out as one flat object.
      FragmentProductImpl_ResponseAdapter.FragmentProduct.toJson(writer, customScalarAdapters, value.fragmentProduct)
    }
  }

  /**
   * Same typename-then-rewind pattern as Product, delegating to
   * ProductVariantImpl_ResponseAdapter.
   */
  object ProductVariant : Adapter<com.garnora.fragment.FragmentOrder.ProductVariant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.ProductVariant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productVariant = ProductVariantImpl_ResponseAdapter.ProductVariant.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.ProductVariant(
        __typename = __typename!!,
        productVariant = productVariant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.ProductVariant
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductVariantImpl_ResponseAdapter.ProductVariant.toJson(writer, customScalarAdapters, value.productVariant)
    }
  }

  /**
   * Item-level fulfilment point; it delegates to the same FragmentFulfilmentPoint adapter as
   * FulfilmentPoint1 and differs only in the model type it builds.
   */
  object FulfilmentPoint : Adapter<com.garnora.fragment.FragmentOrder.FulfilmentPoint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.FulfilmentPoint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentFulfilmentPoint = FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.FulfilmentPoint(
        __typename = __typename!!,
        fragmentFulfilmentPoint = fragmentFulfilmentPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.FulfilmentPoint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.toJson(writer, customScalarAdapters, value.fragmentFulfilmentPoint)
    }
  }

  /**
   * Modifier selection wrapper for an order line, delegating the object to
   * FragmentModifierItemSelectionImpl_ResponseAdapter after reading __typename.
   */
  object ProductModifierItem : Adapter<com.garnora.fragment.FragmentOrder.ProductModifierItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.ProductModifierItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentModifierItemSelection = FragmentModifierItemSelectionImpl_ResponseAdapter.FragmentModifierItemSelection.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.ProductModifierItem(
        __typename = __typename!!,
        fragmentModifierItemSelection = fragmentModifierItemSelection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.ProductModifierItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentModifierItemSelectionImpl_ResponseAdapter.FragmentModifierItemSelection.toJson(writer, customScalarAdapters, value.fragmentModifierItemSelection)
    }
  }

  /**
   * Note attached to the order; its id is a nullable Int here, unlike the String ids of the order
   * and its items, so a missing id is accepted.
   */
  object OrderNote : Adapter<com.garnora.fragment.FragmentOrder.OrderNote> {
    val RESPONSE_NAMES: List<String> = listOf("id", "note", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.OrderNote {
      var id: Int? = null
      var note: String? = null
      var author: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> note =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here is checked with !!, so a note object with no recognised keys still yields an
      // OrderNote whose fields are all null.
      return com.garnora.fragment.FragmentOrder.OrderNote(
        id = id,
        note = note,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.OrderNote
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Order-level timeslot wrapper, reading __typename and then delegating to
   * FragmentTimeslotImpl_ResponseAdapter after rewinding.
   */
  object Timeslot : Adapter<com.garnora.fragment.FragmentOrder.Timeslot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.Timeslot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentTimeslot = FragmentTimeslotImpl_ResponseAdapter.FragmentTimeslot.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.Timeslot(
        __typename = __typename!!,
        fragmentTimeslot = fragmentTimeslot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.Timeslot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentTimeslotImpl_ResponseAdapter.FragmentTimeslot.toJson(writer, customScalarAdapters, value.fragmentTimeslot)
    }
  }

  /**
   * Order-level fulfilment point, built from the same fragment adapter as the item-level
   * FulfilmentPoint but into the FulfilmentPoint1 model type that FragmentOrder uses.
   */
  object FulfilmentPoint1 : Adapter<com.garnora.fragment.FragmentOrder.FulfilmentPoint1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.FulfilmentPoint1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentFulfilmentPoint = FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.FulfilmentPoint1(
        __typename = __typename!!,
        fragmentFulfilmentPoint = fragmentFulfilmentPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.FulfilmentPoint1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.toJson(writer, customScalarAdapters, value.fragmentFulfilmentPoint)
    }
  }

  /**
   * User wrapper: requires __typename via !!, then rewinds and hands the object to
   * FragmentUserImpl_ResponseAdapter.
   */
  object User : Adapter<com.garnora.fragment.FragmentOrder.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentOrder.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentUser = FragmentUserImpl_ResponseAdapter.FragmentUser.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentOrder.User(
        __typename = __typename!!,
        fragmentUser = fragmentUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentOrder.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other wrappers, the user fragment writes its fields into the object that already
      // holds __typename.
      FragmentUserImpl_ResponseAdapter.FragmentUser.toJson(writer, customScalarAdapters, value.fragmentUser)
    }
  }
}
