/*
 * Bundles many unrelated single-method callbacks into one class: the constructor fixes an integer
 * type, and the methods with several bodies switch on it. The same class can therefore serve as a
 * cursor reader, logger, mapper, interpolator or JSON reader, depending on where an instance is
 * passed. The type field is the only state, set once, so an instance gives fixed behavior in the
 * slot it fills. Any type value without its own case runs that method's default branch. Each
 * branch casts its argument to one class, so a caller must pair the argument with the type value
 * or get a ClassCastException.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.persistence.o_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.inappmessaging.internal.z_2;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.search.SuggestionProduct;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.address.AddressesListPresenter;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.stream.functions.Func2;

import fg.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import oa.i_2;

import retrofit2.Response;

/**
 * Shared callback implementation; {@link #type} selects which callback body each method runs.
 */
public final class MultiTypeConverter implements Interpolator, o_2.a_2, com.google.firebase.platforminfo.d.a_2, c8.a_2.a_3, com.google.android.datatransport.c_2, m8.c_2.a_2.a_3, ud.c_2, ud.d, Func1, Func2, b0.a_2, g_2, fg.b, ud.b {
    /**
     * Set only in the constructor. One number can mean different things in different methods: 0
     * selects the rate-limiter log line in accept but Transition.a in getInterpolation.
     */
    public final int type;

    public MultiTypeConverter(int type) {
        this.type = type;
    }

    @Override
    public String c(Context context) {
        // Returns the target SDK level as decimal text, so 33 becomes "33". When the context has
        // no ApplicationInfo it returns an empty string rather than null.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object a(JsonReader reader) {
        // Type 6 reads through c8.a_2.b, and every other type reads through c8.a_2.a. Whichever
        // helper runs consumes the reader.
        switch (type) {
            case 6:
                return c8.a_2.b(reader);
            default:
                return c8.a_2.a(reader);
        }
    }

    @Override
    public void accept(Object message) {
        // Types 0 and the default cast the message to Throwable, while type 1 casts it to a
        // response object. Type 0 logs fixed text and drops the exception's details.
        switch (type) {
            case 0:
                Throwable th = (Throwable) message;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                break;
            case 1:
                sa.e_2 response = (sa.e_2) message;
                z_2.a("Fetched from cache");
                break;
            default:
                // If getMessage() returns null, string concatenation writes the word null into the
                // log text.
                z_2.c("Impression store read fail: " + ((Throwable) message).getMessage());
                break;
        }
    }

    @Override
    public Object apply(Object listResponse) {
        // The parameter name does not restrict the input; each case casts it to its own class.
        switch (type) {
            case 3:
                Cursor cursor = (Cursor) listResponse;
                // Only the first row is read. An empty cursor yields 0, so a stored zero and a
                // missing row look the same to the caller.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 4:
                // Concatenates the first-column blobs of all rows into one array.
                Cursor cursor2 = (Cursor) listResponse;
                ArrayList arrayList = new ArrayList();
                int totalLen = 0;
                // The first pass collects every blob and sums their lengths so the result can be
                // allocated once; rows of 3 and 5 bytes give totalLen 8.
                while (cursor2.moveToNext()) {
                    byte[] bytes = cursor2.getBlob(0);
                    arrayList.add(bytes);
                    totalLen += bytes.length;
                }
                byte[] result = new byte[totalLen];
                int idx = 0;
                // The second pass copies blobs in row order, with idx as the write offset: the
                // 3-byte blob lands at 0 and the 5-byte blob at 3. A cursor with no rows yields an
                // empty array.
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] bytes2 = (byte[]) arrayList.get(i);
                    System.arraycopy(bytes2, 0, result, idx, bytes2.length);
                    idx += bytes2.length;
                }
                return result;
            case 8:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) listResponse;
                // These getClass() calls only force null checks, so a null reference throws
                // NullPointerException before any encoding starts.
                f8.a_2.b.getClass();
                e9.d encoder = c8.a_2.a;
                encoder.getClass();
                // The report is encoded as text into an in-memory StringWriter and then converted
                // to bytes.
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.a(stringWriter, crashlyticsReport);
                } catch (IOException e) {
                }
                // An IOException from the encoder is caught and ignored, so the bytes of whatever
                // text was written before it are returned.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            case 10:
                return ((sa.b) listResponse).C();
            case 13:
                Throwable error = (Throwable) listResponse;
                // The error is not inspected; every failure maps to the same value, zd.b.a.
                return zd.b.a;
            case 14:
                return ((i_2) listResponse).m();
            default:
                return ((SuggestionProduct) listResponse).getProduct();
        }
    }

    @Override
    public boolean test(Object logConfig) {
        // Returns the negation of the Boolean for every type. A null argument throws
        // NullPointerException when it is unboxed.
        return !((Boolean) logConfig);
    }

    @Override
    public Object call_2(Object mobileAPI) {
        // Each case casts the argument to the class its helper needs. The default treats the
        // argument as a Throwable and returns the result of UserRepository.registerErrorFallback.
        switch (type) {
            case 15:
                return ((ResourceItem) mobileAPI).getImageUrl();
            case 18:
                return Attribute.isNotEmpty((Attribute) mobileAPI);
            case 19:
                return ((InfoTag) mobileAPI).getSerialized();
            case 21:
                return AddressRepository.sortByDateDescending((List) mobileAPI);
            case 22:
                return CartRepository.getPhotoUrlString((Photo) mobileAPI);
            case 23:
                return OrderRepository.remoteOrdersObservable((MobileAPI) mobileAPI);
            case 24:
                return ((Photo) mobileAPI).getUrl();
            case 25:
                return Photo.create((String) mobileAPI);
            case 26:
                return Utils.nonNull((Settings) mobileAPI);
            case 27:
                return ((UserResponse) mobileAPI).getUser();
            default:
                return UserRepository.registerErrorFallback((Throwable) mobileAPI);
        }
    }

    @Override
    public void call(Object x) {
        // Types 16 and 17 clear an option or filter in place. Every other type forwards a Retrofit
        // Response to AddressesListPresenter.onDeleteResponse.
        switch (type) {
            case 16:
                ((Option) x).clear();
                break;
            case 17:
                ((Filter) x).clear();
                break;
            default:
                AddressesListPresenter.onDeleteResponse((Response) x);
                break;
        }
    }

    @Override
    public float getInterpolation(float x) {
        // Type 0 uses Transition.a, and any other value, not just 1, uses Transition.e.
        switch (type) {
            case 0:
                return Transition.a(x);
            default:
                return Transition.e(x);
        }
    }
}
