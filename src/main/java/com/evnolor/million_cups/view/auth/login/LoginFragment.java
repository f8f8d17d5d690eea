/*
 * Login screen that collects an email and password, hands them to an injected ILoginPresenter and
 * carries out what the presenter asks back through ILoginView. getModules passes the fragment
 * itself into a LoginModule, so the presenter it receives holds this same fragment as its view.
 * onResume and onPause are forwarded to the presenter, and the toolbar menu opens a
 * forgot-password dialog whose input also goes to the presenter. A login ends in startCommunity or
 * startEvent, which replace the whole task and finish the host activity.
 */
package com.evnolor.million_cups.view.auth.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements ILoginView {

    /**
     * Left package-private because LoginFragment$$InjectAdapter, in this package, assigns it
     * directly.
     */
    @Inject ILoginPresenter loginPresenter;

    /**
     * These stay null until ButterKnife.bind runs in onCreateView.
     */
    @Bind(R.id.toolbar)     Toolbar toolbar;
    @Bind(R.id.field_email) EditText etEmail;
    @Bind(R.id.field_password) EditText etPassword;

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<< LIFE-CYCLE METHODS >>>>>>>>>>>>>>>>>>>>>>>>>>>    **/
/*****************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before setupToolbar, which dereferences the bound toolbar.
        ButterKnife.bind(this, view);
        setupProgressDialog("Logging in...");
        setupToolbar();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loginPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        loginPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // The module receives this fragment as its ILoginView, and LoginModule then supplies that
        // view to the presenter.
        return Arrays.<Object>asList(new LoginModule(this));
    }

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<<<<< VIEW METHODS >>>>>>>>>>>>>>>>>>>>>>>>>>>>    **/
/*****************************************************************************/
    @Override
    public final void setEmailError(String msg) {
        // Setting the error and then requesting focus puts the cursor on the failed field. When
        // both fields fail, the presenter reports the password first, so focus ends on email.
        etEmail.setError(msg);
        etEmail.requestFocus();
    }

    @Override
    public final void setPasswordError(String msg) {
        etPassword.setError(msg);
        etPassword.requestFocus();
    }

    @Override
    public final void showForgotSuccess() {
        // Shown as soon as the presenter has handed off the reset request; autoDismiss closes it
        // when OK is pressed.
        new MaterialDialog.Builder(getActivity())
                .content("An email has been sent that will help you reset your password.")
                .positiveText("OK")
                .positiveColorRes(R.color.mc_orange)
                .widgetColorRes(R.color.mc_orange)
                .autoDismiss(true)
                .show();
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
        // Network failures surface through BreadLoaf.makeSlice, with app as its context.
        BreadLoaf.makeSlice(app, message).show();
    }

    @Override
    public void startCommunity() {
        Intent intent = new Intent(app, CommunitiesActivity.class);
        // NEW_TASK with CLEAR_TASK starts the communities screen in a fresh task, removing the
        // login screens from the back stack. Finishing the activity also closes the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void startEvent() {
        // This uses the same task-replacing launch as startCommunity, but targets the event
        // screen.
        Intent intent = new Intent(app, EventActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<< UI INTERACTION LISTENERS >>>>>>>>>>>>>>>>>>>>>>>> **/
/*****************************************************************************/

    @OnClick(R.id.btn_sign_in) public final void onSignInClick(View v) {
        // Hides the keyboard first, then passes the raw, untrimmed field text to the presenter,
        // which does the validation.
        hideKeyboard(v);
        loginPresenter.signInClick(etEmail.getText().toString(), etPassword.getText().toString());
    }

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<< INTERNAL METHODS >>>>>>>>>>>>>>>>>>>>>>>>>>>>>> **/
/*****************************************************************************/
    private void setupToolbar() {
        // The item with id action_settings in this menu opens the forgot-password dialog; see
        // onMenuItemClickListener.
        toolbar.inflateMenu(R.menu.menu_sign_in);
        toolbar.setTitle("Sign In");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }

    private void showForgotPassword() {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.forgot_password_content)
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .input("Enter email address", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        hideKeyboard(dialog.getView());
                        // The typed text goes to the presenter without any check in this dialog.
                        loginPresenter.forgotPassword(input.toString());
                    }
                })
                .negativeText("Cancel")
                .negativeColorRes(R.color.mc_orange)
                .positiveColorRes(R.color.mc_orange)
                .widgetColorRes(R.color.mc_orange)
                .show();
    }

    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideKeyboard(v);
            // Back navigation is delegated to the presenter's popBackStack rather than handled by
            // the fragment.
            loginPresenter.popBackStack();
        }
    };

    private final Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true only for action_settings, telling the toolbar the click was consumed;
            // any other item returns false.
            boolean isSelected = false;
            switch (item.getItemId()) {
                case R.id.action_settings:
                    isSelected = true;
                    showForgotPassword();
                    break;
            }
            return isSelected;
        }
    };

}
