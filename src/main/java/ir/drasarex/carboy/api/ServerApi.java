/*
 * Sets out the client's contract with the backend as RxJava types. Completable is used for calls
 * that only succeed or fail, and Single for calls that return one model object. It covers session
 * and login, customer addresses, cars and their catalog lookups, time booking, orders, wallet,
 * gift cards, messages and push registration. Most methods declare NoInternetAccessException, so
 * they may throw before any stream is returned. Four methods do not: clearSession,
 * getCustomerMessageDetail, getCommonLinksAnonymous and registerCustomerPush.
 */
package ir.drasarex.carboy.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.CustomerAddressList;
import ir.drasarex.carboy.models.brand.CarBrandList;
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.models.car.CarList;
import ir.drasarex.carboy.models.car.EngineVolumes;
import ir.drasarex.carboy.models.color.CarColorList;
import ir.drasarex.carboy.models.comon.CommonLink;
import ir.drasarex.carboy.models.date_time.date.DateList;
import ir.drasarex.carboy.models.date_time.hash.CustomerHash;
import ir.drasarex.carboy.models.date_time.time.TimeList;
import ir.drasarex.carboy.models.factor.Factor;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.gift.GiftCardList;
import ir.drasarex.carboy.models.message.Message;
import ir.drasarex.carboy.models.message.MessageList;
import ir.drasarex.carboy.models.message.UnreadMessageCount;
import ir.drasarex.carboy.models.order.cancel.CancelOrder;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.models.package_model.PackageModelList;
import ir.drasarex.carboy.models.product.ProductList;
import ir.drasarex.carboy.models.rate.PendingRateList;
import ir.drasarex.carboy.models.service.ServiceGroupList;
import ir.drasarex.carboy.models.share.Share;
import ir.drasarex.carboy.models.type.CarTypeList;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.models.user.UserModel;
import ir.drasarex.carboy.models.version.Version;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.Wallet;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

public interface ServerApi {

    /**
     * These are response status codes. 400, 404, 500 and 1000 match the cases handled by
     * ExceptionFactory. 1000 lies outside the HTTP range and maps there to RequestFailedException.
     */
    int OK_CODE = 200;
    int ERROR_CODE = 400;
    int NOT_FOUND_ERROR = 404;
    /**
     * 401 and 406 have no case of their own in ExceptionFactory, so passing them to its
     * getException gives the default RequestFailedException.
     */
    int USER_BLOCKED_OR_AUTH_KEY_ID_INVALID_ERROR_CODE = 401;
    int FLOOD_CODE = 406;
    int SERVER_NOT_RESPONSE = 500;
    int REQUEST_NOT_SEND = 1000;

