/*
 * A LinearLayout that wraps a single edit field for amounts, limited to 7 characters. While the
 * user types, a watcher normalises a leading "." or "0", strips commas, reformats the value with
 * PriceFormatter and moves the cursor to the end. getText() returns the formatted text, and
 * getPriceWithoutCamma() returns it with PriceFormatter's comma trimming applied. The edit field
 * is bound on attach and unbound on detach, so both getters need the view to be attached.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.utils.FontFactory;
import ir.drasarex.carboy.utils.PriceFormatter;

public class WalletEditText extends LinearLayout {


    @BindView(R.id.walletEditText)
    AppCompatEditText myEditText;
    private Unbinder unbinder;

    public WalletEditText(Context context) {
        super(context);
        init();
    }

    public WalletEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WalletEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with attachToRoot false so the layout root is returned and can be bound here.
        // addView at the end of init() then inserts it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wallet_edit_text, this, false);
        unbinder = ButterKnife.bind(this, view);
        myEditText.setTypeface(FontFactory.getFont(getContext(), 0));

        myEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // Every setText below would call afterTextChanged again. Removing the watcher
                    // first stops that recursion, and it is re-added at the end or in the catch
                    // block.
                    myEditText.removeTextChangedListener(this);
                    String value = myEditText.getText().toString();

                    if (value != null) {
                        if (!value.equals("")) {

                            // A leading dot gains a zero: typing "." leaves "0." in the field.
                            if (value.startsWith(".")) {
                                myEditText.setText("0.");
                            }
                            // Any leading zero not followed by a dot clears the field, so "05"
                            // becomes empty while "0.5" is kept.
                            if (value.startsWith("0") && !value.startsWith("0.")) {
                                myEditText.setText("");

                            }

                            // Re-reads the field because the two steps above may have replaced its
                            // text. It then removes the commas an earlier pass added, so the
                            // formatter gets ungrouped input.
                            String str = myEditText.getText().toString().replaceAll(",", "");
                            if (!value.equals(""))
                                myEditText.setText(PriceFormatter.getDecimalFormattedString(str));

                            // setText leaves the cursor away from the end; this places it after
                            // the last character so typing continues there.
                            myEditText.setSelection(getText().length());

                        }
                    }


                    myEditText.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();

                    // Re-adds the watcher after a failure as well, so later edits are still
                    // formatted.
                    myEditText.addTextChangedListener(this);

                }

            }
        });
        // Caps the field at 7 characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(7);
        myEditText.setFilters(FilterArray);
        addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds myEditText again after a detach cleared it.
        if (myEditText == null)
            unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears myEditText until the next attach, so getText() and getPriceWithoutCamma() work
        // only while attached.
        unbinder.unbind();
    }

    public String getText() {
        return myEditText.getText().toString();
    }

    public String getPriceWithoutCamma() {
        return PriceFormatter.trimCommaOfString(myEditText.getText().toString());
    }
}
