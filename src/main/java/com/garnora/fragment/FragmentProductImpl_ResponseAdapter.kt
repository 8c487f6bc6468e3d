/*
 * Converts product records between JSON and the FragmentProduct model in both directions, with one
 * adapter object for the product and one for each kind of nested record it holds.
 * FragmentProduct.fromJson reads its scalar fields itself and hands each nested array to a list
 * adapter built from Image, ModifierList, Variant, Category, FulfilmentPoint or Translation2.
 * ModifierList passes its items to Item and Category passes its translations to Translation1 in
 * the same way. Item, Variant and FulfilmentPoint read only __typename, then rewind the reader and
 * let an adapter from another file parse the same JSON object again. The toJson methods mirror
 * this and write each field in RESPONSE_NAMES order.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.Language
import com.garnora.type.adapter.Language_ResponseAdapter

object FragmentProductImpl_ResponseAdapter {
  object FragmentProduct : Adapter<com.garnora.fragment.FragmentProduct> {
    /**
     * The position of each name here is the number that selectName returns and that the when
     * branches in fromJson match on. To add a field, put its name at the end of this list and add
     * a branch with the next index, or values will land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "reference",
      "externalId",
      "createdAt",
      "updatedAt",
      "images",
      "modifierLists",
      "variants",
      "categories",
      "fulfilmentPoints",
      "translations"
    )

    /**
     * Fields are matched by name, so their order in the JSON does not matter. For
     * {"status":"ACTIVE","id":"p1"}, selectName first returns 1 and fills _status, then returns 0
     * and fills _id. The loop then ends and the result has id "p1" with all other fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct {
      // Every local starts as null, so a field missing from the JSON gives the same null as a
      // field sent as JSON null.
      var _id: String? = null
      var _status: String? = null
      var _reference: String? = null
      var _externalId: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _images: List<com.garnora.fragment.FragmentProduct.Image?>? = null
      var _modifierLists: List<com.garnora.fragment.FragmentProduct.ModifierList?>? = null
      var _variants: List<com.garnora.fragment.FragmentProduct.Variant?>? = null
      var _categories: List<com.garnora.fragment.FragmentProduct.Category?>? = null
      var _fulfilmentPoints: List<com.garnora.fragment.FragmentProduct.FulfilmentPoint?>? = null
      var _translations: List<com.garnora.fragment.FragmentProduct.Translation2?>? = null
      while (true) {
        // The else branch ends the loop as soon as selectName gives no index from RESPONSE_NAMES.
        // Only the twelve names listed there can fill a value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id field is the only one read with the non-null StringAdapter, because the model
          // needs it to be non-null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out, obj() reads one JSON object through Image, nullable() allows
          // a null element, list() reads the array and the outer nullable() allows the whole array
          // to be null. For example, [{"id":"i1"}, null] gives a list of one Image followed by
          // null.
          6 -> _images =
              Image.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _modifierLists = ModifierList.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each variant object so that the reader.rewind() inside
          // Variant.fromJson can go over the same object a second time. Plain obj() would not
          // support that second pass.
          8 -> _variants =
              Variant.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The buffered obj(true) is used for the same reason as for variants:
          // FulfilmentPoint.fromJson rewinds and reads the object again.
          10 -> _fulfilmentPoints =
              FulfilmentPoint.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _translations =
              Translation2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the JSON had no id, _id is still null here and the !! throws a NullPointerException, so
      // no product is ever built without an id.
      return com.garnora.fragment.FragmentProduct(
        id = _id!!,
        status = _status,
        reference = _reference,
        externalId = _externalId,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
        images = _images,
        modifierLists = _modifierLists,
        variants = _variants,
        categories = _categories,
        fulfilmentPoints = _fulfilmentPoints,
        translations = _translations
      )
    }

    /**
     * Only name/value pairs are written. The surrounding braces come from whatever called this
     * adapter, such as the obj() wrapper. Every field is written even when its value is null, so a
     * null field comes out as JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      // A null images list is written as JSON null. A list containing nulls is written as an array
      // with null entries, mirroring how fromJson reads them.
      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("modifierLists")
      ModifierList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.modifierLists)
      writer.name("variants")
      // The write side uses the same obj(true) chain as fromJson, so both directions treat
      // variants the same way.
      Variant.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.variants)
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.categories)
      writer.name("fulfilmentPoints")
      FulfilmentPoint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fulfilmentPoints)
      writer.name("translations")
      Translation2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.translations)
    }
  }

  /**
   * Reads and writes one product image. Only id is required, and as in the product adapter, a
   * missing id makes fromJson throw at the !!.
   */
  object Image : Adapter<com.garnora.fragment.FragmentProduct.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imageUrl",
      "position"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Image {
      var _id: String? = null
      var _imageUrl: String? = null
      var _position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The position is read as a nullable Int, so a JSON null or a missing position leaves it
          // null instead of a default such as 0.
          2 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentProduct.Image(
        id = _id!!,
        imageUrl = _imageUrl,
        position = _position
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Image
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Handles one modifier list of a product. Its items go through the Item adapter and its
   * translations through Translation, which turns language into the Language type.
   */
  object ModifierList : Adapter<com.garnora.fragment.FragmentProduct.ModifierList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "externalId",
      "reference",
      "multipleSelect",
      "mandatorySelect",
      "maxAllowed",
      "items",
      "translations"
    )

    /**
     * This follows the same name-driven loop as the product adapter, with indexes 0 to 8 matching
     * the nine entries of RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.ModifierList {
      var _id: String? = null
      var _status: String? = null
      var _externalId: String? = null
      var _reference: String? = null
      var _multipleSelect: Boolean? = null
      var _mandatorySelect: Boolean? = null
      var _maxAllowed: Int? = null
      var _items: List<com.garnora.fragment.FragmentProduct.Item?>? = null
      var _translations: List<com.garnora.fragment.FragmentProduct.Translation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The two selection flags are nullable Booleans, so a missing flag stays null rather
          // than becoming false. Any code that reads them has to handle three states.
          4 -> _multipleSelect = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _mandatorySelect = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _maxAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Items use obj(true) because Item.fromJson reads the object twice, once for __typename
          // and again after rewind() for the full modifier item.
          7 -> _items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _translations = Translation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As with the product, only id is forced non-null here. All the other values pass through
      // exactly as they were read, nulls included.
      return com.garnora.fragment.FragmentProduct.ModifierList(
        id = _id!!,
        status = _status,
        externalId = _externalId,
        reference = _reference,
        multipleSelect = _multipleSelect,
        mandatorySelect = _mandatorySelect,
        maxAllowed = _maxAllowed,
        items = _items,
        translations = _translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.ModifierList
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("multipleSelect")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.multipleSelect)
      writer.name("mandatorySelect")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatorySelect)
      writer.name("maxAllowed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxAllowed)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.translations)
    }
  }

  /**
   * Combines the __typename of one modifier item with the full ModifierItem parsed by its own
   * adapter. The JSON object is read in two passes over the same data.
   */
  object Item : Adapter<com.garnora.fragment.FragmentProduct.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass looks only for __typename. Any other field in the object is not stored on
     * this pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of the current object, so the next call can
      // read every field again. This only works because ModifierList reads items through
      // obj(true).
      reader.rewind()
      // The ModifierItem adapter receives the same JSON object and pulls out whatever fields it
      // needs. Both results come from one object in the JSON.
      val modifierItem = ModifierItemImpl_ResponseAdapter.ModifierItem.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, _typename is still null and the !! throws, even when the
      // ModifierItem parsed without trouble.
      return com.garnora.fragment.FragmentProduct.Item(
        __typename = _typename!!,
        modifierItem = modifierItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ModifierItem adapter writes its fields into the same JSON object, directly after
      // __typename, so the output stays one flat object just like the input.
      ModifierItemImpl_ResponseAdapter.ModifierItem.toJson(writer,
          customScalarAdapters, value.modifierItem)
    }
  }

  /**
   * Reads a modifier list translation. Neither field is required, so an empty object gives a
   * Translation with language and title both null.
   */
  object Translation : Adapter<com.garnora.fragment.FragmentProduct.Translation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Translation {
      var _language: Language? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Language_ResponseAdapter turns the JSON value into the Language type. nullable() lets
          // a JSON null become a null language.
          0 -> _language = Language_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentProduct.Translation(
        language = _language,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Translation
    ) {
      writer.name("language")
      // Writing uses the same nullable Language adapter, so a null language is written as JSON
      // null.
      Language_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Works the same way as Item, but for product variants. It reads __typename, rewinds, and passes
   * the same object to the ProductVariant adapter.
   */
  object Variant : Adapter<com.garnora.fragment.FragmentProduct.Variant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Variant {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on FragmentProduct reading variants with obj(true). With an unbuffered
      // reader the second pass would have nothing to read.
      reader.rewind()
      val productVariant = ProductVariantImpl_ResponseAdapter.ProductVariant.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentProduct.Variant(
        __typename = _typename!!,
        productVariant = productVariant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Variant
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ProductVariant fields follow __typename inside the same JSON object, which mirrors the
      // two-pass read.
      ProductVariantImpl_ResponseAdapter.ProductVariant.toJson(writer, customScalarAdapters,
          value.productVariant)
    }
  }

  /**
   * Handles one category of a product. Only id is required, and its translations are read through
   * Translation1, which also turns language into the Language type.
   */
  object Category : Adapter<com.garnora.fragment.FragmentProduct.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "externalId",
      "reference",
      "status",
      "position",
      "createdAt",
      "updatedAt",
      "translations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Category {
      var _id: String? = null
      var _externalId: String? = null
      var _reference: String? = null
      var _status: String? = null
      var _position: Int? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _translations: List<com.garnora.fragment.FragmentProduct.Translation1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The translations use the same four-layer adapter chain as the product lists: the whole
          // array may be null and any single entry may be null.
          7 -> _translations =
              Translation1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A category with no id in the JSON fails at _id!! with a NullPointerException. That ends
      // the parse of the whole product that contains it.
      return com.garnora.fragment.FragmentProduct.Category(
        id = _id!!,
        externalId = _externalId,
        reference = _reference,
        status = _status,
        position = _position,
        createdAt = _createdAt,
        updatedAt = _updatedAt,
        translations = _translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("translations")
      Translation1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.translations)
    }
  }

  /**
   * Works the same way as Translation but builds FragmentProduct.Translation1. The two adapters
   * must be kept the same if the translation fields change.
   */
  object Translation1 : Adapter<com.garnora.fragment.FragmentProduct.Translation1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Translation1 {
      var _language: Language? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = Language_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentProduct.Translation1(
        language = _language,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Translation1
    ) {
      writer.name("language")
      Language_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Works the same way as Item and Variant for fulfilment points. It reads __typename, rewinds,
   * and lets the FragmentFulfilmentPoint adapter parse the same object again.
   */
  object FulfilmentPoint : Adapter<com.garnora.fragment.FragmentProduct.FulfilmentPoint> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.FulfilmentPoint {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind needs the buffered reader that FragmentProduct sets up with
      // FulfilmentPoint.obj(true).
      reader.rewind()
      val fragmentFulfilmentPoint = FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.fromJson(reader, customScalarAdapters)
      return com.garnora.fragment.FragmentProduct.FulfilmentPoint(
        __typename = _typename!!,
        fragmentFulfilmentPoint = fragmentFulfilmentPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.FulfilmentPoint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fulfilment point fields are written into the same object as __typename, matching how
      // fromJson reads them.
      FragmentFulfilmentPointImpl_ResponseAdapter.FragmentFulfilmentPoint.toJson(writer,
          customScalarAdapters, value.fragmentFulfilmentPoint)
    }
  }

  /**
   * Reads a product-level translation. Unlike Translation and Translation1, it has a required id
   * and a description, and its language is kept as plain text.
   */
  object Translation2 : Adapter<com.garnora.fragment.FragmentProduct.Translation2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "language",
      "title",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentProduct.Translation2 {
      var _id: String? = null
      // language is read with NullableStringAdapter rather than Language_ResponseAdapter, so any
      // text is kept unchanged and is not turned into a Language value.
      var _language: String? = null
      var _title: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A product translation without an id throws at _id!!. The other three fields may all be
      // null.
      return com.garnora.fragment.FragmentProduct.Translation2(
        id = _id!!,
        language = _language,
        title = _title,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentProduct.Translation2
    ) {
      // The fields are written in the same order as RESPONSE_NAMES, with id first. Null values are
      // written as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
