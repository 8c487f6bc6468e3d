/*
 * Lists the two kinds a FabItem can hold in its FABtype field.
 */
package com.rendarex.data.client.model.menu

enum class FabTypes {
    MENUEFAB,

    MINIFABS;
}
