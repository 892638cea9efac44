/*
 * Loads the available dates for a package and the available times for a date from ServerApi, keeps
 * the returned arrays and turns them into label arrays for the view. The view passes picker
 * indexes back. The index getters both answer and record the current selection, which confirm and
 * the selected-value getters then read. Requests run on the io scheduler, results arrive on the
 * main thread and every subscription goes into the shared CompositeDisposable. Each callback does
 * nothing once the view has detached.
 */
package ir.drasarex.carboy.ui.dialogs.date;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.date_time.date.Date;
import ir.drasarex.carboy.models.date_time.date.DateList;
import ir.drasarex.carboy.models.date_time.time.Time;
import ir.drasarex.carboy.models.date_time.time.TimeList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class DateTimePickerDialogPresenterImpl extends BaseDisposablePresenter<DateTimePickerDialogView>
        implements DateTimePickerDialogPresenter {

    /**
     * These fields hold the inputs from the intent, the latest arrays from the server, and the
     * picker positions last recorded by getDateValueAt and getTimeValueAt.
     */
    private String userHash;
    private long selectedPackageId;
    private Date[] dateValues;
    private Time[] timeValues;
    private int selectedDateIndex, selectedTimeIndex;

    @Inject
    DateTimePickerDialogPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void getAvailableDates() {
        // The catch covers only exceptions thrown while the request is being built. Failures after
        // subscribing go to the error consumer, which reports them to the view.
        try {
            // Reads selectedPackageId at call time, so setPackageId must be called first;
            // otherwise the request asks for package 0.
            getDisposable().add(getServerApi().getDateList(selectedPackageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DateList>() {
                        @Override
                        public void accept(DateList dateList) throws Exception {
                            if (isViewAttached()) {
                                dateValues = dateList.getDates();
                                String[] values = new String[dateValues.length];
                                for (int i = 0; i < dateValues.length; i++) {
                                    values[i] = dateValues[i].getValue();
                                }
                                getView().showDateValues(values);
                                // Times for the first date load right away, so the time wheel
                                // fills without the user touching the date wheel; an empty date
                                // list requests nothing.
                                if (values.length > 0)
                                    getAvailableTimes(dateValues[0].getId());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every failure, whatever its cause, is reported with the
                            // no-time-available message.
                            if (isViewAttached())
                                getView().errorOccurred(getContext().getString(R.string.no_time_available_at_this_date));
                        }
                    }));

        } catch (NoInternetAccessException e) {
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }

    @Override
    public void getAvailableTimes(long dayID) {
        try {
            // userHash goes into every time request and is null if setUserHash was never called.
            getDisposable().add(getServerApi().getTimeList(dayID, userHash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TimeList>() {
                        @Override
                        public void accept(TimeList timeList) throws Exception {
                            if (isViewAttached()) {
                                // Replaces the previous times wholesale; when requests overlap,
                                // the response that arrives last decides what is shown.
                                timeValues = timeList.getTimes();
                                // the view shows the first time of a newly loaded list
                                selectedTimeIndex = 0;
                                String[] values = new String[timeValues.length];
                                for (int i = 0; i < timeValues.length; i++) {
                                    values[i] = timeValues[i].getValue();
                                }
                                getView().showTimeValues(values);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached())
                                getView().errorOccurred(getContext().getString(R.string.no_time_available_at_this_date));
                        }
                    }));

        } catch (NoInternetAccessException e) {
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }

    @Override
    public void setUserHash(String hash) {
        userHash = hash;
    }

    @Override
    public void setPackageId(long packageId) {
        selectedPackageId = packageId;
    }

    @Override
    public void onConfirmButtonClicked() {
        if (isViewAttached()) {
            // With times loaded, this confirms the id at selectedTimeIndex. For example, after the
            // user scrolls to index 1 of [10:00, 12:00], getTimeValueAt(1) has set the index, so
            // the second time's id is sent. With no times loaded, the dialog just closes.
            if (timeValues != null && timeValues.length > 0)
                getView().confirmPage(timeValues[selectedTimeIndex].getId());
            else
                getView().dismissPage();
        }
    }

    @Override
    public String getDateValueAt(int index) {
        // Checks only for a missing array or an index past the end, so callers pass picker values,
        // which start at 0; selectedDateIndex changes only for an index in range.
        if (dateValues != null && dateValues.length > index) {
            selectedDateIndex = index;
            return dateValues[index].getValue();
        } else
            return "";
    }

    @Override
    public String getTimeValueAt(int index) {
        if (timeValues != null && timeValues.length > index) {
            selectedTimeIndex = index;
            return timeValues[index].getValue();
        } else
            return "";
    }

    /**
     * Reads back through the stored index, so it gives the last valid position recorded, or an
     * empty string when the array is missing or too short.
     */
    @Override
    public String getSelectedTime() {
        return (timeValues != null && timeValues.length > selectedTimeIndex)
                ? timeValues[selectedTimeIndex].getValue() : "";
    }

    @Override
    public String getSelectedDate() {
        return (dateValues != null && dateValues.length > selectedDateIndex)
                ? dateValues[selectedDateIndex].getValue() : "";
    }

    @Override
    public void onCancelButtonClicked() {
        if (isViewAttached()) {
            getView().dismissPage();
        }
    }

    @Override
    public long getDateIDAt(int index) {
        // Returns 0 for an unknown index, and that 0 is then sent as a day id by
        // getAvailableTimes.
        return (dateValues != null && dateValues.length > index) ? dateValues[index].getId() : 0;
    }

    @Override
    public String getTimeIDAt(int index) {
        // Same lookup for time ids, giving an empty string when the index is out of range.
        return (timeValues != null && timeValues.length > index) ? timeValues[index].getId() : "";
    }
}
