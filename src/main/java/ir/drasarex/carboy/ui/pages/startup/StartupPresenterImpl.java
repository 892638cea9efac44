/*
 * Drives the startup walkthrough screen: view lifecycle and button events are forwarded to the
 * attached StartupView, page indicator image views are emitted through an Observable, and page
 * texts are read from a raw resource into the injected list through a Single. Every view call
 * happens only inside an isViewAttached check. getPagesData adds to the same injected list on each
 * subscription, then emits that list, so subscribers get the very list the constructor received.
 */
package ir.drasarex.carboy.ui.pages.startup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.base.presenter.BasePresenter;
import ir.drasarex.carboy.models.startup.TripletItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.inject.Inject;

public class StartupPresenterImpl extends BasePresenter<StartupView> implements StartupPresenter {
    private ArrayList<TripletItem> dataSet;
    private int[] images = {R.drawable.hintone, R.drawable.hinttwo, R.drawable.hintthree};

    @Inject
    StartupPresenterImpl(Context context, ArrayList<TripletItem> dataSet) {
        super(context, null);
        this.dataSet = dataSet;
    }

    @Override
    public void viewInitialized() {
        if (isViewAttached()) {
            getView().setViewPagerData();
            getView().displayTour("CARBOY", 1500);
        }
    }

    @Override
    public Observable<ImageView> getPageImages(int count) {
        return Observable.create(new ObservableOnSubscribe<ImageView>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ImageView> observableEmitter) throws Exception {
                // When no view is attached nothing is emitted, not even onComplete, so subscribers
                // get no terminal event.
                if (isViewAttached()) {
                    // A count of zero or less completes at once with no items.
                    for (int i = 0; i < count; i++) {
                        ImageView imageView = new ImageView(getContext());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Margins are in pixels: 4 on the left and right, none on the top and
                        // bottom.
                        params.setMargins(4, 0, 4, 0);
                        imageView.setLayoutParams(params);
                        observableEmitter.onNext(imageView);
                    }
                    observableEmitter.onComplete();
                }
            }
        });
    }

    @Override
    public void nextButtonClick() {
        if (isViewAttached()) {
            getView().showNext();
        }
    }

    @Override
    public void finishButtonClick() {
        if (isViewAttached()) {
            getView().showUserNumberActivity();
        }
    }

    @Override
    public Single<ArrayList<TripletItem>> getPagesData() {
        // This local array shadows the field of the same name; pages take these three images in
        // turn.
        int[] images =
                new int[]{R.drawable.walktrough_first, R.drawable.walkthrough_second, R.drawable.walkthrough_third};
        return Single.create(new SingleOnSubscribe<ArrayList<TripletItem>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ArrayList<TripletItem>> singleEmitter) throws Exception {
                InputStream inputStream = null;
                InputStreamReader inputStreamReader = null;
                BufferedReader bufferedReader = null;
                try {
                    inputStream = getContext().getResources().openRawResource(R.raw.startup_page_values);
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    StringBuilder stringBuilder = new StringBuilder();
                    String string;
                    // readLine drops line breaks, so the lines are joined with no separator before
                    // splitting.
                    while ((string = bufferedReader.readLine()) != null) {
                        stringBuilder.append(string);
                    }
                    String sentence = stringBuilder.toString();
                    // The resource holds '#'-separated values, read two at a time per page
                    String[] data = sentence.split("#");
                    // Each step of two builds one item from fields i and i + 1, so the field count
                    // must be even or data[i + 1] is out of range; for example "a#b#c#d" gives the
                    // items (a, b) and (c, d). The loop below then sets each item's image
                    // resource.
                    for (int i = 0; i < data.length; i += 2) {
                        dataSet.add(new TripletItem(data[i], data[i + 1], 0));
                    }

                    // Images are assigned by position over the whole list, cycling every three:
                    // items 0 to 4 get images 0, 1, 2, 0, 1.
                    for (int i = 0; i < dataSet.size(); i++) {
                        dataSet.get(i).setImageResource(images[i % 3]);
                    }
                    singleEmitter.onSuccess(dataSet);
                } catch (IOException e) {
                    // Only I/O failures are reported here; the streams are still closed by the
                    // finally block.
                    singleEmitter.onError(e);
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStreamReader != null) {
                        try {
                            inputStreamReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
