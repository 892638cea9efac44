/*
 * Implements ServerApi as a layer of RxJava Singles and Completables over WebGate: every method
 * builds its result with Single.create or Completable.create, so nothing runs until something
 * subscribes, and each subscription to a network method sends its own request. Requests come from
 * per-endpoint request classes that take a GateHandler. On success the handler turns
 * result.getMessage() into a model through a factory or the shared Gson. On failure it first runs
 * GateHandler's own handling, then maps the server's error text by ordered substring tests: known
 * codes become localized strings through ErrorInterpreter, some throwables are forwarded untouched
 * so callers can test their type, and the rest are wrapped with errorInterpreter's text. State
 * lives outside the class: loginUser writes the User singleton that checkSession reads, WebGate
 * holds the session and key exchange, and getCommonLinksAnonymous bypasses WebGate with a direct
 * OkHttp call and stores its result in Settings.commonLinks.
 */
package ir.drasarex.carboy.api;

import android.content.Context;
import android.util.Log;

import com.ixdador.mbproto.encryption.model.Result;
import com.ixdador.mbproto.encryption.network.WebGate;
import com.ixdador.mbproto.encryption.network.exceptions.RequestInputArgumentException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerFloodException;
import com.ixdador.mbproto.encryption.network.exceptions.VerificationCodeExpired;
import com.ixdador.mbproto.encryption.network.exceptions.VerificationCodeInvalidException;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.network.GateHandler;
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.CustomerAddressFactory;
import ir.drasarex.carboy.models.address.CustomerAddressList;
import ir.drasarex.carboy.models.address.CustomerAddressListFactory;
import ir.drasarex.carboy.models.address.request.CustomerAddressListRequest;
import ir.drasarex.carboy.models.address.request.DeleteCustomerAddressRequest;
import ir.drasarex.carboy.models.address.request.EditCustomerAddressRequest;
import ir.drasarex.carboy.models.address.request.NewCustomerAddressRequest;
import ir.drasarex.carboy.models.brand.CarBrandList;
import ir.drasarex.carboy.models.brand.CarBrandListFactory;
import ir.drasarex.carboy.models.brand.request.CarBrandListRequest;
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.models.car.CarFactory;
import ir.drasarex.carboy.models.car.CarList;
import ir.drasarex.carboy.models.car.CarListFactory;
import ir.drasarex.carboy.models.car.EngineVolumes;
import ir.drasarex.carboy.models.car.EngineVolumesFactory;
import ir.drasarex.carboy.models.car.request.CarListRequest;
import ir.drasarex.carboy.models.car.request.CarRequest;
import ir.drasarex.carboy.models.car.request.DeleteCarRequest;
import ir.drasarex.carboy.models.car.request.EditCarRequest;
import ir.drasarex.carboy.models.car.request.GetCarEVListRequest;
import ir.drasarex.carboy.models.color.CarColorList;
import ir.drasarex.carboy.models.color.CarColorListFactory;
import ir.drasarex.carboy.models.color.request.CarColorListRequest;
import ir.drasarex.carboy.models.comon.CommonLink;
import ir.drasarex.carboy.models.comon.CommonLinkFactory;
import ir.drasarex.carboy.models.comon.request.GetCommonLinkRequest;
import ir.drasarex.carboy.models.date_time.date.DateList;
import ir.drasarex.carboy.models.date_time.date.DateListFactory;
import ir.drasarex.carboy.models.date_time.date.request.DateListRequest;
import ir.drasarex.carboy.models.date_time.hash.CustomerHash;
import ir.drasarex.carboy.models.date_time.hash.CustomerHashFactory;
import ir.drasarex.carboy.models.date_time.hash.request.CustomerHashRequest;
import ir.drasarex.carboy.models.date_time.time.TimeList;
import ir.drasarex.carboy.models.date_time.time.TimeListFactory;
import ir.drasarex.carboy.models.date_time.time.request.ReserveTimeRequest;
import ir.drasarex.carboy.models.date_time.time.request.TimeListRequest;
import ir.drasarex.carboy.models.factor.Factor;
import ir.drasarex.carboy.models.factor.FactorFactory;
import ir.drasarex.carboy.models.factor.request.RegisterServiceOrderRequest;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.gift.GiftCardFactory;
import ir.drasarex.carboy.models.gift.GiftCardList;
import ir.drasarex.carboy.models.gift.GiftCardListFactory;
import ir.drasarex.carboy.models.gift.request.GiftCardListRequest;
import ir.drasarex.carboy.models.gift.request.RegisterGiftCardRequest;
import ir.drasarex.carboy.models.message.Message;
import ir.drasarex.carboy.models.message.MessageFactory;
import ir.drasarex.carboy.models.message.MessageList;
import ir.drasarex.carboy.models.message.MessageListFactory;
import ir.drasarex.carboy.models.message.UnreadMessageCount;
import ir.drasarex.carboy.models.message.UnreadMessageCountFactory;
import ir.drasarex.carboy.models.message.request.MessageListRequest;
import ir.drasarex.carboy.models.message.request.MessageRequest;
import ir.drasarex.carboy.models.message.request.UnreadMessageCountRequest;
import ir.drasarex.carboy.models.offer.GetServiceOfferProductList;
import ir.drasarex.carboy.models.order.cancel.CancelOrder;
import ir.drasarex.carboy.models.order.cancel.CancelOrderFactory;
import ir.drasarex.carboy.models.order.cancel.CancelOrderRequest;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.models.order.report.OrdersListFactory;
import ir.drasarex.carboy.models.order.report.request.GetOrderListRequest;
import ir.drasarex.carboy.models.order.request.CustomerActiveServiceOrder;
import ir.drasarex.carboy.models.order.request.GetServiceOrderRequest;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderFactory;
import ir.drasarex.carboy.models.package_model.PackageFactory;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.models.package_model.PackageModelList;
import ir.drasarex.carboy.models.package_model.PackageModelListFactory;
import ir.drasarex.carboy.models.package_model.request.PackageModelListRequest;
import ir.drasarex.carboy.models.payment.Request.ServiceOrderPaymentRequest;
import ir.drasarex.carboy.models.product.ProductList;
import ir.drasarex.carboy.models.product.ProductListFactory;
import ir.drasarex.carboy.models.product.request.GetServiceProductListRequest;
import ir.drasarex.carboy.models.push.request.RegisterCustomerPush;
import ir.drasarex.carboy.models.rate.PendingRateList;
import ir.drasarex.carboy.models.rate.PendingRateListFactory;
import ir.drasarex.carboy.models.rate.request.CustomerPendingRateRequest;
import ir.drasarex.carboy.models.rate.request.RateCarboyByCustomerRequest;
import ir.drasarex.carboy.models.service.ServiceGroupList;
import ir.drasarex.carboy.models.service.ServiceGroupListFactory;
import ir.drasarex.carboy.models.service.request.ServiceGroupListRequest;
import ir.drasarex.carboy.models.share.Share;
import ir.drasarex.carboy.models.share.ShareFactory;
import ir.drasarex.carboy.models.share.request.GetShareTextRequest;
import ir.drasarex.carboy.models.type.CarTypeList;
import ir.drasarex.carboy.models.type.CarTypeListFactory;
import ir.drasarex.carboy.models.type.request.CarTypeListRequest;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.models.user.UserEditRequest;
import ir.drasarex.carboy.models.user.UserLoginModel;
import ir.drasarex.carboy.models.user.UserModel;
import ir.drasarex.carboy.models.version.Version;
import ir.drasarex.carboy.models.version.VersionFactory;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.ChargeWalletFactory;
import ir.drasarex.carboy.models.wallet.Wallet;
import ir.drasarex.carboy.models.wallet.WalletFactory;
import ir.drasarex.carboy.models.wallet.request.ChargeWalletRequest;
import ir.drasarex.carboy.models.wallet.request.WalletRequest;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.network.exceptions.OrderNotRegisteredException;
import ir.drasarex.carboy.network.exceptions.PackageNotFoundException;
import ir.drasarex.carboy.network.exceptions.PaymentInvalidException;
import ir.drasarex.carboy.network.exceptions.ShortCreditException;
import ir.drasarex.carboy.network.exceptions.UserNotLoggedInException;
import ir.drasarex.carboy.settings.Settings;
import ir.drasarex.carboy.utils.ErrorInterpreter;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps no per-request state of its own. Every method captures its arguments as final locals and
 * builds a fresh GateHandler inside subscribe, so the only fields any call touches are the four
 * injected collaborators below.
 */
