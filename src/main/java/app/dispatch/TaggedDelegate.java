/*
 * Routes callbacks from many listener and function interfaces through one object that holds an
 * integer tag and a target. Each interface method casts the target, and usually the input, to the
 * type that tag and method expect. It then forwards to a static helper on that type or does the
 * work inline. Methods with a switch choose a branch by tag, and every unlisted tag falls to the
 * default branch. Methods without a switch ignore the tag. Tag and target are fixed at
 * construction, so a tag paired with the wrong target only fails as a ClassCastException when a
 * callback fires.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import app.dispatch.c_2;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.firebase.crashlytics.internal.common.o0_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.internal.k0_2;
import com.google.firebase.inappmessaging.internal.m0_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.repository.BaseRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.ui.address.AddressCreationPresenter;
import com.raldarel.android.senukai.ui.address.AddressEditPresenter;
import com.raldarel.android.senukai.ui.address.CityFieldLayout;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.ui.categories.CategoryPresenter;
import com.raldarel.android.senukai.ui.checkout.CheckoutPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionView;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import pd.g_2;

import retrofit2.Response;

import t9.q_2;

import w7.u_2;

import y5.e_2;
import y5.f_2;
import y5.i_2;
import y5.l_2;

/**
 * Single callback object whose behaviour is chosen by the type tag passed to the constructor.
 */
