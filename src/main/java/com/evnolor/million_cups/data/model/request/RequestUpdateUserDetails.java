/*
 * Builds a multipart form for updating a user's profile. A RequestBuilder collects up to thirteen
 * optional values through chained setters, and build() hands the builder to the private
 * constructor. That constructor reads each value once, in a fixed order, and adds a part for every
 * value that passes its check, naming each part user[...] through getFieldName. Callers then take
 * the finished MultipartTypedOutput from getMultipartTypedOutput. A value left unset on the
 * builder sends nothing, so only the fields a caller sets reach the form.
 */
package com.evnolor.million_cups.data.model.request;

import android.text.TextUtils;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class RequestUpdateUserDetails {
    private final MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

    private RequestUpdateUserDetails(RequestBuilder requestBuilder) {

        // Text fields use TextUtils.isEmpty, so null and zero-length strings are both skipped.
        if (!TextUtils.isEmpty(requestBuilder.email)) {
            multipartTypedOutput.addPart(getFieldName("email"), new TypedString(requestBuilder.email));
        }

        if (!TextUtils.isEmpty(requestBuilder.firstName)) {
            multipartTypedOutput.addPart(getFieldName("first_name"), new TypedString(requestBuilder.firstName));
        }

        if (!TextUtils.isEmpty(requestBuilder.lastName)) {
            multipartTypedOutput.addPart(getFieldName("last_name"), new TypedString(requestBuilder.lastName));
        }

        if (!TextUtils.isEmpty(requestBuilder.zip)) {
            multipartTypedOutput.addPart(getFieldName("zip"), new TypedString(requestBuilder.zip));
        }

        if (!TextUtils.isEmpty(requestBuilder.biography)) {
            multipartTypedOutput.addPart(getFieldName("biography"), new TypedString(requestBuilder.biography));
        }

        // The three link fields are checked only for null, so a zero-length link is still sent.
        // For example, setFbLink("") adds a user[fb_link] part with empty text, unlike the text
        // fields above.
        if (requestBuilder.fbLink != null) {
            multipartTypedOutput.addPart(getFieldName("fb_link"), new TypedString(requestBuilder.fbLink));
        }

        if (requestBuilder.twitterLink != null) {
            multipartTypedOutput.addPart(getFieldName("twitter_link"), new TypedString(requestBuilder.twitterLink));
        }

        if (requestBuilder.linkedinLink != null) {
            multipartTypedOutput.addPart(getFieldName("linkedin_link"), new TypedString(requestBuilder.linkedinLink));
        }

        // The Integer is sent as decimal text; for example, 42 becomes the string 42 under
        // user[associated_community_id]. A null value sends no part.
        if (requestBuilder.community != null) {
            multipartTypedOutput.addPart(getFieldName("associated_community_id"), new TypedString(Integer.toString(requestBuilder.community)));
        }

        if (!TextUtils.isEmpty(requestBuilder.whoAreYou)) {
            multipartTypedOutput.addPart(getFieldName("who_are_you"), new TypedString(requestBuilder.whoAreYou));
        }

        // The avatar file is sent with media type image/jpg; a null avatar sends no part.
        if (requestBuilder.avatar != null) {
            multipartTypedOutput.addPart(getFieldName("avatar"), new TypedFile("image/jpg", requestBuilder.avatar));
        }

        // Password and confirmation are checked separately, so either one can be sent without the
        // other.
        if (!TextUtils.isEmpty(requestBuilder.password)) {
            multipartTypedOutput.addPart(getFieldName("password"), new TypedString(requestBuilder.password));
        }

        if (!TextUtils.isEmpty(requestBuilder.passwordConfirmation)) {
            multipartTypedOutput.addPart(getFieldName("password_confirmation"), new TypedString(requestBuilder.passwordConfirmation));
        }

    }

    /**
     * Wraps a key in the user[...] form; for example, first_name gives user[first_name].
     */
    private String getFieldName(String field) {
        return "user[" + field + "]";
    }

    public MultipartTypedOutput getMultipartTypedOutput() {
        return multipartTypedOutput;
    }

    /**
     * Fluent builder in which each setter stores one value and returns this, so calls can chain.
     * Any value left unset stays null and its part is omitted.
     */
    public static class RequestBuilder {
        private String email;
        private String firstName;
        private String lastName;
        private String zip;
        private String biography;
        private String fbLink;
        private String twitterLink;
        private String linkedinLink;
        /**
         * Boxed so that null can mean no community; an int would always send a value.
         */
        private Integer community;
        private String whoAreYou;
        private File avatar;
        private String password;
        private String passwordConfirmation;

        public RequestBuilder() {

        }

        public RequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public RequestBuilder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public RequestBuilder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public RequestBuilder setZip(String zip) {
            this.zip = zip;
            return this;
        }

        public RequestBuilder setBiography(String biography) {
            this.biography = biography;
            return this;
        }

        public RequestBuilder setFbLink(String fbLink) {
            this.fbLink = fbLink;
            return this;
        }

        public RequestBuilder setTwitterLink(String twitterLink) {
            this.twitterLink = twitterLink;
            return this;
        }

        public RequestBuilder setLinkedinLink(String linkedinLink) {
            this.linkedinLink = linkedinLink;
            return this;
        }

        public RequestBuilder setAvatar(File avatarFile) {
            avatar = avatarFile;
            return this;
        }

        public RequestBuilder setCommunity(Integer communityId) {
            community = communityId;
            return this;
        }

        public RequestBuilder setWhoAreYou(String whoAreYou){
            this.whoAreYou = whoAreYou;
            return this;
        }

        public RequestBuilder setPassword(String pass) {
            password = pass;
            return this;
        }

        public RequestBuilder setPasswordConfirmation(String passConfirm) {
            passwordConfirmation = passConfirm;
            return this;
        }

        /**
         * Reads the builder's current values at this moment, so the same builder can be changed
         * and built again into a separate request.
         */
        public RequestUpdateUserDetails build() {
            return new RequestUpdateUserDetails(this);
        }
    }
}
