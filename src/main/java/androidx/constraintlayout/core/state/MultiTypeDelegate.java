/*
 * A second type-switched callback bundle. The int fixed at construction decides which body runs in
 * each switching method, so one class can build objects from a component container, report the
 * device form factor, read crash-report JSON, log, map stream values, interpolate or load slider
 * images. The type field is the only state and never changes after construction. The methods c, e,
 * test, f and loadImage do not switch and behave the same for every type. Where a switch exists,
 * unmatched types fall to the default, and each branch casts its argument to one class that the
 * caller must supply.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.os.Build;
import android.util.JsonReader;
import android.widget.ImageView;

import com.google.android.datatransport.f_2;
import com.google.android.datatransport.runtime.scheduling.persistence.o_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.inappmessaging.internal.z_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.ui.address.CitySelectionActivity;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.views.imageslider.ImageSlider;

import fg.g_2;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import w7.u_2;

import y5.h_2;
import y5.i_2;
import y5.l_2;

/**
 * Shared callback implementation; {@link #type} selects which callback body each method runs.
 */
public final class MultiTypeDelegate implements Interpolator, f_2, o_2.a_2, com.google.firebase.platforminfo.d.a_2, c8.a_2.a_3, ud.a_2, ud.c_2, ud.d, h_2, Func1, g_2, b0.a_2, fg.b, ImageSlider.ImageLoadDelegate, w7.e_2, ud.b {
    /**
     * Read by every switching method. In a, for example, 5 is singled out and all other values get
     * the thread-parsing default.
     */
    public final int type;

    public MultiTypeDelegate(int type) {
        this.type = type;
    }

