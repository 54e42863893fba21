/*
 * Dispatches one callback value to a static handler picked by the integer kind: kind 0 casts the
 * value to String for PersonalInfoEditPresenter$1.showSimpleError.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.utils.TypeUtils;

import fg.Action1;
import retrofit2.Response;

// Forwards the callback value to one of two handlers, chosen by kind.
public final class ResultHandler implements TypeUtils.Func, Action1 {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object o) {
        switch (kind) {

            case 0:
                PersonalInfoEditPresenter$1.showSimpleError((PersonalInfoEditPresenter$1) target, (String) o);
                return;
            // Every kind other than 0 lands here, so target must be a PrivacyPresenter and the
            // value a retrofit Response, or the casts throw ClassCastException.
            default:
                PrivacyPresenter.handleDeleteSuccess((PrivacyPresenter) target, (Response) o);
                return;
        }
    }
}
