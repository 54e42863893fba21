/*
 * Stand-in for the bank-link payment SDK (not served). The Intent asks for the bank's payment
 * screen (action ACTION_PAY) with each payment form field as a string extra and the country as
 * extra "country". Where no bank app handles it, starting it throws ActivityNotFoundException.
 */
package banklink;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class BanklinkClientImpl implements BanklinkClient {
    public static final String ACTION_PAY = "banklink.intent.action.PAY";

    private final BanklinkApiCountry country;

    public BanklinkClientImpl(Context context, BanklinkApiCountry country) {
        this.country = country;
    }

    @Override
    public Intent createIntent(Map<String, String> fields) {
        Intent intent = new Intent(ACTION_PAY).putExtra("country", country.name());
        for (Map.Entry<String, String> field : fields.entrySet()) {
            intent.putExtra(field.getKey(), field.getValue());
        }
        return intent;
    }
}