    Completable clearSession();
    /**
     * Neither loginUser nor registerUser takes a mobile number, so the only mobile number passed
     * anywhere in this interface is the one given to initializeSession.
     */
    Completable initializeSession(String mobile) throws NoInternetAccessException;
    Completable loginUser(String password) throws NoInternetAccessException;
    Completable logoutUser() throws NoInternetAccessException;
    Single<User> checkSession() throws NoInternetAccessException;
    Single<Version> checkVersion(String osType, String platformVersion, String bundle, String versionCode) throws NoInternetAccessException;
    /**
     * Lists are fetched in pages with page and size. The order of the parameters is not the same
     * everywhere: getCustomerCarList and getServiceProductList put their ids first, and the
     * catalog lookups put them last.
     */
    Single<CustomerAddressList> getCustomerAddressList(int page, int size) throws NoInternetAccessException;
    Single<CustomerAddress> newCustomerAddress(String address, int houseNumber, int houseUnit, double latitude, double longitude) throws NoInternetAccessException;
    Single<CustomerAddress> editCustomerAddress(long addressId, String addressTitle, int houseNumber, int houseUnit, double latitude, double longitude) throws NoInternetAccessException;
    Completable deleteCustomerAddress(long id) throws NoInternetAccessException;
    /**
     * The car catalog is a chain of ids. A brand id gives the car types, and a type id gives its
     * colors and engine volumes, the last through getCarEVList. Those ids then go into
     * newCustomerCar.
     */
    Single<CarTypeList> getCarTypeList(int page, int size, long carBrandId) throws NoInternetAccessException;
    Single<CarColorList> getCarColorList(int page, int size, long carTypeId) throws NoInternetAccessException;
    Single<UserModel> registerUser(String password, String name, String family) throws NoInternetAccessException;
    Single<CarList> getCustomerCarList(long packageId, int page, int size) throws NoInternetAccessException;
    Single<CarBrandList> getCarBrandList(int page, int size) throws NoInternetAccessException;
    Single<Car> newCustomerCar(long carTypeId, long carColorId, String plateNumber, int kilometer, int year, long engineVolumeId) throws NoInternetAccessException;
    /**
     * Only the kilometer reading can be changed on an existing car. Changing its type, color,
     * plate, year or engine means deleting the car and adding it again.
     */
    Single<Car> editCustomerCar(long carId, int kilometer) throws NoInternetAccessException;
    Completable deleteCustomerCar(long carId) throws NoInternetAccessException;
    /**
     * Takes the client's public key as a string and gives back only a Boolean result.
     */
    Single<Boolean> initializeDH(String publicKey) throws NoInternetAccessException;
    Single<ProductList> getServiceProductList(long serviceId, long carId) throws NoInternetAccessException;
    /**
     * Booking is a chain as well. getDateList gives the days for a package, getCustomerHash ties
     * the package, car and address to a hash, and getTimeList needs both a day id and that hash.
     * The time id that comes back travels as a String into getServiceList and reserveTime.
     */
    Single<DateList> getDateList(long packageId) throws NoInternetAccessException;
    Single<TimeList> getTimeList(long dayId, String hash) throws NoInternetAccessException;
    Single<CustomerHash> getCustomerHash(long packageId, long carId, long addressId) throws NoInternetAccessException;
    Single<GiftCard> registerGiftCard(String giftCode) throws NoInternetAccessException;
    Single<UserModel> editCustomerProfile(String name, String family, String email, String oldPass, String newPass) throws NoInternetAccessException;
    Single<UnreadMessageCount> getCustomerUnreadMessageCount() throws NoInternetAccessException;
    Single<MessageList> getCustomerMessageList(String queryParam, int page, int size) throws NoInternetAccessException;
    Single<OrdersList> getOrderList() throws NoInternetAccessException;
    /**
     * getCustomerMessageDetail does not declare NoInternetAccessException, unlike the other
     * message calls.
     */
    Single<Message> getCustomerMessageDetail(long id);
    Single<ServiceOrder> getServiceOrder(long serviceOrderId) throws NoInternetAccessException;
    /**
     * Charging the wallet and paying for a service order both give back a ChargeWallet.
     */
    Single<ChargeWallet> chargeWallet(int amount) throws NoInternetAccessException;
    Completable rateCarboyByCustomer(long pendingRateId, int rate, String description) throws NoInternetAccessException;
    Completable resetPassword() throws NoInternetAccessException;
    Single<CancelOrder> cancelOrder(long orderId) throws NoInternetAccessException;
    Single<Wallet> getCustomerWallet() throws NoInternetAccessException;
    Single<ChargeWallet> serviceOrderPayment(long serviceOrderId) throws NoInternetAccessException;
    Single<Share> getShareText() throws NoInternetAccessException;
    Single<GiftCardList> getGiftCardList(int page, int size) throws NoInternetAccessException;
    Single<PackageModelList> getPackageList(int page, int size) throws NoInternetAccessException;
    Single<PackageModel> getCustomerActiveServiceOrder() throws NoInternetAccessException;
    Single<ServiceGroupList> getServiceList(long packageId, long carId, String timeId) throws NoInternetAccessException;
    /**
     * The time id travels as a String here, whereas product and service ids elsewhere are long
     * arrays.
     */
    Completable reserveTime(String timeId) throws NoInternetAccessException;
    Completable registerCustomerPush(String token, String androidVersion, String appVersion);
    /**
     * The chosen services are sent as an array of long ids together with the package and car.
     */
    Single<ProductList> getServiceOfferProductList(long packageId, long[] services, long carId) throws NoInternetAccessException;
    Single<CommonLink> getCommonLinks() throws NoInternetAccessException;
    Single<CommonLink> getCommonLinksAnonymous();
    Single<PendingRateList> getCustomerPendingRate() throws NoInternetAccessException;
    Single<EngineVolumes> getCarEVList(int page, int size, long carTypeId) throws NoInternetAccessException;
    /**
     * products and services are passed as separate arrays alongside the chosen package, car and
     * address ids.
     */
    Single<Factor> registerServiceOrder(long packageId, long carId, long addressId, long[] products, long[] services, String giftCardId) throws NoInternetAccessException;

    /**
     * These small integer codes sit in a nested interface and are read as
     * ServerApi.Types.ORDER_CANCELED and so on.
     */
    interface Types {
        int ORDER_CANCELED = 0;
        int SYSTEM_MESSAGE = 1;
        int CAR_BOY_CHANGED = 2;
    }
}
