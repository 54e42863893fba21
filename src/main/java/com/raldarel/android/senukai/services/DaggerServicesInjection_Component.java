/*
 * Dagger component that supplies a Service. The nested Builder collects a ServicesModule and an
 * ApplicationComponent, and build() rejects either one if it was never set. The constructor then
 * wires serviceProvider from the module's factory wrapped in DoubleCheck, so the Service is
 * created on the first service() call and that same instance is returned afterwards.
 */
package com.raldarel.android.senukai.services;

import android.app.Service;

import com.raldarel.android.senukai.dagger.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServicesInjection_Component implements ServicesInjection.Component {
  public Provider<Service> serviceProvider;

  private DaggerServicesInjection_Component(ServicesInjection.ServicesModule servicesModuleParam,
                                            ApplicationComponent applicationComponentParam) {
    initialize(servicesModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ServicesInjection.ServicesModule servicesModuleParam,
                          final ApplicationComponent applicationComponentParam){
    // DoubleCheck memoizes the factory: it runs once, under double-checked locking, on the first
    // get(), and every later get() returns the cached instance.
    this.serviceProvider = DoubleCheck.provider(ServicesInjection_ServicesModule_ServiceFactory.create(servicesModuleParam));
  }

  @Override
  public Service service() {
    // Each call goes through the memoized provider, so repeated calls on one component return the
    // same Service.
    return serviceProvider.get();
  }

  public static final class Builder {
    public ServicesInjection.ServicesModule servicesModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder servicesModule(ServicesInjection.ServicesModule servicesModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null module
      // never reaches build().
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServicesInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if its
      // setter was never called, so both setters must run before build().
      Preconditions.checkBuilderRequirement(servicesModule, ServicesInjection.ServicesModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServicesInjection_Component(servicesModule, applicationComponent);
    }
  }
}
