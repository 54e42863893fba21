/*
 * Dagger factory that supplies CustomTabActivityHelper by calling
 * WebInjection.StoresModule.provideCustomTabActivityHelper. Both get() and the static provide
 * method go through that one method, so both apply the null check. This class keeps no cached
 * instance, so each get() calls the module again.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory implements Provider<CustomTabActivityHelper> {
   public final WebInjection.StoresModule storesModule;

   public WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory(WebInjection.StoresModule storesModule) {
      this.storesModule = storesModule;
   }

   @Override
   public CustomTabActivityHelper get() {
      return provideCustomTabActivityHelper(this.storesModule);
   }

   public static WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory create(WebInjection.StoresModule storesModule) {
      return new WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory(storesModule);
   }

   public static CustomTabActivityHelper provideCustomTabActivityHelper(WebInjection.StoresModule storesModule) {
      CustomTabActivityHelper instance = storesModule.provideCustomTabActivityHelper();
      // A null returned by the module method fails here at once instead of reaching an injection
      // site.
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }
}
