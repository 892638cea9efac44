/*
 * Drives a date-then-time slot picker: it fetches a customer hash, then the package's dates, then
 * the times of the selected date using that hash, and finally reserves the chosen time on the
 * server. Each server call runs on the io scheduler, delivers on the main thread and is added to
 * the shared disposable. Two number pickers report changes through onValueChange, and date changes
 * are debounced before times reload. The selection indices and the date and time arrays are shared
 * state that the lookup helpers both read and update.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.NumberPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.date_time.date.Date;
import ir.drasarex.carboy.models.date_time.date.DateList;
import ir.drasarex.carboy.models.date_time.hash.CustomerHash;
import ir.drasarex.carboy.models.date_time.time.Time;
import ir.drasarex.carboy.models.date_time.time.TimeList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

/**
 * Presenter for choosing a date and time slot. The flow is loadCustomerHash, then
 * getAvailableDates, then getAvailableTimes for the selected date, then reserveTime. The selected
 * indices point into dateValues and timeValues.
 */
public class OrderDatePresenterImpl extends BaseDisposablePresenter<OrderDateView> implements OrderDatePresenter {
    /**
     * Stays null until loadCustomerHash succeeds; getAvailableTimes and getHash dereference it, so
     * times can only be requested after that.
     */
    private CustomerHash hash;
    /**
     * Set true only by a successful reservation and cleared by any picker change and by each new
     * time list, so changing the selection makes isTimeReserved request a new reservation.
     */
    private boolean timeReserved;
    /**
     * Set only on a successful reservation, to the id that was sent; null before that.
     */
    private String selectedTimeId;
    /**
     * Replaced by each date response that arrives while the view is attached; date picker
     * positions index into it.
     */
    private Date[] dateValues;
    /**
     * Index into timeValues; reset to 0 for each new time list and moved by getTimeValueAt when an
     * in-range index is shown.
     */
    private int selectedTimeIndex = 0;
    /**
     * Index into dateValues; set when the debounce timer fires and by getDateValueAt, and clamped
     * when a new date list arrives.
     */
    private int selectedDateIndex = 0;
    private Time[] timeValues;
    /**
     * Pending date-change debounce, kept so the next change can cancel it.
     */
    private CountDownTimer timer;


    /**
     * The base presenter holds the context, API and disposable; code here reaches them through
     * getContext, getServerApi and getDisposable.
     */
    @Inject
    OrderDatePresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public boolean isTimeReserved() {
        // Reservation is asynchronous: when nothing is reserved yet, this starts reserveTime for
        // the current time index and still returns false; success later sets the flag and calls
        // pageDone on the view.
        if (!timeReserved) {
            reserveTime(getTimeIDAt(selectedTimeIndex));
        }
        return timeReserved;
    }