public class ServerApiImpl implements ServerApi {

    /**
     * Passed to every GateHandler constructor. chargeWallet also uses it directly to read the
     * currency string resource that follows a rejected amount.
     */
    private Context context;
    /**
     * Carries every request except getCommonLinksAnonymous. It also drives the session steps:
     * initSession, initDHExchange, isUserRegistered, resetPassword, registerUser, signIn, signOut
     * and clearSession are all called on it here.
     */
    private WebGate webGate;
    /**
     * Shared parser. Most factories receive it to decode result.getMessage(), some register and
     * edit calls use it directly with fromJson, and registerServiceOrder and
     * getServiceOfferProductList use toJson to turn id arrays into the JSON text their requests
     * expect.
     */
    private Gson gson;
    /**
     * Produces the text placed in emitted errors. It is used in two ways: getMessage(Throwable)
     * for failures no branch recognizes, and getMessage with an R.string id for codes a method
     * maps itself.
     */
    private ErrorInterpreter errorInterpreter;

    /**
     * Built by the injector through this javax.inject constructor, which only stores the four
     * collaborators and sends nothing.
     */
    @Inject
    public ServerApiImpl(Context context, WebGate webGate, Gson gson, ErrorInterpreter errorInterpreter) {
        this.context = context;
        this.webGate = webGate;
        this.gson = gson;
        this.errorInterpreter = errorInterpreter;
    }

