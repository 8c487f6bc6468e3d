/*
 * Holds the process-wide CommonComponent, built on top of the data layer's component. initialize
 * must run before getComponent; until then getComponent returns null.
 */
package com.rendarex.common.di;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.VisibleForTesting;

import com.rendarex.common.di.component.CommonComponent;
import com.rendarex.common.di.component.DaggerCommonComponent;
import com.rendarex.data.di.DataComponentInjector;
import com.rendarex.data.network.core.data.model.config.CoreConfiguration;

public class RendaRexCommon {


    private static CommonComponent component;

    public static CommonComponent getComponent() {
        return component;
    }

    @VisibleForTesting
    public static void initialize(Context context, CoreConfiguration config) {
        try {
            // The data component must exist first because the common component is built from it; a
            // NameNotFoundException is rethrown as an unchecked RuntimeException.
            DataComponentInjector.initialize(context, config);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        component = DaggerCommonComponent.builder()
                .dataComponent(DataComponentInjector.getComponent())
                .build();
    }
}
