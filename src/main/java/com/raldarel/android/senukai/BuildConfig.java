package com.raldarel.android.senukai;

public final class BuildConfig {
  public static final String[] featureFlags = {
      "onboarding", "company_address", "voice_search", "mono_color_advert", "discount_code"};

  public static final String[] supportedLanguages = {"lt", "lv", "et", "ru"};

  public static final String[] shadowHosts = {"shadow.shop.example"};
}
