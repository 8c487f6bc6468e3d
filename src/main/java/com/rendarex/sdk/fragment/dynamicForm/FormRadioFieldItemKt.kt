package com.rendarex.sdk.fragment.dynamicForm
