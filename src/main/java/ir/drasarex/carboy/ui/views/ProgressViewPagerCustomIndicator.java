/*
 * Draws a step progress bar: a logo image stacked above a row of equal-width coloured bars, one
 * per step, with the logo sliding along the row as steps advance. The constructors read sizes,
 * step count and the two colours from the view's attributes in init, which also adds the logo and
 * an empty bar row. The bars themselves are created only in onLayout when the layout changes, so
 * next, previous and setCurrentStep need a finished layout before they run. currentStep is the
 * shared cursor: bars below it carry the passed colour, and each logo animation runs between bar x
 * positions inside the row.
 */
package ir.drasarex.carboy.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.drasarex.carboy.R;

public class ProgressViewPagerCustomIndicator extends LinearLayout {

    private ImageView logo;
    private LinearLayout stepsContainer;
    /**
     * currentStep is a zero-based bar index; next and previous keep it within 0 to stepCount - 1.
     * All sizes are in pixels.
     */
    private int currentStep = 0, stepCount = 1, imgWidth, imgHeight, stepsSpace, stepHeight, iteratedStepsColor, remainingStepsColor;
    /**
     * Held as a field but only read inside init, where it is also recycled.
     */
    private TypedArray typedArray;

    public ProgressViewPagerCustomIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressViewPagerCustomIndicator(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressViewPagerCustomIndicator(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomViewPagerIndicatorAttrs);

        // The step count defaults to 1.
        stepCount = typedArray.getInteger(R.styleable.CustomViewPagerIndicatorAttrs_piStepCount, 1);

        // getDimension converts dp or sp values from XML into pixels, but the fallbacks 50, 50, 6
        // and 10 are returned as they are, already in pixels; the int cast truncates, so 12.7 px
        // becomes 12.
        imgWidth = (int) typedArray.getDimension(R.styleable.CustomViewPagerIndicatorAttrs_piLogoWidth, 50f);
        imgHeight = (int) typedArray.getDimension(R.styleable.CustomViewPagerIndicatorAttrs_piLogoHeight, 50f);
        stepsSpace = (int) typedArray.getDimension(R.styleable.CustomViewPagerIndicatorAttrs_piStepSpace, 6f);
        stepHeight = (int) typedArray.getDimension(R.styleable.CustomViewPagerIndicatorAttrs_piStepHeight, 10f);
        iteratedStepsColor = typedArray.getColor(R.styleable.CustomViewPagerIndicatorAttrs_piPassedStepsColor,
                getResources().getColor(R.color.darkcerulean));
        remainingStepsColor = typedArray.getColor(R.styleable.CustomViewPagerIndicatorAttrs_piRemainingStepsColor,
                getResources().getColor(R.color.timberwolf));


        // Recycled right after the last read; the array must not be used after this.
        typedArray.recycle();

        //create logo
        logo = new ImageView(context);
        logo.setImageDrawable(getResources().getDrawable(R.drawable.logotosteps));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        logo.setLayoutParams(layoutParams);
        // Added first, so in the vertical layout set below the logo sits above the bar row.
        addView(logo);

        //create steps container
        stepsContainer = new LinearLayout(context);
        stepsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The bar row fills the width and is stepHeight tall; its side margins are set later in
        // onLayout, once the logo's measured width is known.
        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stepHeight);
        layoutParams1.gravity = Gravity.BOTTOM;
        stepsContainer.setLayoutParams(layoutParams1);
        addView(stepsContainer);


