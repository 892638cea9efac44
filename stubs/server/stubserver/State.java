/*
 * Stand-in for the app's backend server: its in-memory state (catalog from seed.json, customers,
 * sessions, orders, bank charges) and the JSON shapes that the app's models read. All fields are
 * public so test code can read and change them directly (lock on the State object while doing so).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    static final Gson GSON = new Gson();

    // ---- catalog (seed.json) -------------------------------------------------------------

    public static class Version { public boolean forceUpdate; public String url; }
    public static class CommonLinks { public String common, help, aboutUs, policy, phone; }
    public static class Limits {
        public int codeTtl, floodMax, floodWindow, reserveTtl, cancelLimit;
        public long chargeMin, chargeMax;
    }
    public static class Area { public double minLat, maxLat, minLng, maxLng; }
    public static class Discount { public boolean isPercent; public String name; public long value, minPrice, maxPrice; }
    public static class Group { public long ID; public boolean isRequired, isMultiSelect; public int priority; public List<Long> services; }
    public static class Pkg {
        public long ID; public String name, description, image; public List<Long> carTypes;
        public boolean hasOffer; public Discount discount, onlineDiscount; public List<Group> serviceGroups;
    }
    public static class Service {
        public long ID; public String name, image, description; public boolean isSubService; public int priority;
        public long price, taxPrice, serviceDiscountValue; public boolean hasProduct;
    }
    public static class Product {
        public long ID, serviceId; public String name, code, unit, description, offerText; public boolean isOffer;
        public long price, priceWithDiscount; public List<Long> carTypes;
    }
    public static class Named { public long ID; public String name; }
    public static class Type {
        public long ID; public String name, image; public int fromYear, toYear;
        public List<Named> engineVolumes, colors; public transient Brand brand;
    }
    public static class Brand { public long ID; public String name; public List<Type> types; }
    public static class Slot { public String ID, value; public int capacity; public transient Day day; }
    public static class Day { public long ID; public String value, dayName; public List<Long> packages; public List<Slot> slots; }
    public static class GiftCard {
        public String code, name, startTime, endTime; public long value; public boolean isPercent;
        public long maxPrice; public int uses, totalDay;
    }
    public static class Carboy { public long ID; public String name, family, mobile, image; }

    static class SeedCar { long type, color, volume; String plate; int kilometer, year; }
    static class SeedAddress { String address; int houseNumber, houseUnit; double latitude, longitude; }
    static class SeedUser {
        String mobile, password, name, family, email; long credit; List<String> giftCards, messages;
        List<SeedCar> cars; List<SeedAddress> addresses;
    }
    static class Seed {
        String today, shareText; Version version; CommonLinks commonLinks; Limits limits; Area serviceArea;
        List<Pkg> packages; List<Service> services; List<Product> products; List<Brand> brands; List<Day> days;
        List<GiftCard> giftCards; List<Carboy> carboys; List<SeedUser> users;
    }

    // ---- runtime records -----------------------------------------------------------------

    public static class Session {
        public String id, mobile, code, authKey; public long codeAt; public boolean verified, loggedIn;
    }
    public static class Car {
        public long id; public Type type; public Named color, volume; public String plate; public int kilometer, year;
    }
    public static class Address { public long id; public String text; public int houseNumber, houseUnit; public double lat, lng; }
    public static class Coupon { public GiftCard card; public int remain; }
    public static class Message { public long id; public boolean read; public String date, text; public int type; }
    public static class PendingRate { public long id; public Order order; }
    public static class Customer {
        public long id; public String mobile, password, name, family, email, registerDate;
        public boolean blocked; public long credit; public int cancelCount;
        public List<String[]> pushTokens = new ArrayList<>();
        public List<Car> cars = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();   // newest first
        public List<PendingRate> pendingRates = new ArrayList<>();
        public Map<String, Long> hashes = new HashMap<>();   // hash -> package id
        public Slot heldSlot; public long heldUntil;
    }
    public static class Order {
        public long id; public Customer customer; public Pkg pkg; public Car car; public Address address; public Slot slot;
        public int state; public Carboy carboy; public List<Service> services; public List<Product> products;
        public long sumServicePrice, sumServiceDiscount, sumProductPrice, sumProductDiscount, orderDiscount, giftDiscount,
                finalPrice, onlineDiscount;
        public boolean paidFromCredit, refunded; public int rate; public String rateText, regDate;
        public String code() { return "CB-" + id; }
        public long payable() { return finalPrice - onlineDiscount; }
    }
    /** A bank charge. order == null: a wallet top-up. Only test code sets {@code paid}. */
    public static class Charge { public String token; public Customer customer; public Order order; public long amount; public boolean paid; }

    // ---- the state -----------------------------------------------------------------------

    public String base = "", today, shareText;
    public Version version; public CommonLinks commonLinks; public Limits limits; public Area serviceArea;
    public List<Pkg> packages; public List<Brand> brands; public List<Day> days; public List<Carboy> carboys;
    public Map<Long, Service> services = new LinkedHashMap<>();
    public Map<Long, Product> products = new LinkedHashMap<>();
    public Map<Long, Type> types = new LinkedHashMap<>();
    public Map<String, Slot> slots = new LinkedHashMap<>();
    public Map<String, GiftCard> giftCards = new LinkedHashMap<>();
    public Map<String, Customer> customers = new LinkedHashMap<>();   // by mobile
    public Map<String, Session> sessions = new HashMap<>();           // by session id
    public Map<String, Session> byAuthKey = new HashMap<>();
    public Map<String, List<Long>> floods = new HashMap<>();          // op + mobile -> times
    public Map<String, String> sms = new HashMap<>();                 // mobile -> last text sent
    public Map<Long, Order> orders = new LinkedHashMap<>();
    public List<Charge> charges = new ArrayList<>();
    public long nextId = 1000;

    static State load() {
        State s = new State();
        Seed seed;
        try (Reader r = new InputStreamReader(openSeed(), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        s.today = seed.today; s.shareText = seed.shareText; s.version = seed.version; s.commonLinks = seed.commonLinks;
        s.limits = seed.limits; s.serviceArea = seed.serviceArea; s.packages = seed.packages; s.brands = seed.brands;
        s.days = seed.days; s.carboys = seed.carboys;
        for (Service x : seed.services) s.services.put(x.ID, x);
        for (Product x : seed.products) s.products.put(x.ID, x);
        for (Brand b : seed.brands) for (Type t : b.types) { t.brand = b; s.types.put(t.ID, t); }
        for (Day d : seed.days) for (Slot t : d.slots) { t.day = d; s.slots.put(t.ID, t); }
        for (GiftCard g : seed.giftCards) s.giftCards.put(g.code, g);
        for (SeedUser u : seed.users) {
            Customer c = s.newCustomer(u.mobile, u.password, u.name, u.family);
            c.email = u.email; c.credit = u.credit;
            for (String code : u.giftCards) { Coupon k = new Coupon(); k.card = s.giftCards.get(code); k.remain = k.card.uses; c.coupons.add(k); }
            for (SeedCar sc : u.cars) {
                Car car = new Car(); car.id = s.nextId++; car.type = s.types.get(sc.type); car.plate = sc.plate;
                car.color = find(car.type.colors, sc.color); car.volume = find(car.type.engineVolumes, sc.volume);
                car.kilometer = sc.kilometer; car.year = sc.year; c.cars.add(car);
            }
            for (SeedAddress sa : u.addresses) {
                Address a = new Address(); a.id = s.nextId++; a.text = sa.address; a.houseNumber = sa.houseNumber;
                a.houseUnit = sa.houseUnit; a.lat = sa.latitude; a.lng = sa.longitude; c.addresses.add(a);
            }
            for (String m : u.messages) s.message(c, 1, m);
        }
        return s;
    }

    /** seed.json from the class path, else from stubs/server/stubserver/ under the working dir or a parent of the classes. */
    static InputStream openSeed() throws Exception {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        List<File> starts = new ArrayList<>();
        starts.add(new File("").getAbsoluteFile());
        try {
            starts.add(new File(State.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | NullPointerException ignored) {
        }
        for (File dir : starts) {
            for (File d = dir; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/server/stubserver/seed.json");
                if (f.isFile()) return Files.newInputStream(f.toPath());
            }
        }
        throw new IllegalStateException("seed.json not found");
    }

    static Named find(List<Named> list, long id) {
        for (Named n : list) if (n.ID == id) return n;
        return null;
    }

    Customer newCustomer(String mobile, String password, String name, String family) {
        Customer c = new Customer();
        c.id = nextId++; c.mobile = mobile; c.password = password; c.name = name; c.family = family;
        c.email = ""; c.registerDate = today;
        customers.put(mobile, c);
        return c;
    }

    void message(Customer c, int type, String text) {
        Message m = new Message();
        m.id = nextId++; m.type = type; m.text = text; m.date = today;
        c.messages.add(0, m);
    }

    // ---- derived values that honour the bank charges -------------------------------------

    /** Wallet balance: the customer's credit plus every paid wallet charge. */
    public long credit(Customer c) {
        long v = c.credit;
        for (Charge ch : charges) if (ch.paid && ch.order == null && ch.customer == c) v += ch.amount;
        return v;
    }

    /** Amount paid for an order: from credit or through a paid bank charge. */
    public long paid(Order o) {
        if (o.paidFromCredit) return o.payable();
        for (Charge ch : charges) if (ch.paid && ch.order == o) return ch.amount;
        return 0;
    }

    public int payStatus(Order o) {
        if (o.paidFromCredit) return 1;
        for (Charge ch : charges) if (ch.paid && ch.order == o) return 1;
        return 0;
    }

    // ---- JSON shapes -------------------------------------------------------------------

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    String img(String path) { return path == null || path.isEmpty() ? "" : base + path; }

    JsonObject user(Customer c) {
        return obj("name", c.name, "family", c.family, "mobile", c.mobile, "email", c.email, "registerDate", c.registerDate);
    }

    JsonObject car(Car c, boolean support) {
        return obj("ID", c.id, "plateNumber", c.plate, "kilometer", c.kilometer, "year", c.year,
                "colorID", c.color.ID, "colorName", c.color.name, "carTypeId", c.type.ID, "carTypeName", c.type.name,
                "carBrandId", c.type.brand.ID, "carBrandName", c.type.brand.name, "carTypeImage", img(c.type.image),
                "packageSupport", support, "engineVolumeID", c.volume == null ? 0 : c.volume.ID,
                "engineVolumeName", c.volume == null ? "" : c.volume.name);
    }

    JsonObject address(Address a) {
        return obj("ID", a.id, "address", a.text, "houseNumber", a.houseNumber, "houseUnit", a.houseUnit,
                "latitude", a.lat, "longitude", a.lng);
    }

    JsonObject pkg(Pkg p) { return obj("ID", p.ID, "name", p.name, "description", p.description, "image", img(p.image)); }

    JsonObject service(Service s) {
        return obj("ID", s.ID, "name", s.name, "image", img(s.image), "description", s.description,
                "isSubService", s.isSubService, "priority", s.priority, "price", s.price, "taxPrice", s.taxPrice,
                "serviceDiscountValue", s.serviceDiscountValue,
                "servicePriceWithDiscount", s.price - s.serviceDiscountValue, "hasProduct", s.hasProduct);
    }

    JsonObject serviceGroups(Pkg p) {
        JsonArray groups = new JsonArray();
        for (Group g : p.serviceGroups) {
            JsonArray list = new JsonArray();
            for (long id : g.services) list.add(service(services.get(id)));
            groups.add(obj("ID", g.ID, "isRequired", g.isRequired, "isMultiSelect", g.isMultiSelect,
                    "priority", g.priority, "service", list));
        }
        return obj("name", p.name, "image", img(p.image), "description", p.description, "hasOffer", p.hasOffer,
                "discount", p.discount, "onlineDiscount", p.onlineDiscount, "serviceGroup", groups);
    }

    JsonObject product(Product p) {
        return obj("ID", p.ID, "name", p.name, "isOffer", p.isOffer, "offerText", p.offerText, "price", p.price,
                "priceWithDiscount", p.priceWithDiscount, "serviceId", p.serviceId);
    }

    JsonObject giftCard(Coupon k) {
        GiftCard g = k.card;
        return obj("name", g.name, "startTime", g.startTime, "endTime", g.endTime, "value", g.value,
                "isPercent", g.isPercent, "code", g.code, "maxPrice", g.maxPrice, "remainCount", k.remain,
                "totalDay", g.totalDay);
    }

    JsonObject message(Message m) {
        return obj("ID", m.id, "isRead", m.read, "registerDate", m.date, "value", m.text, "type", m.type);
    }

    JsonObject pendingRate(PendingRate r) {
        Carboy b = r.order.carboy;
        return obj("ID", r.id, "serviceOrderCode", r.order.code(), "carboyName", b.name, "carboyFamily", b.family,
                "carboyImage", img(b.image));
    }

    static String requestTime(Order o) { return o.slot.day.value + " " + o.slot.value; }

    /** Price sums shared by Factor and ServiceOrder. */
    private JsonObject sums(Order o) {
        long total = o.sumServicePrice + o.sumProductPrice;
        long itemDiscount = o.sumServiceDiscount + o.sumProductDiscount;
        return obj("sumProductPrice", o.sumProductPrice, "sumServicePrice", o.sumServicePrice,
                "sumProductDiscountPrice", o.sumProductDiscount, "sumServiceDiscountPrice", o.sumServiceDiscount,
                "sumProductPriceWithDiscount", o.sumProductPrice - o.sumProductDiscount,
                "sumServicePriceWithDiscount", o.sumServicePrice - o.sumServiceDiscount,
                "totalDiscountValue", itemDiscount, "totalPriceWithTotalDiscount", total - itemDiscount,
                "totalPrice", total, "finalPrice", o.finalPrice, "serviceOrderDiscountValue", o.orderDiscount,
                "onlinePayOrderDiscountValue", o.onlineDiscount);
    }

    JsonObject factor(Order o) {
        JsonObject f = sums(o);
        f.addProperty("ID", o.id);
        f.addProperty("serviceOrderCode", o.code());
        f.addProperty("giftCardDiscountValue", o.giftDiscount);
        return f;
    }

    JsonObject serviceOrder(Order o) {
        Carboy b = o.carboy;
        Customer c = o.customer;
        JsonArray sd = new JsonArray();
        for (Service s : o.services) {
            sd.add(obj("serviceName", s.name, "price", s.price, "serviceDiscountValue", s.serviceDiscountValue,
                    "servicePriceWithDiscountValue", s.price - s.serviceDiscountValue, "isExtra", false,
                    "plateNumber", o.car.plate));
        }
        JsonArray pd = new JsonArray();
        for (Product p : o.products) {
            pd.add(obj("productCode", p.code, "productDiscountValue", p.price - p.priceWithDiscount,
                    "productPriceWithDiscountValue", p.priceWithDiscount, "isExtra", false, "quantity", 1,
                    "productName", p.name, "productPrice", p.price, "productDescription", p.description,
                    "productUnitName", p.unit));
        }
        JsonObject j = obj("repairmanId", b == null ? 0 : b.ID, "requestTime", requestTime(o), "customerId", c.id,
                "packageId", o.pkg.ID, "latitude", o.address.lat, "longitude", o.address.lng, "state", o.state,
                "regDate", o.regDate, "addressTitle", o.address.text, "houseNumber", o.address.houseNumber,
                "houseUnit", o.address.houseUnit, "code", o.code(), "payStatus", payStatus(o),
                "repairmanName", b == null ? "" : b.name, "repairmanFamily", b == null ? "" : b.family,
                "repairmanMobile", b == null ? "" : b.mobile, "customerName", c.name, "customerFamily", c.family,
                "customerMobile", c.mobile, "servicePriceTariffDayName", o.slot.day.dayName,
                "servicePriceTariffPercent", 0, "serviceOrderServiceDetail", sd, "serviceOrderProductDetail", pd,
                "carImage", img(o.car.type.image), "carTypeName", o.car.type.name, "plateNumber", o.car.plate);
        for (Map.Entry<String, JsonElement> e : sums(o).entrySet()) j.add(e.getKey(), e.getValue());
        return j;
    }

    JsonObject orderItem(Order o) {
        return obj("serviceOrderID", o.id, "packageName", o.pkg.name, "requestTime", requestTime(o),
                "addressTitle", o.address.text, "carTypeName", o.car.type.name, "state", o.state);
    }
}
