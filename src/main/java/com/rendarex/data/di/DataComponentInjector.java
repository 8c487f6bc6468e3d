/*
 * Holds the process-wide DataComponent in a static field and builds it on request. initialize
 * first installs a global RxJava error handler, then assembles the component from its modules,
 * several of which are shared INSTANCE objects; getComponent only returns what the last initialize
 * call stored.
 */
package com.rendarex.data.di;

import android.content.Context;
import android.content.pm.PackageManager;

import com.rendarex.data.di.component.DaggerDataComponent;
import com.rendarex.data.di.component.DataComponent;
import com.rendarex.data.di.module.AppModule;
import com.rendarex.data.di.module.BasketModule;
import com.rendarex.data.di.module.FirebaseModule;
import com.rendarex.data.di.module.FulfilmentPointModule;
import com.rendarex.data.di.module.NetworkModule;
import com.rendarex.data.di.module.PaymentModule;
import com.rendarex.data.di.module.ProductModule;
import com.rendarex.data.di.module.SocialPostModule;
import com.rendarex.data.di.module.network.ApiV3Module;
import com.rendarex.data.di.module.network.CoreNetworkModule;
import com.rendarex.data.network.core.data.model.config.CoreConfiguration;

import io.reactivex.plugins.RxJavaPlugins;

import timber.log.Timber;

public class DataComponentInjector {

    /**
     * Null until initialize has run, so getComponent must not be relied on before then.
     */
    private static DataComponent component;

    public static DataComponent getComponent() {
        return component;
    }

    public static void initialize(Context context, CoreConfiguration coreConfiguration) throws PackageManager.NameNotFoundException {
        // Undeliverable RxJava errors are routed here and logged by message only, without the
        // stack trace.
        RxJavaPlugins.setErrorHandler(throwable ->
                Timber.e("General error returned %s", throwable.getMessage()));

        // A second call replaces the component; objects taken from the old one are not updated.
        component = DaggerDataComponent.builder()
                .appModule(new AppModule(context))
                .networkModule(new NetworkModule())
                .productModule(ProductModule.INSTANCE)
                .basketModule(BasketModule.INSTANCE)
                .socialPostModule(SocialPostModule.INSTANCE)
                .paymentModule(PaymentModule.INSTANCE)
                .apiV3Module(new ApiV3Module())
                .fulfilmentPointModule(FulfilmentPointModule.INSTANCE)
                .firebaseModule(new FirebaseModule())
                .coreNetworkModule(new CoreNetworkModule(coreConfiguration))
                .build();
    }
}
