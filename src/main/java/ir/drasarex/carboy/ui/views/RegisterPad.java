/*
 * Builds a sign-up form from the register_pad layout with name, family and password fields, each
 * with a clear button shown only while its field has text. Every text change updates one of three
 * filled flags and then calls checkProgress, which tells the registered OnFieldsCompletedListener
 * whether the name and family are non-empty and the password has at least six characters. The eye
 * icon toggles password masking through hidePassword, and editor actions move focus from name to
 * family to password. ButterKnife binds the three clear buttons in init, and the other views are
 * looked up there by id.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.listeners.OnFieldsCompletedListener;
import ir.drasarex.carboy.utils.FontFactory;

public class RegisterPad extends LinearLayoutCompat {
    @BindView(R.id.register_pad_clear_family)
    AppCompatImageView clearFamily;
    @BindView(R.id.register_pad_clear_name)
    AppCompatImageView clearName;
    @BindView(R.id.register_pad_clear_password)
    AppCompatImageView clearPassword;
    /**
     * Looked up by id in init rather than bound by ButterKnife; only eyeIc gets a click listener.
     */
    private AppCompatImageView profileIc, passIc, eyeIc;
    private LinearLayoutCompat bg, passBg;
    /**
     * The filled flags start false and change only in the text watchers, so from the first edit on
     * they match the field contents.
     */
    private boolean passwordHidden = false, nameFilled = false, familyFilled = false, passwordFilled = false;
    private OnFieldsCompletedListener listener;
    private AppCompatEditText nameEt,familyEt,passET;

    public RegisterPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public RegisterPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.register_pad, this, true);
        // Fills clearName, clearFamily and clearPassword; the watchers and click subscriptions
        // below use them, so this call has to come first.
        ButterKnife.bind(this, root);
        nameEt =  root.findViewById(R.id.register_pad_name);
        nameEt.setTypeface(FontFactory.getFont(getContext(), 0));
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any single character counts as filled; clearing the field with its clear button
                // also lands here with empty text, so the flag drops and the listener hears false.
                if (s.length() > 0) {
                    clearName.setVisibility(VISIBLE);
                    nameFilled = true;
                } else {
                    clearName.setVisibility(INVISIBLE);
                    nameFilled = false;
                }

                checkProgress();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameEt.requestFocus();
        // Sets where focus goes forward; the editor-action listeners below move focus along the
        // same order.
        nameEt.setNextFocusForwardId(R.id.register_pad_family);

        familyEt =  root.findViewById(R.id.register_pad_family);
        familyEt.setTypeface(FontFactory.getFont(getContext(), 0));
        familyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearFamily.setVisibility(VISIBLE);
                    familyFilled = true;
                } else {
                    clearFamily.setVisibility(INVISIBLE);
                    familyFilled = false;
                }

                checkProgress();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        familyEt.setNextFocusForwardId(R.id.register_pad_password);

        passET =  root.findViewById(R.id.register_pad_password);
        passET.setTypeface(FontFactory.getFont(getContext(), 0));
        passET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPassword.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
                // The password counts from six characters while its clear button shows from one:
                // "abcde" shows the button but leaves passwordFilled false, and a sixth character
                // makes it true.
                passwordFilled = s.length() >= 6;

                checkProgress();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passET.setNextFocusForwardId(R.id.signUpPageBtnAccept);
        // passwordHidden is still false here, so this call hides the password, and the eye icon
        // toggles from that hidden state.
        hidePassword(!passwordHidden);
        profileIc = root.findViewById(R.id.register_pad_profile_icon);
        profileIc.setImageResource(R.drawable.icname);

        passIc = root.findViewById(R.id.register_pad_pass_icon);
        passIc.setImageResource(R.drawable.icpassword);

        bg = root.findViewById(R.id.register_pad_bg);
        bg.setBackgroundResource(R.drawable.register_pad_top_bg);

        eyeIc = root.findViewById(R.id.register_pad_eye_icon);
        eyeIc.setImageResource(R.drawable.eye);
        // Each click flips the masking state recorded in passwordHidden.
        eyeIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePassword(!passwordHidden);
            }
        });

        // Hidden at start because no field has text yet and the watchers only run on a change.
        clearPassword.setVisibility(INVISIBLE);
        clearFamily.setVisibility(INVISIBLE);
        clearName.setVisibility(INVISIBLE);
        // Setting empty text fires the field's watcher, which hides the button, clears the flag
        // and notifies the listener.
        RxView.clicks(clearPassword)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        passET.setText("");
                    }
                });
        RxView.clicks(clearName)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        nameEt.setText("");
                    }
                });
        RxView.clicks(clearFamily)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        familyEt.setText("");
                    }
                });

        // Hint colour is read from myPadHintColor and defaults to black.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyAttrs);
        int defaultColor = ta.getColor(R.styleable.MyAttrs_myPadHintColor, Color.BLACK);
        setHintColor(defaultColor);
        setHint();

        ta.recycle();//when all reading from attributes done
        nameEt.requestFocus();
        // Any editor action, whatever its actionId or event, moves focus from name to family and
        // is reported as handled by returning true.
        nameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                nameEt.clearFocus();
                familyEt.requestFocus();
                return true;
            }
        });
        // Same handling for family: any editor action moves focus on to the password field.
        familyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                familyEt.clearFocus();
                passET.requestFocus();
                return true;
            }
        });

        passET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }

    public void clearAllFocus() {
        nameEt.clearFocus();
        familyEt.clearFocus();
        passET.clearFocus();
    }

    /**
     * Each focus method clears the other two fields before requesting focus on its own.
     */
    public void nameFieldFocus() {
        familyEt.clearFocus();
        passET.clearFocus();
        nameEt.requestFocus();
    }

    public void familyFieldFocus() {
        nameEt.clearFocus();
        passET.clearFocus();
        familyEt.requestFocus();
    }

    public void passwordFieldFocus() {
        familyEt.clearFocus();
        nameEt.clearFocus();
        passET.requestFocus();
    }

    /**
     * Called after every text change; the listener gets true only when all three flags hold,
     * otherwise false, so it can hear the same value many times in a row. With no listener nothing
     * happens, and a listener set later hears nothing until the next edit.
     */
    private void checkProgress() {

        if (listener != null) {
            if (nameFilled && familyFilled && passwordFilled) {
                listener.onFieldsFilled(true);
            } else {
                listener.onFieldsFilled(false);
            }
        }
    }

    public String getName() {
        return nameEt.getText().toString();
    }

    public String getFamily() {
        return familyEt.getText().toString();
    }

    public String getPassword() {
        return passET.getText().toString();
    }

    /**
     * Only the name field changes size; family and password keep theirs.
     */
    public void setTextSize(float size) {
        nameEt.setTextSize(size);
    }

    /*
     * Always reports edit mode.
     */
    @Override
    public boolean isInEditMode() {

        return true;
    }

    /**
     @return entered text in editText*/
    public String getText() {
        // Returns the same value as getName.
        return nameEt.getText().toString();
    }

    /**
     * capitalize the first letter of sentences in the name field
     */
    public void capitalize() {
        // Replaces the name field's input type; the other fields are untouched.
        nameEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    public void setWriteRightToLeft() {
        // Only the name field's gravity changes, as in setWriteLeftToRight.
        nameEt.setGravity(Gravity.RIGHT);
    }

    public void setOnFieldsCompletedListener(OnFieldsCompletedListener listener) {
        this.listener = listener;
    }

    public void setWriteLeftToRight() {
        nameEt.setGravity(Gravity.LEFT);
    }

    /**
     * @param s sets value in editText
     */
    public void setText(String s) {
        // Null or empty input is ignored, so this cannot clear the name field; non-empty text runs
        // the name watcher and checkProgress.
        if (s != null && !s.equals("")) {
            nameEt.setText(s);
        }
    }

    public void setLength(int length) {
        // Lengths of 0 or 1 are ignored; any other value replaces all filters on the name field
        // with one length limit, so 20 stops input at 20 characters.
        if (length > 1) {
            nameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /**
     * sets hints for the name, family and password fields
     */
    public void setHint() {
        nameEt.setHint(getResources().getString(R.string.name));
        familyEt.setHint(getResources().getString(R.string.family));
        passET.setHint(getResources().getString(R.string.password));
    }

    public void setHintColor(int color) {
        nameEt.setHintTextColor(color);
        familyEt.setHintTextColor(color);
        passET.setHintTextColor(color);
    }

    /**
     * @param hide true : hide password
     *           false : show password
     */
    public void hidePassword(boolean hide) {
        // Both branches change the input type and transformation, then move the cursor to the end
        // of the text; passwordHidden records the state that the eye icon flips.
        if (hide) {
            //password
            passET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passET.setSelection(passET.getText().length());
            passwordHidden = true;
        } else {
            //text
            passET.setInputType(InputType.TYPE_CLASS_TEXT);
            passET.setTransformationMethod(null);
            passET.setSelection(passET.getText().length());
            passwordHidden = false;
        }
    }
}
