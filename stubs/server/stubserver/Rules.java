/*
 * Stand-in for the app's backend server: the WebGate ops, the 39 request codes and the operator's
 * side, with the validation, error descriptions and business rules that the app relies on.
 * Callers hold the State lock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import stubserver.State.Address;
import stubserver.State.Car;
import stubserver.State.Charge;
import stubserver.State.Coupon;
import stubserver.State.Customer;
import stubserver.State.Day;
import stubserver.State.GiftCard;
import stubserver.State.Group;
import stubserver.State.Message;
import stubserver.State.Named;
import stubserver.State.Order;
import stubserver.State.PendingRate;
import stubserver.State.Pkg;
import stubserver.State.Product;
import stubserver.State.Service;
import stubserver.State.Session;
import stubserver.State.Slot;
import stubserver.State.Type;

import static stubserver.State.obj;

class Rules {

    /** A failure answer: {"code":code,"description":message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String description) {
            super(description, null, false, false);
            this.code = code;
        }
    }

    /** Description format: "<CODE> : <text>" (the text has no upper-case codes). */
    static Fail fail(int status, String code, String text) { return new Fail(status, code + " : " + text); }

    private final State st;
    private final Random random = new Random();

    Rules(State st) { this.st = st; }

    private long now() { return System.currentTimeMillis(); }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private String token() { return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(now()); }

    /** The SMS stand-in: logs the text and keeps it for {@link StubServer#lastSms}. */
    void sms(String mobile, String text) {
        st.sms.put(mobile, text);
        System.out.println("[stub-sms] to " + mobile + ": " + text);
    }

    private void flood(String op, String mobile) {
        List<Long> times = st.floods.get(op + mobile);
        if (times == null) st.floods.put(op + mobile, times = new ArrayList<>());
        long window = st.limits.floodWindow * 1000L;
        for (Iterator<Long> it = times.iterator(); it.hasNext(); ) if (now() - it.next() >= window) it.remove();
        if (times.size() >= st.limits.floodMax) {
            long wait = Math.max(1, (times.get(0) + window - now() + 999) / 1000);
            throw new Fail(406, "FLOOD_WAIT_" + wait);
        }
        times.add(now());
    }

    // ---- WebGate ops -------------------------------------------------------------------------

    JsonElement op(String op, JsonObject b) {
        switch (op) {
            case "checkVersion":
                return obj("forceUpdate", st.version.forceUpdate, "url", st.version.url == null ? "" : st.version.url);
            case "initSession": {
                String mobile = str(b, "mobile").trim();
                if (!mobile.matches("09\\d{9}") && !mobile.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    throw fail(400, "MOBILE_NUMBER_INVALID", "enter a mobile number like 09121234567");
                flood("initSession", mobile);
                Session s = new Session();
                s.id = token(); s.mobile = mobile; s.code = digits(5); s.codeAt = now();
                st.sessions.put(s.id, s);
                sms(mobile, s.code);
                return obj("session", s.id);
            }
            case "initDH": {
                Session s = st.sessions.get(str(b, "session"));
                if (s == null || s.code == null) throw fail(400, "PHONE_CODE_HASH_EMPTY", "no code was sent for this session");
                if (now() - s.codeAt > st.limits.codeTtl * 1000L) throw fail(400, "VERIFICATION_CODE_EXPIRED", "the code is too old");
                if (!s.code.equals(str(b, "code").trim())) throw fail(400, "VERIFICATION_CODE_INVALID", "wrong code");
                s.code = null; s.verified = true; s.authKey = token() + token();
                st.byAuthKey.put(s.authKey, s);
                return obj("authKey", s.authKey, "registered", st.customers.containsKey(s.mobile));
            }
            case "signIn": {
                Session s = verified(b);
                Customer c = st.customers.get(s.mobile);
                if (c == null) throw fail(404, "USER_NOT_REGISTERED", "no account for this number");
                if (c.blocked) throw fail(401, "USER_BLOCKED", "this account is closed");
                if (!c.password.equals(str(b, "password"))) throw fail(400, "PASSWORD_INVALID", "wrong password");
                s.loggedIn = true;
                return obj("user", st.user(c));
            }
            case "registerUser": {
                Session s = verified(b);
                if (st.customers.containsKey(s.mobile)) throw fail(400, "USER_ALREADY_REGISTERED", "this number has an account");
                String password = str(b, "password"), name = str(b, "name").trim(), family = str(b, "family").trim();
                if (password.length() < 6) throw fail(400, "PASSWORD_INVALID", "at least 6 characters");
                if (name.isEmpty()) throw fail(400, "NAME_INVALID", "enter a first name");
                if (family.isEmpty()) throw fail(400, "FAMILY_INVALID", "enter a last name");
                Customer c = st.newCustomer(s.mobile, password, name, family);
                st.message(c, 1, "Welcome! Book your first car service from the Services tab.");
                s.loggedIn = true;
                return obj("user", st.user(c));
            }
            case "resetPassword": {
                Session s = verified(b);
                Customer c = st.customers.get(s.mobile);
                if (c == null) throw fail(404, "USER_NOT_REGISTERED", "no account for this number");
                flood("resetPassword", s.mobile);
                c.password = digits(6);
                sms(s.mobile, c.password);
                return new JsonObject();
            }
            case "signOut": {
                Session s = session(b);
                st.byAuthKey.remove(s.authKey);
                st.sessions.remove(s.id);
                return new JsonObject();
            }
            case "request": {
                Customer c = customer(b);
                JsonElement fields = b.get("fields");
                return request(c, b.has("code") ? b.get("code").getAsInt() : -1,
                        fields != null && fields.isJsonArray() ? fields.getAsJsonArray() : new JsonArray());
            }
            default:
                throw fail(404, "OP_NOT_FOUND", "unknown operation");
        }
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private Session session(JsonObject b) {
        Session s = st.byAuthKey.get(str(b, "authKey"));
        if (s == null) throw fail(401, "AUTH_KEY_INVALID", "unknown key, verify the number again");
        return s;
    }

    private Session verified(JsonObject b) {
        Session s = session(b);
        if (!s.verified) throw fail(401, "SESSION_ID_INVALID", "session not verified");
        return s;
    }

    private Customer customer(JsonObject b) {
        Session s = verified(b);
        Customer c = st.customers.get(s.mobile);
        if (!s.loggedIn || c == null) throw fail(401, "SESSION_ID_INVALID", "sign in first");
        if (c.blocked) throw fail(401, "USER_BLOCKED", "this account is closed");
        return c;
    }

    // ---- request payloads --------------------------------------------------------------------

    /** The written values of a request, checked against its signature. */
    static class Fields {
        private final JsonArray a;

        Fields(JsonArray a, String sig) {
            this.a = a;
            String[] types = sig.split(" ");
            boolean ok = a.size() == types.length;
            for (int i = 0; ok && i < types.length; i++) {
                JsonElement f = a.get(i);
                ok = f.isJsonObject() && types[i].equals(str(f.getAsJsonObject(), "t")) && f.getAsJsonObject().has("v");
            }
            if (!ok) throw fail(400, "BAD_REQUEST", "fields do not match " + sig.toLowerCase());
        }

        private JsonElement v(int k) { return a.get(k).getAsJsonObject().get("v"); }
        int i(int k) { return v(k).getAsInt(); }
        long l(int k) { return v(k).getAsLong(); }
        double d(int k) { return v(k).getAsDouble(); }
        String s(int k) { return v(k).isJsonNull() ? "" : v(k).getAsString(); }
    }

    /** One page of a list, with the paging mixin (pageIndex 1-based, count 0 = all). */
    private static JsonObject page(String key, List<JsonObject> all, int pageIndex, int count) {
        if (pageIndex < 1) throw fail(400, "PAGE_INDEX_INVALID", "pages start at 1");
        if (count < 0) throw fail(400, "PAGE_COUNT_INVALID", "negative count");
        List<JsonObject> part = count == 0 ? all
                : all.subList(Math.min(all.size(), (pageIndex - 1) * count), Math.min(all.size(), pageIndex * count));
        JsonArray arr = new JsonArray();
        for (JsonObject o : part) arr.add(o);
        return obj("pageIndex", pageIndex, "totalCount", all.size(), key, arr);
    }

    private static JsonObject list(String key, List<JsonObject> all) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : all) arr.add(o);
        return obj(key, arr);
    }

    JsonElement request(Customer c, int code, JsonArray a) {
        Fields f;
        List<JsonObject> out = new ArrayList<>();
        switch (code) {
            case 7070594: // package list
                f = new Fields(a, "i32 i32 i32");
                for (Pkg p : st.packages) out.add(st.pkg(p));
                return page("package", out, f.i(1), f.i(2));
            case 3382771: // car brands
                f = new Fields(a, "i32 i32 i32");
                for (State.Brand br : st.brands) out.add(obj("ID", br.ID, "name", br.name));
                return page("carBrand", out, f.i(1), f.i(2));
            case 15320653: { // car types of a brand
                f = new Fields(a, "i32 i32 i32 i64");
                State.Brand brand = null;
                for (State.Brand br : st.brands) if (br.ID == f.l(3)) brand = br;
                if (brand == null) throw fail(404, "CAR_BRAND_INVALID", "unknown brand");
                for (Type t : brand.types)
                    out.add(obj("ID", t.ID, "name", t.name, "fromYear", t.fromYear, "toYear", t.toYear, "image", st.img(t.image)));
                return page("carType", out, f.i(1), f.i(2));
            }
            case 12710611: // engine volumes of a type
                f = new Fields(a, "i32 i32 i32 i64");
                for (Named n : type(f.l(3)).engineVolumes) out.add(obj("ID", n.ID, "name", n.name));
                return page("enginVolume", out, f.i(1), f.i(2));
            case 16462619: // colours of a type
                f = new Fields(a, "i32 i32 i32 i64");
                for (Named n : type(f.l(3)).colors) out.add(obj("ID", n.ID, "name", n.name));
                return page("color", out, f.i(1), f.i(2));
            case 9957254: { // customer's cars, packageSupport for a package (0 = any)
                f = new Fields(a, "i32 i32 i32 i64");
                Pkg p = f.l(3) == 0 ? null : findPkg(f.l(3));
                for (Car car : c.cars) out.add(st.car(car, f.l(3) == 0 || p != null && supports(p, car)));
                return page("car", out, f.i(1), f.i(2));
            }
            case 13072067: return newCar(c, new Fields(a, "i32 i64 i64 str i32 i32 i64"));
            case 13250120: { // edit kilometer
                f = new Fields(a, "i32 i64 i32");
                Car car = car(c, f.l(1));
                if (f.i(2) < car.kilometer) throw fail(400, "KILOMETER_INVALID", "cannot be less than before");
                car.kilometer = f.i(2);
                return st.car(car, true);
            }
            case 7616168: // delete car
                f = new Fields(a, "i32 i64");
                c.cars.remove(car(c, f.l(1)));
                return new JsonObject();
            case 3037818: // addresses
                f = new Fields(a, "i32 i32 i32");
                for (Address ad : c.addresses) out.add(st.address(ad));
                return page("address", out, f.i(1), f.i(2));
            case 1919217: { // new address
                f = new Fields(a, "i32 str i32 i32 f64 f64");
                Address ad = new Address();
                setAddress(ad, f, 1);
                ad.id = st.nextId++;
                c.addresses.add(ad);
                return st.address(ad);
            }
            case 10189261: { // edit address
                f = new Fields(a, "i32 i64 str i32 i32 f64 f64");
                Address ad = address(c, f.l(1));
                Address copy = new Address();
                copy.id = ad.id;
                setAddress(copy, f, 2);
                c.addresses.set(c.addresses.indexOf(ad), copy);
                return st.address(copy);
            }
            case 14591870: // delete address
                f = new Fields(a, "i32 i64");
                c.addresses.remove(address(c, f.l(1)));
                return new JsonObject();
            case 2728424: return hash(c, new Fields(a, "i32 i64 i64 i64"));
            case 15903700: { // active days of a package
                f = new Fields(a, "i32 i64");
                Pkg p = findPkg(f.l(1));
                if (p == null) throw fail(404, "PACKAGE_INVALID", "unknown package");
                for (Day d : st.days) if (serves(d, p.ID)) out.add(obj("ID", d.ID, "value", d.value));
                return list("activeDay", out);
            }
            case 3425021: { // free times of a day
                f = new Fields(a, "i32 i64 str");
                Long pkgId = c.hashes.get(f.s(2));
                if (pkgId == null) throw fail(400, "HASH_INVALID", "ask for a new hash");
                Day day = null;
                for (Day d : st.days) if (d.ID == f.l(1) && serves(d, pkgId)) day = d;
                if (day == null) throw fail(400, "ACTIVE_DAY_INVALID", "no service on this day");
                for (Slot s : day.slots) if (free(s, c)) out.add(obj("ID", s.ID, "value", s.value));
                return list("timeList", out);
            }
            case 1325994: { // reserve a time
                f = new Fields(a, "i32 str");
                Slot s = st.slots.get(f.s(1));
                if (s == null || !free(s, c)) throw fail(404, "TIME_NOT_FOUND", "this time is taken or unknown");
                c.heldSlot = s;
                c.heldUntil = now() + st.limits.reserveTtl * 1000L;
                return new JsonObject();
            }
            case 5875439: { // service groups of a package
                f = new Fields(a, "i32 i64 i64 str");
                Pkg p = findPkg(f.l(1));
                if (p == null) throw fail(404, "PACKAGE_INVALID", "unknown package");
                if (!supports(p, car(c, f.l(2)))) throw fail(400, "CAR_INVALID", "this package does not serve the car");
                if (c.heldSlot == null || c.heldUntil < now() || !c.heldSlot.ID.equals(f.s(3)))
                    throw fail(404, "TIMESHEET_NOT_FOUND", "reserve a time first");
                return st.serviceGroups(p);
            }
            case 5108591: { // products of a service for a car
                f = new Fields(a, "i32 i64 i64");
                Service s = st.services.get(f.l(1));
                if (s == null) throw fail(404, "SERVICE_INVALID", "unknown service");
                Car car = car(c, f.l(2));
                for (Product p : st.products.values()) if (p.serviceId == s.ID && fits(p, car)) out.add(st.product(p));
                return list("products", out);
            }
            case 8956027: { // one offer product per service
                f = new Fields(a, "i32 i64 str i64");
                long[] ids = ids(f.s(2), "SERVICE_INVALID");
                Car car = car(c, f.l(3));
                for (long id : ids) {
                    Service s = st.services.get(id);
                    if (s == null) throw fail(404, "SERVICE_INVALID", "unknown service");
                    Product best = null;
                    for (Product p : st.products.values()) {
                        if (p.serviceId != id || !fits(p, car)) continue;
                        if (best == null || p.isOffer && !best.isOffer
                                || p.isOffer == best.isOffer && p.priceWithDiscount < best.priceWithDiscount) best = p;
                    }
                    if (best != null) out.add(st.product(best));
                }
                return list("products", out);
            }
            case 13715585: return registerOrder(c, new Fields(a, "i32 i64 i64 i64 str str str"));
            case 8368108: { // the active order, as a PackageModel whose ID is the order id
                new Fields(a, "i32");
                Order o = active(c);
                if (o == null) throw fail(404, "PACKAGE_NOT_FOUND", "no active order");
                return obj("ID", o.id, "name", o.pkg.name, "description", o.pkg.description, "image", st.img(o.pkg.image));
            }
            case 5443926: // one order
                f = new Fields(a, "i32 i64");
                return st.serviceOrder(order(c, f.l(1), "ORDER_INVALID"));
            case 8466719: { // every order, newest first
                new Fields(a, "i32");
                for (Order o : st.orders.values()) if (o.customer == c) out.add(0, st.orderItem(o));
                return list("orders", out);
            }
            case 6397171: { // cancel by the customer
                f = new Fields(a, "i32 i64");
                Order o = order(c, f.l(1), "ORDER_INVALID");
                if (o.state >= 2) throw fail(400, "CANCEL_INVALID", "the order can no longer be cancelled");
                o.state = 5;
                c.cancelCount++;
                refund(o);
                return obj("code", 0, "message", "Your order " + o.code() + " was cancelled.");
            }
            case 12860317: { // pay an order from credit, or get a bank link
                f = new Fields(a, "i32 i64");
                Order o = order(c, f.l(1), "SERVICE_INVALID");
                if (st.payStatus(o) != 0 || o.state >= 4) throw fail(400, "PAYMENT_INVALID", "this order cannot be paid");
                long payable = o.payable();
                if (st.credit(c) >= payable) {
                    c.credit -= payable;
                    o.paidFromCredit = true;
                    return obj("url", "");
                }
                return obj("url", charge(c, o, payable));
            }
            case 9797567: // wallet
                new Fields(a, "i32");
                return obj("value", st.credit(c));
            case 14653201: { // wallet top-up through the bank
                f = new Fields(a, "i32 i32");
                if (f.i(1) < st.limits.chargeMin) throw new Fail(400, "PRICE_INVALID_" + st.limits.chargeMin);
                if (f.i(1) > st.limits.chargeMax) throw new Fail(400, "PRICE_INVALID_" + st.limits.chargeMax);
                return obj("url", charge(c, null, f.i(1)));
            }
            case 6801989: // usable coupons
                f = new Fields(a, "i32 i32 i32");
                for (Coupon k : c.coupons) if (k.remain > 0 && k.card.totalDay > 0) out.add(st.giftCard(k));
                return page("giftCard", out, f.i(1), f.i(2));
            case 10470990: { // register a coupon code
                f = new Fields(a, "i32 str");
                GiftCard g = st.giftCards.get(f.s(1).trim().toUpperCase());
                if (g == null || g.totalDay <= 0 || coupon(c, g.code) != null)
                    throw fail(400, "GIFT_CARD_INVALID", "unknown, expired or already added");
                Coupon k = new Coupon();
                k.card = g;
                k.remain = g.uses;
                c.coupons.add(k);
                return st.giftCard(k);
            }
            case 5475873: { // messages, newest first; listing marks them read
                f = new Fields(a, "i32 str i32 i32");
                for (Message m : c.messages) out.add(st.message(m));
                JsonObject page = page("message", out, f.i(2), f.i(3));
                for (Message m : c.messages) m.read = true;
                return page;
            }
            case 9944164: { // one message
                f = new Fields(a, "i32 i64");
                for (Message m : c.messages) {
                    if (m.id != f.l(1)) continue;
                    JsonObject j = st.message(m);
                    m.read = true;
                    return j;
                }
                throw fail(404, "MESSAGE_INVALID", "unknown message");
            }
            case 12318583: { // unread count
                new Fields(a, "i32");
                int n = 0;
                for (Message m : c.messages) if (!m.read) n++;
                return obj("value", n);
            }
            case 5837505: // pending ratings
                new Fields(a, "i32");
                for (PendingRate r : c.pendingRates) out.add(st.pendingRate(r));
                return list("pendingRate", out);
            case 6543783: { // rate a carboy
                f = new Fields(a, "i32 i64 i32 str");
                PendingRate r = null;
                for (PendingRate x : c.pendingRates) if (x.id == f.l(1)) r = x;
                if (r == null) throw fail(404, "PENDING_RATE_NOT_FOUND", "nothing to rate");
                if (f.i(2) < 1 || f.i(2) > 5) throw fail(400, "RATE_NUMBER_INVALID", "rate from 1 to 5");
                if (f.s(3).length() > 160) throw fail(400, "RATE_COMMENT_INVALID", "at most 160 characters");
                r.order.rate = f.i(2);
                r.order.rateText = f.s(3);
                c.pendingRates.remove(r);
                return new JsonObject();
            }
            case 9022454: // push token
                f = new Fields(a, "i32 str str");
                if (f.s(1).trim().isEmpty()) throw fail(400, "TOKEN_INVALID", "empty token");
                c.pushTokens.add(new String[]{f.s(1), f.s(2)});
                return new JsonObject();
            case 9567451: { // edit profile
                f = new Fields(a, "i32 str str str str str");
                String name = f.s(1).trim(), family = f.s(2).trim(), email = f.s(3).trim(), newPass = f.s(5);
                if (name.isEmpty()) throw fail(400, "NAME_INVALID", "enter a first name");
                if (family.isEmpty()) throw fail(400, "FAMILY_INVALID", "enter a last name");
                if (!email.isEmpty() && !email.contains("@")) throw fail(400, "EMAIL_INVALID", "not an e-mail address");
                if (!newPass.isEmpty() && (!c.password.equals(f.s(4)) || newPass.length() < 6))
                    throw fail(400, "PASSWORD_INVALID", "wrong current password or new one too short");
                c.name = name; c.family = family; c.email = email;
                if (!newPass.isEmpty()) c.password = newPass;
                return st.user(c);
            }
            case 10137199: // share text
                new Fields(a, "i32");
                return obj("text", st.shareText);
            case 14928959: // common links
                new Fields(a, "i32");
                return State.GSON.toJsonTree(st.commonLinks);
            default:
                throw fail(404, "REQUEST_NOT_FOUND", "unknown request code");
        }
    }

    // ---- cars, addresses ---------------------------------------------------------------------

    private Type type(long id) {
        Type t = st.types.get(id);
        if (t == null) throw fail(404, "CAR_TYPE_INVALID", "unknown car model");
        return t;
    }

    private JsonElement newCar(Customer c, Fields f) {
        Type t = type(f.l(1));
        Named color = State.find(t.colors, f.l(2));
        if (color == null) throw fail(400, "COLOR_INVALID", "not a colour of this model");
        String plate = f.s(3).trim();
        if (plate.isEmpty() || plate.length() > 20) throw fail(400, "PLATE_NUMBER_INVALID", "enter the plate");
        if (f.i(4) < 0) throw fail(400, "KILOMETER_INVALID", "negative kilometers");
        if (f.i(5) < t.fromYear || f.i(5) > t.toYear) throw fail(400, "YEAR_INVALID", "year out of the model's range");
        Named volume = f.l(6) == 0 ? null : State.find(t.engineVolumes, f.l(6));
        if (f.l(6) != 0 && volume == null) throw fail(400, "ENGINE_VOLUME_INVALID", "not a volume of this model");
        for (Car x : c.cars) if (x.plate.equalsIgnoreCase(plate)) throw fail(400, "CAR_ALREADY_EXIST", "you added this plate before");
        Car car = new Car();
        car.id = st.nextId++; car.type = t; car.color = color; car.volume = volume; car.plate = plate;
        car.kilometer = f.i(4); car.year = f.i(5);
        c.cars.add(car);
        return st.car(car, true);
    }

    private Car car(Customer c, long id) {
        for (Car x : c.cars) if (x.id == id) return x;
        throw fail(404, "CAR_INVALID", "not one of your cars");
    }

    private Address address(Customer c, long id) {
        for (Address x : c.addresses) if (x.id == id) return x;
        throw fail(404, "ADDRESS_INVALID", "not one of your addresses");
    }

    private boolean inArea(double lat, double lng) {
        State.Area ar = st.serviceArea;
        return lat >= ar.minLat && lat <= ar.maxLat && lng >= ar.minLng && lng <= ar.maxLng;
    }

    /** Fields k..k+4: text, house number, unit, latitude, longitude. */
    private void setAddress(Address ad, Fields f, int k) {
        if (f.s(k).trim().isEmpty()) throw fail(400, "ADDRESS_INVALID", "enter the address");
        if (f.i(k + 1) < 0) throw fail(400, "HOUSE_NUMBER_INVALID", "negative number");
        if (f.i(k + 2) < 0) throw fail(400, "HOUSE_UNIT_INVALID", "negative unit");
        if (!inArea(f.d(k + 3), f.d(k + 4))) throw fail(400, "ADDRESS_LOCATION_INVALID", "outside the service area");
        ad.text = f.s(k).trim(); ad.houseNumber = f.i(k + 1); ad.houseUnit = f.i(k + 2);
        ad.lat = f.d(k + 3); ad.lng = f.d(k + 4);
    }

    // ---- scheduling --------------------------------------------------------------------------

    private Pkg findPkg(long id) {
        for (Pkg p : st.packages) if (p.ID == id) return p;
        return null;
    }

    private static boolean supports(Pkg p, Car car) {
        return p.carTypes == null || p.carTypes.isEmpty() || p.carTypes.contains(car.type.ID);
    }

    private static boolean fits(Product p, Car car) {
        return p.carTypes == null || p.carTypes.isEmpty() || p.carTypes.contains(car.type.ID);
    }

    private static boolean serves(Day d, long pkgId) {
        return d.packages == null || d.packages.isEmpty() || d.packages.contains(pkgId);
    }

    /** A slot is free for c when orders and other customers' live holds leave room. */
    private boolean free(Slot s, Customer c) {
        int taken = 0;
        for (Order o : st.orders.values()) if (o.slot == s && o.state < 4) taken++;
        for (Customer x : st.customers.values()) if (x != c && x.heldSlot == s && x.heldUntil >= now()) taken++;
        return taken < s.capacity;
    }

    private JsonElement hash(Customer c, Fields f) {
        Pkg p = findPkg(f.l(1));
        if (p == null) throw fail(404, "PACKAGE_INVALID", "unknown package");
        Car car = car(c, f.l(2));
        if (!supports(p, car)) throw fail(400, "CAR_INVALID", "this package does not serve the car");
        Address ad = address(c, f.l(3));
        if (!inArea(ad.lat, ad.lng)) throw fail(400, "AREA_INVALID", "outside the service area");
        boolean any = false;
        for (Day d : st.days) if (serves(d, p.ID)) for (Slot s : d.slots) any |= free(s, c);
        if (!any) throw fail(404, "TIME_NOT_FOUND", "no free time for this package");
        String hash = token();
        c.hashes.put(hash, p.ID);
        return obj("hash", hash);
    }

    // ---- orders ------------------------------------------------------------------------------

    private Order active(Customer c) {
        for (Order o : st.orders.values()) if (o.customer == c && o.state <= 2) return o;
        return null;
    }

    private Order order(Customer c, long id, String code) {
        Order o = st.orders.get(id);
        if (o == null || o.customer != c) throw fail(404, code, "not one of your orders");
        return o;
    }

    private Coupon coupon(Customer c, String code) {
        for (Coupon k : c.coupons) if (k.card.code.equalsIgnoreCase(code)) return k;
        return null;
    }

    private static long[] ids(String json, String code) {
        try {
            long[] ids = json.trim().isEmpty() ? new long[0] : State.GSON.fromJson(json, long[].class);
            return ids == null ? new long[0] : ids;
        } catch (RuntimeException e) {
            throw fail(400, code, "not a list of ids");
        }
    }

    /** The percent / fixed / cap rule of discounts and gift cards (maxPrice 0 = no cap). */
    static long cut(boolean percent, long value, long maxPrice, long amount) {
        if (amount <= 0) return 0;
        long d = percent ? amount * value / 100 : value;
        if (maxPrice != 0 && d > maxPrice) d = maxPrice;
        return Math.min(d, amount);
    }

    private static long cut(State.Discount d, long amount) {
        return d == null || amount < d.minPrice ? 0 : cut(d.isPercent, d.value, d.maxPrice, amount);
    }

    private JsonElement registerOrder(Customer c, Fields f) {
        if (active(c) != null) throw fail(400, "SERVICE_ALREADY_REGISTERED", "you have an active order");
        if (c.cancelCount >= st.limits.cancelLimit) throw fail(400, "CANCEL_COUNT_OVERFLOW", "too many cancelled orders");
        Pkg p = findPkg(f.l(1));
        if (p == null) throw fail(404, "PACKAGE_INVALID", "unknown package");
        Car car = car(c, f.l(2));
        if (!supports(p, car)) throw fail(400, "CAR_INVALID", "this package does not serve the car");
        Address ad = address(c, f.l(3));
        if (c.heldSlot == null) throw fail(404, "TIME_NOT_FOUND", "reserve a time first");
        if (c.heldUntil < now()) throw fail(400, "SERVICE_EXPIERED", "the reserved time ran out, pick it again");
        long[] productIds = ids(f.s(4), "SELECTED_PRODUCT_INVALID");
        long[] serviceIds = ids(f.s(5), "SELECTED_SERVICE_INVALID");

        List<Service> chosen = new ArrayList<>();
        for (Group g : p.serviceGroups) {
            int n = 0;
            for (long id : serviceIds) if (g.services.contains(id)) { chosen.add(st.services.get(id)); n++; }
            if (g.isRequired && n == 0 || !g.isMultiSelect && n > 1)
                throw fail(400, "SELECTED_SERVICE_INVALID", "choose the services again");
        }
        if (chosen.size() != serviceIds.length) throw fail(400, "SELECTED_SERVICE_INVALID", "choose the services again");
        List<Product> items = new ArrayList<>();
        for (long id : productIds) {
            Product pr = st.products.get(id);
            if (pr == null || !fits(pr, car) || !chosen.contains(st.services.get(pr.serviceId)))
                throw fail(400, "SELECTED_PRODUCT_INVALID", "choose the products again");
            for (Product x : items) if (x.serviceId == pr.serviceId) throw fail(400, "SELECTED_PRODUCT_INVALID", "one product per service");
            items.add(pr);
        }
        for (Service s : chosen) {
            boolean has = false;
            for (Product x : items) has |= x.serviceId == s.ID;
            if (s.hasProduct && !has) throw fail(400, "SELECTED_PRODUCT_INVALID", "choose a product for each service");
        }
        Coupon k = null;
        if (!f.s(6).trim().isEmpty()) {
            k = coupon(c, f.s(6).trim());
            if (k == null || k.remain <= 0 || k.card.totalDay <= 0) throw fail(400, "GIFT_CARD_INVALID", "this code cannot be used");
        }

        Order o = new Order();
        o.id = st.nextId++; o.customer = c; o.pkg = p; o.car = car; o.address = ad; o.slot = c.heldSlot;
        o.services = chosen; o.products = items; o.regDate = st.today;
        for (Service s : chosen) { o.sumServicePrice += s.price; o.sumServiceDiscount += s.serviceDiscountValue; }
        for (Product x : items) { o.sumProductPrice += x.price; o.sumProductDiscount += x.price - x.priceWithDiscount; }
        long total = o.sumServicePrice + o.sumProductPrice - o.sumServiceDiscount - o.sumProductDiscount;
        o.orderDiscount = cut(p.discount, total);
        if (k != null) {
            o.giftDiscount = Math.min(cut(k.card.isPercent, k.card.value, k.card.maxPrice, total), total - o.orderDiscount);
            k.remain--;
        }
        o.finalPrice = total - o.orderDiscount - o.giftDiscount;
        o.onlineDiscount = cut(p.onlineDiscount, o.finalPrice);
        st.orders.put(o.id, o);
        c.heldSlot = null;
        c.hashes.clear();
        return st.factor(o);
    }

    /** The bank stand-in: a charge whose link opens a loopback page that always says unpaid. */
    private String charge(Customer c, Order o, long amount) {
        Charge ch = new Charge();
        ch.token = token(); ch.customer = c; ch.order = o; ch.amount = amount;
        st.charges.add(ch);
        return st.base + "/stub/bank/pay/" + ch.token;
    }

    private void refund(Order o) {
        long paid = st.paid(o);
        if (paid > 0 && !o.refunded) {
            o.customer.credit += paid;
            o.refunded = true;
        }
    }

    // ---- operator's side ---------------------------------------------------------------------

    /** action: assign (or change the carboy), start, complete, cancel. Returns the ServiceOrder. */
    JsonElement operator(long orderId, String action) {
        Order o = st.orders.get(orderId);
        if (o == null) throw fail(404, "ORDER_INVALID", "unknown order");
        if (o.state > 2) throw fail(400, "STATE_INVALID", "the order is finished");
        Customer c = o.customer;
        switch (action) {
            case "assign":
                if (o.carboy != null) {
                    o.carboy = st.carboys.get((st.carboys.indexOf(o.carboy) + 1) % st.carboys.size());
                    st.message(c, 2, "Order " + o.code() + ": your carboy is now " + o.carboy.name + " " + o.carboy.family + ".");
                } else {
                    o.carboy = st.carboys.get(0);
                }
                o.state = Math.max(o.state, 1);
                break;
            case "start":
                if (o.carboy == null) o.carboy = st.carboys.get(0);
                o.state = 2;
                break;
            case "complete":
                if (o.carboy == null) o.carboy = st.carboys.get(0);
                o.state = 3;
                PendingRate r = new PendingRate();
                r.id = st.nextId++;
                r.order = o;
                c.pendingRates.add(r);
                st.message(c, 1, "Order " + o.code() + " is complete. Please rate your carboy.");
                break;
            case "cancel":
                o.state = 4;
                refund(o);
                st.message(c, 0, "Order " + o.code() + " was cancelled by the operator.");
                break;
            default:
                throw fail(400, "ACTION_INVALID", "use assign, start, complete or cancel");
        }
        return st.serviceOrder(o);
    }
}
