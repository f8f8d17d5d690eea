/*
 * Hosts the splash layout and forwards everything to the injected presenter. onCreateView asks the
 * presenter to check the user, the lifecycle callbacks pass resume and pause on, and the two
 * buttons pass their taps. The presenter answers through showAuthViews or setNetworkError.
 * getModules supplies the SplashModule, built with this fragment as its view.
 */
package com.evnolor.million_cups.view.auth.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import java.util.Arrays;
import java.util.List;
import javax.inject.Inject;

/**
 * First screen. The sign-in and register controls stay hidden until the presenter finds no valid
 * session.
 */
public class SplashFragment extends BaseFragment implements ISplashView {

    /**
     * Used from onCreateView onward, so it must be set by then.
     */
    @Inject ISplashPresenter splashPresenter;

    @Bind(R.id.auth_container) View authContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // Bound before the check, which may show the auth views straight away.
        ButterKnife.bind(this, view);
        splashPresenter.checkUser();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        splashPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        splashPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // The module receives this fragment, which is how the presenter can call back into it.
        return Arrays.<Object>asList(new SplashModule(this));
    }

    @Override
    public final void showAuthViews() {
        // Needs the bound field, so it works only after onCreateView has run ButterKnife.bind.
        authContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setNetworkError(String message) {
        BreadLoaf.makeSlice(app, message).show();
    }

    @OnClick(R.id.btn_sign_in) public final void onSignInClick(View v) {
        splashPresenter.onSignInClick();
    }

    @OnClick(R.id.btn_register) public final void onRegisterClick(View v) {
        splashPresenter.onRegisterClick();
    }
}
