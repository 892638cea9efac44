package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.drasarex.carboy.utils.FontFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Input row: a single-line field in the app font followed by an icon, hidden until it gets an
 * image. In a layout, android:src sets the icon and android:hint the hint.
 */
public class MyEt extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.hint};

    private AppCompatEditText editText;
    private AppCompatImageView icon;

    public MyEt(Context context) {
        super(context);
        init(null);
    }

    public MyEt(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyEt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        super.setGravity(Gravity.CENTER_VERTICAL);

        editText = new AppCompatEditText(getContext());
        editText.setTypeface(FontFactory.getFont(getContext(), FontFactory.FontKey.IRAN_SANS_MEDIUM));
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        icon = new AppCompatImageView(getContext());
        icon.setVisibility(GONE);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Read by position in ATTRS, which must stay sorted by attribute id.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ATTRS);
        int image = typedArray.getResourceId(0, 0);
        if (image != 0) {
            setImageResource(image);
        }
        editText.setHint(typedArray.getString(1));
        typedArray.recycle();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setTextSize(float size) {
        editText.setTextSize(size);
    }

    public void setImageResource(int resource) {
        icon.setImageResource(resource);
        icon.setVisibility(VISIBLE);
    }

    public void setInputTypeNumeric(boolean numeric) {
        editText.setInputType(numeric ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    public void setInputTypePassword(boolean password) {
        editText.setInputType(password
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        // A password input type switches the field to monospace, so the app font is set again.
        editText.setTypeface(FontFactory.getFont(getContext(), FontFactory.FontKey.IRAN_SANS_MEDIUM));
    }

    public void setMultiLine() {
        editText.setSingleLine(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    /**
     * Replaces the length limit and keeps the other filters, e.g. those given to setFilters.
     */
    public void setMaxChar(int maxChar) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : editText.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxChar));
        editText.setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    public void setLength(int length) {
        setMaxChar(length);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextChangeListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setImeActionNext() {
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    public void setImeActionDone() {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void showError(String error) {
        editText.setError(error);
        editText.requestFocus();
    }

    /**
     * Applies to the field, so the row itself never takes focus and requestFocus() lands in the
     * field.
     */
    @Override
    public void setFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        editText.setFocusableInTouchMode(focusableInTouchMode);
    }

    /**
     * Aligns the text in the field. LinearLayout's constructor calls this for android:gravity
     * before the field exists; the row then keeps its own centre-vertical gravity.
     */
    @Override
    public void setGravity(int gravity) {
        if (editText != null) {
            editText.setGravity(gravity);
        }
    }
}
