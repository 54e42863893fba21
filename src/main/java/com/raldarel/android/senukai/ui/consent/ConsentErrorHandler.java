/*
 * Adapts an RxJava error callback: each call casts the received object to Throwable and passes it,
 * with the stored presenter, to ConsentPresenter.handleError.
 */
package com.raldarel.android.senukai.ui.consent;

import rx.functions.Action1;

public final class ConsentErrorHandler implements Action1 {
    public final int kind;
    public final ConsentPresenter presenter;

    public ConsentErrorHandler(ConsentPresenter consentPresenter, int kind) {
        this.kind = kind;
        this.presenter = consentPresenter;
    }

    @Override
    public final void call(Object obj) {
        // Only a default branch exists, so every kind value reaches handleError.
        switch (this.kind) {
            default:
                ConsentPresenter.handleError(this.presenter, (Throwable) obj);
                return;
        }
    }
}
