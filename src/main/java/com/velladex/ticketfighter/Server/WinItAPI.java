/*
 * Declares the Retrofit service for the server API, where each method maps to one HTTP verb and
 * path and Retrofit generates the implementation from the annotations. Every method returns a Call
 * that the caller must run with execute or enqueue. Path segments come from @Path arguments, query
 * strings from @Query and request bodies from @Body maps, serialized by whichever converter the
 * Retrofit instance is built with. Most responses are typed as Object, so callers get the
 * converter's generic decoding of the body and pick fields out themselves; a few declare String, a
 * list of AttorneyModel or a model class instead.
 */
package com.velladex.ticketfighter.Server;

import com.velladex.ticketfighter.Model.PaymentDefaultMethod;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.ParseUtils.TFTrafficHearingDates;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WinItAPI {

    /**
     * Same GET path as FetchTrafficRegions further down, so both issue an identical request.
     */
    @GET("/api/v1/traffic/regions")
    Call<Object> FetchAllAvailableRegions();

    @GET("/api/v1/traffic/states")
    Call<Object> FetchAllTrafficStates();

    /**
     * objectId fills the {objectId} segment and is URL-encoded by Retrofit; imageType is appended
     * as ?imageType=..., and a null imageType is left out of the query string.
     */
    @POST("/api/v1/plates/create/imageFile/{objectId}")
    Call<Object> UpdateUserPlateImage(@Path("objectId") String objectId, @Body Map<String, Object> params, @Query("imageType")String imageType);

    /**
     * PUT on the plate named by objectId updates it, while CreateUserPlate below POSTs to the
     * class path with no id.
     */
    @PUT("/api/v1/plates/class/{objectId}")
    Call<Object> UpdateUserPlate(@Path("objectId") String objectId, @Body Map<String, Object> params);

    @POST("/api/v1/plates/class")
    Call<Object> CreateUserPlate(@Body Map<String, Object> params);

    /**
     * GET reads and the POST below writes the same path, with params sent as the request body.
     */
    @GET("/api/v1/mkultra/android/spotangel")
    Call<Object> FetchIsSpotangelInstalled();

    @POST("/api/v1/mkultra/android/spotangel")
    Call<Object> UpdateIsSpotangelInstalled(@Body Map<String, Object> params);

    /**
     * Without a leading slash Retrofit resolves this path against the base URL's own path rather
     * than the host root; the two forms only reach the same address when the base URL has no path
     * beyond the host.
     */
    @GET("api/v1/blocked/user")
    Call<Object> FetchIsUserBlocked();
    
    @GET("/api/v1/plates/query/all")
    Call<Object> FetchUserPlates();

    /**
     * Both values go as query parameters, ?plateNumber=...&state=..., and Retrofit URL-encodes
     * them.
     */
    @GET("/api/v1/parking/fetcher")
    Call<Object> SearchFetcherTicketsByPlate(@Query("plateNumber") String plateNumber,
                                             @Query("state") String state);

    @GET("/api/v1/parking/violationCodes")
    Call<Object> FetchParkingViolationCodes();

    @POST("/api/v1/parkingticket/create/ticketEvidence/{objectId}")
    Call<Object> CreateParkingTicketEvidence(@Path("objectId") String objectId,
                                             @Body Map<String, Object> evidenceParams);

    /**
     * Unlike UpdateTrafficTicketImage, this body map is typed String to String, so every value
     * must already be a string.
     */
    @POST("/api/v1/parkingticket/create/ticketImage/{objectId}")
    Call<Object> UpdateParkingTicketImage(@Path("objectId") String objectId,
                                          @Body Map<String, String> params);

    @POST("/api/v1/parkingticket/class")
    Call<Object> CreateParkingTicket(@Body Map<String, Object> params);

    /**
     * Same path as CreateParkingTicketEvidence: POST there creates, PUT here updates.
     */
    @PUT("/api/v1/parkingticket/create/ticketEvidence/{objectId}")
    Call<Object> UpdateParkingTicketEvidence(@Path("objectId") String objectId,
                                             @Body Map<String, Object> evidenceParams);

    @GET("/api/v1/parkingticket/class/{objectId}/evidence")
    Call<Object> FetchParkingTicketEvidences(@Path("objectId") String objectId);

    @PUT("/api/v1/parkingticket/class/{objectId}")
    Call<Object> UpdateParkingTicket(@Path("objectId") String objectId,
                                     @Body Map<String, Object> params);

    /**
     * encoded = true inserts batchID as given without percent-encoding, so a slash inside it adds
     * path segments; the overload below omits the batch segment entirely. Relative path, resolved
     * as described for FetchIsUserBlocked.
     */
    @GET("api/v1/parkingticket/query/fromRobot/batchNumber/{batchNumber}")
    Call<Object> FetchParkingRobotTickets(@Path(value = "batchNumber", encoded = true) String batchID);

    @GET("api/v1/parkingticket/query/fromRobot")
    Call<Object> FetchParkingRobotTickets();

    @PUT("/api/v1/user")
    Call<Object> UpdateUser(@Body Map<String, Object> params);

    /**
     * type and stripeVersion both travel as query parameters.
     */
    @GET("/api/v1/payments/tokenization/getEphemeralKey")
    Call<Object> GetEphemeralKey(@Query("type") String type,@Query("stripeVersion") String version);

    /**
     * encoded = true means objectID is placed in the path unescaped, so it must already be
     * URL-safe.
     */
    @GET("/api/v1/trafficticket/{objectId}")
    Call<Object> FetchTrafficTicket(@Path(value = "objectId", encoded = true) String objectID);

    @GET("api/v1/trafficticket/query/evidence/{objectId}")
    Call<Object> FetchTrafficTicketEvidence(@Path("objectId") String objectId);

    @PUT("/api/v1/trafficticket/update/{objectId}")
    Call<Object> UpdateTrafficTicket(@Path("objectId") String objectId,
                                     @Body Map<String, Object> params);

    @POST("/api/v1/trafficticket/create")
    Call<Object> CreateTrafficTicket(@Body Map<String, Object> params);

    /**
     * Same GET as FetchAllAvailableRegions.
     */
    @GET("/api/v1/traffic/regions")
    Call<Object> FetchTrafficRegions();

    @GET("/api/v1/traffic/regions/{regionObjectId}")
    Call<Object> FetchTrafficRegionById(@Path("regionObjectId") String objectId);

    @GET("/api/v1/notifications/query/all")
    Call<Object> FetchNotifications();

    @PUT("/api/v1/notifications/class/{objectId}")
    Call<Object> UpdateNotification(@Path("objectId") String objectId,
                                    @Body Map<String, Object> params);

    @GET("/api/v1/promos/applied")
    Call<Object> FetchPromoCodes();

    @GET("/api/v1/traffic/regions/county/{countyObjectId}")
    Call<Object> FetchTrafficRegionsByCounty(@Path("countyObjectId") String objectId);

    @GET("/api/v1/traffic/regions/court/{courtObjectId}")
    Call<Object> FetchTrafficRegionsByCourt(@Path("courtObjectId") String objectId);

    @GET("/api/v1/traffic/regions/state/{state}")
    Call<Object> FetchTrafficRegionsByState(@Path("state") String state);

    @GET("api/v1/trafficticket/query/all")
    Call<Object> FetchTrafficTickets();

    @GET("/api/v1/dot/ticket/{objectId}")
    Call<Object> FetchTrafficDotById(@Path("objectId") String objectId);

    @GET("/api/v1/traffic/movingViolations")
    Call<Object> FetchTrafficViolationCodes();

    @GET("/api/v1/traffic/movingViolations/state/{state}")
    Call<Object> FetchTrafficViolationCodesByState(@Path("state") String state);

    @GET("/api/v1/traffic/courts/class/{objectId}")
    Call<Object> FetchTrafficCourtById(@Path("objectId") String objectId);

    @GET("/api/v1/traffic/counties/class/{objectId}")
    Call<Object> FetchTrafficCountyById(@Path("objectId") String objectId);

    @GET("/api/v1/traffic/counties/state/{state}")
    Call<Object> FetchCountiesForState(@Path("state") String state);

    @POST("/api/v1/trafficticket/create/ticketEvidence/{objectId}")
    Call<Object> CreateTrafficTicketEvidence(@Path("objectId") String objectId,
                                             @Body Map<String, Object> params);

    @POST("/api/v1/trafficticket/create/ticketImage/{objectId}")
    Call<Object> UpdateTrafficTicketImage(@Path("objectId") String objectId,
                                          @Body Map<String, Object> params);

    /**
     * The converter decodes the body into a list of AttorneyModel; the params map carries string
     * values only.
     */
    @POST("api/v1/attorney/quotesForTrafficTicket")
    Call<List<AttorneyModel>> FetchQuotesForTrafficTicket(@Body Map<String, String> params);

    @POST("/api/v1/promos/add")
    Call<Object> AddPromoCode(@Body Map<String, Object> params);

    @POST("api/v1/attorney/quotesForDOTTicket")
    Call<List<AttorneyModel>> FetchQuotesForTrafficDot(@Body Map<String, String> params);

    @GET("api/v1/parkingticket/query/all")
    Call<Object> FetchParkingTickets();

    /**
     * Retrofit turns the list into one path segment through its string conversion, which is
     * toString unless a converter factory supplies another, so ["a","b"] becomes the text [a, b];
     * encoded = true leaves that text unescaped.
     */
    @GET("api/v1/parkingticket/amountToBeCharged/{objectIds}")
    Call<String> FetchParkingMultipleGuiltyTicketsAmountToCharge(@Path(value = "objectIds", encoded = true) ArrayList<String> objectIds);

    /**
     * Single-ticket counterpart of the method above, with the id also inserted unescaped.
     */
    @GET("/api/v1/parkingticket/amountToBeCharged/{ticketId}")
    Call<String> FetchParkingGuiltyAmountToCharge(@Path(value = "ticketId", encoded = true) String ticketId);

    /**
     * onlyNew is sent as the text true or false.
     */
    @GET("api/v1/parkingticket/query/lost")
    Call<Object> FetchParkingLostTickets(@Query("onlyNew") boolean onlyNew);

    @GET("api/v1/trafficticket/whatHappened/{ticketId}")
    Call<TFTrafficHearingDates> FetchHearingDatesForGuilty(@Path(value = "ticketId", encoded = true) String ticketId);

    /**
     * Sends the ticket ids in a body map of string lists instead of in the path like the two GET
     * variants above.
     */
    @POST("/api/v1/parkingticket/amountToBeCharged/")
    Call<String> GetLostTicketsAmountToBeCharged(@Body Map<String, List<String>> params);

    @POST("/api/v1/parkingticket/flow/toPay")
    Call<Object> CreatePayParkingTicketForFetcher(@Body Map<String, Object> params);

    @GET("/api/v1/payments/savedMethods/default")
    Call<PaymentDefaultMethod> FetchDefaultPaymentMethodLastFour();

    @GET("api/v1/payments/braintree/token-card")
    Call<String> FetchBraintreeCardToken();

    @GET("api/v1/attorney/{objectId}")
    Call<Object> FetchAttorneyById(@Path("objectId") String objectId);

    @POST("/api/v1/parkingticket/flow/toFight")
    Call<Object> CreateFightParkingTicketForFetcher(@Body Map<String, Object> params);

    /**
     * Takes no arguments, so the request carries no body map; the same holds for BlockUser,
     * UpdateUnblockUser and SyncPaymentMethodForCKOUsersIfNeeded.
     */
    @POST("/api/v1/blocked/user/shouldBeBlocked")
    Call<Object> ShouldUserBeBlocked();

    @POST("/api/v1/blocked/user/block")
    Call<Object> BlockUser();

    /**
     * serialNumber here and plateNumber below are URL-encoded into the path, so reserved
     * characters are escaped.
     */
    @GET("/api/v1/blocked/devices/query/serialNumber/{serialNumber}")
    Call<Object> IsBlockedDevice(@Path("serialNumber") String serialNumber);

    @GET("/api/v1/blocked/plates/query/plateNumber/{plateNumber}")
    Call<Object> IsBlockedPlate(@Path("plateNumber") String plateNumber);

    @POST("api/v1/blocked/user/unblock")
    Call<Object> UpdateUnblockUser();

    @POST("/api/v1/magiclink/generateForChatMobile")
    Call<Object> FetchGenerateTokenForChatMobile(@Body Map<String, Object> param);

    @POST("/api/v1/payments/overwritePaymentMethodForMobile/")
    Call<Object> SyncPaymentMethodForCKOUsersIfNeeded();

}
