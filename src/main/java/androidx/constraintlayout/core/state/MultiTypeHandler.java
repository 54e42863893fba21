/*
 * A third type-switched callback bundle, combining component factories, installer lookup,
 * crash-report JSON readers for files and binary images, SQLite helper mappers, loggers and stream
 * mappers. The final type field, fixed in the constructor, is the only state. Each switching
 * method picks its case from type and sends unmatched values to its default. c, d and run have no
 * switch and behave the same for every type. Arguments are cast per case, so each type value must
 * be paired with the class its branch expects.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.runtime.scheduling.persistence.o_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inappmessaging.internal.z_2;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsBaseResponse;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.utils.stream.functions.Func1;

import fg.g_2;

import java.io.IOException;

import w7.u_2;

/**
 * Shared callback implementation; {@link #type} selects which callback body each method runs.
 */
public final class MultiTypeHandler implements Interpolator, Function, o_2.a_2, com.google.firebase.platforminfo.d.a_2, v9.a_2.a_3, c8.a_2.a_3, ud.a_2, com.google.android.datatransport.c_2, fg.b, Func1, g_2, ud.b, w7.e_2 {
    /**
     * Shared by all switching methods. Type 0, for example, selects DatabaseRegistrar in b, the
     * failure log in accept and Transition.d in getInterpolation.
     */
    public final int type;

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    @Override
    public Object b(u_2 componentContainer) {
        // Type 0 builds through DatabaseRegistrar.a, and any other value through
        // TransportRegistrar.a.
        switch (type) {
            case 0:
                return DatabaseRegistrar.a(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public String c(Context context) {
        // When no installer package is recorded, getInstallerPackageName returns null. In that
        // case the method returns an empty string and does not call FirebaseCommonRegistrar.a.
        String installingPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installingPackageName != null ? FirebaseCommonRegistrar.a(installingPackageName) : "";
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        switch (type) {
            // Type 11 parses a file entry, and every other type parses a binary image entry. Both
            // loops skip unknown keys and accept keys in any order.
            case 11:
                e9.d fileEncoder = c8.a_2.a;
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File.a_2 fileBuilder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File.a();
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName2 = reader.nextName();
                    switch (nextName2) {
                        case "filename":
                            fileBuilder.c(reader.nextString());
                            break;
                        case "contents":
                            // Flag 2 is Base64.NO_WRAP. The contents string is decoded to raw
                            // bytes, and malformed Base64 throws IllegalArgumentException.
                            fileBuilder.b(Base64.decode(reader.nextString(), 2));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return fileBuilder.a();
            default:
                e9.d imageEncoder = c8.a_2.a;
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.a_2 imageBuilder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.a();
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "size":
                            // size and baseAddress are read as longs, so values beyond the int
                            // range are kept intact.
                            imageBuilder.d(reader.nextLong());
                            break;
                        case "baseAddress":
                            imageBuilder.b(reader.nextLong());
                            break;
                        case "name":
                            imageBuilder.c(reader.nextString());
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded. It is decoded and turned back into
                            // text with the charset CrashlyticsReport.a before being stored.
                            imageBuilder.e(new String(Base64.decode(reader.nextString(), 2), com.google.firebase.crashlytics.internal.model.CrashlyticsReport.a));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return imageBuilder.a();
        }
    }

    @Override
    public void accept(Object message) {
        // Type 0 casts the message to Throwable but logs only fixed text. Other types expect a
        // String event name.
        switch (type) {
            case 0:
                Throwable th = (Throwable) message;
                Log.e("FIAM.Headless", "Impression store write failure");
                break;
            default:
                z_2.a("Event Triggered: " + ((String) message));
                break;
        }
    }

    @Override
    public Object apply(Object listResponse) {
        // Cases 2 to 6 and 8 each make one SQLite call and box its result. The parameter name does
        // not limit what is passed.
        switch (type) {
            case 2:
                return ((SupportSQLiteDatabase) listResponse).getAttachedDbs();
            case 3:
                return ((SupportSQLiteDatabase) listResponse).isDatabaseIntegrityOk();
            case 4:
                return ((SupportSQLiteDatabase) listResponse).getPath();
            case 5:
                return Integer.valueOf(((SupportSQLiteStatement) listResponse).executeUpdateDelete());
            case 6:
                return Long.valueOf(((SupportSQLiteStatement) listResponse).simpleQueryForLong());
            case 7:
                Throwable exception = (Throwable) listResponse;
                // Type 7 never returns a value: it throws i3.a_2, built from a fixed message and
                // the incoming Throwable.
                throw new i3.a_2("Timed out while trying to open db.", exception);
            case 8:
                // Advances the cursor as a side effect and reports whether another row existed.
                return Boolean.valueOf(((Cursor) listResponse).moveToNext());
            default:
                // The default returns the same byte array unchanged. Any other class throws
                // ClassCastException.
                return (byte[]) listResponse;
        }
    }

    /**
     * The disposable is ignored for every type.
     */
    @Override
    public void d(v9.b disposable) {
    }

    @Override
    public void call(Object x) {
        // Type 15 hands the Throwable to vg.a_2.a, and other types to
        // CartFragmentPresenter.logError.
        switch (type) {
            case 15:
                vg.a_2.a((Throwable) x);
                break;
            default:
                CartFragmentPresenter.logError((Throwable) x);
                break;
        }
    }

    @Override
    public Object call_2(Object t) {
        // Types 21 and 24 both return the collection's items, so they are interchangeable here.
        switch (type) {
            case 16:
                return ((ShippingMethod) t).isAvailable();
            case 17:
                return Filters.hasValue((Option) t);
            case 18:
                return Filters.isMultiSelect((Filter) t);
            case 19:
                return Attribute.parseSerialized((String) t);
            case 20:
                return InfoTag.isNotNull((InfoTag) t);
            case 21:
                return ((CollectionResponse) t).getItems();
            case 22:
                return CategoriesRepository.buildCategoryInfo((CollectionResponse) t);
            case 23:
                return ListRepository.fetchWishLists((MobileAPI) t);
            case 24:
                return ((CollectionResponse) t).getItems();
            case 25:
                return ((SuggestionsBaseResponse) t).getSuggestions();
            case 26:
                return ((MobileOAuth) t).exportUser();
            case 27:
                return ((UserResponse) t).getUser();
            default:
                // Unmatched types expect a Cart and build a CartPresentationModel from it.
                return CartPresentationModel.from((Cart) t);
        }
    }

    @Override
    public void run() {
        // Logs the same success text for every type.
        z_2.a("Impression store write success");
    }

    @Override
    public float getInterpolation(float x) {
        // Type 0 uses Transition.d, and any other value uses Transition.h.
        switch (type) {
            case 0:
                return Transition.d(x);
            default:
                return Transition.h(x);
        }
    }
}
