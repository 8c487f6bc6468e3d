/*
 * Describes the full set of fields fetched for an order, as Apollo compiled selections that the
 * runtime walks to read a response or cache record. __root holds the order's own scalars and
 * points each object or list field at a private list declared above it. Several of those lists
 * request only __typename plus a typed fragment that hands off to another selections object, so
 * the product, variant, fulfilment point, modifier item, timeslot and user shapes are each defined
 * once in their own files. Because object properties initialise in declaration order, every
 * private list sits above __root, and each inner list sits above the list that uses it, as
 * __translations does above __state.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FragmentOrderSelections {
        /**
         * Translations of an order state, used by __state. They are plain scalars with no
         * __typename because no fragment needs to be matched. language is a string here, unlike in
         * the fulfilment point translations.
         */
        private val __translations: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "language",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "title",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "description",
                type = com.garnora.type.GraphQLString.type
            )
                .build()
        )
        /**
         * Selection for the state object: a working state and a status as free strings, plus a
         * nullable list of translations whose elements are read through __translations.
         */
        private val __state: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "workingState",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "status",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "translations",
                type = com.garnora.type.OrderStateTranslation.type.list()
            )
                .selections(__translations)
                .build()
        )

    /**
     * Used for each item's product. The fields of FragmentProductSelections.__root apply only when
     * the returned __typename is Product.
     */
    private val __product: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product")
        )
            .selections(com.garnora.fragment.selections.FragmentProductSelections.__root)
            .build()
    )

    /**
     * Same pattern for the item's productVariant, handing off to ProductVariantSelections.__root.
     */
    private val __productVariant: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ProductVariant",
            possibleTypes = listOf("ProductVariant")
        )
            .selections(com.garnora.fragment.selections.ProductVariantSelections.__root)
            .build()
    )

    /**
     * Fulfilment point attached to an individual order item. Its fields come from
     * FragmentFulfilmentPointSelections.__root, so this also pulls in that file's nested venue,
     * categories, timeslots, seat form and translations.
     */
    private val __fulfilmentPoint: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "FulfilmentPoint",
            possibleTypes = listOf("FulfilmentPoint")
        )
            .selections(com.garnora.fragment.selections.FragmentFulfilmentPointSelections.__root)
            .build()
    )

    /**
     * Applied to each entry of an item's productModifierItems list. The entry is matched on the
     * ProductModifierItemSelection typename and read through
     * FragmentModifierItemSelectionSelections.__root.
     */
    private val __productModifierItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ProductModifierItemSelection",
            possibleTypes = listOf("ProductModifierItemSelection")
        )
            .selections(com.garnora.fragment.selections.FragmentModifierItemSelectionSelections.__root)
            .build()
    )

    /**
     * Fields of each order item. Only id is non-null, and the four object fields take their
     * children from the lists above. price, modifierItemsPrice, quantity and totalPrice are
     * separate nullable integers taken as the server sends them; this selection does no arithmetic
     * between them.
     */
    private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = com.garnora.type.GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "product",
            type = com.garnora.type.Product.type
        )
            .selections(__product)
            .build(),
        CompiledField.Builder(
            name = "productVariant",
            type = com.garnora.type.ProductVariant.type
        )
            .selections(__productVariant)
            .build(),
        CompiledField.Builder(
            name = "fulfilmentPoint",
            type = com.garnora.type.FulfilmentPoint.type
        )
            .selections(__fulfilmentPoint)
            .build(),
        CompiledField.Builder(
            name = "productModifierItems",
            type = com.garnora.type.ProductModifierItemSelection.type.list()
        )
            .selections(__productModifierItems)
            .build(),
        CompiledField.Builder(
            name = "price",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "modifierItemsPrice",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "quantity",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "totalPrice",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "title",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "subtitle",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = com.garnora.type.GraphQLString.type
        )
            .build()
    )

    /**
     * Order notes carry only plain scalar fields. Their id is typed GraphQLInt rather than
     * GraphQLID, so it is read as an integer and may be null.
     */
    private val __orderNotes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "note",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "author",
            type = com.garnora.type.GraphQLString.type
        )
            .build()
    )

    /**
     * The order's single timeslot, matched on the Timeslot typename and read through
     * FragmentTimeslotSelections.__root. These are the same fields a fulfilment point fetches for
     * each of its timeslots.
     */
    private val __timeslot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Timeslot",
            possibleTypes = listOf("Timeslot")
        )
            .selections(com.garnora.fragment.selections.FragmentTimeslotSelections.__root)
            .build()
    )

    /**
     * Same content as __fulfilmentPoint, but kept as its own list for the order-level
     * fulfilmentPoint field. That field also receives the complete
     * FragmentFulfilmentPointSelections.__root field set.
     */
    private val __fulfilmentPoint1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "FulfilmentPoint",
            possibleTypes = listOf("FulfilmentPoint")
        )
            .selections(com.garnora.fragment.selections.FragmentFulfilmentPointSelections.__root)
            .build()
    )

    /**
     * The ordering user, read through FragmentUserSelections.__root when __typename is User.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        )
            .selections(com.garnora.fragment.selections.FragmentUserSelections.__root)
            .build()
    )
    /**
     * Top-level order fields. id and orderNumber are the only non-null entries; every other field
     * may be null. status, paymentStatus and collectionPreferenceType are typed by their own
     * schema types and have no sub-selections. seatInfo uses the JSON type with no sub-selections,
     * so it is read as one value rather than walked field by field. grossAmount, discountAmount
     * and netAmount are fetched as three independent integers.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = com.garnora.type.GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "orderNumber",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "qrCodeUrl",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "collectionDate",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = com.garnora.type.OrderStatus.type
        )
            .build(),
        CompiledField.Builder(
            name = "state",
            type = com.garnora.type.OrderState.type
        )
            .selections(__state)
            .build(),
        CompiledField.Builder(
            name = "paymentStatus",
            type = com.garnora.type.PaymentOrderStatus.type
        )
            .build(),
        CompiledField.Builder(
            name = "grossAmount",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "discountAmount",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "netAmount",
            type = com.garnora.type.GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "estimatedAt",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "createdAt",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "items",
            type = com.garnora.type.OrderItem.type.list()
        )
            .selections(__items)
            .build(),
        CompiledField.Builder(
            name = "orderNotes",
            type = com.garnora.type.OrderNote.type.list()
        )
            .selections(__orderNotes)
            .build(),
        CompiledField.Builder(
            name = "timeslot",
            type = com.garnora.type.Timeslot.type
        )
            .selections(__timeslot)
            .build(),
        CompiledField.Builder(
            name = "fulfilmentPoint",
            type = com.garnora.type.FulfilmentPoint.type
        )
            .selections(__fulfilmentPoint1)
            .build(),
        CompiledField.Builder(
            name = "user",
            type = com.garnora.type.User.type
        )
            .selections(__user)
            .build(),
        CompiledField.Builder(
            name = "seatInfo",
            type = com.garnora.type.JSON.type
        )
            .build(),
        CompiledField.Builder(
            name = "collectionPreferenceType",
            type = com.garnora.type.CollectionPreferenceType.type
        )
            .build()
    )
}
