package com.raldarel.android.senukai;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import lt.onea.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

  @Test
  public void inflatesAnAppLayoutFromThePackagedResources() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    activity.setTheme(R.style.Theme_Senukai_Base);
    View root = LayoutInflater.from(activity).inflate(R.layout.activity_base_toolbar, null);
    Toolbar toolbar = root.findViewById(R.id.toolbar);
    assertNotNull(toolbar);
    assertNotNull(root.findViewById(R.id.container));
  }
}
