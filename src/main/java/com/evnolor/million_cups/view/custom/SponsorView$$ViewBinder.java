/*
 * Connects SponsorView's logo and name fields to views found in a source, and reads the sponsor
 * image height from resources.
 */
package com.evnolor.million_cups.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class SponsorView$$ViewBinder<T extends com.evnolor.million_cups.view.custom.SponsorView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sponsor_image, "field 'ivSponsorImage'");
    target.ivSponsorImage = finder.castView(view, R.id.sponsor_image, "field 'ivSponsorImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The height is read in pixels from the source's resources. unbind leaves this int as it is,
    // because only the view references are cleared.
    target.imageHeight = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.sponsor_image_height);
  }

  @Override public void unbind(T target) {
    target.ivSponsorImage = null;
    target.tvName = null;
  }
}