    /**
     * Pages through car brands. pageIndex and count go straight into CarBrandListRequest and the
     * reply is parsed by CarBrandListFactory with the shared Gson. No error code is recognized
     * here, so every failure becomes a Throwable carrying errorInterpreter's text for the original
     * throwable.
     */
    @Override
    public Single<CarBrandList> getCarBrandList(final int pageIndex, final int count) {
        // Single.create defers the work until subscription, and a second subscribe sends a second,
        // independent request with a new handler.
        return Single.create(new SingleOnSubscribe<CarBrandList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarBrandList> emitter) throws Exception {

                // The GateHandler is created inside subscribe so it closes over this
                // subscription's emitter. The request class receives it, and WebGate later calls
                // back through either onResultReceived or onRequestFailed.
                webGate.sendRequest(CarBrandListRequest.getRequest(pageIndex, count, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        // Parsing runs inside the success callback itself. An exception thrown by
                        // the factory is not caught here, so this code does not route it to the
                        // emitter.
                        emitter.onSuccess(
                                CarBrandListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        // Every GateHandler in this class calls the superclass failure handling
                        // first, before anything is handed to the subscriber. Any new handler
                        // added here should keep that order.
                        super.onRequestFailed(throwable);

                        // Wrapping in a new Throwable drops the original type and stack trace, so
                        // subscribers only see the interpreted message text and cannot test the
                        // failure's class.
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));


                    }
                }));

            }
        });
    }

    /**
     * Same flow as getCarBrandList, narrowed to one brand: carBrandId travels with the page values
     * and CarTypeListFactory parses the reply. Failures are only interpreted generically.
     */
    @Override
    public Single<CarTypeList> getCarTypeList(final int pageIndex, final int count, final long carBrandId) {
        return Single.create(new SingleOnSubscribe<CarTypeList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarTypeList> emitter) throws Exception {

                webGate.sendRequest(CarTypeListRequest.getRequest(pageIndex, count, carBrandId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        // The emitted CarTypeList is whatever the factory builds from the raw
                        // reply text. No filtering or paging bookkeeping is done on this side.
                        emitter.onSuccess(
                                CarTypeListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));


                    }
                }));

            }
        });
    }

    /**
     * Lists colors for a single car type, sending carTypeId with the paging values. The reply goes
     * through CarColorListFactory and failures get errorInterpreter's generic text.
     */
    @Override
    public Single<CarColorList> getCarColorList(final int pageIndex, final int count, final long carTypeId) {
        return Single.create(new SingleOnSubscribe<CarColorList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarColorList> emitter) throws Exception {

                webGate.sendRequest(CarColorListRequest.getRequest(pageIndex, count, carTypeId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                CarColorListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));


                    }
                }));

            }
        });
    }

    /**
     * Registers a car for the customer from the type, color and engine volume ids plus plate,
     * mileage and year, and emits the Car the server returns. No input is checked locally;
     * validation is left to the server, and the failure handler turns its codes into specific
     * string resources.
     */
    @Override
    public Single<Car> newCustomerCar(final long carTypeId,
                                      final long carColorId,
                                      final String plateNumber,
                                      final int kilometer,
                                      final int year,
                                      final long engineVolumeId) {
        return Single.create(new SingleOnSubscribe<Car>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Car> emitter) throws Exception {

                // All six inputs are forwarded unchanged and in this order to CarRequest. Changing
                // their order here would silently send, for example, year in place of kilometer,
                // since both are ints.
                webGate.sendRequest(CarRequest.getRequest(carTypeId,
                        carColorId, plateNumber, kilometer, year, engineVolumeId, new GateHandler(context) {
                            @Override
                            public void onResultReceived(Result result) {

                                // The reply is parsed by the same CarFactory that editCustomerCar
                                // uses, so both emit the same Car shape.
                                emitter.onSuccess(
                                        CarFactory.create(result.getMessage(), gson));

                            }

                            @Override
                            public void onRequestFailed(Throwable throwable) {

                                super.onRequestFailed(throwable);
                                // Codes are tested top to bottom and the first one contained in
                                // the message wins. Worked case: a message containing YEAR_INVALID
                                // fails the first two tests and yields the invalid_year text. A
                                // message with none of the codes reaches the final else and gets
                                // errorInterpreter's generic text.
                                if (throwable.getMessage().contains("ENGINE_VOLUME_INVALID"))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_engine_volume)));
                                else if (throwable.getMessage().contains("CAR_ALREADY_EXIST"))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.car_exists)));
                                else if (throwable.getMessage().contains("YEAR_INVALID"))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_year)));
                                else if (throwable.getMessage().contains("KILOMETER_INVALID"))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_kilometer)));
                                else if (throwable.getMessage().contains("PLATE_NUMBER_INVALID"))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_plate_number)));
                                else if (throwable.getMessage().contains("COLOR_INVALID"))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_color)));
                                else if (throwable.getMessage().contains("CAR_TYPE_INVALID "))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_car_type)));
                                else
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));
                            }
                        }));

            }

        });
    }

    /**
     * Edits only the kilometer of an existing car and emits the updated Car. No codes are
     * recognized here, so a kilometer rejection goes to errorInterpreter.getMessage(throwable)
     * rather than to the invalid_kilometer text newCustomerCar uses.
     */
    @Override
    public Single<Car> editCustomerCar(final long carId, final int kilometer) {

        return Single.create(new SingleOnSubscribe<Car>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Car> emitter) throws Exception {

                webGate.sendRequest(EditCarRequest.getRequest(carId, kilometer, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                CarFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Modeled as a Completable because the reply body is not read: any successful result
     * completes, whatever result.getMessage() contains.
     */
    @Override
    public Completable deleteCustomerCar(final long carId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

                webGate.sendRequest(DeleteCarRequest.getRequest(carId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {
                        // Completion carries no data. Callers that need the remaining cars must
                        // request the list again.
                        emitter.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Sends packageId together with the page values, so the requested car list is tied to a
     * package. The reply goes through CarListFactory and failures are interpreted generically.
     */
    @Override
    public Single<CarList> getCustomerCarList(final long packageId, final int pageIndex, final int count) {

        return Single.create(new SingleOnSubscribe<CarList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarList> emitter) throws Exception {

                webGate.sendRequest(CarListRequest.getRequest(packageId, pageIndex, count, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                CarListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Completes the key exchange with the code the user entered, then emits
     * webGate.isUserRegistered(). That value is read only inside the success callback, after the
     * exchange has finished, so it reflects WebGate's state after this step and not before it.
     */
    @Override
    public Single<Boolean> initializeDH(final String code) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Boolean> emitter) throws Exception {

                webGate.initDHExchange(code, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        // No part of the reply is parsed. The Boolean comes entirely from
                        // WebGate's own state.
                        emitter.onSuccess(
                                webGate.isUserRegistered()
                        );

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Verification problems are forwarded untouched so the caller can test the
                        // type or read the code: either of the two verification exception classes,
                        // or any message containing INVALID, EXPIRED or EMPTY. Example: a plain
                        // Throwable whose message contains EXPIRED is still passed through as is.
                        // Everything else is wrapped with errorInterpreter's text.
                        if (throwable instanceof VerificationCodeExpired || throwable instanceof VerificationCodeInvalidException || throwable.getMessage().contains("INVALID") || throwable.getMessage().contains("EXPIRED") || throwable.getMessage().contains("EMPTY"))
                            emitter.onError(throwable);
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                });

            }
        });
    }

    /**
     * Asks WebGate to reset the password. The call takes only a GateHandler, and a successful
     * result completes with the reply ignored.
     */
    @Override
    public Completable resetPassword() throws NoInternetAccessException {

        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {

                webGate.resetPassword(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {
                        e.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        // ServerFloodException keeps its type so subscribers can tell a flood
                        // rejection apart by instanceof. All other failures become plain
                        // Throwables with interpreted text.
                        if (throwable instanceof ServerFloodException) {

                            e.onError(throwable);

                        } else {

                            e.onError(new Throwable(errorInterpreter.getMessage(throwable)));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the OS type, platform version, bundle and version code and parses the reply into a
     * Version. VersionFactory takes Gson as its first argument, the reverse of most factories in
     * this class.
     */
    @Override
    public Single<Version> checkVersion(String osType, String platformVersion, String bundle, String versionCode) throws NoInternetAccessException {

        return Single.create(new SingleOnSubscribe<Version>() {
            @Override
            public void subscribe(SingleEmitter<Version> e) throws Exception {

                webGate.checkVersion(osType, platformVersion, bundle, versionCode, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {
                        e.onSuccess(VersionFactory.create(gson, result.getMessage()));
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);
                        // Failures are forwarded without interpretation, so the subscriber
                        // receives WebGate's original throwable and must produce any user-facing
                        // text itself.
                        e.onError(throwable);
                    }
                });
            }
        });
    }

    /**
     * Starts a session for a mobile number. The reply body is ignored, and success only completes.
     */
    @Override
    public Completable initializeSession(final String mobile) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

                webGate.initSession(mobile, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        // Flood detection here works on the message text, not the type as in
                        // resetPassword: any message containing FLOOD is forwarded unchanged, and
                        // everything else is wrapped with interpreted text.
                        if (throwable.getMessage().contains("FLOOD"))
                            emitter.onError(throwable);
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));
                    }
                });

            }
        });
    }

    /**
     * Purely local; no request is sent. It reads the User singleton, which loginUser fills in
     * through setUserModel, and emits it when isLogin() is true or a UserNotLoggedInException
     * otherwise.
     */
    @Override
    public Single<User> checkSession() {

        return Single.create(new SingleOnSubscribe<User>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<User> emitter) throws Exception {

                // Read at subscription time, not when checkSession is called. A Single created
                // before login therefore still sees a later login if it is subscribed afterwards.
                User user = User.getInstance();

                if (user.isLogin())
                    emitter.onSuccess(user);
                else
                    emitter.onError(new UserNotLoggedInException());

            }
        });
    }

    /**
     * Creates an address from its text, house number, unit and coordinates, and emits the stored
     * CustomerAddress parsed by CustomerAddressFactory.
     */
    @Override
    public Single<CustomerAddress> newCustomerAddress(final String address, final int houseNumber, final int houseUnit, final double latitude, final double longitude) {
        return Single.create(new SingleOnSubscribe<CustomerAddress>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CustomerAddress> emitter) throws Exception {

                webGate.sendRequest(NewCustomerAddressRequest.getRequest(address, houseNumber, houseUnit, latitude, longitude, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                CustomerAddressFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        // A location rejection is forwarded untouched, keeping the server's
                        // message, so the caller can detect ADDRESS_LOCATION_INVALID itself. All
                        // other failures are interpreted.
                        if (throwable.getMessage().contains("ADDRESS_LOCATION_INVALID"))
                            emitter.onError(throwable);
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Pages through the customer's saved addresses. The reply goes through
     * CustomerAddressListFactory and failures get errorInterpreter's generic text.
     */
    @Override
    public Single<CustomerAddressList> getCustomerAddressList(final int pageIndex, final int count) {
        return Single.create(new SingleOnSubscribe<CustomerAddressList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CustomerAddressList> emitter) throws Exception {

                webGate.sendRequest(CustomerAddressListRequest.getRequest(pageIndex, count, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                CustomerAddressListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Registers the user with password, name and family through WebGate. The reply is a
     * UserLoginModel, and only its inner UserModel is emitted.
     */
    @Override
    public Single<UserModel> registerUser(final String password, final String name, final String family) {
        return Single.create(new SingleOnSubscribe<UserModel>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<UserModel> emitter) throws Exception {

                webGate.registerUser(password, name, family, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        // This method does not write the User singleton, unlike loginUser. The
                        // caller receives the UserModel and is responsible for keeping it.
                        emitter.onSuccess(gson.fromJson(result.getMessage(), UserLoginModel.class).getUserModel());

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                });
            }
        });
    }

    /**
     * Sends name, family, email and both the old and new password in one request. The reply is
     * parsed as a bare UserModel, not the UserLoginModel wrapper used by loginUser and
     * registerUser.
     */
    @Override
    public Single<UserModel> editCustomerProfile(final String name,
                                                 final String family,
                                                 final String email,
                                                 final String oldPass,
                                                 final String newPass) {
        return Single.create(new SingleOnSubscribe<UserModel>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<UserModel> emitter) throws Exception {

                webGate.sendRequest(UserEditRequest.getRequest(name, family, email, oldPass, newPass, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        // The User singleton is left untouched here as well. A caller that wants
                        // checkSession to return the edited profile has to store it.
                        emitter.onSuccess(gson.fromJson(result.getMessage(), UserModel.class));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Signs in with the password. Before completing, it stores the returned UserModel in the User
     * singleton; that write is what later lets checkSession succeed without a request.
     */
    @Override
    public Completable loginUser(final String password) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

                webGate.signIn(password, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        // The singleton is set before onComplete so anything triggered by
                        // completion already sees the logged-in user. If parsing throws here,
                        // onComplete is never reached.
                        User.getInstance().setUserModel(
                                gson.fromJson(result.getMessage(), UserLoginModel.class).getUserModel());

                        emitter.onComplete();

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                });
            }
        });
    }

    /**
     * Signs out through WebGate. Nothing in this method clears the User singleton, so that object
     * keeps whatever loginUser last stored.
     */
    @Override
    public Completable logoutUser() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

                webGate.signOut(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                });
            }
        });
    }

    /**
     * Deletes one saved address by id. Any successful reply completes, and failures are
     * interpreted generically.
     */
    @Override
    public Completable deleteCustomerAddress(final long addressId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

                webGate.sendRequest(DeleteCustomerAddressRequest.getRequest(addressId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Takes the same inputs as newCustomerAddress plus the address id, and parses the reply with
     * the same CustomerAddressFactory. Failures differ: two codes map to string resources instead
     * of any failure being forwarded raw.
     */
    @Override
    public Single<CustomerAddress> editCustomerAddress(
            final long addressId,
            final String addressTitle,
            final int houseNumber,
            final int houseUnit,
            final double latitude,
            final double longitude) {

        return Single.create(new SingleOnSubscribe<CustomerAddress>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CustomerAddress> emitter) throws Exception {

                webGate.sendRequest(EditCustomerAddressRequest.getRequest(addressId, addressTitle,
                        houseNumber, houseUnit, latitude, longitude, new GateHandler(context) {
                            @Override
                            public void onResultReceived(Result result) {

                                emitter.onSuccess(
                                        CustomerAddressFactory.create(result.getMessage(), gson));

                            }

                            @Override
                            public void onRequestFailed(Throwable throwable) {

                                super.onRequestFailed(throwable);
                                // The address code is tested before the house number code, so a
                                // message containing both reports only invalid_address.
                                if (throwable.getMessage().contains("ADDRESS_INVALID "))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_address)));
                                else if (throwable.getMessage().contains("HOUSE_NUMBER_INVALID "))
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_house_number)));
                                else
                                    emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));
                            }
                        }));

            }

        });
    }

    /**
     * Pages through the customer's gift cards. The reply goes through GiftCardListFactory and
     * failures are interpreted generically.
     */
    @Override
    public Single<GiftCardList> getGiftCardList(final int pageIndex, final int count) {
        return Single.create(new SingleOnSubscribe<GiftCardList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<GiftCardList> emitter) throws Exception {

                webGate.sendRequest(GiftCardListRequest.getRequest(pageIndex, count, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                GiftCardListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Registers a gift card by its code and emits the card parsed by GiftCardFactory.
     */
    @Override
    public Single<GiftCard> registerGiftCard(final String code) {

        return Single.create(new SingleOnSubscribe<GiftCard>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<GiftCard> emitter) throws Exception {

                webGate.sendRequest(RegisterGiftCardRequest.getRequest(code, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                GiftCardFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        // GIFT_CARD_INVALID gets its own text. Any other failure is first logged
                        // at error level under the CARBOY tag with its raw message, then
                        // interpreted.
                        if (throwable.getMessage().contains("GIFT_CARD_INVALID"))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_gift_card)));

                        else {
                            Log.e("CARBOY", throwable.getMessage());
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));
                        }

                    }
                }));
            }
        });
    }

    /**
     * Takes no parameters; the request carries only the handler. The reply goes through
     * WalletFactory and failures are interpreted generically.
     */
    @Override
    public Single<Wallet> getCustomerWallet() {

        return Single.create(new SingleOnSubscribe<Wallet>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Wallet> emitter) throws Exception {

                webGate.sendRequest(WalletRequest.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                WalletFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Starts a wallet charge for price and emits a ChargeWallet, the same type serviceOrderPayment
     * returns. Every failure becomes a typed exception: RequestInputArgumentException for a
     * rejected amount and PaymentInvalidException for anything else, whatever the actual cause
     * was.
     */
    @Override
    public Single<ChargeWallet> chargeWallet(final int price) {
        return Single.create(new SingleOnSubscribe<ChargeWallet>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<ChargeWallet> emitter) throws Exception {

                webGate.sendRequest(ChargeWalletRequest.getRequest(price, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                ChargeWalletFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        if (throwable.getMessage().contains("PRICE_INVALID")) {
                            // The last underscore-separated part of the message is taken as the
                            // amount to show. Example: a message PRICE_INVALID_5000 splits into
                            // PRICE, INVALID and 5000, so 5000 is used.
                            String[] messages = throwable.getMessage().split("_");

                            // Built as the price_invalid text, a space, the amount, a space, then
                            // the toman_be resource. That last part is read with
                            // context.getString, not through errorInterpreter.
                            String message = errorInterpreter.getMessage(R.string.price_invalid) +
                                    " " + messages[messages.length - 1] + " " + context.getString(R.string.toman_be);

                            // Double quotes are stripped from the whole built text. So if the
                            // captured part is 5000 followed by a quote mark, left over from a
                            // quoted reply, the user sees plain 5000.
                            emitter.onError(
                                    new RequestInputArgumentException(message.replaceAll("\"","")));
                        } else
                            emitter.onError(new PaymentInvalidException(errorInterpreter.getMessage(R.string.payment_invalid)));

                    }
                }));
            }
        });
    }

    /**
     * Fetches one message by id and emits it as parsed by MessageFactory. Only the message code
     * gets its own text; other failures are interpreted generically.
     */
    @Override
    public Single<Message> getCustomerMessageDetail(final long messageId) {
        return Single.create(new SingleOnSubscribe<Message>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Message> emitter) throws Exception {

                webGate.sendRequest(MessageRequest.getRequest(messageId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                MessageFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        if (throwable.getMessage().contains("MESSAGE_INVALID "))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_message)));
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Pages through messages. filter is sent as the given string, with no local check of its
     * value, alongside the paging values.
     */
    @Override
    public Single<MessageList> getCustomerMessageList(final String filter, final int pageIndex, final int count) {
        return Single.create(new SingleOnSubscribe<MessageList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<MessageList> emitter) throws Exception {

                webGate.sendRequest(MessageListRequest.getRequest(filter, pageIndex, count, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                MessageListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Asks for the count of unread messages with no parameters and parses it with
     * UnreadMessageCountFactory.
     */
    @Override
    public Single<UnreadMessageCount> getCustomerUnreadMessageCount() {
        return Single.create(new SingleOnSubscribe<UnreadMessageCount>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<UnreadMessageCount> emitter) throws Exception {

                webGate.sendRequest(UnreadMessageCountRequest.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                UnreadMessageCountFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Pages through the available packages. The reply goes through PackageModelListFactory and
     * failures are interpreted generically.
     */
    @Override
    public Single<PackageModelList> getPackageList(final int pageIndex, final int count) {

        return Single.create(new SingleOnSubscribe<PackageModelList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<PackageModelList> emitter) throws Exception {

                webGate.sendRequest(PackageModelListRequest.getRequest(pageIndex, count, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                PackageModelListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Reserves a time slot by its string id and completes on any successful reply.
     */
    @Override
    public Completable reserveTime(final String timeId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {

                webGate.sendRequest(ReserveTimeRequest.getRequest(timeId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Only the time-not-found code is turned into resource text. Any other
                        // failure becomes the cause of a new Throwable, whose message is the
                        // cause's toString, not interpreted text. For example, an IOException with
                        // message x arrives as a Throwable reading java.io.IOException: x.
                        if (throwable.getMessage().contains("TIME_NOT_FOUND "))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.time_not_found_message)));
                        else

                            emitter.onError(new Throwable(throwable));
                    }
                }));
            }
        });
    }

    /**
     * Requests a hash tied to a package, car and address, and emits it as parsed by
     * CustomerHashFactory.
     */
    @Override
    public Single<CustomerHash> getCustomerHash(final long packageId, long carId, long addressId) {

        // Runs when the method is called, before and regardless of subscription, so the three ids
        // are logged even if the Single is never subscribed.
        Log.e("CARBOY", "Package id: " + packageId + " , Car id: " + carId + " , Address id: " + addressId);
        return Single.create(new SingleOnSubscribe<CustomerHash>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CustomerHash> emitter) throws Exception {

                webGate.sendRequest(CustomerHashRequest.getRequest(packageId, carId, addressId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                CustomerHashFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Five codes map to resources and are tested in the order written, so a
                        // message naming both PACKAGE_INVALID and CAR_INVALID reports only
                        // package_invalid. TIME_NOT_FOUND here maps to no_times_available, not to
                        // the time_not_found_message used by other methods.
                        if (throwable.getMessage().contains("PACKAGE_INVALID"))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.package_invalid)));
                        else if (throwable.getMessage().contains("CAR_INVALID"))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_car)));
                        else if (throwable.getMessage().contains("AREA_INVALID"))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_area)));
                        else if (throwable.getMessage().contains("TIME_NOT_FOUND"))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.no_times_available)));
                        else if (throwable.getMessage().contains("ADDRESS_INVALID"))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_address)));
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Lists dates for a package and parses them with DateListFactory. A package code gets its own
     * text; other failures are interpreted.
     */
    @Override
    public Single<DateList> getDateList(final long packageId) {
        return Single.create(new SingleOnSubscribe<DateList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<DateList> emitter) throws Exception {

                webGate.sendRequest(DateListRequest.getRequest(packageId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                DateListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        if (throwable.getMessage().contains("PACKAGE_INVALID "))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.package_invalid)));
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Lists time slots for a day id and sends the hash string as given. The inputs are logged when
     * the method is called, and the raw failure message is logged again inside the handler.
     */
    @Override
    public Single<TimeList> getTimeList(final long dayId, final String hash) {

        Log.e("CARBOY", "Day id : " + dayId + " , Hash : " + hash);
        return Single.create(new SingleOnSubscribe<TimeList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<TimeList> emitter) throws Exception {

                webGate.sendRequest(TimeListRequest.getRequest(dayId, hash, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        emitter.onSuccess(
                                TimeListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);
                        Log.e("CARBOY", throwable.getMessage());
                        // An invalid hash maps to the generic try_again text rather than a
                        // hash-specific one; an inactive day gets invalid_active_day.
                        if (throwable.getMessage().contains("HASH_INVALID "))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.try_again)));
                        else if (throwable.getMessage().contains("ACTIVE_DAY_INVALID "))
                            emitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_active_day)));
                        else
                            emitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Lists service groups for a package and car at a time slot. timeId is a String, the same type
     * reserveTime takes, while the other ids are longs.
     */
    @Override
    public Single<ServiceGroupList> getServiceList(final long packageId, final long carId, final String timeId) {
        return Single.create(new SingleOnSubscribe<ServiceGroupList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<ServiceGroupList> singleEmitter) throws Exception {

                webGate.sendRequest(ServiceGroupListRequest.getRequest(packageId, carId, timeId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                ServiceGroupListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // TIMESHEET_NOT_FOUND reuses time_not_found_message. Codes are checked in
                        // order, package first, then car, then timesheet.
                        if (throwable.getMessage().contains("PACKAGE_INVALID"))
                            singleEmitter.onError(
                                    new Throwable(errorInterpreter.getMessage(R.string.package_invalid)));
                        else if (throwable.getMessage().contains("CAR_INVALID"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_car)));
                        else if (throwable.getMessage().contains("TIMESHEET_NOT_FOUND"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.time_not_found_message)));
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Fetches ratings waiting for the customer and parses them with PendingRateListFactory.
     */
    @Override
    public Single<PendingRateList> getCustomerPendingRate() {
        return Single.create(new SingleOnSubscribe<PendingRateList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<PendingRateList> singleEmitter) throws Exception {

                webGate.sendRequest(CustomerPendingRateRequest.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                PendingRateListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Having nothing to rate arrives as an error carrying the no_pending_rate
                        // text, not as an empty list, so subscribers must handle this case in
                        // their error path.
                        if (throwable.getMessage().contains("PENDING_RATE_NOT_FOUND"))
                            singleEmitter.onError(
                                    new Throwable(errorInterpreter.getMessage(R.string.no_pending_rate)));
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Submits a rating number and description for a pending rate id and completes on any
     * successful reply.
     */
    @Override
    public Completable rateCarboyByCustomer(final long pendingRateId, final int rate, final String description) throws NoInternetAccessException {

        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {

                webGate.sendRequest(RateCarboyByCustomerRequest.getRequest(pendingRateId, rate, description, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        e.onComplete();

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Three validation codes are forwarded as the original throwable so the
                        // caller can read the code from the message. The three branches behave the
                        // same and differ only in which code matched; any other failure gets
                        // interpreted text.
                        if (throwable.getMessage().contains("RATE_NUMBER_INVALID")) {
                            e.onError(throwable);
                        } else if (throwable.getMessage().contains("PENDING_RATE_NOT_FOUND")) {
                            e.onError(throwable);
                        } else if (throwable.getMessage().contains("RATE_COMMENT_INVALID")) {
                            e.onError(throwable);
                        } else {
                            e.onError(new Throwable(errorInterpreter.getMessage(throwable)));
                        }

                    }
                }));
            }
        });
    }

    /**
     * Places an order for a package, car and address with the chosen product and service ids and a
     * gift card id, and emits the Factor parsed by FactorFactory.
     */
    @Override
    public Single<Factor> registerServiceOrder(final long packageId,
                                               final long carId,
                                               final long addressId,
                                               final long[] products,
                                               final long[] services,
                                               final String giftCardId) {
        return Single.create(new SingleOnSubscribe<Factor>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Factor> singleEmitter) throws Exception {

                // The two id arrays are turned into JSON text by Gson before they reach the
                // request. For example, services {3, 7} becomes the string [3,7]; the gift card id
                // is sent as given.
                webGate.sendRequest(RegisterServiceOrderRequest.getRequest(packageId, carId, addressId, gson.toJson(products), gson.toJson(services), giftCardId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                FactorFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Each of the ten recognized codes becomes an OrderNotRegisteredException
                        // with localized text, so callers can tell a rejected order from other
                        // failures by type; unknown failures stay plain Throwables.
                        // SELECTED_SERVICE_INVALID maps to the service_invalid resource here.
                        if (throwable.getMessage().contains("TIME_NOT_FOUND"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.time_not_found_message)));
                        else if (throwable.getMessage().contains("PACKAGE_INVALID"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.package_invalid)));
                        else if (throwable.getMessage().contains("CAR_INVALID"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.invalid_car)));
                        else if (throwable.getMessage().contains("ADDRESS_INVALID"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.invalid_address)));
                        else if (throwable.getMessage().contains("SELECTED_PRODUCT_INVALID"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.selected_product_invalid)));
                        else if (throwable.getMessage().contains("SELECTED_SERVICE_INVALID"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.service_invalid)));
                        else if (throwable.getMessage().contains("CANCEL_COUNT_OVERFLOW"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.cancel_count_overflow)));
                        else if (throwable.getMessage().contains("SERVICE_EXPIERED"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.service_expired)));
                        else if (throwable.getMessage().contains("SERVICE_ALREADY_REGISTERED"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.service_already_registered)));
                        else if (throwable.getMessage().contains("GIFT_CARD_INVALID"))
                            singleEmitter.onError(new OrderNotRegisteredException(errorInterpreter.getMessage(R.string.invalid_gift_card)));
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Cancels an order by id and emits the CancelOrder parsed from the reply.
     */
    @Override
    public Single<CancelOrder> cancelOrder(final long serviceOrderId) {
        return Single.create(new SingleOnSubscribe<CancelOrder>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CancelOrder> emitter) throws Exception {

                webGate.sendRequest(CancelOrderRequest.getRequest(serviceOrderId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {
                        // This is the only success callback in the class that calls the superclass
                        // first, so GateHandler's success handling runs before the result is
                        // parsed and emitted.
                        super.onResultReceived(result);

                        emitter.onSuccess(CancelOrderFactory.create(result.getMessage(),gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        // Failures are forwarded raw with no interpretation, so subscribers
                        // receive WebGate's own throwable and must turn it into user text.
                        emitter.onError(throwable);
                    }
                }));
            }
        });
    }

    /**
     * Lists products for a service and car. ProductListFactory takes Gson first. Because
     * SELECTED_SERVICE_INVALID contains SERVICE_INVALID, a message with the former also lands in
     * the first branch here.
     */
    @Override
    public Single<ProductList> getServiceProductList(final long serviceId, final long carId) {
        return Single.create(new SingleOnSubscribe<ProductList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<ProductList> singleEmitter) throws Exception {

                webGate.sendRequest(GetServiceProductListRequest.getRequest(serviceId, carId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                ProductListFactory.create(gson, result.getMessage()));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        if (throwable.getMessage().contains("SERVICE_INVALID"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.service_invalid)));
                        else if (throwable.getMessage().contains("CAR_INVALID"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_car)));
                        else if (throwable.getMessage().contains("TIME_NOT_FOUND"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.time_not_found_message)));
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));

            }
        });
    }

    /**
     * Lists offered products for a package, a set of services and a car. The services array is
     * sent as JSON text such as [4,9], and the reply uses the same ProductListFactory as
     * getServiceProductList.
     */
    @Override
    public Single<ProductList> getServiceOfferProductList(final long packageId, final long[] services, final long carId) throws NoInternetAccessException {

        return Single.create(new SingleOnSubscribe<ProductList>() {
            @Override
            public void subscribe(SingleEmitter<ProductList> e) throws Exception {

                webGate.sendRequest(GetServiceOfferProductList.getRequest(packageId, gson.toJson(services), carId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        e.onSuccess(ProductListFactory.create(gson, result.getMessage()));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        // The extra test is needed because SELECTED_SERVICE_INVALID contains
                        // SERVICE_INVALID. Without it, a message SELECTED_SERVICE_INVALID would
                        // take this branch, and the selected_service_invalid case below would
                        // never be reached.
                        if (throwable.getMessage().contains("SERVICE_INVALID") && !throwable.getMessage().contains("SELECTED_SERVICE_INVALID"))
                            e.onError(new Throwable(errorInterpreter.getMessage(R.string.service_invalid)));
                        else if (throwable.getMessage().contains("CAR_INVALID"))
                            e.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_car)));
                        else if (throwable.getMessage().contains("TIME_NOT_FOUND"))
                            e.onError(new Throwable(errorInterpreter.getMessage(R.string.time_not_found_message)));
                        else if (throwable.getMessage().contains("SELECTED_SERVICE_INVALID"))
                            e.onError(new Throwable(errorInterpreter.getMessage(R.string.selected_service_invalid)));
                        else
                            e.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Pays for an existing order and emits a ChargeWallet, parsed the same way as in chargeWallet.
     */
    @Override
    public Single<ChargeWallet> serviceOrderPayment(final long serviceOrderId) {
        return Single.create(new SingleOnSubscribe<ChargeWallet>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<ChargeWallet> singleEmitter) throws Exception {

                webGate.sendRequest(ServiceOrderPaymentRequest.getRequest(serviceOrderId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                ChargeWalletFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // PRICE_INVALID becomes a ShortCreditException that keeps both the raw
                        // message and the short_credit text, so the caller can show text and still
                        // inspect the code. PAYMENT_INVALID becomes PaymentInvalidException, and
                        // the other cases stay plain Throwables.
                        if (throwable.getMessage().contains("PRICE_INVALID"))
                            singleEmitter.onError(
                                    new ShortCreditException(throwable.getMessage(), errorInterpreter.getMessage(R.string.short_credit)));
                        else if (throwable.getMessage().contains("PAYMENT_INVALID"))
                            singleEmitter.onError(new PaymentInvalidException(errorInterpreter.getMessage(R.string.payment_invalid)));
                        else if (throwable.getMessage().contains("SERVICE_INVALID"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.service_invalid)));
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Fetches one order by id. ServiceOrderFactory takes Gson first. Order and car codes get their
     * own texts, tested in that order.
     */
    @Override
    public Single<ServiceOrder> getServiceOrder(final long serviceOrderId) {

        return Single.create(new SingleOnSubscribe<ServiceOrder>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<ServiceOrder> singleEmitter) throws Exception {

                webGate.sendRequest(GetServiceOrderRequest.getRequest(serviceOrderId, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                ServiceOrderFactory.create(gson, result.getMessage()));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        if (throwable.getMessage().contains("ORDER_INVALID"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.order_invalid)));
                        else if (throwable.getMessage().contains("CAR_INVALID"))
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(R.string.invalid_car)));
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Synchronous, with no GateHandler: webGate.clearSession() runs during subscribe and its
     * boolean decides the outcome.
     */
    @Override
    public Completable clearSession() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter completableEmitter) throws Exception {

                // A false result emits a Throwable with no message, so subscribers get no text to
                // show for this failure.
                if (webGate.clearSession())
                    completableEmitter.onComplete();
                else
                    completableEmitter.onError(new Throwable());

            }
        });
    }

    /**
     * Emits the customer's active order as a PackageModel parsed by PackageFactory.
     */
    @Override
    public Single<PackageModel> getCustomerActiveServiceOrder() {

        return Single.create(new SingleOnSubscribe<PackageModel>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<PackageModel> singleEmitter) throws Exception {

                webGate.sendRequest(CustomerActiveServiceOrder.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(PackageFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        // PACKAGE_NOT_FOUND becomes a PackageNotFoundException with no message,
                        // which lets callers treat the no-active-order case by type instead of by
                        // text.
                        if (throwable.getMessage().contains("PACKAGE_NOT_FOUND"))
                            singleEmitter.onError(
                                    new PackageNotFoundException());
                        else
                            singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Fetches common links through WebGate. Unlike getCommonLinksAnonymous, it does not store the
     * result in Settings.commonLinks; the caller only receives it.
     */
    @Override
    public Single<CommonLink> getCommonLinks() {
        return Single.create(new SingleOnSubscribe<CommonLink>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CommonLink> singleEmitter) throws Exception {

                webGate.sendRequest(GetCommonLinkRequest.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                CommonLinkFactory.create(gson, result.getMessage()));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Fetches the same link data without WebGate, using a plain OkHttp request to an address built
     * by Settings.serverUrl. The parsed result is written to the static Settings.commonLinks and
     * then emitted.
     */
    @Override
    public Single<CommonLink> getCommonLinksAnonymous() {

        return Single.create(new SingleOnSubscribe<CommonLink>() {
            @Override
            public void subscribe(SingleEmitter<CommonLink> emitter) throws Exception {
                try {


                    try {

                        // A new client is built on every subscription, so no connection pool or
                        // dispatcher is shared with other calls.
                        OkHttpClient client = new OkHttpClient();
                        // Request.Builder defaults to GET when no method is set, so this is a
                        // plain GET with no body or extra headers.
                        final Request request = new Request
                                .Builder()
                                .url(Settings.serverUrl("https://customer.service-host.example/common"))
                                .build();

                        // execute() blocks the subscribing thread until a response or an
                        // IOException arrives. An IOException here skips everything below and
                        // reaches the inner catch, which emits it.
                        final Response response = client.newCall(request).execute();
                        response.close();
                        // enqueue sends the request again asynchronously on OkHttp's dispatcher
                        // thread, and this callback decides what the subscriber receives.
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                emitter.onError(e.getCause());
                                e.printStackTrace();
                                response.close();


                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // On a non-2xx status the response is closed and an IOException is
                                // emitted whose message includes the response's toString, with
                                // code and URL.
                                if (!response.isSuccessful()) {
                                    response.close();
                                    emitter.onError(new IOException("Unexpected code " + response));
                                } else {
                                    // string() reads the whole body into memory. The parsed links
                                    // are written to the static field before onSuccess, so code
                                    // that reads Settings.commonLinks after success sees them.
                                    Settings.commonLinks = CommonLinkFactory.create(gson, response.body().string());
                                    emitter.onSuccess(Settings.commonLinks);

                                    response.close();
                                }


                            }
                        });



                    } catch (Exception e) {
                        // Synchronous failures, such as an IOException from execute() or a runtime
                        // error while building the request, are printed and then emitted.
                        e.printStackTrace();
                        emitter.onError(e);
                    }

                } catch (Throwable throwable) {
                    // Rethrows anything that escapes. Single.create catches exceptions thrown from
                    // subscribe and routes them to the emitter's onError.
                    throw throwable;
                }
            }

        });
    }

    /**
     * Fetches the customer's order history with no parameters and parses it with
     * OrdersListFactory. Failures are interpreted generically.
     */
    @Override
    public Single<OrdersList> getOrderList() {

        return Single.create(new SingleOnSubscribe<OrdersList>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<OrdersList> singleEmitter) throws Exception {

                webGate.sendRequest(GetOrderListRequest.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        singleEmitter.onSuccess(
                                OrdersListFactory.create(result.getMessage(), gson));

                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        singleEmitter.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });
    }

    /**
     * Pages through engine volumes for one car type. EngineVolumesFactory takes Gson first, and
     * the emitted EngineVolumes supplies the engine volume id that newCustomerCar expects.
     */
    @Override
    public Single<EngineVolumes> getCarEVList(final int pageIndex,
                                              final int count,
                                              final long carTypeId) throws NoInternetAccessException {
        return Single.create(new SingleOnSubscribe<EngineVolumes>() {
            @Override
            public void subscribe(SingleEmitter<EngineVolumes> e) throws Exception {

                webGate.sendRequest(
                        GetCarEVListRequest.getRequest(
                                pageIndex,
                                count,
                                carTypeId,
                                new GateHandler(context) {
                                    @Override
                                    public void onResultReceived(Result result) {

                                        e.onSuccess(
                                                EngineVolumesFactory.create(
                                                        gson,
                                                        result.getMessage()
                                                )
                                        );

                                    }

                                    @Override
                                    public void onRequestFailed(Throwable throwable) {
                                        super.onRequestFailed(throwable);

                                        // Both paging codes map to the same invalid_count text. A
                                        // car type code maps to invalid_car_type, and the page
                                        // index test runs first.
                                        if (throwable.getMessage().contains("PAGE_INDEX_INVALID"))
                                            e.onError(new Throwable(
                                                    errorInterpreter.getMessage(
                                                            R.string.invalid_count
                                                    )));
                                        else if (throwable.getMessage().contains("PAGE_COUNT_INVALID"))
                                            e.onError(new Throwable(
                                                    errorInterpreter.getMessage(
                                                            R.string.invalid_count
                                                    )));
                                        else if (throwable.getMessage().contains("CAR_TYPE_INVALID"))
                                            e.onError(new Throwable(
                                                    errorInterpreter.getMessage(
                                                            R.string.invalid_car_type
                                                    )));
                                        else
                                            e.onError(new Throwable(
                                                    errorInterpreter.getMessage(
                                                            throwable
                                                    )));
                                    }
                                }));
            }
        });
    }

    /**
     * Registers a push token together with the OS and app versions and completes on any successful
     * reply.
     */
    @Override
    public Completable registerCustomerPush(final String token, final String androidVersion, final String appVersion) {

        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {

                // The platform argument is the fixed literal android, placed between the token and
                // the version strings.
                webGate.sendRequest(RegisterCustomerPush.getRequest(token, "android", androidVersion, appVersion, new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        e.onComplete();
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {

                        super.onRequestFailed(throwable);

                        // Only TOKEN_INVALID gets its own text; any other failure is interpreted
                        // generically.
                        if (throwable.getMessage().contains("TOKEN_INVALID"))
                            e.onError(new Throwable(errorInterpreter.getMessage(R.string.token_invalid)));
                        else
                            e.onError(new Throwable(errorInterpreter.getMessage(throwable)));

                    }
                }));
            }
        });

    }

    /**
     * Fetches the text to share and parses it with ShareFactory, Gson first. Failures are
     * forwarded raw, with no errorInterpreter text.
     */
    @Override
    public Single<Share> getShareText() throws NoInternetAccessException {

        return Single.create(new SingleOnSubscribe<Share>() {
            @Override
            public void subscribe(SingleEmitter<Share> e) throws Exception {

                webGate.sendRequest(GetShareTextRequest.getRequest(new GateHandler(context) {
                    @Override
                    public void onResultReceived(Result result) {

                        e.onSuccess(ShareFactory.create(gson,
                                result.getMessage()));
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        super.onRequestFailed(throwable);

                        e.onError(throwable);
                    }
                }));
            }
        });
    }


}
