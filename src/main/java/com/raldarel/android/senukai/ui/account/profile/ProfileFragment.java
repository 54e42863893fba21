/*
 * Profile menu built as a form of four choose-rows: personal info, addresses, payer credentials
 * and privacy. The current user is read synchronously to fill the personal info description.
 * Selecting a row opens its screen, two of them for a result. A returned user rebuilds the first
 * row, and result 801 from privacy (sent after deletion) closes this screen as well.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormAdapter;
import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.address.AddressesListActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Arrays;

import lt.onea.android.app.R;

public class ProfileFragment extends BaseFormFragment {

    UserRepository userRepository;

    AnalyticsLogger analyticsLogger;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((AccountInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onNewViewStateInstance() {
        // toBlocking().first() blocks the calling thread until the repository emits, and throws if
        // the stream completes without an item.
        User user = userRepository.get(1)
                .toBlocking()
                .first();

        // Order matters: onActivityResult replaces index 0, which must stay the personal info row.
        setItems(new ArrayList<>(Arrays.asList(
                buildPersonalInfoItem(user),
                buildAddressesItem(),
                buildPayerCredentialsItem(),
                buildPrivacyItem()
        )));
        analyticsLogger.logScreenView("Profile");
    }

    @Override
    public boolean canContinue() {
        return true;
    }

    @Override
    public void onChooseItemSelected(int position, @NonNull FormItem item) {
        // Identifiers must match those set in the build methods; an unmatched identifier does
        // nothing.
        switch (item.getIdentifier()) {
            case "account.privacy":
                openPrivacy(item);
                break;
            case "payer.credentials":
                openPayerCredentials(item);
                break;
            case "personal.info":
                openPersonalInfoEdit(item);
                break;
            case "addresses":
                openAddresses(item);
                break;
        }
    }

    @Override
    public void onToggleItemSelected(int position, @NonNull FormItem item, boolean isSelected) {
        // ignore
    }

    private void openAddresses(@NonNull FormItem item) {
        // Addresses and payer credentials open the same activity, differing only in the numeric
        // argument and title.
        startActivity(AddressesListActivity.getIntent(getContext(),
                1, getString(R.string.addresses)));
    }

    private void openPayerCredentials(@NonNull FormItem item) {
        startActivity(AddressesListActivity.getIntent(getContext(),
                2, getString(R.string.title_payee)));
    }

    private void openPrivacy(@NonNull FormItem item) {
        // Request code 800 is matched in onActivityResult to detect account deletion.
        startActivityForResult(PrivacyActivity.getIntent(getContext()), 800);
    }

    private void openPersonalInfoEdit(@NonNull FormItem item) {
        // Request code 105 is matched in onActivityResult to pick up the edited user.
        startActivityForResult(PersonalInfoEditActivity.getIntent(getContext()), 105);
    }

    /**
     * A null user, for example from a result without the extra, gives an empty description rather
     * than failing.
     */
    private FormItem buildPersonalInfoItem(User user) {
        return FormItem.builder()
                .identifier("personal.info")
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(getString(R.string.user_info_personal_info))
                .description(user != null ? user.getFormattedInfo(getContext()) : "")
                .object(user)
                .build();
    }

    private FormItem buildAddressesItem() {
        return FormItem.builder()
                .identifier("addresses")
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(getString(R.string.addresses))
                .description("")
                .object(null)
                .build();
    }

    private FormItem buildPayerCredentialsItem() {
        return FormItem.builder()
                .identifier("payer.credentials")
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(getString(R.string.title_payee))
                .description("")
                .object(null)
                .build();
    }

    private FormItem buildPrivacyItem() {
        return FormItem.builder()
                .identifier("account.privacy")
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(getString(R.string.user_info_privacy))
                .description("")
                .object(null)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 105:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the edited user from the result extra and rebuilds row 0 in place.
                    User result = data.getParcelableExtra("result.user");
                    replaceItem(0, buildPersonalInfoItem(result), true);
                }
                break;
            case 800:
                // 801 is set by the privacy screen after the account was deleted
                if (resultCode == 801 && getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                // Other request codes are left to the base form fragment.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
