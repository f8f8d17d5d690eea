/*
 * Binds PresentationFragment's views after its layout is inflated. Each view is looked up by id
 * and cast into the matching fragment field, and clickable views get listeners that forward to the
 * fragment's click handlers. bind also reads two dimensions for the team photos, and unbind sets
 * the view fields back to null.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

public class PresentationFragment$$ViewBinder<T extends PresentationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from the inflated layout, so
    // every id below must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.frame_video, "field 'vgVideo'");
    target.vgVideo = finder.castView(view, R.id.frame_video, "field 'vgVideo'");
    view = finder.findRequiredView(source, R.id.iv_presentation_video, "field 'ivVideo'");
    target.ivVideo = finder.castView(view, R.id.iv_presentation_video, "field 'ivVideo'");
    view = finder.findRequiredView(source, R.id.iv_archive_company, "field 'ivCompany'");
    target.ivCompany = finder.castView(view, R.id.iv_archive_company, "field 'ivCompany'");
    view = finder.findRequiredView(source, R.id.iv_link, "field 'ivLink' and method 'onLinkClick'");
    target.ivLink = finder.castView(view, R.id.iv_link, "field 'ivLink'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLinkClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_twitter, "field 'ivTwitter' and method 'onTwitterClick'");
    target.ivTwitter = finder.castView(view, R.id.iv_twitter, "field 'ivTwitter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTwitterClick(view);
      }
    });
    // The social icons are bound in the same way as ivLink: each one gets a field and a debounced
    // click that goes to the matching fragment handler.
    view = finder.findRequiredView(source, R.id.iv_facebook, "field 'ivFacebook' and method 'onFacebookClick'");
    target.ivFacebook = finder.castView(view, R.id.iv_facebook, "field 'ivFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFacebookClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_linkedin, "field 'ivLinkedIn' and method 'onLinkedInClick'");
    target.ivLinkedIn = finder.castView(view, R.id.iv_linkedin, "field 'ivLinkedIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLinkedInClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_presentation_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_presentation_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.vg_founded, "field 'vgFounded'");
    target.vgFounded = finder.castView(view, R.id.vg_founded, "field 'vgFounded'");
    view = finder.findRequiredView(source, R.id.tv_founded, "field 'tvFounded'");
    target.tvFounded = finder.castView(view, R.id.tv_founded, "field 'tvFounded'");
    view = finder.findRequiredView(source, R.id.vg_located, "field 'vgLocated'");
    target.vgLocated = finder.castView(view, R.id.vg_located, "field 'vgLocated'");
    view = finder.findRequiredView(source, R.id.tv_located, "field 'tvLocated'");
    target.tvLocated = finder.castView(view, R.id.tv_located, "field 'tvLocated'");
    view = finder.findRequiredView(source, R.id.vg_industry, "field 'vgIndustry'");
    target.vgIndustry = finder.castView(view, R.id.vg_industry, "field 'vgIndustry'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.tv_team, "field 'tvTeam'");
    target.tvTeam = finder.castView(view, R.id.tv_team, "field 'tvTeam'");
    view = finder.findRequiredView(source, R.id.layout_team, "field 'glTeam'");
    target.glTeam = finder.castView(view, R.id.layout_team, "field 'glTeam'");
    view = finder.findRequiredView(source, R.id.btn_give_feedback, "field 'btnFeedback' and method 'onFeedbackClick'");
    target.btnFeedback = finder.castView(view, R.id.btn_give_feedback, "field 'btnFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFeedbackClick(view);
      }
    });
    // The play button gets a click listener only and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_play, "method 'onVideoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVideoClick(view);
      }
    });
    // Dimension resources are converted to whole pixels for the current screen density. setupTeam
    // uses teamSize as the width and height of each team photo and teamPadding as its padding on
    // all four sides.
    Resources res = finder.getContext(source).getResources();
    target.teamSize = res.getDimensionPixelSize(R.dimen.company_team_size);
    target.teamPadding = res.getDimensionPixelSize(R.dimen.company_team_padding);
  }

  /**
   * Only view references are cleared, so the fragment stops holding views from a destroyed layout.
   * The int dimensions and the click listeners attached to the views are left untouched.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.vgVideo = null;
    target.ivVideo = null;
    target.ivCompany = null;
    target.ivLink = null;
    target.ivTwitter = null;
    target.ivFacebook = null;
    target.ivLinkedIn = null;
    target.tvDescription = null;
    target.vgFounded = null;
    target.tvFounded = null;
    target.vgLocated = null;
    target.tvLocated = null;
    target.vgIndustry = null;
    target.tvIndustry = null;
    target.tvTeam = null;
    target.glTeam = null;
    target.btnFeedback = null;
  }
}
