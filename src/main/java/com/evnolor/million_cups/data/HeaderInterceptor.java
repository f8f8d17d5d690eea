/*
 * Acts as an OkHttp interceptor around every call. Before sending, it copies each set token
 * preference into the request header of the same name. After the reply, if the reply carries a
 * non-empty access-token header, it overwrites all five preferences from the reply's headers. The
 * preferences and names arrays are parallel, so index i pairs a header name with its store.
 */
package com.evnolor.million_cups.data;

import android.text.TextUtils;

import com.evnolor.million_cups.modules.names.HeaderAccessToken;
import com.evnolor.million_cups.modules.names.HeaderClient;
import com.evnolor.million_cups.modules.names.HeaderExpiry;
import com.evnolor.million_cups.modules.names.HeaderTokenType;
import com.evnolor.million_cups.modules.names.HeaderUid;
import com.evnolor.million_cups.utils.prefs.StringPreference;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token headers with every request, and stores the ones a response brings, so
 * that the calls after sign-in are authorised.
 */
@Singleton
public class HeaderInterceptor implements Interceptor {

    private static final String ACCESS_TOKEN = "access-token";
    private static final String TOKEN_TYPE = "token-type";
    private static final String CLIENT = "client";
    private static final String EXPIRY = "expiry";
    private static final String UID = "uid";

    private final StringPreference[] preferences;
    /**
     * The order must match the constructor's preferences array; swapping an entry would send a
     * value under the wrong header.
     */
    private final String[] names = {ACCESS_TOKEN, TOKEN_TYPE, CLIENT, EXPIRY, UID};

    @Inject
    public HeaderInterceptor(@HeaderAccessToken StringPreference accessToken, @HeaderTokenType StringPreference tokenType,
                             @HeaderClient StringPreference client, @HeaderExpiry StringPreference expiry,
                             @HeaderUid StringPreference uid) {
        preferences = new StringPreference[]{accessToken, tokenType, client, expiry, uid};
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (int i = 0; i < names.length; i++) {
            // Unset preferences add nothing, so a request made before any token is stored goes out
            // without token headers.
            if (preferences[i].isSet()) {
                // header replaces any value of that name already on the request rather than adding
                // a second one.
                builder.header(names[i], preferences[i].get());
            }
        }
        Response response = chain.proceed(builder.build());
        // Only a response that brings a new access token replaces the stored headers.
        if (!TextUtils.isEmpty(response.header(ACCESS_TOKEN))) {
            for (int i = 0; i < names.length; i++) {
                // A header missing from the reply is passed as null.
                preferences[i].set(response.header(names[i]));
            }
        }
        return response;
    }
}
