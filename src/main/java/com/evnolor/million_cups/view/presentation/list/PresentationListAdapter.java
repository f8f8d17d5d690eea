/*
 * RecyclerView adapter that shows presentations as image tiles. The presenter's results reach it
 * through append, which either replaces the list or adds a page to its end. onBindViewHolder loads
 * each tile's large photo with Picasso and forwards taps to the presenter's presentationClicked.
 * The list starts empty and changes only through append.
 */
package com.evnolor.million_cups.view.presentation.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.model.Presentation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PresentationListAdapter extends RecyclerView.Adapter<PresentationListAdapter.ViewHolder> {

  @Inject public PresentationListAdapter(IPresentationListPresenter presentationListPresenter, //
      Picasso picasso) { //
    this.presentationListPresenter = presentationListPresenter;
    this.picasso = picasso;
    this.presentations = new ArrayList<>();
  }

  private final IPresentationListPresenter presentationListPresenter;
  private final Picasso picasso;

  private List<Presentation> presentations;

  /**
   * A null pagination or a current page of 1 counts as a fresh result, so a new search or filter
   * replaces the old tiles; any other page goes after them. Example: with 20 items shown, page 2
   * brings 20 more, so positions 20 to 39 are announced as inserted.
   */
  public final void append(List<Presentation> presentations, Meta.Pagination pagination) {
    // Read before adding, so the insert range starts at the old end of the list.
    int prevSize = getItemCount();
    if (pagination == null || pagination.currentPage == 1) { // First page
      this.presentations.clear();
      this.presentations.addAll(presentations);
      notifyDataSetChanged();
    } else { // Next page
      this.presentations.addAll(presentations);
      notifyItemRangeInserted(prevSize, presentations.size());
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_archive, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    final Presentation presentation = presentations.get(position);

    // Picasso refuses an empty path; null clears a recycled tile instead.
    picasso.load(TextUtils.isEmpty(presentation.getLargePhoto()) ? null : presentation.getLargePhoto())
        .into(holder.ivCompany);

    // The listener is set anew on every bind, so a recycled holder reports its current
    // presentation and not the one it showed before.
    holder.framePresentation.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presentationListPresenter.presentationClicked(presentation);
      }
    });
  }

  @Override public int getItemCount() {
    return presentations.size();
  }

  protected static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.frame_presentation) FrameLayout framePresentation;
    @Bind(R.id.iv_archive_company) ImageView ivCompany;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
