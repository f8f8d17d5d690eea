/*
 * Screen where a user rates a presentation on five sliders, adds a comment and sends it. Arguments
 * give the presentation id, the title and an optional image URL. getModules supplies a
 * FeedbackModule built around this fragment, so the injected presenter reports back to this same
 * view through IFeedbackView. Sending is asynchronous: the presenter shows progress, and later
 * hides it and shows a message through setNetworkError.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Feedback;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.rey.material.widget.Slider;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class FeedbackFragment extends BaseFragment implements IFeedbackView {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.iv_company) ImageView ivCompany;
    @Bind(R.id.et_text) EditText etText;
    @Bind(R.id.sl_question_one) Slider slQuestionOne;
    @Bind(R.id.sl_question_two) Slider slQuestionTwo;
    @Bind(R.id.sl_question_three) Slider slQuestionThree;
    @Bind(R.id.sl_question_four) Slider slQuestionFour;
    @Bind(R.id.sl_question_five) Slider slQuestionFive;
    @SuppressWarnings("UnusedDeclaration")
    @Inject Picasso picasso;
    @SuppressWarnings("UnusedDeclaration")
    @Inject IFeedbackPresenter feedbackPresenter;
    @Arg int presentationId;
    @Arg(required = false) String imageUrl;
    @Arg String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPageHit("Presentation Feedback");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager attaches it after onCreateView
        // returns.
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Binding must come first, because setupToolbar, setupEditText and the image code below
        // all use the bound fields.
        ButterKnife.bind(this, view);
        // The progress dialog has to exist before showProgress or hideProgress can be called.
        setupProgressDialog("Sending Feedback...");
        setupToolbar();                 // setup the cool toolbar w notifications item
        setupEditText(view);            // hide the keyboard when leaving the text field

        // load the company image
        if (!TextUtils.isEmpty(imageUrl)) {
            picasso.load(imageUrl).into(ivCompany);
            ivCompany.setVisibility(View.VISIBLE);
        } else {
            ivCompany.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the presenter's lifecycle follows the fragment's.
        feedbackPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        feedbackPresenter.onResume();
    }

    @Override
    protected final List<Object> getModules() {
        // Passing this as the IFeedbackView is what lets the presenter call showProgress,
        // hideProgress and newNotification on this fragment.
        return Arrays.<Object>asList(new FeedbackModule(this));
    }

    @Override
    public void newNotification() {
        checkNewNotifications(toolbar);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void setNetworkError(String error) {
        // Both error text and the success message from FeedbackPresenter arrive here and are shown
        // the same way.
        BreadLoaf.makeSlice(app, error).show();
    }

    @OnClick(R.id.btn_send)
    public final void onSendClicked(View view) {
        // A Feedback is built from the five sliders in order, plus the free-text comment.
        Feedback feedback = new Feedback();
        feedback.presentationId = presentationId;
        feedback.presentationScore = slQuestionOne.getValue();
        feedback.identifiedCustomer = slQuestionTwo.getValue();
        feedback.identifiedProblem = slQuestionThree.getValue();
        feedback.explainedClearly = slQuestionFour.getValue();
        feedback.heldAttention = slQuestionFive.getValue();
        feedback.comments = etText.getText().toString();

        // Zero on any slider counts as unanswered. For example, scores 4, 0, 5, 3, 2 show the
        // dialog and send nothing. An empty comment is not checked.
        if (feedback.presentationScore.intValue() == 0 || feedback.identifiedCustomer.intValue() == 0
                || feedback.identifiedProblem.intValue() == 0 || feedback.explainedClearly.intValue() == 0
                || feedback.heldAttention.intValue() == 0) {
            new MaterialDialog.Builder(getActivity())
                    .content("Please select a value for all questions.")
                    .positiveText("OK")
                    .positiveColorRes(R.color.mc_orange)
                    .widgetColorRes(R.color.mc_orange)
                    .autoDismiss(true)
                    .show();
        } else {
            // Sending only starts the request; the result arrives later as a FeedbackEvent handled
            // in FeedbackPresenter.
            feedbackPresenter.sendFeedback(feedback);
        }
    }

    private final View.OnClickListener onNavClickListener =
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through the presenter rather than the fragment manager.
                feedbackPresenter.popBackStack();
            }
    };
    private final Toolbar.OnMenuItemClickListener onNotificationClickListener =
        new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the notification item is reported as handled; any other id returns false.
                boolean ret = false;
                int id = item.getItemId();
                if (id == R.id.action_notification) {
                    ret = true;
                    feedbackPresenter.showNotifications();
                }
                return ret;
            }
        };

    private void setupToolbar() {
        // set the nav drawer toolbar and corresponding listeners
        toolbar.setTitle(name);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);

        // add in the notification item
        toolbar.inflateMenu(R.menu.menu_notification);
        toolbar.setOnMenuItemClickListener(onNotificationClickListener);
        checkNewNotifications(toolbar);
    }

    private void setupEditText(View v) {
        // The ScrollView has no @Bind field, so it is looked up in the view just inflated.
        ScrollView sv = (ScrollView) v.findViewById(R.id.presentation_feedback_scroll);

        etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when the comment field loses focus.
                if (!hasFocus) {
                    InputMethodManager imm =  (InputMethodManager)
                            v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        sv.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm =  (InputMethodManager)
                        v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                // The keyboard is hidden on every touch event in the scroll area, not only on
                // taps.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
    }
}
