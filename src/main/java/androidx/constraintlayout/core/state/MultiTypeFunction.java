/*
 * Packs many unrelated one-method callbacks into one class, and the int passed to the constructor
 * chooses which behaviour each interface method runs. The same number means different things per
 * method: in apply, kind 1 checks a database lock, while in b, kind 1 builds the performance
 * registrar's component, and call lists only kinds from 16 upward. Kind 3 runs a query and creates
 * a kind-4 instance to turn the resulting cursor into transport contexts, so those two kinds work
 * as a pair. Methods other than apply, call and b ignore the kind entirely.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ce.i_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.o_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.z_2;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.stream.functions.Func1;

import fg.g_2;

import app.functional.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import w7.u_2;

import y5.f_2;
import y5.h_2;
import y5.l_2;

public final class MultiTypeFunction implements Interpolator, Function, o_2.a_2, c8.a_2.a_3, 
        com.google.firebase.platforminfo.d.a_2, f_2, ud.a_2, ud.c_2, ud.d, Func1, Transformer, 
        h_2, w7.e_2, g_2 {
    // Selects which of the bundled callbacks this instance runs.
    public final int a_5;

    @Override
    public Object apply(Object obj) {
        int kind = this.a_5;
        // Fallback values for the cursor cases: kind 5 returns missing when the cursor has no row,
        // and kind 6 returns hasRows when the count is positive.
        Long missing = null;
        boolean hasRows = true;
        switch (kind) {
            case 1:
                return ((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread();
            case 2:
                return ((SupportSQLiteDatabase) obj).getPageSize();
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                com.google.android.datatransport.a_2 unused = o_2.f;
                // Selects each transport context that has at least one stored event; distinct
                // removes repeats when a context has many events, and o_2.n hands the cursor to a
                // kind-4 instance to build the list.
                return (List) o_2.n(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new MultiTypeFunction(4));
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.a_2 unused = o_2.f;
                ArrayList contexts = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Builds one TransportContext per row; column 0, the id, is selected by the
                    // query but not read here.
                    TransportContext.a_2 builder = TransportContext.a();
                    builder.b(cursor.getString(1));
                    // Column 2 holds the priority as an int and is mapped through k3.a_2.b.
                    builder.d(k3.a_2.b(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags; a null
                    // column stays null rather than becoming an empty array.
                    builder.c(extras == null ? null : Base64.decode(extras, 0));
                    contexts.add(builder.a());
                }
                return contexts;
            }
            case 5: {
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.a_2 unused = o_2.f;
                // Reads column 0 of the first row only; an empty cursor yields null, not zero.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : missing;
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.a_2 unused = o_2.f;
                // True when the query matched any row, false for an empty result.
                return cursor.getCount() <= 0 ? false : hasRows;
            }
            case 12: {
                List sources = (List) obj;
                int ignored = wd.b.a;
                // Rejects a null list up front with this message, before wrapping it in i_2.
                if (sources == null) {
                    throw new NullPointerException("source is null");
                }
                return new i_2<>(sources);
            }
            case 13: {
                ra.c_2 message = (ra.c_2) obj;
                pd.i_2 result;
                // Only the four listed display types pass through, wrapped by pd.i_2.j; any other
                // type is logged and replaced by be.d.a instead of the message.
                switch (message.B().F()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        result = pd.i_2.j(message);
                        break;
                    default:
                        z_2.a("Filtering non-displayable message");
                        result = be.d.a;
                        break;
                }
                return result;
            }
            default:
                // Any kind not listed above, including 0, falls through to here and treats the
                // input as a map.
                return ProductRepository.fromMap((Map) obj);
        }
    }

    @Override
    public String c(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a missing
        // ApplicationInfo both give an empty string.
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public y5.i_2 e(Object obj) {
        com.google.firebase.remoteconfig.internal.b.a_2 input = (com.google.firebase.remoteconfig.internal.b.a_2) obj;
        // Discards the input and returns the result of l_2.e(null) on every call.
        return l_2.e(null);
    }

    @Override
    public void onSuccess(Object obj) {
        z_2.b("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

    @Override
    public void run() {
        z_2.a("Rate limiter client write success");
    }

    @Override
    public boolean test(Object obj) {
        InstallationIdResult input = (InstallationIdResult) obj;
        // Passes only when both values are non-null and non-empty; TextUtils.isEmpty treats null
        // and an empty string alike.
        return !TextUtils.isEmpty(input.b()) && !TextUtils.isEmpty(input.c().a());
    }

    @Override
    public Object call(Object obj) {
        switch (this.a_5) {
            case 16:
                return ((AdvertItemList) obj).getName();
            case 17:
                return Filter.hasOptionValue((Option) obj);
            case 18:
                return Filters.isClearable((Filter) obj);
            case 19:
                return Attribute.isNonNull((Attribute) obj);
            case 20:
                return InfoTag.parseTag((String) obj);
            case 21:
                return Product.isValidTag((InfoTag) obj);
            case 22:
                return AddressRepository.sortAddressesByDateDescending((List) obj);
            case 23:
                return AddressRepository.fetchCities((MobileAPI) obj);
            case 24:
                return Photo.create((String) obj);
            case 25:
                return CartRepository.getPhotoUrl((Photo) obj);
            case 26:
                return ((CollectionResponse) obj).getItems();
            case 28:
                return ((PromotionFilterList) obj).getFilters();
            // Kind 27 and any other unlisted kind reach this branch and cast the input to
            // MobileAPI.
            default:
                return ((MobileAPI) obj).getSmartNetCard();
        }
    }

    public MultiTypeFunction(int kind) {
        this.a_5 = kind;
    }

    @Override
    public Object b(u_2 components) {
        switch (this.a_5) {
            case 0:
                return AbtRegistrar.a(components);
            case 1:
                return FirebasePerfRegistrar.a(components);
            case 2:
                return com.google.firebase.platforminfo.a_2.b(components);
            // Kind 3 and any other value outside 0 to 2 build the remote config component.
            default:
                return RemoteConfigRegistrar.a(components);
        }
    }

    @Override
    public Object a(JsonReader jsonReader) {
        return c8.a_2.a(jsonReader);
    }

    @Override
    public float getInterpolation(float TransitionCompat) {
        return Transition.b(TransitionCompat);
    }
}
