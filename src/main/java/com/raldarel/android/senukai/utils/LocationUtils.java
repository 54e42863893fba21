/*
 * Measures the distance between two points and formats it for display. LatLng pairs are wrapped in
 * Location objects and measured with Location.distanceTo in meters, and 0 is returned when either
 * point is null.
 */
package com.raldarel.android.senukai.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class LocationUtils {

  public float getDistance(LatLng location1, LatLng location2) {
    if (location1 != null && location2 != null) {
      // Only latitude and longitude are set; the provider strings just label these temporary
      // Location objects.
      Location dest1 = new Location("point A");
      dest1.setLatitude(location1.latitude);
      dest1.setLongitude(location1.longitude);
      Location dest2 = new Location("point B");
      dest2.setLatitude(location2.latitude);
      dest2.setLongitude(location2.longitude);
      return getDistance(dest1, dest2);
    }
    return 0;
  }

  /**
   * Gets readable distance between location1 and location2
   *
   * @param location1 first point
   * @param location2 second point
   * @return distance formatted in km or m
   */
  public String getReadableDistance(LatLng location1, LatLng location2) {
    String distance = "";
    float distanceFloat = getDistance(location1, location2);
    // Example: 1534.0 m gives "1.5 km" (1534 / 1000 = 1.534, shown with one decimal), while 987.6
    // m gives "988 m"; the decimal separator follows the default locale.
    if (distanceFloat >= 1000) {
      distance = String.format(Locale.getDefault(), "%.1f km", distanceFloat / 1000.0);
    } else if (distanceFloat < 1000) {
      distance = String.format(Locale.getDefault(), "%.0f m", distanceFloat);
    } else if (distanceFloat == 0) {
      distance = "?";
    }
    return distance;
  }

  public float getDistance(Location location1, Location location2) {
    if (location1 != null && location2 != null) {
      return location1.distanceTo(location2);
    }
    return 0;
  }
}
