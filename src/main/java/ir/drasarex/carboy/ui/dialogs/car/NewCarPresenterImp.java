/*
 * Drives a cascading car-entry dialog: picking a brand loads its models, picking a model loads its
 * engine volumes, and picking a volume loads colours and builds a year range, after which confirm
 * posts the chosen ids to the server. Each list request runs on an io thread and is delivered on
 * the main thread, where the response array is kept in a field and its names are pushed to the
 * view. Selection handlers map a picked name back to an id by searching the kept array, so each
 * one only acts after the matching load has filled it. Every subscription is added to the shared
 * CompositeDisposable, and every view call is guarded by isViewAttached.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.brand.CarBrand;
import ir.drasarex.carboy.models.brand.CarBrandList;
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.models.car.EngineVolume;
import ir.drasarex.carboy.models.car.EngineVolumes;
import ir.drasarex.carboy.models.car.RealCar;
import ir.drasarex.carboy.models.color.CarColor;
import ir.drasarex.carboy.models.color.CarColorList;
import ir.drasarex.carboy.models.type.CarType;
import ir.drasarex.carboy.models.type.CarTypeList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class NewCarPresenterImp extends BaseDisposablePresenter<NewCarView> implements NewCarPresenter {

    /**
     * pageIndex and count are sent unchanged with every list request; nothing in this class
     * changes them after the constructor sets 1 and 0.
     */
    private int pageIndex;
    private int count;
    /**
     * These arrays hold the last server response so the selection methods can resolve a picked
     * name to its id; each stays null until its first successful load.
     */
    private CarBrand[] brandList;
    private CarColor[] colorList;
    private CarType[] typeList;
    private String[] yearList;
    private EngineVolume[] volumes;
    /**
     * Ids use 0 to mean nothing chosen; onConfirmButtonClicked rejects the form while the colour
     * or model id is still 0.
     */
    private long selectedBrandId;
    private long selectedColorId;
    private long selectedModelId;
    private long selectedVolumeId;
    private String selectedYear;

    private RealCar car;
    private String plateNumber;


    @Inject
    NewCarPresenterImp(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
        pageIndex = 1;
        count = 0;
        selectedBrandId = 0;
        selectedColorId = 0;
        selectedModelId = 0;
        selectedVolumeId = 0;
        selectedYear = "";
        plateNumber = "";
    }

    @Override
    public void loadBrandsList() {
        // Only a NoInternetAccessException thrown while the call is built or subscribed lands in
        // this catch; errors emitted later by the stream go to the Throwable consumer instead.
        try {
            getDisposable().add(getServerApi()
                    .getCarBrandList(pageIndex, count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CarBrandList>() {
                        @Override
                        public void accept(CarBrandList carBrandList) throws Exception {
                            // The array is stored even when no view is attached, so a later
                            // brandSelected can still resolve names against it.
                            brandList = carBrandList.getBrands();
                            if (isViewAttached()) {
                                String[] brandNames = new String[brandList.length];
                                for (int i = 0; i < brandList.length; i++) {
                                    brandNames[i] = brandList[i].getName();
                                }
                                // An empty response shows no picker and no message; the stored
                                // empty array then matches no name in brandSelected.
                                if (brandNames.length > 0) {
                                    getView().setBrandList(brandNames);
                                    getView().showBrandPicker();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Errors from this request are passed to the view.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                getView().errorOccurred(throwable.getMessage());
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void loadColorsList() {
        try {
            getDisposable().add(getServerApi()
                    .getCarColorList(pageIndex, count, selectedModelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CarColorList>() {
                        @Override
                        public void accept(CarColorList carColorList) throws Exception {
                            colorList = carColorList.getCarColors();
                            if (isViewAttached()) {
                                String[] colorNames = new String[colorList.length];
                                for (int i = 0; i < colorList.length; i++) {
                                    colorNames[i] = colorList[i].getName();
                                }
                                // As with brands, an empty colour list leaves the picker hidden,
                                // and the plate picker is not reached through colorSelected.
                                if (colorNames.length > 0) {
                                    getView().setColorList(colorNames);
                                    getView().showColorPicker();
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
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void loadYearsList() {
        if (typeList != null) {
            if (typeList != null && typeList.length > 0) {
                // If no type matches selectedModelId, both bounds stay 0 and the list holds the
                // single entry "0".
                int startYear = 0;
                int finishYear = 0;
                for (CarType type : typeList) {
                    if (type.getId() == selectedModelId) {
                        startYear = type.getFromYear();
                        finishYear = type.getToYear();
                        break;
                    }
                }
                // newest year first
                yearList = new String[finishYear - startYear + 1];
                // The array is filled from its last index upward, e.g. fromYear 2015 and toYear
                // 2018 give length 4 with [3]="2015" up to [0]="2018".
                for (int i = yearList.length - 1; i > -1; i--) {
                    yearList[i] = String.valueOf(startYear);
                    startYear++;
                }
                if (isViewAttached()) {
                    getView().setYearList(yearList);
                    getView().showYearPicker();
                }
            }
        }

    }

    @Override
    public void loadModelsList() {
        try {
            getDisposable().add(getServerApi()
                    .getCarTypeList(pageIndex, count, selectedBrandId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CarTypeList>() {
                        @Override
                        public void accept(CarTypeList carTypeList) throws Exception {
                            // typeList is kept because loadYearsList later reads the selected
                            // type's year bounds from it.
                            typeList = carTypeList.getTypes();
                            if (isViewAttached()) {
                                String[] modelNames = new String[typeList.length];
                                for (int i = 0; i < typeList.length; i++) {
                                    modelNames[i] = typeList[i].getName();
                                }
                                if (modelNames.length > 0) {
                                    getView().setModelList(modelNames);
                                    getView().showModelPicker();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                // Errors whose message contains CAR_BRAND_INVALID get the brand
                                // message; all others show their own message.
                                if (throwable.getMessage() != null && throwable.getMessage().contains("CAR_BRAND_INVALID")) {
                                    getView().errorOccurred(getContext().getString(R.string.brand_invalid));
                                } else {
                                    getView().errorOccurred(throwable.getMessage());
                                }
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void onConfirmButtonClicked(String plateNumber) {
        if (isViewAttached()) {
            // Fields are collapsed before validation, so they collapse even when the form is
            // rejected.
            getView().collapseAllFields();
        }
        // The argument is stored before validation, so it replaces any value set through
        // plateNumberSelected.
        this.plateNumber = plateNumber;
        // Brand and engine volume are not checked here, so selectedVolumeId may still be 0 when
        // the request is sent.
        if (selectedColorId == 0 || selectedModelId == 0 || selectedYear.equals("") || plateNumber.equals("")) {
            if (isViewAttached()) {
                getView().errorOccurred(getContext().getString(R.string.please_fill_all_fields));
            }
            return;

        } else {
            try {
                // selectedYear is parsed here; a non-numeric value from yearSelected would throw
                // NumberFormatException, which this catch does not handle.
                getDisposable().add(getServerApi().newCustomerCar(selectedModelId, selectedColorId, this.plateNumber, 1, Integer.parseInt(selectedYear), selectedVolumeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<Car>() {
                            @Override
                            public void accept(Car response) throws Exception {
                                if (isViewAttached()) {
                                    // The returned Car is not read; success only tells the view to
                                    // confirm.
                                    getView().confirmPage();
                                }
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().errorOccurred(throwable.getMessage());
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }

    }

    @Override
    public void onCancelButtonClicked() {
        if (isViewAttached()) {
            getView().closePage();
        }
    }

    @Override
    public void colorSelected(String selectedValume) {
        // Without a loaded colour list nothing happens; an unmatched name keeps the previous
        // colour id but still opens the plate picker.
        if (colorList != null) {
            for (CarColor color : colorList) {
                if (color.getName().equals(selectedValume)) {
                    selectedColorId = color.getId();
                    break;
                }
            }
            if (isViewAttached()) {
                getView().showPlatePicker();
            }
        }
    }

    @Override
    public void brandSelected(String selectedValume) {
        // An unmatched name keeps the previous brand id, and models are still reloaded with that
        // id.
        if (brandList != null) {
            for (CarBrand brand : brandList) {
                if (brand.getName().equals(selectedValume)) {
                    selectedBrandId = brand.getId();
                    break;
                }
            }
            loadModelsList();
        }
    }

    @Override
    public void yearSelected(String selectedValume) {
        // The year is stored as given without checking it against yearList; an empty string still
        // counts as unset at confirm.
        selectedYear = selectedValume;
    }

    @Override
    public void modelSelected(String selectedValume) {
        // An unmatched model name keeps the previous model id, and volumes are still reloaded for
        // it.
        if (typeList != null) {
            for (CarType type : typeList) {
                if (type.getName().equals(selectedValume)) {
                    selectedModelId = type.getId();
                    break;
                }
            }
            loadVolumeList();
        }
    }

    /**
     * Called only from modelSelected, with the model id just chosen; its result fills volumes for
     * volumeSelected.
     */
    private void loadVolumeList() {
        try {
            getDisposable().add(getServerApi()
                    .getCarEVList(pageIndex, count, selectedModelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<EngineVolumes>() {
                        @Override
                        public void accept(EngineVolumes engineVolumes) throws Exception {
                            volumes = engineVolumes.getEngineVolumes();
                            if (isViewAttached()) {
                                String[] volumeNames = new String[volumes.length];
                                for (int i = 0; i < volumes.length; i++) {
                                    volumeNames[i] = volumes[i].getName();
                                }
                                if (volumeNames.length > 0) {
                                    getView().setVolumeList(volumeNames);
                                    getView().showVolumePicker();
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
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void plateNumberSelected(String selectedValume) {
        // An empty entry reopens the plate picker and leaves the stored plate unchanged.
        if (selectedValume.equals("")) {
            if (isViewAttached()) {
                getView().showPlatePicker();
            }
        } else {
            plateNumber = selectedValume;
        }
    }

    @Override
    public void volumeSelected(String selectedValume) {
        // Unlike the other handlers, colours and years load even when volumes is null or the name
        // is unmatched.
        if (volumes != null) {
            for (EngineVolume engineVolume : volumes) {
                if (engineVolume.getName().equals(selectedValume)) {
                    selectedVolumeId = engineVolume.getId();
                    break;
                }
            }
        }
        // loadColorsList filters by model, not volume, and answers asynchronously, while
        // loadYearsList runs at once from typeList, so the year picker is shown before the colour
        // list arrives.
        loadColorsList();
        loadYearsList();
    }

    @Override
    public void editCar(Parcelable carClicked) {
        // Any other Parcelable, or null, leaves car unchanged.
        if (carClicked instanceof RealCar) {
            car = (RealCar) carClicked;
        }
    }
}