public final class TaggedDelegate implements i3.b.a_2, z7.a_2, y5.a_2, e_2, ud.c_2, g_2, f_2, Func1, BaseRepository.Func, b0.a_2,
        fg.b, com.wdullaer.materialdatetimepicker.date.b.d, fg.g_2, TypeUtils.Func,
        ObservableNestedScrollView.OnScrollChangedListener, w7.e_2 {
    /**
     * Picks the branch inside each switching method; the tags handled here are 0, 3, 5, 6, 10, 13
     * to 15, 17 to 21 and 23 to 27, and any other value takes a method's default branch.
     */
    public final int type;
    /**
     * Receiver of the forwarded call; its required concrete type depends on both the tag and which
     * callback runs, and it is never checked before the cast.
     */
    public final Object target;

    /**
     * Performs no validation, so the caller must pair each tag with a target of the matching type.
     */
    public TaggedDelegate(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Tag 3 only counts down the latch, releasing whatever thread waits on it, and returns null;
     * every other tag treats the target as a remote config holder and reports whether activation
     * succeeded.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object a(i_2 task) {
        switch (type) {
            case 3:
                CountDownLatch latch = (CountDownLatch) target;
                ExecutorService executor = o0_2.a;
                latch.countDown();
                return null;
            default:
                pa.a_2 remoteConfig = (pa.a_2) target;
                // The boxed value of this flag is the result; when it is false nothing else
                // happens.
                boolean activated = task.p();
                if (activated) {
                    qa.e_2 activatedConfigs = remoteConfig.d;
                    // The write of c happens under the object's own lock so that other code
                    // locking the same object sees it; the following call on b runs after the lock
                    // is released.
                    synchronized (activatedConfigs) {
                        activatedConfigs.c = l_2.e(null);
                    }
                    activatedConfigs.b.a();
                    // A null result means no activated configs came back, which is only logged;
                    // the method still returns true.
                    if (task.l() != null) {
                        JSONArray experiments = ((com.google.firebase.remoteconfig.internal.a_2) task.l()).d;
                        n7.c_2 abtClient = remoteConfig.b_3;
                        // Without an experiments client the experiment update is skipped entirely.
                        if (abtClient != null) {
                            try {
                                abtClient.c(pa.a_2.d(experiments));
                            } catch (JSONException exception) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", exception);
                            } catch (n7.a_2 exception) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", exception);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                }
                return activated;
        }
    }

    /**
     * Checked exceptions raised by any branch, mostly the HTTP I/O of tag 0, are caught below and
     * rethrown unchanged.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (type) {
                case 0:
                    c_2 backend = (c_2) target;
                    c_2.a_2 request = (c_2.a_2) input;
                    g3.a_2.a("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is a fixed 30000 ms, while the read timeout comes from the
                    // backend's g field.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically so that 301, 302 and 307 can be
                    // returned to the caller with their Location below.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    // The request body is gzip-compressed JSON; gzip is also accepted for the
                    // reply, which is handled at the response stream.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block finishes the compressed
                    // body before the response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(new BufferedWriter(new OutputStreamWriter(gzipStream)), request.b);
                    } catch (ConnectException | UnknownHostException exception) {
                        Log.e(g3.a_2.b("CctTransportBackend"), "Couldn't open connection, returning with 500", exception);
                        return new c_2.b(500, null, 0L);
                    } catch (c9.b | IOException exception) {
                        Log.e(g3.a_2.b("CctTransportBackend"), "Couldn't encode request, returning with 400", exception);
                        return new c_2.b(400, null, 0L);
                    }
                    // Reading the response code completes the request and blocks until the server
                    // answers.
                    int responseCode = connection.getResponseCode();
                    String logLine = android.support.v4.media.a_2.c("Status Code: ", responseCode);
                    Log.i(g3.a_2.b("CctTransportBackend"), logLine);
                    logLine = "Content-Type: " + connection.getHeaderField("Content-Type");
                    Log.i(g3.a_2.b("CctTransportBackend"), logLine);
                    logLine = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
                    Log.i(g3.a_2.b("CctTransportBackend"), logLine);
                    // For example, a 307 with a Location header yields a result of 307, that URL
                    // and a zero delay; a Location that is absent or malformed makes the URL
                    // constructor throw, and that exception leaves through rethrow.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new c_2.b(responseCode, new URL(location), 0L);
                    } else if (responseCode != 200) {
                        return new c_2.b(responseCode, null, 0L);
                    } else {
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // The parsed body supplies the next request delay, the only case where
                            // that field is non-zero.
                            long nextRequestDelay = LogResponse.a(new BufferedReader(new InputStreamReader(responseStream))).b();
                            return new c_2.b(responseCode, null, nextRequestDelay);
                        }
                    }
                // Returns the target itself and ignores the input.
                case 5:
                    ra.c_2 holder = (ra.c_2) target;
                    return holder;
                case 6:
                    m0_2 loader = (m0_2) target;
                    k0_2 item = (k0_2) input;
                    // Looks up the item through the loader, then chains a continuation that
                    // captures the same loader and item.
                    return loader.a.a(item).d(new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(6, loader, item));
                default:
                    return ProductRepository.filterVariants((Pair) target, (Map) input);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores the result; reading getClass only throws NullPointerException when the target's a
     * field is null.
     */
    @Override
    public void c(ae.c_2.b result) {
        ((q_2) target).a.getClass();
    }

    @Override
    public void d(Bundle bundle) {
        ((x7.a_2) target).b.d(bundle);
    }

    /**
     * Exceptions of type m7.b or z9.a_2 complete the callback with null. Any other exception has
     * its message handed to a task on the callback's executor. Both paths cast the listener to
     * p8.e_2.
     */
    @Override
    public void f(Exception exception) {
        p8.m0_2.a_2 listener = (p8.m0_2.a_2) target;
        if (exception instanceof m7.b || exception instanceof z9.a_2) {
            ((p8.e_2) listener).a(null);
        } else {
            // The message may be null, and it is passed on as is.
            String message = exception.getMessage();
            p8.e_2 callback = (p8.e_2) listener;
            e.b task = new e.b(callback.b, message);
            callback.a.execute(task);
        }
    }

    /**
     * Tag 0 returns the stored target as the provided value without consulting the container;
     * other tags build the value through the registrar.
     */
    @Override
    public Object b(u_2 container) {
        switch (type) {
            case 0:
                return target;
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, container);
        }
    }

    /**
     * Has no switch, so every tag is treated as a wish list cursor parser.
     */
    @Override
    public Object call(Cursor cursor) {
        return ListRepository.parseWishListItemList((ListRepository) target, cursor);
    }

    @Override
    public Object call_2(Object input) {
        switch (type) {
            case 10:
                // Tag 10 maps the integer input with the target as context; every other tag pairs
                // an advert with the promo list.
                return SearchControl.fromBoxedType((Context) target, (Integer) input);
            default:
                return AdvertPresenter.pairWithPromos((AdvertBase) target, (ARPromoList) input);
        }
    }

    /**
     * Tags 16 and 22, like any unlisted tag, reach the default branch and therefore need a
     * Throwable input and a ParcelTerminalSelectionPresenter target.
     */
    @Override
    public void call(Object input) {
        switch (type) {
            case 13:
                FacebookAuthenticator.notifyError((FacebookAuthenticator) target, (Throwable) input);
                return;
            case 14:
                GoogleAuthenticator.notifyError((GoogleAuthenticator) target, (Throwable) input);
                return;
            case 15:
                RetryUnauthorized.onRefreshFailed((RetryUnauthorized) target, (Throwable) input);
                return;
            case 17:
                PersonalInfoEditPresenter.onUpdateSuccess((PersonalInfoEditPresenter) target, (User) input);
                return;
            case 18:
                PrivacyPresenter.handleExportSuccess((PrivacyPresenter) target, (Response) input);
                return;
            case 19:
                AddressCreationPresenter.onSaveSuccess((AddressCreationPresenter) target, (Address) input);
                return;
            case 20:
                AddressEditPresenter.onResponse((AddressEditPresenter) target, (Address) input);
                return;
            case 21:
                CityFieldLayout.handleActionResult((CityFieldLayout) target, (Action) input);
                return;
            case 23:
                CartFragmentPresenter.onWishListsUpdated((CartFragmentPresenter) target, (VariantWishListResponse) input);
                return;
            case 24:
                CategoryPresenter.trackParentScreen((CategoryPresenter) target, (CategoryPresentationModel) input);
                return;
            case 25:
                CheckoutPresenter.onOrderLoaded((CheckoutPresenter) target, (Order) input);
                return;
            case 26:
                PickupDeliveryPresenter.onClaimersLoaded((PickupDeliveryPresenter) target, (List) input);
                return;
            case 27:
                ((PickUpPointSelectionView) target).setPickUpPoints((List) input);
                return;
            default:
                ParcelTerminalSelectionPresenter.refreshError((ParcelTerminalSelectionPresenter) target, (Throwable) input);
                return;
        }
    }

    @Override
    public Object execute() {
        // Has no switch; the target must be the persistence object whose c result is returned.
        return ((com.google.android.datatransport.runtime.scheduling.persistence.a_2) target).c();
    }

    @Override
    public void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Passes the view and both scroll positions through unchanged to the fragment's static
        // handler.
        CourierDeliveryFragment.onScrollChanged((CourierDeliveryFragment) target, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Boolean, so any non-Boolean success value fails with
        // ClassCastException.
        RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) result);
    }

    /** Rethrows any throwable without declaring it, so checked exceptions pass through {@link #apply}. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. Because T is inferred as an
        // unchecked type at the call site, callers need not declare the throwable. Returning
        // RuntimeException lets callers write throw rethrow(...) so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
