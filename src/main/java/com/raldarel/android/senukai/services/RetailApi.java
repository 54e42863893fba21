package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Looks up a scanned code in the stores near the given location.
 */
public interface RetailApi {

    @GET("/v1/products/find.json")
    Observable<RetailProduct> findProduct(@Query("code") String code,
                                          @Query("lat") double lat,
                                          @Query("lon") double lon);
}
