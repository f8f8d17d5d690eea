/*
 * Hosts the sign-in flow: its content is built inside a container from the injected AppContainer,
 * and it shows a SplashFragment on first creation. Back presses are ignored while the
 * registration-completion or info screen is showing, and a StartServiceEvent starts the Pubnub
 * service.
 */
package com.evnolor.million_cups.view.auth;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.event.StartServiceEvent;
import com.evnolor.million_cups.utils.LayoutTraverser;
import com.evnolor.million_cups.utils.pubnub.PubnubService;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.BaseActivity;
import com.evnolor.million_cups.view.auth.complete.CompleteRegistrationFragment;
import com.evnolor.million_cups.view.auth.info.InfoFragment;
import com.evnolor.million_cups.view.auth.splash.SplashFragment;

import javax.inject.Inject;

public class AuthActivity extends BaseActivity {

    @Inject
    AppContainer appContainer;

    @Inject
    LayoutTraverser layoutTraverser;

    private ViewGroup container;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ViewGroup is kept in a field so onDestroy can clean up the same layout it
        // was inflated into.
        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.activity_base, container);

        // Binding comes after inflation so the views it looks up already exist.
        ButterKnife.bind(this);


        // On recreation the fragment manager restores the previous fragment, so adding a splash
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            startFragment(new SplashFragment());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        layoutTraverser.cleanLayout(container);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_container);
        // On these two screens the back key does nothing, so the user cannot leave them by going
        // back.
        if (!(fragment instanceof CompleteRegistrationFragment) && !(fragment instanceof InfoFragment)) {
            popFragmentStack();
        }
    }


    public final void onEventMainThread(StartServiceEvent event) {
        startService(new Intent(this, PubnubService.class));
    }
}
