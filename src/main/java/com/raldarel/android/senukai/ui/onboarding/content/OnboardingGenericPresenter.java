/*
 * Presenter for an onboarding page whose own work is turning an InputStream of animation JSON into
 * a String. The constructor simply passes the analytics logger and dispatcher on to the base
 * presenter.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OnboardingGenericPresenter extends BaseDispatchPresenter<OnboardingGenericView> {

    public OnboardingGenericPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public String loadLottieAnimation(InputStream inputStream) {
        // Decodes with the platform default charset. Every line is re-terminated with '\n', so the
        // input "a\r\nb" yields "a\nb\n".
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line;
        // A read failure is only logged, and whatever was read before it is returned, which may be
        // an empty string.
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on both the success and failure paths, so callers must not
            // reuse it afterwards.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