    @Override
    public void loadCustomerHash(final long selectedPackageId, long selectedCarId, long selectedAddressId) {
        // This catch only covers a NoInternetAccessException thrown while the request is built or
        // subscribed; failures during the request reach the error consumer instead.
        try {
            getDisposable().add(getServerApi().getCustomerHash(selectedPackageId, selectedCarId, selectedAddressId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CustomerHash>() {
                                   @Override
                                   public void accept(CustomerHash customerHash) throws Exception {
                                       // Dates are requested before hash is assigned, but their
                                       // response is delivered through the main thread after this
                                       // callback returns, so hash is set by the time
                                       // getAvailableTimes reads it.
                                       getAvailableDates(selectedPackageId);
                                       hash = customerHash;
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       if (isViewAttached()) {
                                           getView().errorOccurred(throwable.getMessage());
                                       }
                                   }
                               }
                    ));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void reserveTime(final String timeId) {
        // An empty id is what getTimeIDAt returns when no time exists at the index, for example
        // before any time list arrived or when the list was empty.
        if (timeId.equals("")) {
            if (isViewAttached()) {
                getView().errorOccurred(getContext().getString(R.string.no_time_selected));
            }
        } else {
            try {
                if (isViewAttached()) {
                    // The animation starts before the request and is stopped on each outcome:
                    // success, error, or no internet.
                    getView().startAnimation();
                }
                getDisposable().add(getServerApi().reserveTime(timeId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                                       @Override
                                       public void run() throws Exception {
                                           // The reserved id is stored only here, so
                                           // getSelectedTimeId reports the id the server accepted.
                                           timeReserved = true;
                                           selectedTimeId = timeId;
                                           if (isViewAttached()) {
                                               getView().stopAnimation();
                                               getView().pageDone();
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           if (isViewAttached()) {
                                               getView().stopAnimation();
                                               getView().errorOccurred(throwable.getMessage());
                                           }
                                       }
                                   }
                        ));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public String getHash() {
        // Throws NullPointerException while hash is null; isHashAvailable tells whether hash has
        // been set.
        return hash.getHash();
    }

    @Override
    public boolean isHashAvailable() {
        return hash != null;
    }

    @Override
    public String getSelectedTimeId() {
        return selectedTimeId;
    }

    @Override
    public void getAvailableDates(long selectedPackageId) {
        try {
            getDisposable().add(getServerApi().getDateList(selectedPackageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DateList>() {
                                   @Override
                                   public void accept(DateList dateList) throws Exception {
                                       // When the view is detached the whole response is dropped,
                                       // so dateValues keeps its previous contents.
                                       if (isViewAttached()) {
                                           dateValues = dateList.getDates();
                                           // Labels are copied in list order so picker position i
                                           // maps to dateValues[i].
                                           String[] values = new String[dateValues.length];
                                           for (int i = 0; i < dateValues.length; i++) {
                                               values[i] = dateValues[i].getValue();
                                           }
                                           if (values.length > 0) {
                                               getView().showDateValues(values);
                                               // Times load for the day the wheel shows: it
                                               // keeps its value, clamped to the new range.
                                               selectedDateIndex = Math.min(selectedDateIndex, values.length - 1);
                                               getAvailableTimes(dateValues[selectedDateIndex].getId());
                                           } else {
                                               // With no dates there is no day to query, so the
                                               // time picker is emptied as well.
                                               getView().showNoDates();
                                               getView().showNoTimes();
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       if (isViewAttached()) {
                                           getView().errorOccurred(throwable.getMessage());
                                       }
                                   }
                               }
                    ));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void getAvailableTimes(long dayID) {
        // -1 comes from getDateIDAt when no dates are loaded or the index is past the end of
        // dateValues.
        if (dayID == -1) {
            if (isViewAttached()) {
                getView().errorOccurred(getContext().getString(R.string.no_time_selected));
            }
        } else {
            try {
                // Reading hash here requires loadCustomerHash to have succeeded; with hash still
                // null this throws NullPointerException.
                getDisposable().add(getServerApi().getTimeList(dayID, hash.getHash())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<TimeList>() {
                                       @Override
                                       public void accept(TimeList timeList) throws Exception {
                                           if (isViewAttached()) {
                                               timeValues = timeList.getTimes();
                                               String[] values = new String[timeValues.length];
                                               for (int i = 0; i < timeValues.length; i++) {
                                                   values[i] = timeValues[i].getValue();
                                               }
                                               if (values.length > 0) {
                                                   getView().showTimeValues(values);
                                               } else {
                                                   getView().showNoTimes();
                                               }
                                               // A new list invalidates the old time position and
                                               // any reservation, so the index returns to the first
                                               // entry and the label is redrawn; with an empty list
                                               // the label is the date text followed by " - " and
                                               // an empty time.
                                               selectedTimeIndex = 0;
                                               timeReserved = false;
                                               showSelectedDateAndTime(selectedTimeIndex);
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           if (isViewAttached()) {
                                               // Any failure shows the fixed no-times message
                                               // rather than the server's text.
                                               getView().errorOccurred(getContext().getString(R.string.no_time_available_at_this_date));
                                           }
                                       }
                                   }
                        ));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, final int newVal) {
        // Any movement of either picker invalidates the current reservation.
        timeReserved = false;
        switch (picker.getId()) {
            case R.id.order_date_fragment_date_picker: {
                if (isViewAttached()) {
                    getView().showTimePickerWaiting();
                }
                // Wait briefly so that fast scrolling through dates loads times only once
                if (timer != null) {
                    timer.cancel();
                }
                // Runs 300 ms with a 1 ms tick; onTick does nothing and only onFinish matters.
                // Example: moving the date wheel to 1 and then 2 within 300 ms cancels the first
                // timer, so only index 2 is stored and queried.
                timer = new CountDownTimer(300, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // The index is committed only when the wait ends, so a value whose timer
                        // was cancelled never becomes selectedDateIndex.
                        selectedDateIndex = newVal;
                        getAvailableTimes(getDateIDAt(selectedDateIndex));
                    }
                };
                timer.start();
            }
            break;
            case R.id.order_date_fragment_time_picker:
                // Time changes need no request; showing the label also records newVal as
                // selectedTimeIndex when it is in range.
                showSelectedDateAndTime(newVal);
                break;
        }
    }

    /**
     * The parameter shadows the field, and the lookups below write the selected index fields as a
     * side effect, so this both formats and commits the selection; e.g. dates [A, B] with
     * selectedDateIndex 1 and times [X, Y] with index 0 gives "B - X".
     */
    private void showSelectedDateAndTime(int selectedTimeIndex) {
        String selectedTime = String.format("%s - %s", getDateValueAt(selectedDateIndex), getTimeValueAt(selectedTimeIndex));
        if (isViewAttached()) {
            getView().showSelectedTime(selectedTime);
        }
    }

    /**
     * Returns -1 instead of throwing when dates are missing or the index is past the end;
     * getAvailableTimes treats -1 as no day selected.
     */
    private long getDateIDAt(int index) {
        return dateValues != null && dateValues.length > index ? dateValues[index].getId() : -1;
    }

    /**
     * Updates selectedTimeIndex only for an in-range index, so an out-of-range index keeps the old
     * selection and yields an empty string.
     */
    private String getTimeValueAt(int index) {
        String value = "";
        if (timeValues != null && timeValues.length > index) {
            selectedTimeIndex = index;
            value = timeValues[index].getValue();
        }
        return value;
    }

    /**
     * Same rule as getTimeValueAt, applied to selectedDateIndex and dateValues.
     */
    private String getDateValueAt(int index) {
        String value = "";
        if (dateValues != null && dateValues.length > index) {
            selectedDateIndex = index;
            value = dateValues[index].getValue();
        }
        return value;
    }

    /**
     * An empty string signals no time at the index; reserveTime rejects it with the no-time
     * message.
     */
    private String getTimeIDAt(int index) {
        return timeValues != null && timeValues.length > index ? timeValues[index].getId() : "";
    }
}
