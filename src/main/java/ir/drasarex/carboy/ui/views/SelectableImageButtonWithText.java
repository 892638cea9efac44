/*
 * Shows an icon over a title with a selection marker, taking icon and title from the mySrc and
 * myTitle attributes. init inflates the layout and binds the three child views through
 * ButterKnife, after which setSelected switches the colours and the marker's visibility. The icon
 * and title can be replaced later through the setters.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.utils.ImageLoader;

public class SelectableImageButtonWithText extends LinearLayout {

    @BindView(R.id.selectable_image_button_with_text_image)
    AppCompatImageView imageView;
    @BindView(R.id.selectable_image_button_with_text_text)
    MyTv text;
    @BindView(R.id.selectable_image_button_with_text_sign)
    LinearLayout sign;
    private boolean selected = false;

    public SelectableImageButtonWithText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SelectableImageButtonWithText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelectableImageButtonWithText(Context context, AttributeSet attrs, int defStyleAttr,
                                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.selectable_image_button_with_text, this, true);
        ButterKnife.bind(this, view);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyAttrs, 0, 0);
        // The icon falls back to iccashselected when mySrc is unset.
        imageView.setImageResource(typedArray.getResourceId(R.styleable.MyAttrs_mySrc, R.drawable.iccashselected));
        // getString returns null when myTitle is unset.
        text.setText(typedArray.getString(R.styleable.MyAttrs_myTitle));
        typedArray.getBoolean(R.styleable.MyAttrs_myIsSelected, false);
        typedArray.recycle();
    }

    @Override
    public void setSelected(boolean selected) {

        // Selected shows the marker and uses darkcerulean for the icon and mediumjunglegreen for
        // the text; unselected hides the marker and greys both with light_gray. The icon is tinted
        // only on API 23 and above, while older versions change the text colour alone.
        this.selected = selected;
        if (selected) {
            if (Build.VERSION.SDK_INT >= 23) {
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                imageView.getDrawable().mutate().setTint(ContextCompat.getColor(getContext(), R.color.darkcerulean));
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.mediumjunglegreen));
            } else {
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.mediumjunglegreen));
            }
            sign.setVisibility(VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                imageView.getDrawable().mutate().setTint(ContextCompat.getColor(getContext(), R.color.light_gray));
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            } else {
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
            // INVISIBLE keeps the marker's space, so the layout does not shift when selection
            // changes.
            sign.setVisibility(INVISIBLE);
        }
    }

    public void setImageUrl(String url){
        ImageLoader.load(getContext(), url, imageView);
    }

    public void setImageResource(int resource){
        // Replaces the drawable, so a tint applied earlier by setSelected is not carried over
        // until setSelected runs again.
        imageView.setImageResource(resource);
    }

    public void setText(String txt) {
        text.setText(txt);
    }

}
