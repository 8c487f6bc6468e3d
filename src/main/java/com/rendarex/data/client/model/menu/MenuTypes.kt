/*
 * Names the three kinds of menu a MenuItem's type field can hold.
 */
package com.rendarex.data.client.model.menu

enum class MenuTypes {
    EXTENDED,

    TAB,

    NAVIGATION;
}
