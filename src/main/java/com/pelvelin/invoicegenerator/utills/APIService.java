/*
 * Retrofit endpoint with one POST call whose response body is parsed into an AdStructure.
 */
package com.pelvelin.invoicegenerator.utills;

import retrofit2.Call;
import retrofit2.http.POST;

public interface APIService {
    @POST("")
    Call<AdStructure> readJson();
}
