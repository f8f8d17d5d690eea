/*
 * Butter Knife binder that wires the FeedbackFragment layout to its fields. bind finds each
 * required view by id, casts it to the field's type and stores it. It also attaches the send
 * button's click handler. unbind clears the stored view fields so the fragment keeps no views
 * after its view is gone.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;
import com.rey.material.widget.Slider;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The quoted name only labels which field or
    // method needed the view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the view to the field's declared type, here a Toolbar.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_company, "field 'ivCompany'");
    target.ivCompany = finder.castView(view, R.id.iv_company, "field 'ivCompany'");
    view = finder.findRequiredView(source, R.id.et_text, "field 'etText'");
    target.etText = finder.castView(view, R.id.et_text, "field 'etText'");
    view = finder.findRequiredView(source, R.id.sl_question_one, "field 'slQuestionOne'");
    target.slQuestionOne = finder.castView(view, R.id.sl_question_one, "field 'slQuestionOne'");
    view = finder.findRequiredView(source, R.id.sl_question_two, "field 'slQuestionTwo'");
    target.slQuestionTwo = finder.castView(view, R.id.sl_question_two, "field 'slQuestionTwo'");
    view = finder.findRequiredView(source, R.id.sl_question_three, "field 'slQuestionThree'");
    target.slQuestionThree = finder.castView(view, R.id.sl_question_three, "field 'slQuestionThree'");
    view = finder.findRequiredView(source, R.id.sl_question_four, "field 'slQuestionFour'");
    target.slQuestionFour = finder.castView(view, R.id.sl_question_four, "field 'slQuestionFour'");
    view = finder.findRequiredView(source, R.id.sl_question_five, "field 'slQuestionFive'");
    target.slQuestionFive = finder.castView(view, R.id.sl_question_five, "field 'slQuestionFive'");
    // The send button is never stored in a field; it is only looked up so its listener can be set.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onSendClicked'");
    // The debouncing listener drops extra clicks that arrive in quick succession, which limits
    // duplicate sends from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSendClicked(p0);
      }
    });
  }

  /**
   * Only the eight view fields are cleared; the send button's listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivCompany = null;
    target.etText = null;
    target.slQuestionOne = null;
    target.slQuestionTwo = null;
    target.slQuestionThree = null;
    target.slQuestionFour = null;
    target.slQuestionFive = null;
  }
}
