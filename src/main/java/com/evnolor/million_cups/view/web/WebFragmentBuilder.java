package com.evnolor.million_cups.view.web;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builder class for {@link WebFragment} fragment.
 *
 * @see com.evnolor.million_cups.view.web.WebFragment
 */
public final class WebFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public WebFragmentBuilder(@NonNull String url) {
        // This key must match the one read in injectArguments.
        mArguments.putString("url", url);
    }

    @NonNull
    public static WebFragment newWebFragment(@NonNull String url) {
        return new WebFragmentBuilder(url).build();
    }

    /**
     * Inject the fragment arguments into the fields of
     * the target {@link WebFragment}.
     */
    public static final void injectArguments(@NonNull WebFragment target) {
        final Bundle args = target.getArguments();
        if (args == null) {
            // Fragments created without this builder have no arguments and fail here.
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // containsKey checks only that the key is present, so a stored null url still passes.
        if (!args.containsKey("url")) {
            throw new IllegalStateException("required argument url is not set");
        }
        target.url = args.getString("url");
    }

    /**
     * Create the {@link WebFragment} fragment and fill
     * in its arguments.
     */
    @NonNull
    public WebFragment build() {
        final WebFragment fragment_ = new WebFragment();
        fragment_.setArguments(mArguments);
        return fragment_;
    }

    /**
     * Fill in the arguments of the given {@link WebFragment} fragment.
     */
    @NonNull
    public <F extends WebFragment> F build(@NonNull F fragment_) {
        // Any arguments already set on the given fragment are replaced.
        fragment_.setArguments(mArguments);
        return fragment_;
    }
}
