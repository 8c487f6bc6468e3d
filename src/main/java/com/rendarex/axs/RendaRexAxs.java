package com.rendarex.axs;

import android.content.Context;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.base.AXSEnvironment;
import com.belrelia.sdk.ui.AXSUI;
import com.rendarex.axs.di.component.AxsComponent;
import com.rendarex.axs.di.component.DaggerAxsComponent;
import com.rendarex.common.di.RendaRexCommon;

/**
 * Holds the AXS component built in initialize; the SDK itself is set up in the same call.
 */
public class RendaRexAxs {
    private static AxsComponent component;

    /**
     * Returns null until initialize has run.
     */
    public static AxsComponent getComponent() {
        return component;
    }

    /**
     * Loads Axs SDK into Rendarex ecosystem
     */

    public static void initialize(Context context) {
        // RendaRexCommon must be set up first: the builder throws at once on a null common
        // component.
        component = DaggerAxsComponent.builder()
                .commonComponent(RendaRexCommon.getComponent())
                .build();

        // Client ID and secret come from string resources. The SDK always targets production and
        // gets the UI plugin.
        AXSSDK.init(context, new AXSSDK.Config.Builder(context.getString(R.string.AXS_ClientID),
                context.getString(R.string.AXS_ClientSecret))
                .setEnvironment(AXSEnvironment.PRODUCTION)
                .setAxsMobileIdMarketPlaceEnabled(true)
                .build()).plugin(AXSUI.INSTANCE);
    }
}
