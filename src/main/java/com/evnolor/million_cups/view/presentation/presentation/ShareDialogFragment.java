/*
 * Full-screen dialog offering several ways to share the presentation last posted as a sticky
 * Presentation event on the default EventBus. Each share option formats the same message from
 * MESSAGE and hands it to Facebook's ShareDialog, Twitter's TweetComposer, a LinkedIn intent, an
 * email chooser, or, for the link alone, the clipboard. Every handler dereferences presentation,
 * so a sticky Presentation must be posted before the dialog's view is created.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import android.app.DialogFragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.IntentFactory;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class ShareDialogFragment extends DialogFragment {

    private static final String MESSAGE = "Get inspired by %s’s @1millioncups presentation. Learn more about this startup's journey %s %s";

    private Presentation presentation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_share, container, false);
        // getStickyEvent returns the most recent sticky Presentation or null. It reads the event
        // without removing it, so reopening the dialog shows the same presentation.
        presentation = EventBus.getDefault().getStickyEvent(Presentation.class);
        ButterKnife.bind(this, view);
        // Requested here, before DialogFragment sets this view as the dialog's content, because
        // Android rejects window feature requests made after content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog frame with the share_transparent color so the layout can
        // draw its own backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.share_transparent)));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog is shown, and stretches the window to the full
        // screen width and height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.iv_share_close)
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.layout_facebook)
    public void facebookShare() {
        String message = String.format(Locale.US, MESSAGE, presentation.getName(), presentation.getHref(), "#1MC " + presentation.getHashtags());
        // Facebook receives the href as the link, the name as its title and the formatted message
        // as its description.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(presentation.getHref()))
                .setContentTitle(presentation.getName())
                .setContentDescription(message)
                .build();
        // The dialog closes as soon as Facebook's share UI is launched on the host activity.
        ShareDialog.show(getActivity(), content);
        dismiss();
    }

    @OnClick(R.id.layout_twitter)
    public void twitterShare() {
        String message = String.format(Locale.US, MESSAGE, presentation.getName(), presentation.getHref(), "#1MC " + presentation.getHashtags());
        // Only text is set; the href reaches the tweet through the message itself.
        TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                .text(message);
        builder.show();
        dismiss();
    }

    @OnClick(R.id.layout_linked_in)
    public void linkedInShare() {
        String message = String.format(Locale.US, MESSAGE, presentation.getName(), presentation.getHref(), "#1MC " + presentation.getHashtags());
        Intent intent = IntentFactory.shareToLinkedIn(getActivity(), message);

        // A null intent leads to opening the LinkedIn app's store listing instead. Unlike the
        // other options, this path leaves the dialog open.
        if(intent != null) {
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.linkedin.android"));
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_email)
    public void emailShare() {
        String message = String.format(Locale.US, MESSAGE, presentation.getName(), presentation.getHref(), "#1MC " + presentation.getHashtags());
        // A mailto view intent with no recipient opens a draft with a fixed subject. The chooser
        // lets the user pick which app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The body is encoded so '#' and '&' in the message do not cut it off
        Uri data = Uri.parse("mailto:?subject=Great 1MC Presentation&body=" + Uri.encode(message));
        intent.setData(data);
        startActivity(Intent.createChooser(intent, "Send email"));
        dismiss();
    }

    @OnClick(R.id.layout_copy_link)
    public void copyLinkShare() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the href is copied, not the formatted message. "presentation_href" is just the
        // clip's label.
        ClipData clip = ClipData.newPlainText("presentation_href", presentation.getHref());
        clipboard.setPrimaryClip(clip);
        // Confirms the copy with a short on-screen message before closing.
        BreadLoaf.makeSlice(getActivity(), "Copied to clipboard").show();
        dismiss();
    }

}
