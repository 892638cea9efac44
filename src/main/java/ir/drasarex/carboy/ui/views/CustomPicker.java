/*
 * A collapsible form step that shows a numbered badge, a title and a description. Below them sits
 * either a wheel of string choices or four boxes for a vehicle plate, chosen by a styled
 * attribute. init inflates the layout, reads the attributes and wires the plate boxes so that
 * filling one moves focus to the next. confirm takes the current wheel value or the joined plate
 * text, writes it into the description, turns the badge into a check mark and collapses the
 * container. Calling confirm on a collapsed picker expands it again, but expand acts only once the
 * picker is expandable.
 */
package ir.drasarex.carboy.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.utils.FontFactory;

import java.lang.reflect.Field;

public class CustomPicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    /**
     * The input filter on the single letter box accepts an insertion only if its text occurs
     * within this string.
     */
    private static String acceptedCharactersForPlate = "\u0627\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u063a\u0639\u0641\u0642\u06a9\u06af\u0644\u0645\u0646\u0648\u0647\u06cc";

    /**
     * These four colors are filled from resources by binding and then serve as defaults for the
     * matching styled attributes in init.
     */
    @BindColor(R.color.taupegray)
    int indicatorColor;

    @BindColor(R.color.darkcerulean)
    int selectedIndicatorColor;

    @BindColor(R.color.mediumjunglegreen)
    int titleColor;

    @BindColor(R.color.taupegray)
    int descColor;

    @BindView(R.id.custom_wheel_picker)
    NumberPicker picker;

    @BindView(R.id.custom_wheel_indicator)
    LinearLayout indicator;

    @BindView(R.id.custom_wheel_final_step_indicator)
    LinearLayout finalIndicator;

    @BindView(R.id.custom_wheel_img)
    ImageView pickerImage;

    @BindView(R.id.custom_wheel_tik)
    ImageView tik;

    @BindView(R.id.custom_wheel_title)
    TextView title;

    @BindView(R.id.custom_wheel_desc)
    TextView desc;

    @BindView(R.id.custom_wheel_picker_container)
    LinearLayout pickerContainer;

    @BindView(R.id.plate_number_picker)
    LinearLayout plateNumberPicker;

    @BindView(R.id.plate_number_1)
    MyEt plateNumber1;

    @BindView(R.id.plate_number_2)
    MyEt plateNumber2;

    @BindView(R.id.plate_number_3)
    MyEt plateNumber3;

    @BindView(R.id.plate_number_4)
    MyEt plateNumber4;

    /**
     * Step number drawn in the badge; the attribute default is 1.
     */
    private int number;

    /**
     * Container height captured by collapse and used by expand as the target height when sliding
     * back open.
     */
    private int height;

    private int mSeparatorColor;

    /**
     * True between a collapse and the next expand; confirm and expand both branch on it.
     */
    private boolean collapsed = false;

    /**
     * Gate for expand. It is false until the picker is a plate picker or has received a non-empty
     * value array.
     */
    private boolean expandable = false;

    private boolean isPlatePicker;

    /**
     * Current wheel choice. setPickerValues sets it to the first value and onValueChange updates
     * it; it is null before any values arrive.
     */
    private String selectedValue;

    private Typeface typeface;

    /**
     * Values behind the wheel, indexed by the NumberPicker value.
     */
    private String[] mDataSet;

    public CustomPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_wheel_picker, this, true);
        // Binding happens before the attributes are read, so the bound resource colors are already
        // in place as defaults for typedArray.getColor.
        ButterKnife.bind(this, view);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomPicker);
        // The sizes default to 14sp and 13sp converted to pixels. They are applied later with
        // COMPLEX_UNIT_PX, so no second scaling happens.
        int titleSize = (int) typedArray.getDimension(R.styleable.CustomPicker_cpTitleSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        int descSize = (int) typedArray.getDimension(R.styleable.CustomPicker_cpDescSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()));
        titleColor = typedArray.getColor(R.styleable.CustomPicker_cpTitleColor, titleColor);
        descColor = typedArray.getColor(R.styleable.CustomPicker_cpDescColor, descColor);
        indicatorColor = typedArray.getColor(R.styleable.CustomPicker_cpSimpleIndicatorColor, indicatorColor);
        selectedIndicatorColor = typedArray.getColor(R.styleable.CustomPicker_cpSelectedIndicatorColor, selectedIndicatorColor);
        boolean isFinal = typedArray.getBoolean(R.styleable.CustomPicker_cpIsFinal, false);
        isPlatePicker = typedArray.getBoolean(R.styleable.CustomPicker_cpIsPlatePicker, false);
        number = typedArray.getInt(R.styleable.CustomPicker_cpNumber, 1);
        String titleSt = typedArray.getString(R.styleable.CustomPicker_cpTitle);
        String descSt = typedArray.getString(R.styleable.CustomPicker_cpDescText);
        // A failing font lookup is only logged; typeface stays null, and the title and description
        // keep their default font.
        try {
            int fontID = typedArray.getInt(R.styleable.CustomPicker_cpTypeface, 0);
            typeface = FontFactory.getFont(context, fontID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        typedArray.recycle();
        picker.setOnValueChangedListener(this);
        if (isFinal) {
            finalIndicator.setVisibility(VISIBLE);
        } else {
            finalIndicator.setVisibility(GONE);
        }

        if (typeface != null) {
            title.setTypeface(typeface);
            desc.setTypeface(typeface);
        }

        // A plate picker hides the wheel, shows the four boxes and is expandable from the start.
        if (isPlatePicker) {
            picker.setVisibility(GONE);
            plateNumberPicker.setVisibility(VISIBLE);
            expandable = true;
        } else {
            picker.setVisibility(VISIBLE);
            plateNumberPicker.setVisibility(GONE);
        }
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
        title.setTextColor(titleColor);
        desc.setTextColor(descColor);
        title.setText(titleSt);
        desc.setText(descSt);
        SpannableStringBuilder numberText = new SpannableStringBuilder(number + "");
        numberText.setSpan(new CustomTypefaceSpan("", typeface), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextDrawable.IBuilder builder = TextDrawable.builder(context)
                .beginConfig()
                .useFont(typeface)
                .textColor(descColor)
                .withBorder(2)
                .endConfig()
                .round();
        // The badge shows the step number as round bordered text; the second argument 0 is a fully
        // transparent fill color.
        TextDrawable drawable = builder.build(numberText.toString(), 0);

        pickerImage.setImageDrawable(drawable);
        plateNumber4.setHint(getContext().getString(R.string.eleven));
        plateNumber4.setHintColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        plateNumber4.setInputTypeNumeric(true);
        plateNumber1.setHint(getContext().getString(R.string.eleven));
        plateNumber1.setHintColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        plateNumber1.setInputTypeNumeric(true);
        // Each box hands focus to the next when its length reaches its limit: 2 for the first box,
        // 1 for the letter box and 3 for the third. These match the setMaxChar values below, so
        // typing 12 in the first box moves the cursor to the letter box.
        plateNumber1.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    plateNumber1.clearFocus();
                    plateNumber2.requestFocus();
                }
            }
        });
        plateNumber2.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    plateNumber2.clearFocus();
                    plateNumber3.requestFocus();
                }
            }
        });
        plateNumber3.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 3) {
                    plateNumber3.clearFocus();
                    plateNumber4.requestFocus();
                }
            }
        });
        plateNumber3.setHint(getContext().getString(R.string.one_hundred_eleven));
        plateNumber1.setMaxChar(2);
        plateNumber3.setMaxChar(3);
        plateNumber4.setMaxChar(2);
        plateNumber3.setHintColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        plateNumber3.setInputTypeNumeric(true);
        plateNumber2.setHint(getContext().getString(R.string.be));
        plateNumber2.setHintColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        // Only the letter box takes non-numeric input, and the filter below narrows it further.
        plateNumber2.setInputTypeNumeric(false);
        plateNumber1.setTextSize(12f);
        plateNumber2.setTextSize(12f);
        plateNumber3.setTextSize(12f);
        plateNumber4.setTextSize(12f);
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Returning an empty string drops the inserted text, so anything outside the
                // accepted set never reaches the letter box; returning source keeps the text as
                // typed.
                return source == null || !CustomPicker.acceptedCharactersForPlate.contains(source + "") ? "" : source;
            }

        };
        plateNumber2.setFilters(new InputFilter[]{filter});
        plateNumber2.setMaxChar(1);
        final SpannableStringBuilder checkText = new SpannableStringBuilder("✓");
        checkText.setSpan(new CustomTypefaceSpan("", typeface), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextDrawable.IBuilder checkBuilder = TextDrawable.builder(getContext())
                .beginConfig()
                .useFont(typeface)
                .textColor(ContextCompat.getColor(getContext(), R.color.tikgreen))
                .withBorder(2)
                .endConfig()
                .round();
        TextDrawable checkDrawable = checkBuilder.build(checkText.toString(), 0);
        // This check drawable on tik is built once; collapse and expand later change only its
        // visibility.
        tik.setImageDrawable(checkDrawable);


    }

    /**
     * Records the current height, then slides the container from that height to 0 over 200 ms and
     * sets it to GONE when the animation ends. The indicator takes the plain color and the check
     * is hidden. A second call while collapsed does nothing, so the stored height is not replaced.
     */
    public void collapse() {
        if (!collapsed) {
            height = pickerContainer.getHeight();
            SlideAnimation animation = new SlideAnimation(pickerContainer, height, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pickerContainer.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            pickerContainer.setAnimation(animation);
            pickerContainer.startAnimation(animation);
            indicator.setBackgroundColor(indicatorColor);
            tik.setVisibility(GONE);
            collapsed = true;

        }
    }

    /**
     * Requires both expandable and collapsed, so it does nothing before a first collapse. It makes
     * the container visible and shows a check in the selected color on the badge. It then slides
     * the container from 0 back to the height stored by collapse. Finally it chains the four plate
     * boxes through IME next actions, ending with done on the last, and focuses the first box.
     */
    public void expand() {
        if (expandable && collapsed) {
            pickerContainer.setVisibility(VISIBLE);
            SpannableStringBuilder checkText = new SpannableStringBuilder("✓");
            checkText.setSpan(new CustomTypefaceSpan("", typeface), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TextDrawable.IBuilder builder = TextDrawable.builder(getContext())
                    .beginConfig()
                    .useFont(typeface)
                    .textColor(selectedIndicatorColor)
                    .withBorder(2)
                    .endConfig()
                    .round();
            TextDrawable drawable = builder.build(checkText.toString(), 0);
            pickerImage.setImageDrawable(drawable);
            indicator.setBackgroundColor(selectedIndicatorColor);
            SlideAnimation animation = new SlideAnimation(pickerContainer, 0, height);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setInterpolator(new DecelerateInterpolator());
            pickerContainer.setAnimation(animation);
            pickerContainer.startAnimation(animation);
            plateNumber1.requestFocus();
            plateNumber1.setImeActionNext();
            plateNumber1.setNextFocusForwardId(R.id.plate_number_2);
            plateNumber2.setNextFocusForwardId(R.id.plate_number_3);
            plateNumber2.setImeActionNext();
            plateNumber3.setNextFocusForwardId(R.id.plate_number_4);
            plateNumber3.setImeActionNext();
            plateNumber4.setImeActionDone();
            tik.setVisibility(VISIBLE);
            collapsed = false;
        }
    }

    public void setTitle(String titleSt) {
        title.setText(titleSt);
    }

    public void setDescription(String descSt) {
        desc.setText(descSt);
    }

    /**
     * An empty array is ignored and leaves expandable unchanged. Otherwise the displayed values
     * are cleared before the range changes, so the old array is not indexed against the new range.
     * With three values the range becomes 0 to 2 and the first value is preselected.
     */
    public void setPickerValues(String[] values) {
        if (values.length > 0) {
            expandable = true;
            this.mDataSet = values;
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            selectedValue = values[0];
        }
    }

    /**
     * On a collapsed picker this only expands. Otherwise it returns without change when the plate
     * text is empty and either the picker is a plate picker or no wheel value exists. When it goes
     * on, the badge becomes a check on a green fill and the chosen text goes into the description
     * before the picker collapses.
     */
    public void confirm() {
        if (collapsed) {
            expand();
        } else {
            if ((selectedValue == null || isPlatePicker) && getPlateNumber().equals(""))
                return;
            SpannableStringBuilder checkText = new SpannableStringBuilder("✓");
            checkText.setSpan(new CustomTypefaceSpan("", typeface), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TextDrawable.IBuilder builder = TextDrawable.builder(getContext())
                    .beginConfig()
                    .useFont(typeface)
                    .textColor(ContextCompat.getColor(getContext(), R.color.tikgreen))
                    .withBorder(2)
                    .endConfig()
                    .round();
            TextDrawable drawable = builder.build(checkText.toString(), ContextCompat.getColor(getContext(), R.color.tikgreen));
            pickerImage.setImageDrawable(drawable);
            setDescription(isPlatePicker ? getPlateNumber() : getSelectedValue());
            collapse();
        }
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Relies on setPickerValues having run, since mDataSet is null before then; newVal falls
        // in the 0-based range that call set.
        selectedValue = mDataSet[newVal];
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Returns an empty string when any box's text equals the empty string. Otherwise it joins the
     * four boxes in order with hyphens, so boxes holding 12, B, 345 and 67 give 12-B-345-67.
     */
    public String getPlateNumber() {
        if (plateNumber2.getText().equals("") || plateNumber4.getText().equals("") || plateNumber3.getText().equals("") || plateNumber1.getText().equals(""))
            return "";
        return plateNumber1.getText() + "-" + plateNumber2.getText() + "-" + plateNumber3.getText() + "-" + plateNumber4.getText();
    }

    // NumberPicker has no public setter for its divider, so the private drawable field is replaced via reflection
    public void setSeparatorColor(final int color) {
        mSeparatorColor = color;

        // The loop stops at the first field with the matching name and changes nothing if no field
        // matches. An access failure is logged and leaves the divider as it was, while
        // mSeparatorColor still holds the new color.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
