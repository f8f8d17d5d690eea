/*
 * Login presenter that validates input, starts sign-in and password-reset requests through
 * IAuthService, and reacts to results delivered as EventBus events. A successful AuthEvent either
 * ends at the communities screen or triggers a community fetch. That fetch's CommunityEvent stores
 * the community and opens the event screen. The progress shown in signInClick stays up across both
 * steps and is hidden on every path that ends the flow.
 */
package com.evnolor.million_cups.view.auth.login;

import android.text.TextUtils;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.AuthEvent;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.StartServiceEvent;
import com.evnolor.million_cups.data.model.request.RequestForgotPassword;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.BasePresenter;

import de.greenrobot.event.EventBus;

public class LoginPresenter extends BasePresenter implements ILoginPresenter {

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<<< VARIABLES >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>    **/
/*****************************************************************************/

    private final ILoginView loginView;
    private final IAuthService authService;
    private final ICommunityService communityService;
    private final Community currentCommunity;
    private final IntPreference communityId;
    private final User currentUser;
    private final IntPreference userId;
    private final EventScheduler eventScheduler;

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<<<<< CONSTRUCTORS >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  **/
/*****************************************************************************/

    public LoginPresenter(
            final ILoginView loginView,
            final IAuthService authService,
            final ICommunityService communityService,
            final Community currentCommunity,
            final IntPreference communityId,
            final User currentUser,
            final IntPreference userId,
            final EventScheduler eventScheduler) {
        this.loginView = loginView;
        this.authService = authService;
        this.communityService = communityService;
        this.currentCommunity = currentCommunity;
        this.communityId = communityId;
        this.currentUser = currentUser;
        this.userId = userId;
        this.eventScheduler = eventScheduler;
    }

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<<< PUBLIC METHODS >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  **/
/*****************************************************************************/

    @Override
    public void signInClick(String email, String password) {
        // Requests are sent only after validation passes. The outcome arrives later as an
        // AuthEvent rather than a return value.
        if (validate(email, password)) {
            loginView.showProgress();
            authService.login(new RequestLogin(email, password));
        }
    }

    @Override
    public void forgotPassword(String email){
        // The success dialog is shown as soon as the request is handed off, not in response to any
        // result event.
        authService.forgotPassword(new RequestForgotPassword(email));
        loginView.showForgotSuccess();
    }

    /**
     * Checks both fields even after one fails, so each gets its error. Password goes first, so
     * when both are empty the email field, whose error is set last, ends up with focus. Only
     * emptiness is checked: null or zero-length text fails, and any other text passes.
     */
    private boolean validate(String email, String password){
        boolean isValid = true;
        if (TextUtils.isEmpty(password)) {
            isValid = false;
            loginView.setPasswordError("Password required");
        }
        if (TextUtils.isEmpty(email)) {
            isValid = false;
            loginView.setEmailError("Email required");
        }
        return isValid;
    }


/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<<<< EVENT HANDLERS >>>>>>>>>>>>>>>>>>>>>>>>>>>>>  **/
/*****************************************************************************/

    public final void onEventMainThread(AuthEvent event) {
        // EventBus calls this on the main thread for each posted AuthEvent while the presenter is
        // registered.
        if (!event.isSuccess) {
            loginView.hideProgress();
            loginView.setNetworkError(event.errorMsg);
        } else {
            // When the user has an associated community, progress stays visible and the flow
            // continues in the CommunityEvent handler. Otherwise the user goes straight to the
            // communities screen.
            if(event.user != null && event.user.getAssociatedCommunity() != null){
                communityService.getCommunity(event.user.getAssociatedCommunity().getId());
            } else {
                loginView.hideProgress();
                loginView.startCommunity();
            }
            // Posted on every successful login, whichever branch ran.
            startPubnubService();
        }
    }

    /**
     * Hides progress first because this event ends the login flow either way; a failed fetch falls
     * back to the communities screen.
     */
    public final void onEventMainThread(CommunityEvent event) {
        loginView.hideProgress();
        if (!event.isSuccess) {
            loginView.startCommunity();
        } else {
            // Resets the live flag before a new schedule may be created for the fetched community.
            eventScheduler.setIsLive(false);

            communityId.set(event.community.getId());
            // setValues must run before getUpcomingEvent below, which reads from currentCommunity,
            // not from the event.
            currentCommunity.setValues(event.community);

            if(currentCommunity.getUpcomingEvent() != null) {
                eventScheduler.createEventSchedule(currentCommunity.getUpcomingEvent());
            }

            loginView.startEvent();
        }
    }

/*****************************************************************************/
/** <<<<<<<<<<<<<<<<<<<<<<<<< INTERNAL METHODS >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  **/
/*****************************************************************************/

    private void startPubnubService() {
        EventBus.getDefault().post(new StartServiceEvent());
    }

}
