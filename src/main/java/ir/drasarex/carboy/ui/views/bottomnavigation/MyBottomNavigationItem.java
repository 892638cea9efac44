package ir.drasarex.carboy.ui.views.bottomnavigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;

/**
 * Title, icon and color can each be a resource id or a direct value. A nonzero resource id wins
 * over the direct value.
 */
public class MyBottomNavigationItem {

    private String title = "";
    private int color = Color.GRAY;
    private Drawable drawable;
    @StringRes
    private int titleRes = 0;
    @DrawableRes
    private int drawableRes = 0;
    @ColorRes
    private int colorRes = 0;

    public MyBottomNavigationItem(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public MyBottomNavigationItem(String title, @DrawableRes int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    /**
     * The third argument is stored in color, not colorRes, so getColor returns it as given without
     * resolving it.
     */
    @Deprecated
    public MyBottomNavigationItem(String title, @DrawableRes int resource, @ColorRes int color) {
        this.title = title;
        this.drawableRes = resource;
        this.color = color;
    }

    public MyBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;

    }

    public MyBottomNavigationItem(String title, Drawable drawable, @ColorInt int color) {
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }

    /**
     * Get the title.
     *
     * @param context A context
     * @return The title.
     */
    public String getTitle(Context context) {
        // 0 means no resource is set, since valid resource ids are nonzero.
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    /**
     * Set the title.
     *
     * @param title The title.
     */
    public void setTitle(String title) {
        // Each setter clears the other form, so the most recent call decides what the getter
        // returns.
        this.title = title;
        this.titleRes = 0;
    }

    /**
     * Set the title by a resource.
     *
     * @param titleRes The resource.
     */
    public void setTitle(@StringRes int titleRes) {
        this.titleRes = titleRes;
        this.title = "";
    }

    /**
     * Get the color.
     *
     * @param context A context
     * @return The color.
     */
    public int getColor(Context context) {
        return colorRes != 0 ? ContextCompat.getColor(context, colorRes) : color;
    }

    /**
     * Set the color.
     *
     * @param color The color.
     */
    public void setColor(@ColorInt int color) {
        this.color = color;
        this.colorRes = 0;
    }

    /**
     * Set the color resource
     *
     * @param colorRes The color resource.
     */
    public void setColorRes(@ColorRes int colorRes) {
        this.colorRes = colorRes;
        this.color = 0;
    }

    /**
     * Get the drawable
     *
     * @param context A context
     * @return The drawable.
     */
    public Drawable getDrawable(Context context) {
        // AppCompatResources is tried first; ContextCompat is used only when it throws
        // NotFoundException.
        if (drawableRes != 0) {
            Drawable icon;
            try {
                icon = AppCompatResources.getDrawable(context, drawableRes);
            } catch (Resources.NotFoundException e) {
                icon = ContextCompat.getDrawable(context, drawableRes);
            }

            return icon;
        } else {
            // Null when neither a resource nor a drawable was set.
            return drawable;
        }
    }

    /**
     * Set the drawable.
     *
     * @param drawableRes The drawable.
     */
    public void setDrawable(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawable = null;
    }

    /**
     * Set the drawable.
     *
     * @param drawable The drawable.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.drawableRes = 0;
    }
}
