/*
 * Stand-in for the shop's server, not the shop's own code: a small in-memory shop on 127.0.0.1
 * that answers the app's MobileAPI, MobileOAuth and RetailApi calls and the AR model calls. Every
 * answer is computed from the catalogue in stubs/backend/catalogue.json and from what the app
 * sends; carts, checkouts, orders, accounts and tokens live in memory, fresh with each start().
 * Run from the repository root (Java 17 runs the source file as it is):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/backend/StubBackend.java 8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the catalogue into maps, registers routes, then serves requests through exchange, which
 * runs dispatch under this object's lock, so handlers change the shared maps and nextId one at a
 * time. Dispatch merges query and form parameters and resolves the bearer token, or the
 * access_token parameter, to a user. It then takes the first route whose pattern matches the whole
 * path and whose method matches: an unmatched path gives 404, a matched path with no matching
 * method 405, and a route needing a user 401 when none is signed in. Returned JSON gives 200, null
 * 204, a Raw its own status and headers, a Fail its status and body, and any other exception 500.
 */
public final class StubBackend {

    private static final Path DIR = Paths.get("stubs", "backend");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final AtomicInteger open = new AtomicInteger();
    private volatile long quietSince = System.nanoTime();
    private final String base;
    private final String started = now();
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private long nextId = 1000;

    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, JsonObject[]> variants = new HashMap<>();
    private final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Tok> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> carts = new LinkedHashMap<>();
    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private final Map<Long, JsonObject> wishLists = new LinkedHashMap<>();
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();