    @Override
    public Object b(u_2 componentContainer) {
        switch (type) {
            case 0:
                // Type 0 pulls the Context from the container and builds heartbeatinfo.b from it;
                // the value returned by d is discarded. Other types delegate to
                // FirebaseInstallationsRegistrar.a.
                Context context = componentContainer.a(Context.class);
                componentContainer.d(com.google.firebase.heartbeatinfo.c_2.class);
                return new com.google.firebase.heartbeatinfo.b(context);
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

    @Override
    public String c(Context context) {
        // Checks device features in a fixed order and returns the first match, so a device
        // reporting both television and watch yields "tv". Automotive is tested only from API 23
        // (M) and embedded only from API 26 (O). A device matching none of them yields an empty
        // string.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (sdkVersion >= Build.VERSION_CODES.M &&
                context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else if (sdkVersion >= Build.VERSION_CODES.O &&
                context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        } else {
            return "";
        }
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        switch (type) {
            // Type 5 reads through c8.a_2.d, and any other type parses one thread object below.
            case 5:
                return c8.a_2.d(reader);
            default:
                e9.d encoder = c8.a_2.a;
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.a_2 threadBuilder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.a();
                // Keys may arrive in any order. importance is read as an int and name as a string.
                // frames is read as a list by c8.a_2.c, which uses MultiTypeConverter(7); its a
                // has no case 7 and falls to c8.a_2.a. Unknown keys are skipped, so extra fields
                // do not stop parsing.
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "importance":
                            threadBuilder.c(reader.nextInt());
                            break;
                        case "frames":
                            threadBuilder.b(c8.a_2.c(reader, new MultiTypeConverter(7)));
                            break;
                        case "name":
                            threadBuilder.d(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                // endObject must follow the loop so that the reader sits after this object when
                // the caller continues.
                reader.endObject();
                return threadBuilder.a();
        }
    }

    @Override
    public void accept(Object value) {
        // Types 0, 2 and the default expect a Throwable, type 1 a Boolean, and type 3 a response
        // whose E() list size is logged.
        switch (type) {
            case 0:
                z_2.c("Impressions store read fail: " + ((Throwable) value).getMessage());
                break;
            case 1:
                z_2.b("App foreground rate limited ? : " + ((Boolean) value));
                break;
            case 2:
                z_2.c("Cache write error: " + ((Throwable) value).getMessage());
                break;
            case 3:
                sa.e_2 response = (sa.e_2) value;
                // Locale.US fixes number formatting regardless of device locale, giving text such
                // as "Successfully fetched 3 messages from backend".
                z_2.b(String.format(Locale.US, "Successfully fetched %d messages from backend",
                        Integer.valueOf(response.E().size())));
                break;
            default:
                z_2.c("Service fetch error: " + ((Throwable) value).getMessage());
                break;
        }
    }

    @Override
    public i_2 e(Object x) {
        com.google.firebase.remoteconfig.internal.a_2 config = (com.google.firebase.remoteconfig.internal.a_2) x;
        // The argument is cast, which throws ClassCastException for a wrong class, but it is
        // otherwise unused; every call returns l_2.e(null).
        return l_2.e(null);
    }

    @Override
    public void run() {
        // Type 7 sets the static field o_2.j to true, a process-wide change seen by every reader
        // of that field. Other types only log.
        switch (type) {
            case 7:
                com.google.firebase.inappmessaging.internal.o_2.j = true;
                break;
            default:
                z_2.a("Wrote to cache");
                break;
        }
    }

    @Override
    public void call(Object x) {
        // Type 26 prints the stack trace to standard error, and other types pass the Throwable to
        // CitySelectionActivity.logError.
        switch (type) {
            case 26:
                ((Throwable) x).printStackTrace();
                break;
            default:
                CitySelectionActivity.logError((Throwable) x);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Type 8 expects an sa.a_2 and returns its D(). Every other type expects a Map and
        // converts it with ProductRepository.convertQuery.
        switch (type) {
            case 8:
                return ((sa.a_2) value).D();
            default:
                return ProductRepository.convertQuery((Map) value);
        }
    }

    @Override
    public boolean test(Object logConfig) {
        // Negates the Boolean regardless of type. A null argument throws NullPointerException on
        // unboxing.
        return !((Boolean) logConfig);
    }

    @Override
    public Object call_2(Object product) {
        // Cases 21 and 22 both return the AR response's item, so those two type values behave
        // identically here.
        switch (type) {
            case 12:
                return Filters.optionsOf((Filter) product);
            case 13:
                return Filters.isSort((Filter) product);
            case 14:
                return ((Attribute) product).getSerialized();
            case 15:
                return InfoTag.isNotEmpty((InfoTag) product);
            case 16:
                return Variant.isNonNullPhoto((Photo) product);
            case 17:
                return AddressRepository.fetchAddresses((MobileAPI) product);
            case 18:
                return OrderRepository.orderItemsObservable((CollectionResponse) product);
            case 19:
                return ((CollectionResponse) product).getItems();
            case 21:
                return ((ARProductResponse) product).getItem();
            case 22:
                return ((ARProductResponse) product).getItem();
            case 23:
                return ((MobileAPI) product).getPromotionFilters();
            case 24:
                return ((MobileOAuth) product).getUser();
            case 25:
                return ((MobileOAuth) product).deleteUser();
            default:
                // Unmatched types treat the argument as a Throwable and return AdvertPresenter's
                // empty-promotions result.
                return AdvertPresenter.emptyPromosOnError((Throwable) product);
        }
    }

    @Override
    public float getInterpolation(float x) {
        // Type 0 uses Transition.c, and every other value uses Transition.g.
        switch (type) {
            case 0:
                return Transition.c(x);
            default:
                return Transition.g(x);
        }
    }

    /**
     * Reported exceptions are discarded for every type.
     */
    @Override
    public void f(Exception e) {
    }

    @Override
    public void loadImage(ImageView view, String url) {
        // Forwards the view and URL unchanged to AdvertFragment, whatever the type.
        AdvertFragment.loadSliderImageBridge(view, url);
    }
}
