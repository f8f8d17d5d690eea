/*
 * Declares every backend call as a Retrofit 1 method. Each method returns void and delivers its
 * parsed result or error to the Callback asynchronously. Path segments, queries and bodies are
 * bound from parameters through Retrofit's annotations. Calls typed Callback<Response> receive the
 * raw HTTP response without parsing its body.
 */
package com.evnolor.million_cups.data;

import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.data.model.Feedback;
import com.evnolor.million_cups.data.model.Legal;
import com.evnolor.million_cups.data.model.PostAttendance;
import com.evnolor.million_cups.data.model.request.RequestChangePassword;
import com.evnolor.million_cups.data.model.request.RequestForgotPassword;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.model.response.AttendeeListResponse;
import com.evnolor.million_cups.data.model.response.AuthResponse;
import com.evnolor.million_cups.data.model.response.CommunityListResponse;
import com.evnolor.million_cups.data.model.response.CommunityMemberResponse;
import com.evnolor.million_cups.data.model.response.CommunityResponse;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.data.model.response.NotificationListResponse;
import com.evnolor.million_cups.data.model.response.NotificationStatus;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;
import com.evnolor.million_cups.data.model.response.PresentationResponse;
import com.evnolor.million_cups.data.model.response.UserResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;

/**
 * The backend's REST API (Retrofit 1). Sign-in, registration and the account itself live under
 * /auth in the devise_token_auth style; the other calls are authorised by the token headers that
 * HeaderInterceptor adds. A null @Query value is left out of the URL.
 */
public interface AppService {

    /**
     * If the reply carries an access-token header, HeaderInterceptor stores the token headers for
     * the calls that follow.
     */
    @POST("/auth/sign_in")
    void login(@Body RequestLogin requestLogin, Callback<AuthResponse> callback);

    /**
     * Only success or failure matters here, so the raw Response is returned.
     */
    @POST("/auth/password")
    void forgotPassword(@Body RequestForgotPassword requestForgotPassword, Callback<Response> callback);

    /**
     * The body is the user[...] multipart form built by RequestUpdateUserDetails.
     */
    @POST("/auth")
    void registerUser(@Body MultipartTypedOutput body, Callback<AuthResponse> callback);

    /**
     * Sends the same multipart form as registerUser, but as a PUT on the signed-in account, and
     * the reply is a UserResponse.
     */
    @PUT("/auth")
    void updateUser(@Body MultipartTypedOutput body, Callback<UserResponse> callback);

    @PUT("/auth/password")
    void changePassword(@Body RequestChangePassword requestChangePassword, Callback<Response> callback);

    /**
     * Unfiltered list; the same request as the overload with both coordinates null, since null
     * queries are dropped.
     */
    @GET("/communities")
    void getCommunities(Callback<CommunityListResponse> callback);

    /**
     * The communities nearest to the given point, nearest first.
     */
    @GET("/communities")
    void getCommunities(@Query("latitude") Double latitude, @Query("longitude") Double longitude, Callback<CommunityListResponse> callback);

    /**
     * {id} is filled from communityId.
     */
    @GET("/communities/{id}")
    void getCommunity(@Path("id") int communityId, Callback<CommunityResponse> callback);

    /**
     * The body is unused; OkHttp refuses a POST without one.
     */
    @POST("/communities/{id}/follow")
    void followCommunity(@Path("id") int communityId, @Body String body, Callback<CommunityMemberResponse> callback);

    /**
     * DELETE carries no body, so unlike followCommunity it needs no placeholder.
     */
    @DELETE("/communities/{id}/follow")
    void unfollowCommunity(@Path("id") int communityId, Callback<Response> callback);

    /**
     * query and page may be null to leave them out; page is an Integer for that reason.
     */
    @GET("/communities/{id}/community_members")
    void getCommunityMembers(@Path("id") int communityId, @Query("query") String query, @Query("page") Integer page, Callback<MemberListResponse> callback);

    /**
     * filter is an Industries key.
     */
    @GET("/communities/{id}/presentations")
    void getPresentations(@Path("id") int communityId, @Query("query") String query, @Query("industry") String filter, @Query("page") Integer page, Callback<PresentationListResponse> callback);

    /**
     * Both path segments are required, with the presentation addressed within its community.
     */
    @GET("/communities/{communityId}/presentations/{id}")
    void getPresentation(@Path("communityId") int communityId, @Path("id") int presentationId, Callback<PresentationResponse> callback);

    @POST("/presentation_feedbacks")
    void givePresentationFeedback(@Body Feedback feedback, Callback<Response> callback);

    /**
     * The attendance is sent as the JSON body for the event in the path.
     */
    @POST("/events/{id}/attendances")
    void checkIn(@Path("id") int eventId, @Body PostAttendance attendance, Callback<Response> callback);

    /**
     * Paged like getCommunityMembers; a null query or page is omitted.
     */
    @GET("/events/{id}/attendees")
    void getAttendees(@Path("id") int eventId, @Query("query") String query, @Query("page") Integer page, Callback<AttendeeListResponse> callback);

    @POST("/event_feedbacks")
    void giveEventFeedback(@Body EventFeedback feedback, Callback<Response> callback);

    /**
     * A user by id.
     */
    @GET("/users/{id}")
    void getUser(@Path("id") int userId, Callback<UserResponse> callback);

    /**
     * The signed-in user's notifications, newest first; listing them marks them read.
     */
    @GET("/notifications")
    void getNotifications(Callback<NotificationListResponse> callback);

    /**
     * Returns a NotificationStatus rather than the list itself.
     */
    @GET("/notifications/unread")
    void getUnreadNotifications(Callback<NotificationStatus> callback);

    @GET("/legal")
    void getLegal(Callback<Legal> callback);
}
