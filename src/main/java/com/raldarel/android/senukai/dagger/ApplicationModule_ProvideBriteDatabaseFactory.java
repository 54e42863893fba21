/*
 * Dagger Provider for the SqlBrite database: get() obtains a DBHelper from helperProvider and
 * passes it to the module, which wraps it.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.data.DBHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.sqlbrite.BriteDatabase;

public final class ApplicationModule_ProvideBriteDatabaseFactory implements Provider<BriteDatabase> {
  public final ApplicationModule module;

  public final Provider<DBHelper> helperProvider;

  public ApplicationModule_ProvideBriteDatabaseFactory(
      ApplicationModule module, Provider<DBHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // A DBHelper is requested on each get(), so each call wraps whatever helper that provider
    // returns at the time.
    return provideBriteDatabase(module, helperProvider.get());
  }

  public static ApplicationModule_ProvideBriteDatabaseFactory create(
      ApplicationModule module, Provider<DBHelper> helperProvider) {
    return new ApplicationModule_ProvideBriteDatabaseFactory(module, helperProvider);
  }

  public static BriteDatabase provideBriteDatabase(ApplicationModule instance, DBHelper helper) {
    BriteDatabase db = instance.provideBriteDatabase(helper);
    // A null database fails here with a NullPointerException naming the @Provides method.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
