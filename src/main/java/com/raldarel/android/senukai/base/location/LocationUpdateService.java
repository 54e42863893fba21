package com.raldarel.android.senukai.base.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c4.c_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import pending.results.e_2;
import pending.results.j_2;

import location.client.f0;
import location.client.j0_2;
import location.client.k0_2;
import location.client.p_2;
import location.client.u_2;

import e4.i2_2;
import e4.p0_2;

import g4.g_2;
import g4.i_2;
import g4.x_2;

import j5.a_2;
import j5.b;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connects to Play services location when created. It rebroadcasts each fix locally under
 * BROADCAST_LOCATION_UPDATED, with the Location in EXTRA_LOCATION.
 */
public class LocationUpdateService extends Service implements
        e_2.a_2,
        e_2.b,
        a_2 {
  public static final String BROADCAST_LOCATION_UPDATED = "com.raldarel.android.senukai.LOCATION_UPDATED";
  static final String EXTRA_LOCATION = "extra.location";

  public final LocationUpdateBinder binder = new LocationUpdateBinder();
  public p0_2 googleApiClient;

  /**
   * Null locations are dropped, so receivers always get a Location extra.
   */
  private void broadcastLocation(Location location) {
    if (location != null) {
      LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(BROADCAST_LOCATION_UPDATED)
              .putExtra(EXTRA_LOCATION, location));
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Assembles the client by hand with the location API alone, registering this service as both
    // connection and failure listener.
    Context context = getApplicationContext();
    Set requiredScopes = new HashSet<>();
    Set allScopes = new HashSet<>();
    ArrayMap optionalApiSettings = new ArrayMap<>();
    Map apis = new ArrayMap<>();
    c_2 apiAvailability = c_2.e;
    v5.b signInClientBuilder = v5.e_2.a;
    ArrayList connectionCallbacks = new ArrayList<>();
    ArrayList connectionFailedListeners = new ArrayList<>();
    Looper looper = context.getMainLooper();
    String packageName = context.getPackageName();
    String contextClassName = context.getClass().getName();

    // add the location API
    d4.a_2 locationApi = b.a;
    i_2.j(locationApi, "Api must not be null");
    apis.put(locationApi, null);
    d4.a_2.d baseClientBuilder = locationApi.a;
    i_2.j(baseClientBuilder, "Base client builder must not be null");
    List impliedScopes = baseClientBuilder.a();
    allScopes.addAll(impliedScopes);
    requiredScopes.addAll(impliedScopes);
    connectionCallbacks.add(this);
    connectionFailedListeners.add(this);

    // build the client
    i_2.b(!apis.isEmpty(), "must call addApi() to add at least one API");
    v5.a_2 defaultSignInOptions = v5.a_2.a;
    d4.a_2<v5.a_2> signInApi = v5.e_2.b;
    v5.a_2 signInOptions = apis.containsKey(signInApi) ? (v5.a_2) apis.get(signInApi) : defaultSignInOptions;
    g4.b clientSettings = new g4.b(null, requiredScopes, optionalApiSettings, packageName, contextClassName,
            signInOptions);
    Map optionalApis = clientSettings.d;
    ArrayMap apiOptionality = new ArrayMap<>();
    ArrayMap clients = new ArrayMap<>();
    ArrayList clientCallbacks = new ArrayList<>();
    d4.a_2 signInRequiringApi = null;
    for (Object key : apis.keySet()) {
      d4.a_2 api = (d4.a_2) key;
      Object apiOptions = apis.get(api);
      boolean optional = optionalApis.get(api) != null;
      apiOptionality.put(api, optional);
      i2_2 callbacks = new i2_2(api, optional);
      clientCallbacks.add(callbacks);
      d4.a_2.a_3 clientBuilder = api.a;
      i_2.i(clientBuilder);
      d4.a_2.e_2 apiClient = clientBuilder.b(context, looper, clientSettings, apiOptions, callbacks, callbacks);
      clients.put(api.b, apiClient);
      if (apiClient.c()) {
        // At most one API in the client may require sign-in; a second one throws.
        if (signInRequiringApi != null) {
          throw new IllegalStateException(api.c + " cannot be used with " + signInRequiringApi.c);
        }
        signInRequiringApi = api;
      }
    }
    // When a sign-in API is present, required and all scopes must match or construction fails.
    if (signInRequiringApi != null && !requiredScopes.equals(allScopes)) {
      throw new IllegalStateException(String.format(
              "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
              signInRequiringApi.c));
    }
    int signInMode = p0_2.p(clients.values(), true);
    p0_2 client = new p0_2(context, new ReentrantLock(), looper, clientSettings, apiAvailability,
            signInClientBuilder, apiOptionality, connectionCallbacks, connectionFailedListeners, clients, -1,
            signInMode, clientCallbacks);
    Set<e_2> allClients = e_2.a;
    // The shared client set is guarded by its own monitor.
    synchronized (allClients) {
      allClients.add(client);
    }

    googleApiClient = client;
    googleApiClient.h();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    startLocationUpdates();
  }


  private void startLocationUpdates() {
    if (googleApiClient != null && googleApiClient.n()) {

      // priority 100 (high accuracy), 10 s interval, 5 s fastest interval
      LocationRequest request = new LocationRequest();
      request.i = true;
      request.a = 100;
      LocationRequest.u1(10000L);
      request.b_3 = 10000L;
      if (!request.d) {
        request.c = (long) (10000L / 6.0);
      }
      LocationRequest.u1(5000L);
      request.d = true;
      request.c = 5000L;

      // The settings check covers only this one request.
      ArrayList<LocationRequest> requests = new LocationSettingsRequest.a_2().a;
      requests.add(request);
      LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, false, false, null);

      BasePendingResult pendingResult = googleApiClient.k(new u_2(googleApiClient, settingsRequest));

      // last known location
      i_2.b(googleApiClient != null, "GoogleApiClient parameter is required.");
      p_2 locationClient = (p_2) googleApiClient.m(b.d);
      String attributionTag = null;
      // Context.getAttributionTag exists only from API level 30. Any reflection failure leaves the
      // tag null.
      if (Build.VERSION.SDK_INT >= 30) {
        Context clientContext = googleApiClient.f;
        if (clientContext != null) {
          try {
            attributionTag = (String) Context.class.getMethod("getAttributionTag").invoke(clientContext);
          } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            attributionTag = null;
          }
        }
      }
      Location lastLocation = null;
      try {
        Feature[] features = locationClient.p();
        Feature requiredFeature = j5.j0_2.a;
        boolean featureSupported = false;
        // A null feature list counts as unsupported, which selects the call without an attribution
        // tag.
        if (features != null) {
          for (Feature feature : features) {
            if (g_2.a(feature, requiredFeature)) {
              featureSupported = true;
              break;
            }
          }
        }
        f0 locationService = locationClient.I.a;
        locationService.a.w();
        lastLocation = featureSupported
                ? locationService.a().d0(attributionTag)
                : locationService.a().o();
      } catch (Exception e) {
        // no last location is broadcast then
      }

      // May pass null, in which case broadcastLocation sends nothing.
      onLocationChanged(lastLocation);

      pendingResult.setResultCallback((j_2<LocationSettingsResult>) locationSettingsResult -> {
        // Updates are requested only when the settings check reports status 0 and the same client
        // check as above still passes.
        int statusCode = locationSettingsResult.a.b_3;
        // status code 0: location settings are satisfied
        if (statusCode == 0 && googleApiClient != null && googleApiClient.n()) {
          // Throws unless the calling thread has a prepared Looper.
          i_2.j(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
          googleApiClient.l(new j0_2(googleApiClient, request, this));
        }
      });

    }
  }

  /**
   * Suspension and failure are not handled, and nothing here reconnects.
   */
  @Override
  public void onConnectionSuspended(int cause) {

  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult result) {

  }

  @Override
  public void onLocationChanged(Location location) {
    broadcastLocation(location);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Teardown runs only when the same client check as in startLocationUpdates passes.
    if (googleApiClient != null && googleApiClient.n()) {
      googleApiClient.l(new k0_2(googleApiClient, this));
      googleApiClient.i();
      // unregister the connection callbacks
      x_2 clientEvents = googleApiClient.c;
      // The listener is removed under the event list's lock. A missing listener only logs a
      // warning.
      synchronized (clientEvents.i) {
        if (!clientEvents.b.remove(this)) {
          Log.w("GmsClientEvents", "unregisterConnectionCallbacks(): listener " + this + " not found");
        } else if (clientEvents.g) {
          clientEvents.c.add(this);
        }
      }
      googleApiClient.o(this);
    }
  }

  /**
   * Carries no methods; binding only keeps the service alive.
   */
  public static class LocationUpdateBinder extends Binder {
  }
}