    private StubBackend(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(DIR.resolve("catalogue.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(id(p), p);
            for (JsonElement v : p.getAsJsonArray("variants")) {
                variants.put(id(v.getAsJsonObject()), new JsonObject[] {p, v.getAsJsonObject()});
            }
        }
        for (JsonElement e : data.getAsJsonArray("categories")) {
            categories.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.addProperty("token", UUID.randomUUID().toString());
            u.addProperty("created_at", started);
            users.put(id(u), u);
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", ex -> {
            open.incrementAndGet();
            try {
                exchange(ex);
            } finally {
                quietSince = System.nanoTime();
                open.decrementAndGet();
            }
        });
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server on the given port (0 picks a free one) with a fresh copy of the catalogue. */
    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port);
    }

    /** "http://127.0.0.1:<port>/", the value for the app's server URL setting. */
    public String getBaseUrl() {
        return base;
    }

    /** Whether no request has been open for the last {@code millis}. */
    public boolean quietFor(long millis) {
        return open.get() == 0 && System.nanoTime() - quietSince >= millis * 1_000_000;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = start(Integer.parseInt(args[0]));
        System.out.println("Stub backend at " + backend.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------
    // Routes: every path of MobileAPI, MobileOAuth and RetailApi, then the pages the answers link.

    private void routes() {
        on("GET", "/v4/languages", false, r -> items(data.get("languages")));
        on("GET", "/v1/settings\\.json", false, r -> data.get("settings"));
        on("GET", "/v1/main_page\\.json", false, r -> mainPage());
        on("GET", "/v1/cities\\.json", false, r -> items(data.get("cities")));
        on("GET", "/v1/stores\\.json", false, r -> items(map(list("stores"), this::store)));
        on("GET", "/v1/stores/(\\d+)\\.json", false, r -> store(found(byId(list("stores"), r.id(1)))));

        on("GET", "/v1/catalog/categories\\.json", false, r -> items(map(children(0), this::taxon)));
        on("GET", "/v1/catalog/categories/(\\d+)\\.json", false, r -> categoryInfo(found(categories.get(r.id(1)))));
        on("GET", "/v2/products/(\\d+)\\.json", false, r -> product(found(products.get(r.id(1)))));
        on("GET", "/v3/products\\.json", false, this::productList);
        on("GET", "/v4/filters\\.json", false, r -> obj("filters", filters(r)));
        on("GET", "/v3/suggest\\.json", false, r -> suggestions(lower(r.p("s"))));
        on("GET", "/v1/recommendations/(\\d+)/viewed\\.json", false, r -> items(map(viewed(r.id(1)), this::product)));
        on("GET", "/v1/recommendations/(\\d+)/bought\\.json", false, r -> items(map(bought(r.id(1)), this::product)));
        on("GET", "/v1/scanner\\.json", false, r -> obj("product", product(found(byCode(r.p("query"))))));
        on("GET", "/v1/products/find\\.json", false, this::retailProduct);
        on("GET", "/ar_models/v1/all", false, r -> arPromos());
        on("GET", "/ar_models/v1/(\\d+)", false, r -> obj("item", arProduct(found(products.get(r.id(1))))));

        on("GET", "/v4/promotions\\.json", false, this::promotionList);
        on("GET", "/v4/promotions/filters", false, r -> obj("categories", map(children(0), this::promotionFilter)));
        on("GET", "/v1/promotions/(\\d+)\\.json", false, r -> promotion(found(byId(list("promotions"), r.id(1)))));

        on("POST", "/v1/carts\\.json", false, r -> cartJson(newCart(r.user)));
        on("GET", "/v1/carts/(\\w+)\\.json", false, r -> cartJson(cart(r)));
        on("POST", "/v1/carts/(\\w+)/items\\.json", false, this::addToCart);
        on("PATCH", "/v1/carts/(\\w+)/items/(\\d+)\\.json", false, this::updateCartItem);
        on("DELETE", "/v1/carts/(\\w+)/items/(\\d+)\\.json", false, r -> {
            JsonObject cart = openCart(r);
            cart.getAsJsonArray("items").remove(found(line(cart, r.id(2))));
            touch(cart);
            return null;
        });

        on("POST", "/v1/checkout/(\\w+)\\.json", true, r -> {
            if (cart(r).getAsJsonArray("items").size() == 0) throw message(422, "The cart is empty");
            return checkoutJson(r);
        });
        on("GET", "/v1/checkout/(\\w+)\\.json", true, this::checkoutJson);
        on("PATCH", "/v1/checkout/(\\w+)\\.json", true, this::updateCheckout);
        on("POST", "/v1/checkout/(\\w+)/discount\\.json", true, this::addCoupon);
        on("DELETE", "/v1/checkout/(\\w+)/discount\\.json", true, r -> {
            checkout(r).remove("coupon");
            return checkoutJson(r);
        });
        on("POST", "/v1/checkout/(\\w+)/optional_services\\.json", true, r -> {
            long id = id(found(byId(list("optional_services"), parseId(r.p("service_id")))));
            JsonArray ordered = checkout(r).getAsJsonArray("services");
            if (!ordered.contains(GSON.toJsonTree(id))) ordered.add(id);
            return checkoutJson(r);
        });
        on("DELETE", "/v1/checkout/(\\w+)/optional_services\\.json", true, r -> {
            checkout(r).getAsJsonArray("services").remove(GSON.toJsonTree(parseId(r.p("service_id"))));
            return null;
        });
        on("POST", "/v1/checkout/(\\w+)/submit\\.json", true, this::submit);

        on("GET", "/v2/addresses\\.json", true, r -> items(map(owned(addresses, r.user), this::address)));
        on("GET", "/v2/addresses/(\\d+)\\.json", true, r -> address(owned(addresses, r)));
        on("POST", "/v2/addresses\\.json", true, r -> address(saveAddress(r, obj("id", ++nextId, "owner", id(r.user), "created_at", now()))));
        on("PATCH", "/v2/addresses/(\\d+)\\.json", true, r -> address(saveAddress(r, owned(addresses, r).deepCopy())));
        on("DELETE", "/v1/addresses/(\\d+)\\.json", true, r -> {
            addresses.remove(id(owned(addresses, r)));
            return null;
        });

        on("GET", "/v1/wishlists\\.json", true, r -> items(map(owned(wishLists, r.user), this::wishList)));
        on("GET", "/v1/wishlists/(\\d+)\\.json", true, r -> wishList(owned(wishLists, r)));
        on("POST", "/v1/wishlists\\.json", true, r -> wishList(saveWishList(r, obj("id", ++nextId, "owner", id(r.user),
                "notifications_enabled", false, "items", new JsonArray(), "created_at", now()))));
        on("PATCH", "/v1/wishlists/(\\d+)\\.json", true, r -> wishList(saveWishList(r, owned(wishLists, r))));
        on("DELETE", "/v1/wishlists/(\\d+)\\.json", true, r -> {
            wishLists.remove(id(owned(wishLists, r)));
            return null;
        });
        on("DELETE", "/v1/wishlists/(\\d+)/items/(\\d+)\\.json", true, r -> {
            JsonObject list = owned(wishLists, r);
            list.getAsJsonArray("items").remove(found(byId(list.getAsJsonArray("items"), r.id(2))));
            return null;
        });
        on("POST", "/v1/wishlists/(\\d+)/items/(\\d+)/cart\\.json", true, r -> {
            JsonObject list = owned(wishLists, r), item = found(byId(list.getAsJsonArray("items"), r.id(2)));
            moveToCart(list, item, userCart(r.user));
            return null;
        });
        on("POST", "/v1/wishlists/(\\d+)/cart/(\\w+)\\.json", true, r -> {
            JsonObject list = owned(wishLists, r), cart = found(openCart(r.seg(2)));
            for (JsonElement item : list.getAsJsonArray("items").deepCopy()) moveToCart(list, item.getAsJsonObject(), cart);
            return null;
        });
        on("GET", "/v1/products/(\\d+)/wishlists\\.json", true, this::productWishLists);
        on("POST", "/v1/products/(\\d+)/variants/(\\d+)/wishlists\\.json", true, this::updateProductWishLists);

        on("GET", "/v1/orders\\.json", true, r -> items(reversed(owned(orders, r.user))));
        on("GET", "/v1/orders/(\\d+)\\.json", true, r -> owned(orders, r));
        on("GET", "/v1/orders/(\\d+)/invoice\\.pdf", true, r -> invoice(owned(orders, r)));
        on("GET", "/v5/smart_card\\.json", true, r -> smartCard(r.user));

        on("POST", "/oauth/token", false, this::token);
        on("POST", "/oauth/revoke", false, r -> {
            tokens.remove(r.p("token"));
            refreshTokens.values().remove(r.p("token"));
            return new JsonObject();
        });
        on("POST", "/v1/users\\.json", false, this::createUser);
        on("POST", "/v1/users/facebook\\.json", false, r -> social(r, "facebook:" + required(r, "access_token"), r.p("name"), null));
        on("POST", "/v1/users/google\\.json", false, r -> social(r, "google:" + required(r, "email"), null, r.p("email")));
        on("GET", "/v1/users/me\\.json", true, r -> obj("user", user(r.user)));
        on("PATCH", "/v1/users/me\\.json", true, this::updateUser);
        on("PATCH", "/v1/users/me/consent\\.json", true, r -> {
            r.user.addProperty("marketing_consent", "1".equals(r.p("consent_desirable")));
            r.user.addProperty("registration_consent", "1".equals(r.p("consent_required")));
            r.user.addProperty("marketing_asked", true);
            return obj("user", user(r.user));
        });
        on("POST", "/v1/users/password\\.json", false, r -> {
            if (byEmail(required(r, "email")) == null) throw message(404, "There is no account with this email");
            return null;
        });
        on("DELETE", "/v1/users/me\\.json", true, r -> {
            long id = id(r.user);
            users.remove(id);
            tokens.values().removeIf(t -> t.user() == id);
            addresses.values().removeIf(a -> lng(a, "owner") == id);
            wishLists.values().removeIf(l -> lng(l, "owner") == id);
            return null;
        });
        on("POST", "/v1/users/me/export\\.json", true, r -> {
            r.user.addProperty("export_requested_at", now());
            return null;
        });

        on("GET", "/files/(photo\\.png|model\\.gltf)", false, r -> new Raw(200, r.seg(1).endsWith(".png") ? "image/png" : "model/gltf+json",
                Files.readAllBytes(DIR.resolve(r.seg(1))), null));
        on("GET", "/pages/(\\w+)", false, r -> page(r.seg(1), str(data.getAsJsonObject("pages"), r.seg(1))));
        on("GET", "/pay/(\\d+)", false, r -> {
            JsonObject order = found(orders.get(r.id(1)));
            return page("Payment", "Order " + str(order, "number") + ", " + money(num(order, "total_price"))
                    + "<p><a href=\"" + base + "pay/" + r.id(1) + "/done?result=success\">Pay</a> <a href=\""
                    + base + "pay/" + r.id(1) + "/done?result=cancel\">Cancel</a>");
        });
        on("GET", "/pay/(\\d+)/done", false, r -> {
            JsonObject order = found(orders.get(r.id(1)));
            boolean paid = "success".equals(r.p("result"));
            if (paid) {
                List<String> states = strings(data.getAsJsonArray("order_states"));
                order.addProperty("state", states.get(2));
                order.add("states", GSON.toJsonTree(states.subList(2, states.size())));
                order.addProperty("initiate_payment_url", "");
            }
            return new Raw(302, "text/plain", new byte[0], base + "orders/" + r.id(1) + (paid ? "?success=1" : "?cancel=1"));
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Catalogue

    private JsonObject mainPage() {
        JsonObject page = data.getAsJsonObject("main_page").deepCopy();
        for (JsonElement e : page.getAsJsonArray("lists")) {
            JsonObject list = e.getAsJsonObject();
            list.add("items", map(productsById(list.remove("product_ids").getAsJsonArray()), p -> {
                JsonObject product = product(p);
                return obj("id", id(p), "name", str(p, "name"), "description", str(p, "description"),
                        "has_many_variants", product.get("has_many_variants"), "default_variant", product.get("default_variant"),
                        "extra", p.get("extra"), "created_at", started, "updated_at", started);
            }));
        }
        return page;
    }

    private JsonObject store(JsonObject s) {
        JsonObject out = s.deepCopy();
        out.add("city", byId(list("cities"), lng(s, "city_id")));
        return out;
    }

    private List<JsonObject> children(long parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories.values()) if (lng(c, "parent_id") == parent) out.add(c);
        out.sort(Comparator.comparingLong(c -> lng(c, "rank")));
        return out;
    }

    private boolean within(long category, long ancestor) {
        for (JsonObject c = categories.get(category); c != null; c = categories.get(lng(c, "parent_id"))) {
            if (id(c) == ancestor) return true;
        }
        return false;
    }

    private boolean inCategory(JsonObject product, long category) {
        for (JsonElement id : product.getAsJsonArray("category_ids")) if (within(id.getAsLong(), category)) return true;
        return false;
    }

    private JsonObject taxon(JsonObject c) {
        int count = 0;
        for (JsonObject p : products.values()) if (inCategory(p, id(c))) count++;
        return obj("id", id(c), "title", str(c, "title"), "products_count", count, "leaf?", children(id(c)).isEmpty(),
                "rank", lng(c, "rank"), "created_at", started, "updated_at", started);
    }

    private JsonObject categoryInfo(JsonObject c) {
        JsonObject parent = categories.get(lng(c, "parent_id"));
        return obj("parent", parent == null ? null : taxon(parent), "current", taxon(c), "children", map(children(id(c)), this::taxon));
    }

    private JsonArray path(long category) {
        JsonArray out = new JsonArray();
        for (JsonObject c = categories.get(category); c != null; c = categories.get(lng(c, "parent_id"))) {
            JsonArray longer = new JsonArray();
            longer.add(taxon(c));
            longer.addAll(out);
            out = longer;
        }
        return out;
    }

    private JsonObject product(JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonArray variantList = map(list(p, "variants"), this::variant);
        out.add("variants", variantList);
        out.add("default_variant", variantList.get(0));
        out.addProperty("has_many_variants", variantList.size() > 1);
        out.addProperty("share_url", base + "products/" + id(p));
        out.add("categories", map(p.getAsJsonArray("category_ids"), id -> obj("path", path(id.getAsLong()))));
        JsonArray supply = new JsonArray();
        if (p.has("stock_in_stores")) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("stock_in_stores").entrySet()) {
                JsonObject s = store(byId(list("stores"), Long.parseLong(e.getKey())));
                supply.add(obj("id", id(s), "name", str(s, "name"), "address", str(s, "address"),
                        "city", str(s.getAsJsonObject("city"), "name"), "phone_number", str(s, "phone_number"),
                        "url", base + "pages/contacts", "low_stock", e.getValue().getAsInt() < 3,
                        "latitude", num(s, "latitude"), "longitude", num(s, "longitude")));
            }
        }
        out.add("available_in_shops", supply);
        JsonArray delivery = new JsonArray();
        for (JsonObject m : list("shipping_methods")) {
            if (sellable(p) && weight(variantList.get(0).getAsJsonObject()) <= num(m, "max_weight")) {
                delivery.add(obj("identifier", str(m, "identifier"), "image_url", str(m, "mobile_image_url"),
                        "period", str(m, "period"), "price", num(m, "price")));
            }
        }
        out.add("delivery_options", delivery);
        out.addProperty("created_at", started);
        out.addProperty("updated_at", started);
        return out;
    }

    /** The variant's price is its active price; a lower price than the regular one is a discount. */
    private JsonObject variant(JsonObject v) {
        JsonObject out = v.deepCopy();
        double price = num(v, "price"), regular = num(v, "regular_price");
        JsonObject pricing = obj("regular", regular, "active_price", price < regular ? "reduced" : "regular");
        if (price < regular) {
            String percent = "-" + Math.round(100 * (regular - price) / regular) + "%";
            pricing.addProperty("reduced", price);
            pricing.addProperty("discounted_amount", round(regular - price));
            pricing.addProperty("discount", percent);
            out.addProperty("discount", percent);
        }
        out.add("pricing", pricing);
        out.addProperty("created_at", started);
        out.addProperty("updated_at", started);
        return out;
    }

    private static double weight(JsonObject variant) {
        return num(variant.getAsJsonObject("inventory"), "weight");
    }

    private static boolean sellable(JsonObject p) {
        for (JsonElement v : p.getAsJsonArray("variants")) {
            if (v.getAsJsonObject().get("is_sellable_online").getAsBoolean()) return true;
        }
        return false;
    }

    private List<JsonObject> productsById(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) out.add(products.get(id.getAsLong()));
        return out;
    }

    private JsonObject byCode(String code) {
        for (JsonObject[] pv : variants.values()) {
            JsonObject inventory = pv[1].getAsJsonObject("inventory");
            if (inventory.getAsJsonArray("ean").contains(GSON.toJsonTree(code)) || String.valueOf(code).equals(str(inventory, "gtin"))) {
                return pv[0];
            }
        }
        return null;
    }

    /** Products of the category (with its subcategories) and query; with filters, only those they let through. */
    private List<JsonObject> select(Req r, boolean filtered) {
        String category = r.p("f[category_id]"), query = lower(r.p("f[s]"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (category != null && !inCategory(p, Long.parseLong(category))) continue;
            if (query != null && !(lower(str(p, "name") + " " + str(p, "brand") + " " + str(p, "description")).contains(query)
                    || p == byCode(r.p("f[s]")))) continue;
            if (!"1".equals(r.p("f[include_unsellable]")) && !sellable(p)) continue;
            if (filtered && !passes(p, r)) continue;
            out.add(p);
        }
        return out;
    }

    private boolean passes(JsonObject p, Req r) {
        double price = num(list(p, "variants").get(0), "price");
        for (JsonObject f : list("filters")) {
            List<String> parameter = strings(f.getAsJsonArray("parameter"));
            switch (str(f, "type")) {
                case "multiple_select":
                    List<String> wanted = r.all(parameter.get(0));
                    if (!wanted.isEmpty() && !wanted.contains(str(p, str(f, "field")))) return false;
                    break;
                case "range":
                    if (r.p(parameter.get(0)) != null && price < Double.parseDouble(r.p(parameter.get(0)))) return false;
                    if (r.p(parameter.get(1)) != null && price > Double.parseDouble(r.p(parameter.get(1)))) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private JsonObject productList(Req r) {
        List<JsonObject> found = select(r, true);
        Map<Long, Integer> sold = new HashMap<>();
        for (JsonObject o : orders.values()) {
            for (JsonElement i : o.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                sold.merge(id(item.getAsJsonObject("product")), item.get("quantity").getAsInt(), Integer::sum);
            }
        }
        String sort = null;
        for (JsonObject f : list("filters")) if ("sort".equals(str(f, "type"))) sort = r.p(strings(f.getAsJsonArray("parameter")).get(0));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> num(list(p, "variants").get(0), "price"));
        if ("price_asc".equals(sort)) found.sort(byPrice);
        if ("price_desc".equals(sort)) found.sort(byPrice.reversed());
        if ("name".equals(sort)) found.sort(Comparator.comparing(p -> str(p, "name")));
        if ("popular".equals(sort)) found.sort(Comparator.comparingInt(p -> -sold.getOrDefault(id(p), 0)));
        return page(r, found, this::product);
    }

    private JsonArray filters(Req r) {
        List<JsonObject> found = select(r, false);
        JsonArray out = new JsonArray();
        for (JsonObject f : list("filters")) {
            List<String> parameter = strings(f.getAsJsonArray("parameter"));
            JsonArray options = new JsonArray();
            switch (str(f, "type")) {
                case "multiple_select":
                    Set<String> values = new TreeSet<>();
                    for (JsonObject p : found) values.add(str(p, str(f, "field")));
                    for (String v : values) options.add(option(v, v, r.all(parameter.get(0)).contains(v) ? v : null));
                    break;
                case "range":
                    double min = Double.MAX_VALUE, max = 0;
                    for (JsonObject p : found) {
                        min = Math.min(min, num(list(p, "variants").get(0), "price"));
                        max = Math.max(max, num(list(p, "variants").get(0), "price"));
                    }
                    options.add(option("From", String.valueOf(found.isEmpty() ? 0 : (long) Math.floor(min)), r.p(parameter.get(0))));
                    options.add(option("To", String.valueOf((long) Math.ceil(max)), r.p(parameter.get(1))));
                    break;
                default:
                    for (JsonObject o : list(f, "options")) {
                        String b = str(o, "base");
                        options.add(option(str(o, "key"), b, b.equals(r.p(parameter.get(0))) ? b : null));
                    }
                    break;
            }
            out.add(obj("type", str(f, "type"), "name", str(f, "name"), "unit", str(f, "unit"), "parameter", f.get("parameter"),
                    "options", options));
        }
        return out;
    }

    private static JsonObject option(String key, String base, String value) {
        return obj("key", key, "base", base, "value", value);
    }

    private JsonObject suggestions(String query) {
        JsonArray categoryHits = new JsonArray(), keywords = new JsonArray(), productHits = new JsonArray();
        if (query != null) {
            for (JsonObject c : categories.values()) {
                if (!lower(str(c, "title")).contains(query)) continue;
                JsonObject parent = categories.get(lng(c, "parent_id"));
                categoryHits.add(obj("suggestion", str(c, "title"), "parent", parent == null ? null : str(parent, "title"),
                        "object_id", id(c), "object_type", "Category"));
            }
            Set<String> words = new LinkedHashSet<>();
            for (JsonObject p : products.values()) {
                for (String w : new String[] {str(p, "brand"), str(p, "name")}) if (lower(w).contains(query)) words.add(w);
                if (lower(str(p, "name")).contains(query) && productHits.size() < 5) productHits.add(obj("product", product(p)));
            }
            for (String w : words) if (keywords.size() < 5) keywords.add(obj("suggestion", w, "object_type", "Keyword"));
        }
        return obj("suggestions", obj(
                "categories", obj("suggestion_count", categoryHits.size(), "suggestions", categoryHits),
                "keywords", obj("suggestion_count", keywords.size(), "suggestions", keywords),
                "products", obj("suggestion_count", productHits.size(), "suggestions", productHits)));
    }

    /** Other products of the same categories. */
    private List<JsonObject> viewed(long productId) {
        JsonObject product = found(products.get(productId));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (p != product && sellable(p) && p.getAsJsonArray("category_ids").get(0).equals(product.getAsJsonArray("category_ids").get(0))) out.add(p);
        }
        return out;
    }

    /** Products ordered together with this one; before any such order, others of its department. */
    private List<JsonObject> bought(long productId) {
        JsonObject product = found(products.get(productId));
        Set<JsonObject> out = new LinkedHashSet<>();
        for (JsonObject o : orders.values()) {
            List<JsonObject> inOrder = new ArrayList<>();
            for (JsonElement i : o.getAsJsonArray("items")) inOrder.add(products.get(id(i.getAsJsonObject().getAsJsonObject("product"))));
            if (inOrder.contains(product)) out.addAll(inOrder);
        }
        out.remove(product);
        if (out.isEmpty()) {
            long department = root(product.getAsJsonArray("category_ids").get(0).getAsLong());
            for (JsonObject p : products.values()) if (p != product && sellable(p) && inCategory(p, department)) out.add(p);
        }
        return new ArrayList<>(out);
    }

    private long root(long category) {
        JsonObject c = categories.get(category);
        return lng(c, "parent_id") == 0 ? category : root(lng(c, "parent_id"));
    }

    private JsonObject arProduct(JsonObject product) {
        for (JsonObject m : list("ar_models")) {
            if (lng(m, "product_id") == id(product)) {
                return obj("id", id(product), "name", str(m, "name"), "photo", str(m, "photo"), "sfb", str(m, "sfb"), "updated_at", started);
            }
        }
        return null;
    }

    private JsonObject arPromos() {
        JsonArray promos = new JsonArray();
        for (JsonObject promo : list("ar_promos")) {
            promos.add(obj("headline", str(promo, "headline"), "items", map(productsById(promo.getAsJsonArray("product_ids")), this::arProduct)));
        }
        return obj("ar_objects", promos);
    }

    /** Stock of the scanned product in the store nearest to the given point. */
    private JsonObject retailProduct(Req r) {
        double lat = Double.parseDouble(r.p("lat")), lon = Double.parseDouble(r.p("lon"));
        JsonObject nearest = null, product = byCode(r.p("code"));
        for (JsonObject s : list("stores")) {
            if (nearest == null || distance(s, lat, lon) < distance(nearest, lat, lon)) nearest = s;
        }
        if (product == null) return obj("status", "not_found", "errorCode", 404, "store_id", id(nearest), "store_name", str(nearest, "name"));
        JsonElement stock = product.has("stock_in_stores") ? product.getAsJsonObject("stock_in_stores").get(String.valueOf(id(nearest))) : null;
        JsonObject variant = list(product, "variants").get(0);
        return obj("status", "ok", "item", str(product, "name"), "store_id", id(nearest), "store_name", str(nearest, "name"),
                "store_address", str(nearest, "address"), "unit", str(variant.getAsJsonObject("inventory"), "short_unit_of_measurement"),
                "balance", stock == null ? 0 : stock.getAsInt(), "price", String.valueOf(num(variant, "price")));
    }

    private static double distance(JsonObject s, double lat, double lon) {
        double dLat = num(s, "latitude") - lat, dLon = (num(s, "longitude") - lon) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }

    private JsonObject promotion(JsonObject p) {
        JsonArray children = new JsonArray();
        for (JsonObject child : list("promotions")) if (lng(child, "parent_id") == id(p)) children.add(promotion(child));
        return obj("id", id(p), "parent_id", lng(p, "parent_id"), "name", str(p, "name"), "heading", str(p, "heading"),
                "description", str(p, "description"), "image_url", str(p, "image_url"),
                "category", taxon(categories.get(lng(p, "category_id"))), "children", children);
    }

    private JsonObject promotionList(Req r) {
        List<String> ids = r.all("catalog_taxon_ids[]");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("promotions")) {
            if (lng(p, "parent_id") != 0) continue;
            boolean match = ids.isEmpty();
            for (String id : ids) match |= within(lng(p, "category_id"), Long.parseLong(id));
            if (match) found.add(p);
        }
        return page(r, found, this::promotion);
    }

    private JsonObject promotionFilter(JsonObject department) {
        boolean active = false;
        for (JsonObject p : list("promotions")) active |= within(lng(p, "category_id"), id(department));
        return obj("id", id(department), "title", str(department, "title"), "icon_url", base + "files/photo.png",
                "active", active, "selected", false);
    }

    private JsonObject page(Req r, List<JsonObject> all, Function<JsonObject, JsonObject> json) {
        int size = data.get("page_size").getAsInt();
        int page = Math.max(1, r.p("page") == null ? 1 : Integer.parseInt(r.p("page")));
        int pages = (all.size() + size - 1) / size;
        return obj("pagination", obj("current_page", page, "next_page", page < pages ? page + 1 : 0, "total_count", all.size(),
                "total_pages", pages), "items", map(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)), json));
    }

    // ---------------------------------------------------------------------------------------------
    // Carts

    private JsonObject newCart(JsonObject user) {
        JsonObject cart = obj("id", ++nextId, "token", UUID.randomUUID().toString().replace("-", ""), "state", "cart",
                "owner", user == null ? null : id(user), "items", new JsonArray(), "created_at", now(), "updated_at", now());
        carts.put(str(cart, "token"), cart);
        return cart;
    }

    private JsonObject cart(Req r) {
        JsonObject cart = found(carts.get(r.seg(1)));
        if (r.user != null && !has(cart, "owner")) cart.addProperty("owner", id(r.user));
        return cart;
    }

    private JsonObject openCart(Req r) {
        return openCart(cart(r));
    }

    private JsonObject openCart(String token) {
        return openCart(found(carts.get(token)));
    }

    private static JsonObject openCart(JsonObject cart) {
        if (!"cart".equals(str(cart, "state"))) throw message(422, "This cart is closed");
        return cart;
    }

    /** The user's latest open cart, or a new one. */
    private JsonObject userCart(JsonObject user) {
        JsonObject latest = null;
        for (JsonObject c : carts.values()) if (lng(c, "owner") == id(user) && "cart".equals(str(c, "state"))) latest = c;
        return latest != null ? latest : newCart(user);
    }

    private static JsonObject line(JsonObject cart, long id) {
        return byId(cart.getAsJsonArray("items"), id);
    }

    private static JsonObject touch(JsonObject cart) {
        cart.addProperty("updated_at", now());
        return cart;
    }

    private JsonObject addToCart(Req r) {
        JsonObject cart = openCart(r);
        JsonObject[] pv = found(variants.get(parseId(r.p("id"))));
        add(cart, id(pv[1]), quantity(r));
        return cartJson(touch(cart));
    }

    private void add(JsonObject cart, long variantId, int quantity) {
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (lng(item, "variant_id") == variantId) {
                item.addProperty("quantity", item.get("quantity").getAsInt() + quantity);
                item.addProperty("updated_at", now());
                return;
            }
        }
        cart.getAsJsonArray("items").add(obj("id", ++nextId, "variant_id", variantId, "quantity", quantity,
                "created_at", now(), "updated_at", now()));
    }

    private JsonObject updateCartItem(Req r) {
        JsonObject cart = openCart(r), item = found(line(cart, r.id(2)));
        item.addProperty("quantity", quantity(r));
        item.addProperty("updated_at", now());
        return cartJson(touch(cart));
    }

    private static int quantity(Req r) {
        int quantity = r.p("quantity") == null ? 0 : Integer.parseInt(r.p("quantity"));
        if (quantity < 1) throw invalid(Map.of("quantity", "must be greater than 0"));
        return quantity;
    }

    private JsonObject cartJson(JsonObject cart) {
        JsonArray items = new JsonArray(), errors = new JsonArray(), warnings = new JsonArray();
        double total = 0;
        int units = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject[] pv = variants.get(lng(item, "variant_id"));
            int quantity = item.get("quantity").getAsInt(), stock = pv[1].get("stock").getAsInt();
            double min = num(pv[1].getAsJsonObject("inventory"), "minimum_quantity");
            String name = str(pv[0], "name") + (pv[1].has("name") ? ", " + str(pv[1], "name") : "");
            JsonArray itemErrors = new JsonArray();
            if (!pv[1].get("is_sellable_online").getAsBoolean()) itemErrors.add("Sold in stores only");
            else if (stock == 0) itemErrors.add("Out of stock");
            else if (quantity > stock) itemErrors.add("Only " + stock + " left in stock");
            if (quantity < min) itemErrors.add("The least quantity is " + (int) min);
            if (itemErrors.size() == 0 && quantity == stock) warnings.add(name + ": the last items in stock");
            for (JsonElement error : itemErrors) errors.add(name + ": " + error.getAsString());
            total += num(pv[1], "price") * quantity;
            units += quantity;
            items.add(obj("id", id(item), "name", name, "price", num(pv[1], "price"), "quantity", quantity, "errors", itemErrors,
                    "variant", variant(pv[1]), "product", product(pv[0]), "available?", itemErrors.size() == 0,
                    "created_at", str(item, "created_at"), "updated_at", str(item, "updated_at")));
        }
        return obj("id", id(cart), "token", str(cart, "token"), "state", str(cart, "state"), "errors", errors, "warnings", warnings,
                "items", items, "total_price", round(total), "total_items", items.size(), "total_products", units,
                "checkout_possible?", items.size() > 0 && errors.size() == 0,
                "created_at", str(cart, "created_at"), "updated_at", str(cart, "updated_at"));
    }

    // ---------------------------------------------------------------------------------------------
    // Checkout and orders

    /** The checkout's choices, kept on the cart; the cart passes to the user who checks it out. */
    private JsonObject checkout(Req r) {
        JsonObject cart = openCart(r);
        if (lng(cart, "owner") != id(r.user)) throw message(404, "Not found");
        if (!cart.has("checkout")) cart.add("checkout", obj("services", new JsonArray()));
        return cart.getAsJsonObject("checkout");
    }

    private JsonObject checkoutJson(Req r) {
        JsonObject checkout = checkout(r), cart = cart(r);
        JsonArray services = new JsonArray();
        for (JsonObject s : list("optional_services")) {
            services.add(obj("id", id(s), "name", str(s, "name"), "price", num(s, "price"),
                    "ordered", checkout.getAsJsonArray("services").contains(s.get("id"))));
        }
        return obj("user", user(r.user), "order", order(cart, checkout, r.user), "optional_services", services,
                "payment_methods", data.get("payment_methods"), "shipping_methods", map(list("shipping_methods"), m -> shippingMethod(m, cart)),
                "pickup_points", map(list("stores"), this::pickupPoint), "parcel_terminals", map(list("parcel_terminals"), this::pickupPoint),
                "delivery_times", deliveryTimes(), "can_be_submitted?", submittable(cart, checkout, r.user),
                "newsletter", checkout.has("newsletter") && checkout.get("newsletter").getAsBoolean());
    }

    private JsonObject shippingMethod(JsonObject m, JsonObject cart) {
        double weight = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            weight += weight(variants.get(lng(item, "variant_id"))[1]) * item.get("quantity").getAsInt();
        }
        return obj("id", id(m), "identifier", str(m, "identifier"), "name", str(m, "name"), "description", str(m, "description"),
                "available", weight <= num(m, "max_weight"), "mobile_image_url", str(m, "mobile_image_url"));
    }

    private JsonObject pickupPoint(JsonObject p) {
        JsonElement hours = p.has("working_hours") ? list(p, "working_hours").get(0) : null;
        return obj("id", id(p), "name", str(p, "name"), "city", byId(list("cities"), lng(p, "city_id")), "working_hours", hours,
                "address", str(p, "address"), "comment", str(p, "comment"), "image_url", base + "files/photo.png",
                "provider", p.has("provider") ? str(p, "provider") : "store");
    }

    /** The next three days, each in the slots of the catalogue; the id is the date and the slot number. */
    private JsonArray deliveryTimes() {
        JsonArray out = new JsonArray();
        List<String> slots = strings(data.getAsJsonArray("delivery_slots"));
        for (int day = 1; day <= 3; day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            for (int i = 0; i < slots.size(); i++) {
                out.add(obj("id", Long.parseLong(date.format(DateTimeFormatter.BASIC_ISO_DATE)) * 10 + i + 1,
                        "interval", date + " " + slots.get(i)));
            }
        }
        return out;
    }

    private JsonObject updateCheckout(Req r) {
        JsonObject checkout = checkout(r).deepCopy();
        Map<String, String> errors = new LinkedHashMap<>();
        for (String field : new String[] {"shipping_method_id", "payment_method_id", "payment_method_identifier",
                "shipping_address_id", "billing_address_id", "pickup_point_id", "delivery_time_id", "comment"}) {
            String value = r.p(field);
            checkout.add(field, value == null ? JsonNull.INSTANCE : GSON.toJsonTree(field.endsWith("_id") ? (Object) parseId(value) : value));
        }
        checkout.addProperty("newsletter", "1".equals(r.p("newsletter")) || "true".equals(r.p("newsletter")));
        if (has(checkout, "shipping_method_id") && chosen(checkout, "shipping_method_id", list("shipping_methods")) == null) {
            errors.put("shipping_method_id", "is not valid");
        }
        if (has(checkout, "payment_method_id") && chosen(checkout, "payment_method_id", list("payment_methods")) == null) {
            errors.put("payment_method_id", "is not valid");
        }
        for (String field : new String[] {"shipping_address_id", "billing_address_id"}) {
            if (has(checkout, field) && address(checkout, field, r.user) == null) errors.put(field, "is not valid");
        }
        if (has(checkout, "pickup_point_id") && pickup(checkout) == null) errors.put("pickup_point_id", "is not valid");
        if (has(checkout, "delivery_time_id") && chosen(checkout, "delivery_time_id", deliveryTimes()) == null) {
            errors.put("delivery_time_id", "is not valid");
        }
        check(errors);
        checkout.entrySet().forEach(e -> checkout(r).add(e.getKey(), e.getValue()));
        return checkoutJson(r);
    }

    private JsonObject addCoupon(Req r) {
        String code = required(r, "coupon_code");
        JsonObject coupon = null;
        for (JsonObject c : list("coupons")) if (str(c, "code").equalsIgnoreCase(code.trim())) coupon = c;
        if (coupon == null) throw message(422, "The coupon code " + code + " is not valid");
        if (coupon.has("min_total") && num(cartJson(cart(r)), "total_price") < num(coupon, "min_total")) {
            throw message(422, "The coupon " + str(coupon, "code") + " needs a cart of at least " + money(num(coupon, "min_total")));
        }
        checkout(r).addProperty("coupon", id(coupon));
        return checkoutJson(r);
    }

    private JsonObject order(JsonObject cart, JsonObject checkout, JsonObject user) {
        JsonObject cartJson = cartJson(cart);
        JsonObject method = chosen(checkout, "shipping_method_id", list("shipping_methods"));
        JsonArray services = new JsonArray();
        if (method != null && num(method, "price") > 0) services.add(serviceItem(900 + id(method), str(method, "name"), num(method, "price")));
        for (JsonElement id : checkout.getAsJsonArray("services")) {
            JsonObject s = byId(list("optional_services"), id.getAsLong());
            services.add(serviceItem(id(s), str(s, "name"), num(s, "price")));
        }
        double items = num(cartJson, "total_price"), extra = 0;
        for (JsonElement s : services) extra += num(s.getAsJsonObject(), "price");
        JsonObject coupon = checkout.has("coupon") ? byId(list("coupons"), lng(checkout, "coupon")) : null;
        double discount = coupon == null ? 0 : round(coupon.has("percent") ? items * num(coupon, "percent") / 100 : num(coupon, "amount"));
        double total = round(items + extra - discount);
        return obj("id", id(cart), "state", "cart", "items", cartJson.get("items"), "services", services,
                "shipping_method", method == null ? null : shippingMethod(method, cart),
                "payment_method", chosen(checkout, "payment_method_id", list("payment_methods")),
                "pickup_point", pickup(checkout) == null ? null : pickupPoint(pickup(checkout)),
                "delivery_time", chosen(checkout, "delivery_time_id", deliveryTimes()),
                "shipping_address", address(checkout, "shipping_address_id", user) == null ? null : address(address(checkout, "shipping_address_id", user)),
                "billing_address", address(checkout, "billing_address_id", user) == null ? null : address(address(checkout, "billing_address_id", user)),
                "shipping_address_id", checkout.get("shipping_address_id"), "billing_address_id", checkout.get("billing_address_id"),
                "coupon", coupon == null ? null : obj("id", id(coupon), "code", str(coupon, "code"), "discount_amount", discount),
                "comment", checkout.get("comment"), "subtotal_items", items, "subtotal_services", round(extra), "total_price", total,
                "value_added_tax", round(total - total / (1 + data.get("vat_rate").getAsDouble())),
                "created_at", str(cart, "created_at"), "updated_at", str(cart, "updated_at"));
    }

    private static JsonObject serviceItem(long id, String name, double price) {
        return obj("id", id, "name", name, "quantity", 1, "price", price, "created_at", now(), "updated_at", now());
    }

    private boolean submittable(JsonObject cart, JsonObject checkout, JsonObject user) {
        JsonObject method = chosen(checkout, "shipping_method_id", list("shipping_methods"));
        if (!cartJson(cart).get("checkout_possible?").getAsBoolean() || method == null
                || !shippingMethod(method, cart).get("available").getAsBoolean()
                || chosen(checkout, "payment_method_id", list("payment_methods")) == null
                || address(checkout, "shipping_address_id", user) == null || address(checkout, "billing_address_id", user) == null) {
            return false;
        }
        if (str(method, "identifier").endsWith("COURIER")) return chosen(checkout, "delivery_time_id", deliveryTimes()) != null;
        JsonObject point = pickup(checkout);
        boolean terminal = point != null && point.has("provider");
        return point != null && terminal == "PARCEL_TERMINAL".equals(str(method, "identifier"));
    }

    private JsonObject submit(Req r) {
        JsonObject cart = cart(r), checkout = checkout(r);
        if (!submittable(cart, checkout, r.user)) throw message(422, "Fill in delivery and payment before you order");
        JsonObject order = order(cart, checkout, r.user);
        long id = ++nextId;
        JsonObject payment = order.getAsJsonObject("payment_method");
        boolean online = !"other".equals(str(payment, "type"));
        order.addProperty("id", id);
        order.addProperty("number", String.valueOf(100000 + id));
        List<String> states = strings(data.getAsJsonArray("order_states"));
        order.addProperty("state", states.get(online ? 1 : 0));
        order.add("states", GSON.toJsonTree(states.subList(online ? 1 : 0, states.size())));
        order.addProperty("owner", id(r.user));
        order.addProperty("submitted_at", now());
        order.add("invoices", GSON.toJsonTree(List.of(obj("title", "Invoice " + (100000 + id), "url", base + "v1/orders/" + id + "/invoice.pdf"))));
        order.addProperty("initiate_payment_url", online ? base + "pay/" + id : "");
        if ("SWEDBANK_BANKLINK".equals(str(payment, "identifier"))) {
            order.add("payment_form_fields", obj("amount", String.format(Locale.ROOT, "%.2f", num(order, "total_price")),
                    "currency", "EUR", "reference", String.valueOf(100000 + id), "description", "Order " + (100000 + id),
                    "return_url", base + "orders/" + id + "?success=1"));
        }
        orders.put(id, order);
        cart.addProperty("state", "closed");
        return order;
    }

    /** The order's invoice: a one-page PDF of its number, its lines and its total, in Helvetica. */
    private Raw invoice(JsonObject order) {
        List<String> lines = new ArrayList<>(List.of("Invoice " + str(order, "number"), ""));
        for (String group : new String[] {"items", "services"}) {
            for (JsonElement e : order.getAsJsonArray(group)) {
                JsonObject line = e.getAsJsonObject();
                lines.add(str(line, "name") + "   x " + line.get("quantity") + "   " + money(num(line, "price")));
            }
        }
        lines.addAll(List.of("", "Total " + money(num(order, "total_price")) + ", VAT " + money(num(order, "value_added_tax"))));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 800 Td");
        for (String line : lines) text.append(" (").append(line.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + (text.length() + 3) + " >>\nstream\n" + text + " ET\nendstream"};
        // Windows-1252 has one byte a character, so offsets counted in characters are byte offsets.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Raw(200, "application/pdf", pdf.toString().getBytes(Charset.forName("windows-1252")), null);
    }

    private JsonObject chosen(JsonObject checkout, String field, Iterable<? extends JsonElement> among) {
        return has(checkout, field) ? byId(among, lng(checkout, field)) : null;
    }

    private JsonObject pickup(JsonObject checkout) {
        JsonObject store = chosen(checkout, "pickup_point_id", list("stores"));
        return store != null ? store : chosen(checkout, "pickup_point_id", list("parcel_terminals"));
    }

    private JsonObject address(JsonObject checkout, String field, JsonObject user) {
        JsonObject a = addresses.get(lng(checkout, field));
        return a != null && lng(a, "owner") == id(user) ? a : null;
    }

    // ---------------------------------------------------------------------------------------------
    // Addresses and wish lists

    private JsonObject address(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.remove("owner");
        out.add("city", a.has("city_id") ? byId(list("cities"), lng(a, "city_id")) : null);
        return out;
    }

    private JsonObject saveAddress(Req r, JsonObject a) {
        for (String f : new String[] {"first_name", "last_name", "phone_number", "street", "postal_code", "company_name",
                "company_code", "company_vat_code", "company_address", "comment", "type"}) {
            a.addProperty(f, r.p(f));
        }
        a.add("city_id", r.p("city_id") == null ? JsonNull.INSTANCE : GSON.toJsonTree(parseId(r.p("city_id"))));
        a.addProperty("updated_at", now());
        String type = String.valueOf(r.p("type"));
        Map<String, String> errors = new LinkedHashMap<>();
        if (!Arrays.asList("company", "courier", "pickup").contains(type)) errors.put("type", "is not included in the list");
        blank(r, errors, "first_name", "last_name", "phone_number");
        if (r.p("phone_number") != null && !r.p("phone_number").matches("\\+?[0-9 ]{8,15}")) errors.putIfAbsent("phone_number", "is invalid");
        if (!type.equals("pickup")) {
            blank(r, errors, "street", "postal_code");
            if (!a.has("city_id") || byId(list("cities"), lng(a, "city_id")) == null) errors.put("city_id", "can't be blank");
            if (r.p("postal_code") != null && !r.p("postal_code").matches("(LT-)?\\d{5}")) errors.putIfAbsent("postal_code", "is invalid");
        }
        if (type.equals("company")) blank(r, errors, "company_name", "company_code");
        check(errors);
        addresses.put(id(a), a);
        return a;
    }

    private JsonObject wishList(JsonObject list) {
        JsonArray items = new JsonArray();
        for (JsonElement e : list.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject[] pv = variants.get(lng(item, "variant_id"));
            items.add(obj("id", id(item), "variant", variant(pv[1]), "product", product(pv[0]),
                    "created_at", str(item, "created_at"), "updated_at", str(item, "created_at")));
        }
        JsonElement image = items.size() == 0 ? null : list(items.get(0).getAsJsonObject().getAsJsonObject("variant"), "photos").get(0).get("url");
        return obj("id", id(list), "name", str(list, "name"), "items", items, "wishlist_items_count", items.size(),
                "notifications_enabled", list.get("notifications_enabled"), "image_url", image,
                "share_url", base + "wishlists/" + id(list), "created_at", str(list, "created_at"), "updated_at", str(list, "updated_at"));
    }

    private JsonObject saveWishList(Req r, JsonObject list) {
        if (r.p("name") != null || !list.has("name")) {
            if (r.p("name") == null || r.p("name").trim().isEmpty()) throw invalid(Map.of("name", "can't be blank"));
            list.addProperty("name", r.p("name").trim());
        }
        if (r.p("notifications_enabled") != null) list.addProperty("notifications_enabled", Boolean.parseBoolean(r.p("notifications_enabled")));
        list.addProperty("updated_at", now());
        wishLists.put(id(list), list);
        return list;
    }

    private void moveToCart(JsonObject list, JsonObject item, JsonObject cart) {
        add(openCart(cart), lng(item, "variant_id"), 1);
        touch(cart);
        list.getAsJsonArray("items").remove(item);
    }

    private JsonObject productWishLists(Req r) {
        JsonObject product = found(products.get(r.id(1)));
        List<JsonObject> lists = owned(wishLists, r.user);
        JsonArray links = new JsonArray();
        for (JsonObject v : list(product, "variants")) {
            JsonArray ids = new JsonArray();
            for (JsonObject l : lists) if (holding(l, id(v)) != null) ids.add(id(l));
            links.add(obj("variant_id", id(v), "wishlist_ids", ids));
        }
        return obj("items", links, "user_wishlists", map(lists, this::wishList));
    }

    /** "add" and "remove" are comma-separated wish list ids. */
    private Object updateProductWishLists(Req r) {
        JsonObject[] pv = found(variants.get(r.id(2)));
        if (id(pv[0]) != r.id(1)) throw message(404, "Not found");
        for (String id : r.all("add")) {
            JsonObject list = owned(wishLists, parseId(id), r.user);
            if (holding(list, r.id(2)) == null) {
                list.getAsJsonArray("items").add(obj("id", ++nextId, "variant_id", r.id(2), "created_at", now()));
            }
        }
        for (String id : r.all("remove")) {
            JsonObject list = owned(wishLists, parseId(id), r.user);
            list.getAsJsonArray("items").remove(holding(list, r.id(2)));
        }
        return null;
    }

    private static JsonObject holding(JsonObject list, long variantId) {
        for (JsonElement e : list.getAsJsonArray("items")) if (lng(e.getAsJsonObject(), "variant_id") == variantId) return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Users and tokens

    private JsonObject user(JsonObject u) {
        boolean asked = u.has("marketing_asked") && u.get("marketing_asked").getAsBoolean();
        return obj("id", id(u), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"), "phone_number", str(u, "phone_number"),
                "email", str(u, "email"), "token", str(u, "token"), "guest", false,
                "profile", obj("gender", str(u, "gender"), "birth_date", str(u, "birth_date"), "contact_salesforce_identifier", "contact-" + id(u)),
                "consent_desirable?", !asked, "consent_required?", !u.get("registration_consent").getAsBoolean(),
                "registration_consent", u.get("registration_consent"), "marketing_consent", u.get("marketing_consent"),
                "created_at", str(u, "created_at"), "updated_at", u.has("updated_at") ? str(u, "updated_at") : str(u, "created_at"));
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (email != null && email.equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private JsonObject userFor(String token) {
        Tok t = token == null ? null : tokens.get(token);
        return t == null || t.expires() < System.currentTimeMillis() ? null : users.get(t.user());
    }

    private JsonObject oauth(JsonObject user) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        long lifetime = data.get("token_lifetime").getAsLong();
        tokens.put(access, new Tok(id(user), System.currentTimeMillis() + lifetime * 1000));
        refreshTokens.put(refresh, access);
        return obj("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", String.valueOf(lifetime),
                "created_at", System.currentTimeMillis() / 1000);
    }

    private JsonObject token(Req r) {
        switch (String.valueOf(r.p("grant_type"))) {
            case "password":
                JsonObject user = byEmail(r.p("username"));
                if (user == null || !str(user, "password").equals(r.p("password"))) throw message(401, "Invalid email or password");
                return oauth(user);
            case "refresh_token":
                String access = refreshTokens.remove(String.valueOf(r.p("refresh_token")));
                Tok old = access == null ? null : tokens.get(access);
                if (old == null || !users.containsKey(old.user())) throw message(401, "The refresh token is invalid");
                return oauth(users.get(old.user()));
            default:
                throw message(400, "unsupported_grant_type");
        }
    }

    private JsonObject createUser(Req r) {
        Map<String, String> errors = new LinkedHashMap<>();
        blank(r, errors, "first_name", "last_name", "email", "password");
        if (r.p("email") != null && !r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.putIfAbsent("email", "is invalid");
        if (byEmail(r.p("email")) != null) errors.putIfAbsent("email", "has already been taken");
        if (r.p("password") != null && r.p("password").length() < 6) errors.putIfAbsent("password", "is too short (minimum is 6 characters)");
        String card = r.p("referral_code");
        if (card != null && !card.isEmpty() && !card.matches("\\d{13}")) errors.put("physical_card_number", "is invalid");
        check(errors);
        JsonObject user = obj("id", ++nextId, "email", r.p("email"), "password", r.p("password"), "first_name", r.p("first_name"),
                "last_name", r.p("last_name"), "registration_consent", "1".equals(r.p("consent_required")),
                "marketing_consent", "1".equals(r.p("consent_desirable")), "marketing_asked", true,
                "newsletter", "1".equals(r.p("newsletter")), "physical_card", card == null || card.isEmpty() ? null : card,
                "token", UUID.randomUUID().toString(), "created_at", now());
        users.put(id(user), user);
        return obj("user", user(user), "oauth", oauth(user));
    }

    /** Signs in the account linked to the identity, creating it on first use. */
    private JsonObject social(Req r, String identity, String name, String email) {
        JsonObject user = null;
        for (JsonObject u : users.values()) if (identity.equals(str(u, "identity"))) user = u;
        if (user == null && email != null) user = byEmail(email);
        if (user == null) {
            String[] names = (name != null ? name : email != null ? email.replaceAll("@.*", "") : "Customer").trim().split("\\s+", 2);
            user = obj("id", ++nextId, "email", email, "first_name", names[0], "last_name", names.length > 1 ? names[1] : "",
                    "registration_consent", false, "marketing_consent", false, "marketing_asked", false,
                    "token", UUID.randomUUID().toString(), "created_at", now());
            users.put(id(user), user);
        }
        user.addProperty("identity", identity);
        return obj("user", user(user), "oauth", oauth(user));
    }

    private JsonObject updateUser(Req r) {
        Map<String, String> errors = new LinkedHashMap<>();
        blank(r, errors, "first_name", "last_name");
        if (r.p("phone_number") != null && !r.p("phone_number").matches("\\+?[0-9 ]{8,15}")) errors.put("phone_number", "is invalid");
        if (r.p("birth_date") != null && !r.p("birth_date").matches("\\d{4}-\\d{2}-\\d{2}")) errors.put("birth_date", "is invalid");
        check(errors);
        for (String f : new String[] {"first_name", "last_name", "phone_number", "gender", "birth_date"}) r.user.addProperty(f, r.p(f));
        r.user.addProperty("updated_at", now());
        return obj("user", user(r.user));
    }

    /** The loyalty card: its number from the user id, its balance a share of what the user has ordered. */
    private JsonObject smartCard(JsonObject user) {
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        String digits = str(loyalty, "prefix") + String.format("%06d", id(user));
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        String number = digits + (10 - sum % 10) % 10;
        double spent = 0;
        for (JsonObject o : owned(orders, user)) spent += num(o, "total_price");
        return obj("id", id(user), "card_number", number, "short_card_number", number.substring(9), "state", "active",
                "formatted_account_balance", money(spent * num(loyalty, "bonus_rate")), "manage_smart_card_url", str(loyalty, "manage_url"),
                "physical_card", str(user, "physical_card") == null ? null : obj("card_number", str(user, "physical_card")),
                "barcode", obj("type", "ean13", "data", number));
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    private record Tok(long user, long expires) {
    }

    /** A body other than JSON: a file, a page or a redirect. */
    private record Raw(int status, String type, byte[] body, String location) {
    }

    /** A request: query and form parameters together, the path's groups and the signed-in user. */
    private static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        Matcher match;
        JsonObject user;

        String p(String key) {
            List<String> values = params.get(key);
            return values == null ? null : values.get(0);
        }

        /** Every value of a parameter, repeated or comma-separated. */
        List<String> all(String key) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(key, List.of())) for (String part : v.split(",")) if (!part.isEmpty()) out.add(part);
            return out;
        }

        String seg(int group) {
            return match.group(group);
        }

        long id(int group) {
            return Long.parseLong(match.group(group));
        }
    }

    /** An answer other than 2xx, with the error JSON the app's ErrorParser reads. */
    private static final class Fail extends RuntimeException {
        final int status;
        final JsonElement body;

        Fail(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Object out;
            synchronized (this) {
                out = dispatch(ex);
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                status = raw.status();
                type = raw.type();
                body = raw.body();
                if (raw.location() != null) ex.getResponseHeaders().set("Location", raw.location());
            } else {
                status = out == null ? 204 : 200;
                body = out == null ? new byte[0] : json((JsonElement) out);
            }
        } catch (Fail f) {
            status = f.status;
            body = json(f.body);
        } catch (Exception e) {
            status = 500;
            body = json(obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    private byte[] json(JsonElement e) {
        return GSON.toJson(e).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        parse(ex.getRequestURI().getRawQuery(), r.params);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.params);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.user = userFor(auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : r.p("access_token"));
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            if (route.auth() && r.user == null) throw message(401, "The access token is invalid or has expired");
            r.match = m;
            return route.handler().handle(r);
        }
        throw message(pathKnown ? 405 : 404, "Not found");
    }

    private static void parse(String encoded, Map<String, List<String>> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private Raw page(String title, String text) {
        if (text == null) throw message(404, "Not found");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.replace("{base}", base).getBytes(StandardCharsets.UTF_8), null);
    }

    // ---------------------------------------------------------------------------------------------
    // Errors and small JSON helpers

    /** {"error": "message"}, read by the app as services.error.Error; 422 uses {"error_message": "message"}. */
    private static Fail message(int status, String message) {
        return new Fail(status, status == 422 ? obj("error_message", message) : obj("error", message));
    }

    /** 422 with {"error": {"field": ["message"]}}. */
    private static Fail invalid(Map<String, String> errors) {
        JsonObject fields = new JsonObject();
        errors.forEach((field, message) -> fields.add(field, GSON.toJsonTree(List.of(message))));
        return new Fail(422, obj("error", fields));
    }

    private static void check(Map<String, String> errors) {
        if (!errors.isEmpty()) throw invalid(errors);
    }

    private static void blank(Req r, Map<String, String> errors, String... fields) {
        for (String f : fields) if (r.p(f) == null || r.p(f).trim().isEmpty()) errors.put(f, "can't be blank");
    }

    private static String required(Req r, String field) {
        if (r.p(field) == null || r.p(field).trim().isEmpty()) throw invalid(Map.of(field, "can't be blank"));
        return r.p(field);
    }

    private static <T> T found(T value) {
        if (value == null) throw message(404, "Not found");
        return value;
    }

    private static long parseId(String value) {
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw message(404, "Not found");
        }
    }

    /** The record with the path's id (group 1), if it belongs to the signed-in user. */
    private static JsonObject owned(Map<Long, JsonObject> records, Req r) {
        return owned(records, r.id(1), r.user);
    }

    private static JsonObject owned(Map<Long, JsonObject> records, long id, JsonObject user) {
        JsonObject record = records.get(id);
        if (record == null || lng(record, "owner") != id(user)) throw message(404, "Not found");
        return record;
    }

    private static List<JsonObject> owned(Map<Long, JsonObject> records, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records.values()) if (lng(record, "owner") == id(user)) out.add(record);
        return out;
    }

    private static List<JsonObject> reversed(List<JsonObject> records) {
        Collections.reverse(records);
        return records;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private static JsonObject items(Object items) {
        return obj("items", items);
    }

    private static <T> JsonArray map(Iterable<T> values, Function<T, ? extends JsonElement> json) {
        JsonArray out = new JsonArray();
        for (T v : values) out.add(json.apply(v));
        return out;
    }

    private List<JsonObject> list(String key) {
        return list(data, key);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.isJsonObject() ? e.getAsJsonObject() : null);
        return out;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> records, long id) {
        for (JsonElement e : records) if (e != null && e.isJsonObject() && id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
        return null;
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static long lng(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsLong() : 0;
    }

    private static double num(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsDouble() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o != null && has(o, key) ? o.get(key).getAsString() : null;
    }

    private static String lower(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f €", value);
    }

    private static String now() {
        return ZonedDateTime.now().format(DATE);
    }
}
