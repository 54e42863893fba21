/*
 * Declares the hooks that an activity hands to a helper object: lifecycle callbacks, permission
 * results, up navigation, crash-log identifiers and a context. BaseActivity forwards its callbacks
 * here and obtains its PermissionHelper through it.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.PermissionHelper;

public interface BaseActivityDelegate {
  PermissionHelper getPermissionHelper();

  void navigateUp();

  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  void onResume();

  void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

  void onCreate(Bundle savedInstanceState);

  void setLogIdentifiers();

  Context getContext();
}
