package com.rendarex.sdk.external;

import android.content.Context;

import com.rendarex.axs.RendaRexAxs;
import com.rendarex.common.di.RendaRexCommon;
import com.rendarex.data.network.core.data.model.config.CoreConfiguration;
import com.rendarex.sdk.di.component.DaggerRendaRexComponent;
import com.rendarex.sdk.di.component.RendaRexComponent;
import com.rendarex.sdk.di.module.LoginModule;

public class RendaRex {
    /**
     * Stays null until modulesInit runs, so getComponent returns null before then.
     */
    private static RendaRexComponent component;

    public static RendaRexComponent getComponent(){
        return component;
    }

    public static void modulesInit(final Context context, final String appCode, final CoreConfiguration coreConfiguration){
        RendaRexCommon.initialize(context, coreConfiguration);
        RendaRexAxs.initialize(context);
        // The common module is initialized first because its component is passed in here as a
        // dependency. The app code is bound through LoginModule.
        component = DaggerRendaRexComponent.builder()
                .commonComponent(RendaRexCommon.getComponent())
                .loginModule(new LoginModule(appCode))
                .build();
    }
}
