/*
 * Stand-in for the bank-link payment SDK (not served): builds the Intent that opens the bank's app
 * with an order's payment form fields.
 */
package banklink;

import android.content.Intent;

import java.util.Map;

public interface BanklinkClient {
    Intent createIntent(Map<String, String> fields);
}
