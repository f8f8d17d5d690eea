/*
 * Screen where a newly signed-up user picks a community and a career identity, enters a bio and
 * social handles, and submits them. It is the view half of a presenter pair: getModules hands the
 * object graph a CompleteRegistrationModule that wraps this fragment, and the graph injects the
 * presenter. The presenter calls back through the ICompleteRegistrationView methods to set titles,
 * open chooser dialogs, flag errors and toggle the progress dialog. onResume and onPause forward
 * lifecycle events to the presenter.
 */
package com.evnolor.million_cups.view.auth.complete;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.WhoAreYou;
import com.evnolor.million_cups.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CompleteRegistrationFragment extends BaseFragment implements ICompleteRegistrationView {

    @Inject
    ICompleteRegistrationPresenter completeRegistrationPresenter;

    @Bind(R.id.community_title)
    TextView tvCommunityTitle;

    @Bind(R.id.career_title)
    TextView tvCareerTitle;

    @Bind(R.id.et_bio)
    EditText etBio;

    @Bind(R.id.facebook_username)
    EditText etFacebook;

    @Bind(R.id.twitter_username)
    EditText etTwitter;

    @Bind(R.id.linkedin_username)
    EditText etLinkedin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_reg, container, false);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this,view);

        // The progress dialog has to exist before the presenter calls showProgress or
        // hideProgress.
        setupProgressDialog("Loading...");
        // Asks the presenter for the community nearest the device's last network location.
        // getLastKnownLocation returns null when no cached fix exists, and that null is passed on
        // unchanged.
        completeRegistrationPresenter.getClosestCommunity(getLocation());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        completeRegistrationPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        completeRegistrationPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // The module carries this fragment as the ICompleteRegistrationView, so the presenter it
        // builds reports back to this instance.
        return Arrays.<Object>asList(new CompleteRegistrationModule(this));
    }


    @Override
    public void setPreselectedCommunity(String communityName) {
        tvCommunityTitle.setText(communityName);
    }

    @Override
    public final void showCommunityChooser(final List<Community> communities) {

        // Names are copied in list order, so a dialog index points to the same entry in both the
        // array and the list. For example, with communities A (id 7) and B (id 9), tapping the
        // second item gives which = 1, shows B and passes 9 to the presenter.
        final String[] communityNames = new String[communities.size()];
        for (int i = 0; i < communityNames.length; i++) {
            communityNames[i] = communities.get(i).getName();
        }

        new MaterialDialog.Builder(getActivity())
                .title("Choose Community")
                .items(communityNames)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Clears any earlier community error once a choice is made.
                        tvCommunityTitle.setError(null);
                        tvCommunityTitle.setText(communityNames[which]);
                        completeRegistrationPresenter.communitySelected(communities.get(which).getId());
                    }
                })
                .show();
    }

    @Override
    public final void showCareerChooser() {
        // Offers every WhoAreYou entry, and the presenter receives the display name itself rather
        // than an index.
        final String[] careerNames = new String[WhoAreYou.whoAreYouList.length];
        for (int i = 0; i < careerNames.length; i++) {
            careerNames[i] = WhoAreYou.whoAreYouList[i].getDisplayName();
        }

        new MaterialDialog.Builder(getActivity())
                .title("Choose Identity")
                .items(careerNames)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tvCareerTitle.setError(null);
                        tvCareerTitle.setText(careerNames[which]);
                        completeRegistrationPresenter.careerSelected(careerNames[which]);
                    }
                })
                .show();
    }

    @Override
    public final void setCareerError(String error) {
        // requestFocus moves focus to the flagged title so that its error message is shown.
        tvCareerTitle.setError(error);
        tvCareerTitle.requestFocus();
    }

    @Override
    public final void setCommunityError(String error) {
        tvCommunityTitle.setError(error);
        tvCommunityTitle.requestFocus();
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
    public final void setNetworkError(String error) {
        BreadLoaf.makeSlice(app, error).show();
    }

    @OnClick(R.id.community)
    public final void onCommunityClick(View view) {
        hideKeyboard(view);
        // Community choices come from the presenter, while career choices are a fixed local list
        // opened directly below.
        completeRegistrationPresenter.communitiesClicked();
    }

    @OnClick(R.id.career)
    public final void onCareerClick(View view) {
        hideKeyboard(view);
        showCareerChooser();
    }

    @OnClick(R.id.button_complete)
    public final void onCompleteClicked(View view) {
        hideKeyboard(view);
        // Old errors are cleared first so only the ones the presenter raises for this attempt
        // remain visible.
        tvCareerTitle.setError(null);
        tvCommunityTitle.setError(null);
        // The social handles are trimmed of surrounding whitespace, while the bio is passed
        // exactly as typed.
        completeRegistrationPresenter.completeClicked(
                etBio.getText().toString(),
                etFacebook.getText().toString().trim(),
                etTwitter.getText().toString().trim(),
                etLinkedin.getText().toString().trim()
        );
    }

    private Location getLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
