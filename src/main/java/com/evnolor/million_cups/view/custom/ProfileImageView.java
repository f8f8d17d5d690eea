/*
 * Displays a circular profile picture with an optional status badge, an empty-state view and a
 * tap-to-edit label. Construction inflates and binds the layout, sets the badge's state drawable
 * and fills the image with a generated blank circle. The attribute constructors then apply the
 * frame background and badge size from XML. Pictures load through Picasso from a file, URI or URL
 * and are circle-cropped by AccentCircleTransformation.
 */
package com.evnolor.million_cups.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.view.utils.AccentCircleTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ProfileImageView extends FrameLayout {

    /**
     * setProfileBadge uses ordinals 0, 1 and 2 as drawable levels, so reordering or inserting
     * constants changes which badge state is shown.
     */
    public enum Badge {
        NONE,
        CAFFEINATED,
        DECAF
    }

    @Bind(R.id.profile_frame)
    FrameLayout flProfileFrame;

    @Bind(R.id.profile_image)
    ImageView ivProfileImage;

    @Bind(R.id.profile_badge)
    ImageView ivProfileBadge;

    @Bind(R.id.tv_tap_to_edit)
    TextView tvTapToEdit;

    @Bind(R.id.profile_empty)
    View ivProfileEmpty;

    /**
     * Only inflates and binds. Without an AttributeSet, the frame background and badge size from
     * processAttributes are not applied.
     */
    public ProfileImageView(Context context) {
        super(context);
        init(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        processAttributes(context, attrs);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        processAttributes(context, attrs);
    }

    /**
     * Binding must come first, because the next two lines use the bound badge and image views.
     */
    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_profile_image, this, true);
        ButterKnife.bind(this, rootView);
        ivProfileBadge.setImageResource(R.drawable.profile_badge_states);
        ivProfileImage.setImageBitmap(generateEmptyImage());
    }

    /**
     * Builds a 200×200 bitmap filled with the list background color and passes it through the same
     * circle transformation used for loaded photos, so the blank matches their shape.
     */
    private Bitmap generateEmptyImage() {
        AccentCircleTransformation transformer = new AccentCircleTransformation();

        Bitmap emptyBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        emptyBitmap.eraseColor(getResources().getColor(R.color.event_list_background));

        return transformer.transform(emptyBitmap);
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView);
        try {
            // A missing pivFrameBackground gives resource id 0, which clears the frame background.
            flProfileFrame.setBackgroundResource(attributes.getResourceId(R.styleable.ProfileImageView_pivFrameBackground, 0));
            // The badge is a square of pivIconSize pixels, 48 when unset, pinned to the
            // bottom-right corner. For example, 24dp at density 2 gives a 48×48 badge.
            int iconDimen = attributes.getDimensionPixelSize(R.styleable.ProfileImageView_pivIconSize, 48);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconDimen, iconDimen, Gravity.BOTTOM | Gravity.RIGHT);
            ivProfileBadge.setLayoutParams(layoutParams);
        } catch (Resources.NotFoundException e) {
        } finally {
            // The TypedArray is recycled on every path, including when a resource lookup throws.
            attributes.recycle();
        }
    }

    public void setTapToEditVisible() {
        tvTapToEdit.setVisibility(VISIBLE);
    }

    public boolean hasProfileImage() {
        return ivProfileImage.getDrawable() != null;
    }

    /**
     * Hides the empty view when the image view holds a drawable and shows it otherwise.
     */
    private void toggleEmptyView() {
        if (hasProfileImage()) {
            ivProfileEmpty.setVisibility(View.GONE);
        } else {
            ivProfileEmpty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * On success the empty view is re-evaluated; a failure is only logged.
     */
    public void setProfileImage(Picasso picasso, File imageFile) {
        picasso.load(imageFile).transform(new AccentCircleTransformation()).into(ivProfileImage, new Callback() {
            @Override
            public void onSuccess() {
                toggleEmptyView();
            }

            @Override
            public void onError() {
                Log.e(ProfileImageView.class.getSimpleName(), "FAILED");
            }
        });
    }

    /**
     * The URL, URI and File overloads differ only in the source handed to Picasso.
     */
    public void setProfileImage(Picasso picasso, Uri imageUri) {
        picasso.load(imageUri).transform(new AccentCircleTransformation()).into(ivProfileImage, new Callback() {
            @Override
            public void onSuccess() {
                toggleEmptyView();
            }

            @Override
            public void onError() {
                Log.e(ProfileImageView.class.getSimpleName(), "FAILED");
            }
        });
    }

    public void setProfileImage(Picasso picasso, String imageUrl) {
        picasso.load(imageUrl).transform(new AccentCircleTransformation()).into(ivProfileImage, new Callback() {
            @Override
            public void onSuccess() {
                toggleEmptyView();
            }

            @Override
            public void onError() {
                Log.e(ProfileImageView.class.getSimpleName(), "FAILED");
            }
        });
    }

    /**
     * The caller's callback takes the place of the internal one, so the empty view is not toggled
     * here; the caller can use hideProfileEmpty.
     */
    public void setProfileImage(Picasso picasso, String imageUrl, Callback callback) {
        picasso.load(imageUrl).transform(new AccentCircleTransformation()).into(ivProfileImage, callback);
    }

    public void setProfileImage(Picasso picasso, Uri imageUri, Callback callback) {
        picasso.load(imageUri).transform(new AccentCircleTransformation()).into(ivProfileImage, callback);
    }

    public void setProfileImage(Picasso picasso, File imageFile, Callback callback) {
        picasso.load(imageFile).transform(new AccentCircleTransformation()).into(ivProfileImage, callback);
    }

    /**
     * A null URL loads the placeholder directly, with no circle crop. A non-null URL falls back to
     * the placeholder on error, and only a successful photo is cropped. Neither path toggles the
     * empty view.
     */
    public void setProfileImageWithPlaceholder(Picasso picasso, String imageUrl) {
        if (imageUrl != null) {
            picasso.load(imageUrl).error(R.drawable.ic_avatar_placeholder).transform(new AccentCircleTransformation()).into(ivProfileImage);
        } else {
            picasso.load(R.drawable.ic_avatar_placeholder).into(ivProfileImage);
        }
    }

    /**
     * Passes the badge's ordinal as the drawable level, so DECAF sets level 2. A null badge leaves
     * the current level unchanged.
     */
    public void setProfileBadge(Badge badgeType) {
        if (badgeType != null) {
            ivProfileBadge.setImageLevel(badgeType.ordinal());
        }
    }

    public void hideProfileEmpty() {
        ivProfileEmpty.setVisibility(GONE);
    }


}