        // LayoutParams(context, attrs) reads layout_width and layout_height from the same XML
        // attributes, so the view keeps its declared size with BOTTOM gravity; vertical
        // orientation puts the bar row under the logo.
        LayoutParams layoutParams2 = new LayoutParams(context, attrs);
        layoutParams2.gravity = Gravity.BOTTOM;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(layoutParams2);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs only when the bounds change, that is on the first layout and on resizes, so a count
        // from setStepCount takes effect only here; every bar is recreated with the remaining
        // colour and the logo goes back to the left.
        if (changed) {
            //set equal margin between right and left side of stepsContainer
            LayoutParams layoutParams2 = new LayoutParams(stepsContainer.getLayoutParams());
            // Half the logo width on each side makes the row start under the logo's centre while
            // the logo is at the left; a 50 px logo gives 25 px margins.
            layoutParams2.leftMargin = logo.getMeasuredWidth() / 2;
            layoutParams2.rightMargin = logo.getMeasuredWidth() / 2;
            stepsContainer.setLayoutParams(layoutParams2);


            //set initial logo location to the left
            logo.setX(getPaddingLeft());

            //remove all child of stepsContainer
            if (stepsContainer.getChildCount() > 0)
                stepsContainer.removeAllViews();

            //add new child
            for (int i = 0; i < stepCount; i++) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                // Width 0 with weight 1 gives each bar an equal share of the row after margins;
                // with 4 steps and stepsSpace 6 there are 3 gaps, so on a 318 px row each bar is
                // (318 - 18) / 4 = 75 px.
                LayoutParams layoutParams = new LayoutParams(0, stepHeight);
                layoutParams.weight = 1;
                if (i != stepCount - 1)//don't set right margin for last step
                    layoutParams.rightMargin = stepsSpace;
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setBackgroundColor(remainingStepsColor);
                stepsContainer.addView(linearLayout);
            }
        }
    }

    /**
     * Moves forward only, calling next once per step from currentStep up to the target so each bar
     * is coloured and animated in turn; from 1 to 3 it calls next twice, and a target at or below
     * currentStep does nothing.
     */
    public void setCurrentStep(int currentStep) {
        for (int i = this.currentStep; i < currentStep; i++) {
            next();
        }
    }

    /**
     * Colours the current bar as passed and moves the logo to the next bar; at the last bar it
     * colours that bar and slides the logo across it to the row's end, leaving currentStep
     * unchanged.
     */
    public void next() {
        if (currentStep < stepCount - 1) {
            stepsContainer.getChildAt(currentStep).setBackgroundColor(iteratedStepsColor);
            currentStep++;

            // Both values are x positions of bars inside the row, read after the increment; with
            // 75 px bars and 6 px gaps, going from step 0 to 1 translates the logo from 0 to 81,
            // which keeps its centre over the start of the new bar.
            float toXValue = stepsContainer.getChildAt(currentStep).getX();
            float fromXValue = stepsContainer.getChildAt(currentStep - 1).getX();

            TranslateAnimation animation = new TranslateAnimation(fromXValue, toXValue, 0, 0);
            // fillAfter keeps the logo drawn at the end position while its real x stays at
            // paddingLeft, which is why every animation starts from a bar's x rather than from
            // where the logo appears.
            animation.setFillAfter(true);
            animation.setDuration(500);
            animation.setInterpolator(new AccelerateInterpolator());

            logo.startAnimation(animation);
        } else if (currentStep == stepCount - 1) {
            stepsContainer.getChildAt(currentStep).setBackgroundColor(iteratedStepsColor);

            float fromXValue = stepsContainer.getChildAt(currentStep).getX();
            // The end point is the last bar's x plus its measured width, the right end of the row.
            float toXValue = fromXValue + stepsContainer.getChildAt(currentStep).getMeasuredWidth();

            TranslateAnimation animation = new TranslateAnimation(fromXValue, toXValue, 0, 0);
            animation.setFillAfter(true);
            animation.setDuration(500);
            animation.setInterpolator(new AccelerateInterpolator());

            logo.startAnimation(animation);
        }
    }

    /**
     * Resets the current bar to the remaining colour, slides the logo back one bar and lowers the
     * index.
     */
    public void previous() {

        if (currentStep > 0) {
            stepsContainer.getChildAt(currentStep).setBackgroundColor(remainingStepsColor);

            float fromXValue = stepsContainer.getChildAt(currentStep).getX();
            currentStep--;
            float toXValue = stepsContainer.getChildAt(currentStep).getX();

            TranslateAnimation animation = new TranslateAnimation(fromXValue, toXValue, 0, 0);
            animation.setFillAfter(true);
            animation.setDuration(500);
            animation.setInterpolator(new AccelerateInterpolator());

            logo.startAnimation(animation);
        }

        // When the index reaches 0 the first bar is reset as well, so going back from step 1
        // leaves no bar passed; this also runs when previous is called at index 0.
        if (currentStep == 0) {
            stepsContainer.getChildAt(currentStep).setBackgroundColor(remainingStepsColor);
        }
    }

    /**
     * Only stores the count; the bars are rebuilt from it in the next changed layout, and
     * currentStep is not adjusted to it.
     */
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * Applies to bars coloured from now on; bars already painted keep their colour.
     */
    public void setIteratedStepsColor(int iteratedStepsColor) {
        this.iteratedStepsColor = iteratedStepsColor;
    }

    /**
     * Applies to bars reset or rebuilt from now on; bars already painted keep their colour.
     */
    public void setRemainingStepsColor(int remainingStepsColor) {
        this.remainingStepsColor = remainingStepsColor;
    }

}
