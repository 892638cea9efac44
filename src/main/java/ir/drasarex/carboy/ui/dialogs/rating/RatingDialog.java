/*
 * Screen where a customer rates a carboy for a pending rating passed in the intent.
 * injectDependencies builds the rating component, which injects the view disposable and, through
 * createPresenter, supplies the presenter. onCreate inflates the layout and asks the presenter to
 * set up the views. In onResume the pending rate goes to the presenter, which fills in the name,
 * image, stars and label; the rating bar reports changes straight to the presenter, and confirm
 * clicks start the server call. The presenter answers through the RatingDialogView methods, and
 * confirm() closes the screen.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.rate.RealPendingRate;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.rating.di.DaggerRatingDialogComponent;
import ir.drasarex.carboy.ui.dialogs.rating.di.RatingDialogComponent;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.ImageLoader;

import javax.inject.Inject;

public class RatingDialog extends BaseActivity<RatingDialogView, RatingDialogPresenter> implements RatingDialogView {


    @BindView(R.id.rating_dialog_name_textview)
    MyTv carboyName;
    @BindView(R.id.rating_dialog_cell_number_textview)
    MyTv cellNumber;
    @BindView(R.id.rating_dialog_rate_string)
    MyTv rateText;
    @BindView(R.id.rating_dialog_rate_description)
    MyEt rateDescription;
    @BindView(R.id.rating_dialog_confirm_button)
    MyTv confirmButton;
    @BindView(R.id.rating_dialog_image)
    CircleImageView image;
    @BindView(R.id.rating_dialog_ratingBar)
    RatingBar ratingBar;
    /**
     * View-qualified disposable that holds the confirm-button click subscription; it is disposed
     * in onDestroy.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;
    /**
     * Set in injectDependencies; createPresenter reads it, so it must be built by then.
     */
    private RatingDialogComponent component;
    private WaitingDialog waitingDialog;


    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerRatingDialogComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        // Assigns the view-qualified disposable field from the component.
        component.inject(this);
    }

    @NonNull
    @Override
    public RatingDialogPresenter createPresenter() {
        return component.provideRatingDialogPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews touches rateDescription, so the layout has to be set before dialogCreated
        // runs.
        setContentView(R.layout.rating_dialog);
        presenter.dialogCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the pendingRate extra nothing is filled in, and the rating bar and confirm
        // button get no listeners.
        if (getIntent().hasExtra("pendingRate")) {
            RealPendingRate pendingRate = getIntent().getParcelableExtra("pendingRate");
            // Fills the views through the presenter; a null extra makes the presenter close the
            // screen at once.
            presenter.setPendingRate(pendingRate);
            // The presenter itself is the rating listener, so star changes update its stored rate
            // and the label.
            ratingBar.setOnRatingBarChangeListener(presenter);
            disposable.add(RxView.clicks(confirmButton).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    presenter.onConfirmButtonClicked();
                }
            }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    public void initViews() {
        // Caps the comment at 160 characters; this text is what getDescription hands to the
        // presenter.
        rateDescription.setMaxChar(160);
        rateDescription.setTextSize(12.0f);
        rateDescription.setMultiLine();
    }

    @Override
    public void confirm() {
        finish();
    }

    @Override
    public void showCarboyImage(String carboyImage) {
        ImageLoader.load(this, carboyImage, image);
    }

    @Override
    public void showCarboyName(String carboyName) {
        this.carboyName.setText(carboyName);
    }

    @Override
    public void showRate(float rate) {
        ratingBar.setRating(rate);
    }

    @Override
    public void showRateDescription(String rateDescription) {
        rateText.setText(rateDescription);
    }

    /**
     * Overridden without calling super, so back presses do not close the screen; it closes through
     * confirm().
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void showError(String message) {
        // Used both for failure messages and for the success message after rating.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAnimation() {
        waitingDialog = WaitingDialog.with(this);
        waitingDialog.dismissDelay(1);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // The null check covers a stop that arrives before any start.
        if (waitingDialog != null)
            waitingDialog.dismiss();
    }

    @Override
    public String getDescription() {
        // Read by the presenter when confirm is clicked; an empty field sends an empty
        // description.
        return rateDescription.getText().toString();
    }
}
