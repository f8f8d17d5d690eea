/*
 * Shows the info layout and forwards the continue tap to an injected presenter. The presenter's
 * onResume and onPause are called from the fragment's own. The view methods let a caller show or
 * dismiss a progress dialog and show a short error message. getModules supplies the screen module
 * that the base class uses for injection.
 */
package com.evnolor.million_cups.view.auth.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Shown once registration is complete; continue routes the user on through the presenter.
 */
public class InfoFragment extends BaseFragment implements IInfoView {

    @Inject IInfoPresenter infoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // Binding must happen before the view is returned so that the continue button is wired.
        ButterKnife.bind(this, view);
        // The progress dialog is created here and later shown or dismissed by showProgress and
        // hideProgress.
        setupProgressDialog("Loading...");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment resumes first, then the presenter; onPause keeps the same order, so the two
        // are always paired.
        infoPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        infoPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // InfoModule is built with this fragment for the screen's injection.
        return Arrays.<Object>asList(new InfoModule(this));
    }

    @Override
    public final void showProgress() {
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void setNetworkError(String message) {
        // The message is shown through BreadLoaf using the app context.
        BreadLoaf.makeSlice(app, message).show();
    }

    @OnClick(R.id.btn_continue) public final void onContinueClick(View v) {
        infoPresenter.proceed();
    }
}
