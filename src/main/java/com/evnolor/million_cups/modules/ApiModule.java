/*
 * Builds the REST stack and the stored settings that the rest of the app injects. The chain runs
 * as follows: a snake_case Gson backs a GsonConverter, an OkHttpClient sends every call through
 * HeaderInterceptor and is wrapped as a Retrofit Client, and the RestAdapter combines these with a
 * fixed Endpoint to create the AppService. Each preference provider wraps one SharedPreferences
 * key under its own qualifier annotation, which lets one type be injected for different keys.
 * Every provider is @Singleton, so each object is built at most once per graph.
 */
package com.evnolor.million_cups.modules;

import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit.Ok3Client;
import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.HeaderInterceptor;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.modules.names.EduSeen;
import com.evnolor.million_cups.modules.names.HeaderAccessToken;
import com.evnolor.million_cups.modules.names.HeaderClient;
import com.evnolor.million_cups.modules.names.HeaderExpiry;
import com.evnolor.million_cups.modules.names.HeaderTokenType;
import com.evnolor.million_cups.modules.names.HeaderUid;
import com.evnolor.million_cups.modules.names.IsSocialLogin;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.BooleanPreference;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.utils.prefs.StringPreference;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.GsonConverter;

/**
 * Provides the REST client, its service and the stored preference bindings.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class ApiModule {
    /**
     * This is the default base URL, used only when the api.url system property is not set.
     */
    public static final String PROD_API_URL = "https://backend-service.example";

    @Provides
    @Singleton
    public Endpoint provideEndpoint() {
        // A fixed endpoint, so the base URL stays the same for the life of the graph. The api.url
        // setting points the app at another backend.
        return Endpoints.newFixedEndpoint(System.getProperty("api.url", PROD_API_URL));
    }

    /**
     * Maps camelCase Java fields to lower-case, underscore-separated JSON names; for example, a
     * field named communityId is read from and written to the JSON key community_id.
     */
    @Provides
    @Singleton
    public Gson provideGson() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Provides
    @Singleton
    public GsonConverter provideGsonConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    /**
     * Because the interceptor is added here, every request sent through AppService passes through
     * HeaderInterceptor.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HeaderInterceptor interceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * Ok3Client adapts the OkHttp 3 client to Retrofit 1's Client interface, which is what
     * RestAdapter.Builder accepts.
     */
    @Provides
    @Singleton
    Client provideClient(OkHttpClient client) {
        return new Ok3Client(client);
    }

    /**
     * LogLevel.NONE turns off Retrofit's own request and response logging.
     */
    @Provides
    @Singleton
    public RestAdapter provideRestAdapter(Endpoint endpoint,
                                          Client client,
                                          GsonConverter gsonConverter) {
        return new RestAdapter.Builder()
                .setClient(client)
                .setEndpoint(endpoint)
                .setConverter(gsonConverter)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }

    /**
     * create returns a runtime proxy that turns each AppService method into an HTTP call through
     * this adapter, so AppService must be an interface.
     */
    @Provides
    @Singleton
    public AppService provideAppService(RestAdapter adapter) {
        return adapter.create(AppService.class);
    }

    /**
     * The key strings below are what SharedPreferences stores, so changing one leaves values saved
     * earlier under the old key unread.
     */
    @HeaderAccessToken
    @Provides
    @Singleton
    public StringPreference provideAccessTokenPref(SharedPreferences preferences) {
        return new StringPreference(preferences, "header_access_token");
    }

    @HeaderTokenType
    @Provides
    @Singleton
    public StringPreference provideTokenTypePref(SharedPreferences preferences) {
        return new StringPreference(preferences, "header_token_type");
    }

    @HeaderClient
    @Provides
    @Singleton
    public StringPreference provideClientPref(SharedPreferences preferences) {
        return new StringPreference(preferences, "header_client");
    }

    @HeaderExpiry
    @Provides
    @Singleton
    public StringPreference provideExpiryPref(SharedPreferences preferences) {
        return new StringPreference(preferences, "header_expiry");
    }

    @HeaderUid
    @Provides
    @Singleton
    public StringPreference provideUidPref(SharedPreferences preferences) {
        return new StringPreference(preferences, "header_uid");
    }

    @CommunityId
    @Provides
    @Singleton
    public IntPreference provideCommunityId(SharedPreferences preferences) {
        return new IntPreference(preferences, "community_id");
    }

    @UserId
    @Provides
    @Singleton
    public IntPreference provideUserId(SharedPreferences preferences) {
        return new IntPreference(preferences, "user_id");
    }

    /**
     * This is stored under "edu_screen_seen", which differs from the qualifier name, so code that
     * reads SharedPreferences directly must use that key.
     */
    @EduSeen
    @Provides
    @Singleton
    public BooleanPreference provideEduSeen(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "edu_screen_seen");
    }

    @IsSocialLogin
    @Provides
    @Singleton
    public BooleanPreference provideIsSocialLogin(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "is_social_login");
    }

    /**
     * This is the only preference here that passes an explicit default, so it reads 0 when the key
     * has never been written.
     */
    @NewNotifications
    @Provides
    @Singleton
    public IntPreference provideNewNotifications(SharedPreferences preferences) {
        return new IntPreference(preferences, "new_notifications", 0);
    }
}
