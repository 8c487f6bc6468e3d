/*
 * Converts a basket fragment between JSON and its Kotlin classes, both when reading a response and
 * when writing one back. The FragmentBasket adapter reads the top-level fields and hands the
 * timeslot and each item to nested adapters, and Item in turn hands its product, variant,
 * fulfilment point and modifier items to their own adapters. Those five object adapters first read
 * only __typename, then rewind the reader and pass the same JSON object to a separate fragment
 * adapter, so they need the buffered reader that the obj(true) calls here supply. Each toJson
 * writes fields in the same order its fromJson reads them.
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
import com.garnora.type.adapter.CollectionPreferenceType_ResponseAdapter

public object FragmentBasketImpl_ResponseAdapter {
  public object FragmentBasket : Adapter<com.garnora.fragment.FragmentBasket> {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches 0 to 7 below must keep this order; a new field needs its name appended here and a
     * matching branch added.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "grossAmount",
        "discountAmount",
        "netAmount",
        "seatInfo",
        "timeslot",
        "collectionDate",
        "collectionPreferenceType",
        "items"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.garnora.fragment.FragmentBasket {
      // Every field starts as null, so a key missing from the JSON gives null in the result
      // instead of an error, and a key that appears twice keeps the last value read.
      var grossAmount: Int? = null
      var discountAmount: Int? = null
      var netAmount: Int? = null
      var seatInfo: Any? = null
      var timeslot: com.garnora.fragment.FragmentBasket.Timeslot? = null
      var collectionDate: String? = null
      var collectionPreferenceType: CollectionPreferenceType? = null
      var items: List<com.garnora.fragment.FragmentBasket.Item?>? = null
      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
      // fields, which reaches the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> grossAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> discountAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> netAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> seatInfo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the timeslot object so the Timeslot adapter can rewind and read it a
          // second time; nullable() turns a JSON null into a null timeslot without calling that
          // adapter.
          4 -> timeslot = Timeslot.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> collectionDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> collectionPreferenceType =
              CollectionPreferenceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The list and its entries may each be null: "items": null gives null, while "items":
          // [null, {…}] gives a two-entry list whose first entry is null. Item is wrapped with
          // plain obj() because its adapter reads each field once and never rewinds.
          7 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Amounts are passed through exactly as read; nothing here checks that netAmount equals
      // grossAmount minus discountAmount.
      return com.garnora.fragment.FragmentBasket(
        grossAmount = grossAmount,
        discountAmount = discountAmount,
        netAmount = netAmount,
        seatInfo = seatInfo,
        timeslot = timeslot,
        collectionDate = collectionDate,
        collectionPreferenceType = collectionPreferenceType,
        items = items
      )
    }

    /**
     * Writes only names and values, with no braces of its own, so the caller or the obj wrapper
     * must already have opened the enclosing JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket
    ) {
      // Every field is written, including null ones as JSON null, so the output always has all
      // eight keys in RESPONSE_NAMES order.
      writer.name("grossAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
      writer.name("discountAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
      writer.name("netAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.netAmount)
      writer.name("seatInfo")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.seatInfo)
      writer.name("timeslot")
      // Uses the same adapter chain as fromJson, so a value written here reads back through that
      // chain into an equal structure.
      Timeslot.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeslot)
      writer.name("collectionDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionDate)
      writer.name("collectionPreferenceType")
      CollectionPreferenceType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.collectionPreferenceType)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads its object in two passes: this adapter reads only __typename, and the timeslot fragment
   * adapter reads the rest of the same object afterwards.
   */
  public object Timeslot : Adapter<com.garnora.fragment.FragmentBasket.Timeslot> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentBasket.Timeslot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind relies on the buffered reader that obj(true) supplies in FragmentBasket; the
      // fragment adapter then starts again from the first field of the same object.
      val fragmentTimeslot = FragmentTimeslotImpl_ResponseAdapter.FragmentTimeslot.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename key, so every
      // timeslot in the response must include it.
      return com.garnora.fragment.FragmentBasket.Timeslot(
        __typename = __typename!!,
        fragmentTimeslot = fragmentTimeslot
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket.Timeslot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened before this call, so the fields the fragment adapter writes go
      // into the same object right after __typename.
      FragmentTimeslotImpl_ResponseAdapter.FragmentTimeslot.toJson(writer, customScalarAdapters,
          value.fragmentTimeslot)
    }
  }

  /**
   * Reads one basket line directly, with no fragment and no rewind, which is why FragmentBasket
   * can wrap it unbuffered.
   */
  public object Item : Adapter<com.garnora.fragment.FragmentBasket.Item> {
    /**
     * Indexes 0 to 8 here match the when branches in fromJson, so this list and those branches
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "price",
        "modifierItemsPrice",
        "quantity",
        "totalPrice",
        "product",
        "productVariant",
        "fulfilmentPoint",
        "productModifierItems"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentBasket.Item {
      var id: String? = null
      var price: Int? = null
      var modifierItemsPrice: Int? = null
      var quantity: Int? = null
      var totalPrice: Int? = null
      var product: com.garnora.fragment.FragmentBasket.Product? = null
      var productVariant: com.garnora.fragment.FragmentBasket.ProductVariant? = null
      var fulfilmentPoint: com.garnora.fragment.FragmentBasket.FulfilmentPoint? = null
      var productModifierItems: List<com.garnora.fragment.FragmentBasket.ProductModifierItem?>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike the other scalar fields here, which all
          // accept null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> modifierItemsPrice = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> quantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Product, productVariant, fulfilmentPoint and each modifier item are buffered with
          // obj(true) because each of their adapters rewinds to read a fragment.
          5 -> product = Product.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> productVariant = ProductVariant.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> fulfilmentPoint = FulfilmentPoint.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // As with items, both the list and each of its entries may be null.
          8 -> productModifierItems =
              ProductModifierItem.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the item JSON had no id key; every other field may
      // be missing and stays null.
      return com.garnora.fragment.FragmentBasket.Item(
        id = id!!,
        price = price,
        modifierItemsPrice = modifierItemsPrice,
        quantity = quantity,
        totalPrice = totalPrice,
        product = product,
        productVariant = productVariant,
        fulfilmentPoint = fulfilmentPoint,
        productModifierItems = productModifierItems
      )
    }

    /**
     * Mirrors fromJson in RESPONSE_NAMES order, running each nested object through the same
     * obj(true).nullable() chain used for reading, so null objects are written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("modifierItemsPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.modifierItemsPrice)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("totalPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.product)
      writer.name("productVariant")
      ProductVariant.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.productVariant)
      writer.name("fulfilmentPoint")
      FulfilmentPoint.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.fulfilmentPoint)
      writer.name("productModifierItems")
      ProductModifierItem.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters,
          value.productModifierItems)
    }
  }

  /**
   * Same two-pass pattern as Timeslot: __typename is read first, then the reader is rewound and
   * the product fragment adapter reads the same object.
   */
  public object Product : Adapter<com.garnora.fragment.FragmentBasket.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentBasket.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind above has to happen before this call, or the fragment adapter would start
      // reading after the fields the first pass already consumed.
      val fragmentProduct = FragmentProductImpl_ResponseAdapter.FragmentProduct.fromJson(reader,
          customScalarAdapters)

      return com.garnora.fragment.FragmentBasket.Product(
        __typename = __typename!!,
        fragmentProduct = fragmentProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FragmentProductImpl_ResponseAdapter.FragmentProduct.toJson(writer, customScalarAdapters,
          value.fragmentProduct)
    }
  }

  /**
   * Same two-pass pattern, delegating to ProductVariantImpl_ResponseAdapter and storing its result
   * in the productVariant property.
   */
  public object ProductVariant : Adapter<com.garnora.fragment.FragmentBasket.ProductVariant> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentBasket.ProductVariant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val productVariant = ProductVariantImpl_ResponseAdapter.ProductVariant.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the variant object had no __typename key.
      return com.garnora.fragment.FragmentBasket.ProductVariant(
        __typename = __typename!!,
        productVariant = productVariant
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket.ProductVariant
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the variant fragment's fields into the same open object after __typename.
      ProductVariantImpl_ResponseAdapter.ProductVariant.toJson(writer, customScalarAdapters,
          value.productVariant)
    }
  }

  /**
   * Same two-pass pattern, with the second pass handled by the fulfilment point fragment adapter.
   */
  public object FulfilmentPoint : Adapter<com.garnora.fragment.FragmentBasket.FulfilmentPoint> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentBasket.FulfilmentPoint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val fragmentFulfilmentPoint =
          FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the fulfilment point object had no __typename key.
      return com.garnora.fragment.FragmentBasket.FulfilmentPoint(
        __typename = __typename!!,
        fragmentFulfilmentPoint = fragmentFulfilmentPoint
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket.FulfilmentPoint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.toJson(writer,
          customScalarAdapters, value.fragmentFulfilmentPoint)
    }
  }

  /**
   * Called once for each non-null entry of productModifierItems, and reads each entry in two
   * passes like Timeslot.
   */
  public object ProductModifierItem :
      Adapter<com.garnora.fragment.FragmentBasket.ProductModifierItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentBasket.ProductModifierItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads from the start of the same rewound entry, so fields of that entry that the first
      // pass skipped are read here.
      val fragmentModifierItemSelection =
          FragmentModifierItemSelectionImpl_ResponseAdapter.FragmentModifierItemSelection.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when a modifier item entry had no __typename key.
      return com.garnora.fragment.FragmentBasket.ProductModifierItem(
        __typename = __typename!!,
        fragmentModifierItemSelection = fragmentModifierItemSelection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentBasket.ProductModifierItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written after __typename within the same entry object.
      FragmentModifierItemSelectionImpl_ResponseAdapter.FragmentModifierItemSelection.toJson(writer,
          customScalarAdapters, value.fragmentModifierItemSelection)
    }
  }
}
