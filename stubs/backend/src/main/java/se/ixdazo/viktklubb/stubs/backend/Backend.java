// Stands in for the app's backend: the state, rules and JSON of the ShipApi endpoints and the web
// API, with accounts, diaries, food, recipes and weight plans held in memory and the catalogue
// read from seed.json.
package se.ixdazo.viktklubb.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

final class Backend {
    static final DateTimeFormatter D = DateTimeFormatter.BASIC_ISO_DATE;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final List<String> MEALS = List.of("breakfast", "lunch", "dinner", "snack", "supper");
    static final List<String> VOLUMES = List.of("krm", "tsk", "msk", "ml", "cl", "dl", "l");
    static final double[] ML = {1, 5, 15, 1, 10, 100, 1000};
    static final Map<String, Double> WEIGHTS = Map.of("g", 1.0, "hg", 100.0, "kg", 1000.0);
    static final String[] TAG_CATEGORIES = {"diet", "mealType", "mainIngredient", "typeOfDish", "theme"};
    static final double[] MEAL_SHARE = {0.25, 0.30, 0.30, 0.15};

    record Resp(int status, String type, byte[] body, Map<String, String> headers) {}

    static final class Http extends RuntimeException {
        final int status;
        final Object body;

        Http(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    static final class Food {
        long id;
        String owner, name, brand, unit, category, gtin;
        double kcal, fat, carbs, protein, alcohol, gpu, gpml;
        boolean deleted;
    }

    record Ing(long id, long food, double amount, String unit, String alt) {}

    static final class Recipe {
        long id;
        String owner, name, image;
        int portions, time, baseSum, baseCount;
        Set<Long> tags = new LinkedHashSet<>();
        List<Ing> ings = new ArrayList<>();
        List<String> steps = new ArrayList<>();
        Map<String, Integer> ratings = new HashMap<>();
        boolean featured, deleted;
        LocalDate created, updated;
    }

    record Exercise(long id, String name, double met, boolean strength) {}

    static final class Entry {
        long id, foodId;
        LocalDate date;
        String meal, kind, unit, quickName;
        double amount, quickKcal;
        int position;
    }

    static final class Workout {
        long id, activityId;
        LocalDate date;
        Integer minutes, sets, reps, kg, distance;
        double kcal;
        String name, externalId, start, end, type, source, platform;
    }

    static final class Plan {
        boolean keep, male;
        LocalDate start, birth;
        double startWeight, startWaist, desired, pace;
        int height, warnKg;
        TreeMap<LocalDate, List<String>> fast = new TreeMap<>();
    }

    static final class Account {
        final String name, id;
        boolean subscribed;
        String consent = "none";
        Plan plan;
        final Map<Long, Entry> food = new LinkedHashMap<>();
        final Map<Long, Workout> workouts = new LinkedHashMap<>();
        final TreeMap<LocalDate, String> notes = new TreeMap<>();
        final TreeMap<LocalDate, Integer> moods = new TreeMap<>();
        final TreeMap<LocalDate, Double> weights = new TreeMap<>(), waists = new TreeMap<>();
        List<String> hideMeals = new ArrayList<>();
        final Set<Long> favFoods = new LinkedHashSet<>(), favRecipes = new LinkedHashSet<>();
        final Map<String, Long> gtins = new LinkedHashMap<>();
        final List<JsonElement> reports = new ArrayList<>();

        Account(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }

    record Goal(int n, double delta, double target, double weight, LocalDate expected, LocalDate achieved,
                LocalDate estimated, boolean last) {}

    final JsonObject seed, cfg;
    final Map<Long, Food> foods = new LinkedHashMap<>();
    final Map<Long, Recipe> recipes = new LinkedHashMap<>();
    final Map<Long, Exercise> exercises = new LinkedHashMap<>();
    final Map<Long, String[]> tags = new LinkedHashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[][]> images = new HashMap<>();
    long nextId = 10000;

    Backend() {
        try (var in = new InputStreamReader(Backend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cfg = seed.getAsJsonObject("plan");
        for (JsonElement e : seed.getAsJsonArray("foodstuffs")) {
            JsonObject o = e.getAsJsonObject();
            Food f = new Food();
            f.id = o.get("id").getAsLong();
            f.name = s(o, "name");
            f.unit = s(o, "unit");
            f.category = s(o, "category");
            f.gtin = s(o, "gtin");
            f.kcal = d(o, "kcal", 0);
            f.fat = d(o, "fat", 0);
            f.carbs = d(o, "carbs", 0);
            f.protein = d(o, "protein", 0);
            f.alcohol = d(o, "alcohol", 0);
            f.gpu = d(o, "gpu", 0);
            f.gpml = d(o, "gpml", 0);
            foods.put(f.id, f);
        }
        for (JsonElement e : seed.getAsJsonArray("exercises")) {
            JsonObject o = e.getAsJsonObject();
            long id = o.get("id").getAsLong();
            exercises.put(id, new Exercise(id, s(o, "name"), d(o, "met", 0), bool(o, "strength")));
        }
        for (String category : TAG_CATEGORIES) {
            for (JsonElement e : seed.getAsJsonObject("tags").getAsJsonArray(category)) {
                tags.put(e.getAsJsonArray().get(0).getAsLong(), new String[]{category, e.getAsJsonArray().get(1).getAsString()});
            }
        }
        for (JsonElement e : seed.getAsJsonArray("recipes")) {
            JsonObject o = e.getAsJsonObject();
            Recipe r = new Recipe();
            r.id = o.get("id").getAsLong();
            r.name = s(o, "name");
            r.portions = o.get("portions").getAsInt();
            r.time = o.get("time").getAsInt();
            r.featured = bool(o, "featured");
            r.baseSum = o.getAsJsonArray("rating").get(0).getAsInt();
            r.baseCount = o.getAsJsonArray("rating").get(1).getAsInt();
            r.image = "recipe-" + r.id;
            r.created = r.updated = LocalDate.of(2024, 1, 1);
            o.getAsJsonArray("tags").forEach(t -> r.tags.add(t.getAsLong()));
            o.getAsJsonArray("steps").forEach(t -> r.steps.add(t.getAsString()));
            for (JsonElement i : o.getAsJsonArray("ingredients")) {
                JsonArray a = i.getAsJsonArray();
                r.ings.add(new Ing(r.ings.size() + 1, a.get(0).getAsLong(), a.get(1).getAsDouble(), a.get(2).getAsString(), null));
            }
            recipes.put(r.id, r);
        }
    }

    // ---- accounts and gates ----

    Account account(String name) {
        return accounts.computeIfAbsent(name, n -> {
            long id = 1_000_000 + (n.hashCode() & 0x7fffffffL) % 9_000_000;
            Set<String> taken = accounts.values().stream().map(a -> a.id).collect(Collectors.toSet());
            while (taken.contains(String.valueOf(id))) id++;
            return new Account(n, String.valueOf(id));
        });
    }

    void setSubscription(String name, boolean on) {
        account(name).subscribed = on;
    }

    synchronized Resp handle(String method, String rawPath, Map<String, List<String>> query, String auth, String cookie,
                             String origin, String contentType, byte[] body) {
        try {
            String path = rawPath.replaceAll("^/+|/+$", "");
            Req r = new Req(method, path, query, origin, contentType, body);
            if (method.equals("GET") && path.startsWith("images/")) return image(path.substring(7));
            if (method.equals("GET") && path.equals("img/recipe_placeholder.jpg")) return image("placeholder");
            if (method.equals("GET") && path.startsWith("article/")) return article(path.substring(8), cookie);
            if (r.is("POST", "stub/accounts/*/subscription") || r.is("DELETE", "stub/accounts/*/subscription")) {
                setSubscription(URLDecoder.decode(r.v(0), StandardCharsets.UTF_8), method.equals("POST"));
                return none();
            }
            if (auth == null || !auth.startsWith("Bearer local:") || auth.length() == 13) {
                throw new Http(401, o("apiStatusCode", "UNAUTHORIZED"));
            }
            Account a = account(auth.substring(13));
            r.a = a;
            String[] seg = r.seg;
            boolean userPath = path.startsWith("api/v5/user/") && seg.length > 4;
            if (userPath && !seg[3].equals(a.id)) throw new Http(401, o("apiStatusCode", "UNAUTHORIZED"));
            if (!a.subscribed) throw new Http(403, o("apiStatusCode", "SUBSCRIPTION_REQUIRED"));
            if (path.equals("api/v5/userids")) {
                return json(o("spidId", "local:" + a.name, "globalUserId", "g" + a.id, "vkUserId", a.id));
            }
            if (!userPath) return general(r);
            r.seg = Arrays.copyOfRange(seg, 4, seg.length);
            if (!r.seg[0].equals("healthconsent") && !a.consent.equals("given")) {
                boolean existing = a.plan != null || !a.food.isEmpty() || !a.weights.isEmpty();
                throw new Http(448, o("apiStatusCode", "HEALTH_CONSENT_REQUIRED", "apiStatusCodeInfo", o("existingUser", existing)));
            }
            return user(r);
        } catch (Http h) {
            return new Resp(h.status, "application/json", bytes(GSON.toJson(h.body)), Map.of());
        } catch (RuntimeException e) {
            return new Resp(400, "application/json", bytes(GSON.toJson(o("apiStatusCode", "BAD_REQUEST", "userMessage", String.valueOf(e)))), Map.of());
        }
    }

    final class Req {
        final String method, origin, contentType;
        final Map<String, List<String>> query;
        final byte[] body;
        String[] seg;
        Account a;
        final List<String> v = new ArrayList<>();

        Req(String method, String path, Map<String, List<String>> query, String origin, String contentType, byte[] body) {
            this.method = method;
            this.seg = path.split("/");
            this.query = query;
            this.origin = origin;
            this.contentType = contentType;
            this.body = body;
        }

        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!m.equals(method) || p.length != seg.length) return false;
            v.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) v.add(seg[i]);
                else if (!p[i].equals(seg[i])) return false;
            }
            return true;
        }

        String v(int i) {
            return v.get(i);
        }

        long id(int i) {
            return Long.parseLong(v(i));
        }

        LocalDate date(int i) {
            return LocalDate.parse(v(i), D);
        }

        String q(String key) {
            List<String> l = query.get(key);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, List.of());
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject obj() {
            return json().getAsJsonObject();
        }
    }

    // ---- routes outside the user's path ----

    Resp general(Req r) {
        if (r.is("GET", "api/v5/recipe/tags")) return json(tagsJson(tags.keySet()));
        if (r.is("GET", "api/v5/calorielevelsbypace")) return json(paceLevels(r));
        if (r.is("GET", "webapi/v1/pages/sections")) {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("sections")) {
                JsonObject s = e.getAsJsonObject();
                out.add(o("id", s(s, "id"), "statisticsName", s(s, "id"), "name", s(s, "name"), "headline", s(s, "headline")));
            }
            return json(out);
        }
        if (r.is("GET", "webapi/v1/pages/collections")) {
            String section = r.q("section");
            int size = r.q("size") == null ? 100 : Integer.parseInt(r.q("size"));
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("articles")) {
                JsonObject s = e.getAsJsonObject();
                if (out.size() >= size || (section != null && !section.equals(s(s, "section")))) continue;
                String img = r.origin + "/images/article-" + s(s, "id");
                out.add(o("id", s(s, "id"), "title", s(s, "title"), "subtitle", s(s, "subtitle"), "link", "/article/" + s(s, "id"),
                        "image", List.of(o("url", img + "?w=600", "width", 600, "height", 400), o("url", img + "?w=1400", "width", 1400, "height", 933))));
            }
            return json(out);
        }
        throw notFound("endpoint");
    }

    Resp article(String id, String cookie) {
        JsonObject art = null;
        for (JsonElement e : seed.getAsJsonArray("articles")) if (s(e.getAsJsonObject(), "id").equals(id)) art = e.getAsJsonObject();
        if (art == null) throw notFound("article");
        boolean member = cookie != null && Arrays.stream(cookie.split(";\\s*"))
                .anyMatch(c -> c.startsWith("session=") && sessions.containsKey(c.substring(8)));
        String html = "<html><body><h1>" + s(art, "title") + "</h1><h2>" + s(art, "subtitle") + "</h2><p>"
                + (member ? s(art, "body") : "Sign in to read the whole article.") + "</p></body></html>";
        return new Resp(200, "text/html; charset=utf-8", bytes(html), Map.of());
    }

    Resp image(String key) {
        byte[][] img = images.get(key);
        if (img == null) {
            if (!key.matches("(recipe|article)-\\w+|placeholder")) throw notFound("image");
            BufferedImage bi = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) bi.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(bi, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            img = new byte[][]{out.toByteArray(), bytes("image/png")};
            images.put(key, img);
        }
        return new Resp(200, new String(img[1], StandardCharsets.UTF_8), img[0], Map.of());
    }

    // ---- the user's endpoints ----

    Resp user(Req r) {
        Account a = r.a;
        if (r.is("GET", "healthconsent")) return json(consentJson(a));
        if (r.is("POST", "healthconsent/accept") || r.is("POST", "healthconsent/decline")) {
            JsonObject key = r.obj().getAsJsonObject("templateKey");
            JsonObject c = seed.getAsJsonObject("consent");
            if (!s(key, "id").equals(s(c, "id")) || key.get("ver").getAsInt() != c.get("ver").getAsInt()) throw bad("stale consent template");
            a.consent = r.seg[1].equals("accept") ? "given" : "declined";
            return none();
        }
        if (r.is("GET", "weightplan")) return json(planJson(a, plan(a)));
        if (r.is("POST", "weightplan")) {
            startPlan(a, r.obj());
            return none();
        }
        if (r.is("PUT", "weightplan")) {
            Plan p = plan(a);
            JsonObject b = r.obj();
            double startWeight = has(b, "startWeight") ? positive(d(b, "startWeight", 0)) : p.startWeight;
            if (!p.keep && startWeight <= p.desired) throw bad("startWeight must stay above the desired weight");
            p.startWeight = startWeight;
            if (has(b, "startWaist")) p.startWaist = positive(d(b, "startWaist", 0));
            return none();
        }
        if (r.is("GET", "partialgoal")) {
            if (r.q("startWeight") != null) {
                double sw = Double.parseDouble(r.q("startWeight"));
                return json(o("partialGoals", goalsJson(goals(null, sw, Double.parseDouble(r.q("desiredWeight")), pc("recommendedPace"), today()))));
            }
            return json(o("partialGoals", goalsJson(goals(a))));
        }
        if (r.is("GET", "trends/partialgoal")) return json(partialGoalChart(a));
        if (r.is("GET", "trends/plan")) {
            Plan p = plan(a);
            return json(o("startDate", D.format(p.start), "endDate", D.format(max(today(), p.start.plusDays(28))),
                    "series", o("weight", measurements(a.weights, p.start, null))));
        }
        if (r.is("POST", "program/pace")) {
            Plan p = plan(a);
            p.pace = positive(d(r.obj(), "pacePerWeek", 0));
            return none();
        }
        if (r.is("POST", "program/fastdays")) {
            Plan p = plan(a);
            LocalDate from = LocalDate.parse(r.q("startDate"), D);
            List<String> days = weekdays(r.json().getAsJsonArray());
            p.fast.tailMap(from, true).clear();
            p.fast.put(from, days);
            return none();
        }
        if (r.is("GET", "planning/*")) return json(plannedDay(a, plan(a), r.date(0), r.origin));
        if (r.is("GET", "names")) {
            String[] parts = a.name.trim().split("\\s+", 2);
            return json(o("firstName", parts[0], "lastName", parts.length > 1 ? parts[1] : "", "displayName", a.name));
        }
        if (r.is("GET", "settings")) return json(o("hideMeals", a.hideMeals));
        if (r.is("PUT", "settings")) {
            List<String> hide = new ArrayList<>();
            r.obj().getAsJsonArray("hideMeals").forEach(e -> hide.add(meal(e.getAsString())));
            a.hideMeals = hide;
            return none();
        }
        if (r.is("GET", "settings/externalsources")) {
            return json(o("externalSources", a.workouts.values().stream().map(w -> w.platform).filter(p -> p != null).distinct()
                    .map(p -> o("name", p, "sourceType", "HEALTH_KIT")).collect(Collectors.toList())));
        }
        Resp food = foodRoutes(r);
        if (food != null) return food;
        Resp log = logRoutes(r);
        if (log != null) return log;
        throw notFound("endpoint");
    }

    Resp foodRoutes(Req r) {
        Account a = r.a;
        if (r.is("GET", "foodstuff")) {
            return json(foods.values().stream().filter(f -> a.id.equals(f.owner) && !f.deleted).map(f -> {
                double gu = grams(f, f.unit) / 100;
                return o("id", f.id, "name", f.name, "brandName", f.brand, "unitName", f.unit, "quickStore", false,
                        "kcalPerUnit", r2(f.kcal * gu), "macronutrients", macros(f.fat * gu, f.carbs * gu, f.protein * gu, f.alcohol * gu));
            }).collect(Collectors.toList()));
        }
        if (r.is("POST", "foodstuff")) {
            Food f = new Food();
            f.id = nextId++;
            f.owner = a.id;
            f.category = "Own foodstuffs";
            fillFood(f, r.obj());
            foods.put(f.id, f);
            return json(f.id);
        }
        if (r.is("GET", "foodstuff/favourites")) {
            return json(a.favFoods.stream().map(foods::get).filter(f -> !f.deleted)
                    .map(f -> o("id", f.id, "name", f.name, "brandName", f.brand, "kcalPer100g", f.kcal)).collect(Collectors.toList()));
        }
        if (r.is("POST", "foodstuff/favourites/*") || r.is("DELETE", "foodstuff/favourites/*")) {
            Food f = food(a, r.id(0));
            if (r.method.equals("POST")) a.favFoods.add(f.id);
            else if (!a.favFoods.remove(f.id)) throw notFound("favourite");
            return none();
        }
        if (r.is("GET", "foodstuff/gtin/*")) {
            String gtin = r.v(0);
            Long id = a.gtins.get(gtin);
            Food f = id != null ? foods.get(id) : foods.values().stream()
                    .filter(x -> gtin.equals(x.gtin) && !x.deleted).findFirst().orElseThrow(() -> notFound("gtin"));
            return json(foodstuffJson(a, f));
        }
        if (r.is("GET", "foodstuff/*")) return json(foodstuffJson(a, food(a, r.id(0))));
        if (r.is("PUT", "foodstuff/*")) {
            fillFood(own(a, food(a, r.id(0))), r.obj());
            return none();
        }
        if (r.is("DELETE", "foodstuff/*")) {
            Food f = own(a, food(a, r.id(0)));
            f.deleted = true;
            a.favFoods.remove(f.id);
            a.gtins.values().removeIf(id -> id == f.id);
            return none();
        }
        if (r.is("PUT", "foodstuff/*/gtin")) {
            Food f = food(a, r.id(0));
            String gtin = s(r.obj(), "gtin");
            if (gtin == null || !gtin.matches("\\d{8,14}")) throw bad("gtin");
            a.gtins.put(gtin, f.id);
            return none();
        }
        if (r.is("DELETE", "foodstuff/*/gtin/*")) {
            Long id = a.gtins.get(r.v(1));
            if (id == null || id != r.id(0)) throw notFound("gtin");
            a.gtins.remove(r.v(1));
            return none();
        }
        if (r.is("GET", "recipe")) return json(recipeList(a, recipes.values().stream().filter(x -> a.id.equals(x.owner) && !x.deleted), r.origin));
        if (r.is("POST", "recipe")) {
            Recipe x = new Recipe();
            x.id = nextId++;
            x.owner = a.id;
            x.created = today();
            fillRecipe(a, x, r.obj());
            recipes.put(x.id, x);
            return json(x.id);
        }
        if (r.is("GET", "recipe/favourites")) {
            return json(recipeList(a, a.favRecipes.stream().map(recipes::get).filter(x -> !x.deleted), r.origin));
        }
        if (r.is("POST", "recipe/favourites/*") || r.is("DELETE", "recipe/favourites/*")) {
            Recipe x = recipe(a, r.id(0));
            if (r.method.equals("POST")) a.favRecipes.add(x.id);
            else if (!a.favRecipes.remove(x.id)) throw notFound("favourite");
            return none();
        }
        if (r.is("GET", "recipe/*")) return json(recipeJson(a, recipe(a, r.id(0)), r.origin));
        if (r.is("PUT", "recipe/*")) {
            fillRecipe(a, own(a, recipe(a, r.id(0))), r.obj());
            return none();
        }
        if (r.is("DELETE", "recipe/*")) {
            Recipe x = own(a, recipe(a, r.id(0)));
            x.deleted = true;
            a.favRecipes.remove(x.id);
            return none();
        }
        if (r.is("POST", "recipe/*/image")) {
            Recipe x = own(a, recipe(a, r.id(0)));
            byte[][] part = filePart(r.contentType, r.body);
            x.image = "upload-" + nextId++;
            images.put(x.image, part);
            return none();
        }
        if (r.is("DELETE", "recipe/*/image")) {
            Recipe x = own(a, recipe(a, r.id(0)));
            images.remove(x.image);
            x.image = null;
            return none();
        }
        if (r.is("PUT", "recipe/*/rating")) {
            Recipe x = recipe(a, r.id(0));
            int rating = r.json().getAsInt();
            if (rating < 1 || rating > 5) throw bad("rating");
            x.ratings.put(a.name, rating);
            return json(rating);
        }
        if (r.is("DELETE", "recipe/*/rating")) {
            if (recipe(a, r.id(0)).ratings.remove(a.name) == null) throw notFound("rating");
            return none();
        }
        if (r.is("GET", "search/food") || r.is("GET", "search/foodstuff") || r.is("GET", "search/recipe")) return json(search(r));
        if (r.is("GET", "search/recipe/selected/featured")) {
            return json(limit(recipes.values().stream().filter(x -> x.featured && !x.deleted), r, 20)
                    .map(x -> recipeHit(a, x, r)).collect(Collectors.toList()));
        }
        if (r.is("GET", "search/exercise")) {
            return json(limit(rank(exercises.values().stream().filter(x -> matches(r.q("name"), x.name())), r.q("name"), Exercise::name), r, 200)
                    .map(x -> o("id", x.id(), "name", x.name(), "met", x.met(), "strength", x.strength(),
                            "kcalBurnedIn30Minutes", r1(x.met() * weightAt(a, today()) * 0.5))).collect(Collectors.toList()));
        }
        if (r.is("GET", "exercise/*")) {
            Exercise x = exercises.get(r.id(0));
            if (x == null) throw notFound("exercise");
            double kcal30 = r1(x.met() * weightAt(a, today()) * 0.5);
            return json(o("id", x.id(), "name", x.name(), "kcalBurnedIn30Minutes", kcal30, "strength", x.strength(), "met", x.met(),
                    "activity", o("activityId", x.id(), "metValue", x.met(), "name", x.name(), "strength", x.strength()),
                    "durationMinutes", 30, "kcal", kcal30));
        }
        if (r.is("POST", "report/foodstuff")) {
            JsonObject b = r.obj();
            food(a, b.get("foodstuffId").getAsLong());
            a.reports.add(b);
            return none();
        }
        return null;
    }

    Resp logRoutes(Req r) {
        Account a = r.a;
        if (r.is("GET", "log/*")) return json(dayJson(a, r.date(0), r.origin));
        if (r.is("POST", "log/*/food/*/item") || r.is("POST", "log/*/food/*/item/quick")) {
            Entry e = new Entry();
            e.id = nextId++;
            e.date = r.date(0);
            e.meal = meal(r.v(1));
            JsonObject b = r.obj();
            if (r.seg.length == 6) {
                e.kind = "quick";
                e.quickName = s(b, "name");
                e.quickKcal = positive(d(b, "kcal", 0));
                e.amount = 1;
            } else {
                JsonObject f = b.getAsJsonObject("food");
                e.kind = s(f, "kind").toLowerCase(Locale.ROOT);
                e.foodId = f.get("id").getAsLong();
                setAmount(a, e, b);
            }
            a.food.put(e.id, e);
            return json(e.id);
        }
        if (r.is("GET", "log/*/food/*/item/*")) return json(itemJson(a, entry(a, r.id(2)), r.origin));
        if (r.is("PUT", "log/*/food/*/item/*")) {
            Entry e = entry(a, r.id(2));
            if (e.kind.equals("quick")) throw bad("quick items are logged anew");
            setAmount(a, e, r.obj());
            e.date = r.date(0);
            e.meal = meal(r.v(1));
            return none();
        }
        if (r.is("DELETE", "log/*/food/*/item/*")) {
            Entry e = entry(a, r.id(2));
            if (!e.date.equals(r.date(0)) || !e.meal.equals(meal(r.v(1)))) throw notFound("food item");
            a.food.remove(e.id);
            return none();
        }
        if (r.is("POST", "log/*/exercise") || r.is("POST", "log/*/exercise/quick")) {
            Workout w = new Workout();
            w.id = nextId++;
            w.date = r.date(0);
            JsonObject b = r.obj();
            if (r.seg.length == 4) {
                w.name = s(b, "name");
                w.kcal = positive(d(b, "kcal", 0));
            } else {
                setWorkout(a, w, b);
            }
            a.workouts.put(w.id, w);
            return json(w.id);
        }
        if (r.is("GET", "log/*/exercise/*")) return json(workoutJson(workout(a, r.id(1))));
        if (r.is("PUT", "log/*/exercise/*")) {
            Workout w = workout(a, r.id(1));
            if (w.activityId == 0) throw bad("only training sessions can be changed");
            w.date = r.date(0);
            setWorkout(a, w, r.obj());
            return none();
        }
        if (r.is("DELETE", "log/*/exercise/*")) {
            a.workouts.remove(workout(a, r.id(1)).id);
            return none();
        }
        if (r.is("PUT", "log/*/note")) {
            String text = new String(r.body, StandardCharsets.UTF_8);
            if (text.startsWith("\"")) text = r.json().getAsString();
            if (text.isBlank()) a.notes.remove(r.date(0));
            else a.notes.put(r.date(0), text);
            return none();
        }
        if (r.is("PUT", "log/*/rating/*")) {
            int rating = Integer.parseInt(r.v(1));
            if (rating < 0 || rating > 50) throw bad("rating");
            if (rating == 0) a.moods.remove(r.date(0));
            else a.moods.put(r.date(0), rating);
            return none();
        }
        if (r.is("GET", "log/*/weight") || r.is("GET", "log/*/waist")) {
            boolean weight = r.seg[2].equals("weight");
            TreeMap<LocalDate, Double> m = weight ? a.weights : a.waists;
            LocalDate day = r.date(0);
            boolean latest = !"false".equals(r.q("findLatest"));
            Map.Entry<LocalDate, Double> e = latest ? m.floorEntry(day) : m.containsKey(day) ? Map.entry(day, m.get(day)) : null;
            if (e == null && latest && a.plan != null) e = Map.entry(a.plan.start, weight ? a.plan.startWeight : a.plan.startWaist);
            if (e == null) throw notFound("measurement");
            return json(o("value", e.getValue(), "day", D.format(e.getKey())));
        }
        if (r.is("POST", "log/*/weight")) {
            Set<Integer> before = achieved(a.plan == null ? List.of() : goals(a));
            a.weights.put(r.date(0), positive(d(r.obj(), "weightMeasurement", 0)));
            List<Object> notes = new ArrayList<>();
            for (Goal g : a.plan == null ? List.<Goal>of() : goals(a)) {
                if (g.achieved() != null && !before.contains(g.n())) {
                    notes.add(o("notificationType", "PARTIAL_GOAL_ACHIEVED", "metaData", o("targetDelta", r1(g.target()),
                            "partialGoalType", "weight_loss_in_kilos", "finalGoal", g.last(), "partialGoalId", g.n(), "targetUserWeight", r1(g.weight()))));
                }
            }
            return json(o("notifications", notes));
        }
        if (r.is("POST", "log/*/waist")) {
            a.waists.put(r.date(0), positive(d(r.obj(), "waistMeasurement", 0)));
            return json(o("notifications", List.of()));
        }
        if (r.is("GET", "charts/weight") || r.is("GET", "charts/waist")) {
            boolean weight = r.seg[1].equals("weight");
            return json(o(r.seg[1], measurements(weight ? a.weights : a.waists, LocalDate.parse(r.q("fromDate"), D), null)));
        }
        if (r.is("GET", "trends/netkcal")) {
            LocalDate from = LocalDate.parse(r.q("fromDate"), D), to = LocalDate.parse(r.q("toDate"), D);
            List<Object> intake = new ArrayList<>(), burned = new ArrayList<>(), recommended = new ArrayList<>();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                LocalDate dd = day;
                List<Entry> eaten = a.food.values().stream().filter(e -> e.date.equals(dd)).collect(Collectors.toList());
                List<Workout> done = a.workouts.values().stream().filter(w -> w.date.equals(dd)).collect(Collectors.toList());
                if (!eaten.isEmpty()) intake.add(o("day", D.format(day), "value", r1(eaten.stream().mapToDouble(e -> nutrients(e)[0]).sum())));
                if (!done.isEmpty()) burned.add(o("day", D.format(day), "value", r1(done.stream().mapToDouble(w -> w.kcal).sum())));
                if (a.plan != null) recommended.add(o("day", D.format(day), "value", diet(a, day)[1]));
            }
            return json(o("kcalintake", intake, "kcalburned", burned, "kcalrecommended", recommended));
        }
        if (r.is("GET", "trends/mood")) {
            LocalDate from = LocalDate.parse(r.q("fromDate"), D), to = LocalDate.parse(r.q("toDate"), D);
            return json(o("mood", a.moods.subMap(from, true, to, true).entrySet().stream()
                    .map(e -> o("day", D.format(e.getKey()), "value", e.getValue())).collect(Collectors.toList())));
        }
        if (r.is("GET", "history/food")) {
            String meal = meal(r.q("mealType"));
            Map<String, List<Entry>> byFood = new LinkedHashMap<>();
            a.food.values().stream().filter(e -> e.meal.equals(meal) && !e.kind.equals("quick"))
                    .forEach(e -> byFood.computeIfAbsent(e.kind + e.foodId, k -> new ArrayList<>()).add(e));
            return json(o("foodItems", frequent(byFood, e -> e.date, r).map(e -> itemJson(a, e, r.origin)).collect(Collectors.toList())));
        }
        if (r.is("GET", "history/exercise")) {
            Map<Long, List<Workout>> byActivity = new LinkedHashMap<>();
            a.workouts.values().stream().filter(w -> w.activityId > 0)
                    .forEach(w -> byActivity.computeIfAbsent(w.activityId, k -> new ArrayList<>()).add(w));
            return json(o("exerciseItems", frequent(byActivity, w -> w.date, r).map(this::workoutJson).collect(Collectors.toList())));
        }
        if (r.is("GET", "history/food/lastlogged")) {
            String meal = meal(r.q("mealType"));
            LocalDate last = a.food.values().stream().filter(e -> e.meal.equals(meal) && e.date.isBefore(today()))
                    .map(e -> e.date).max(Comparator.naturalOrder()).orElse(null);
            return json(o("dayDate", last == null ? null : D.format(last), "foodItems", last == null ? List.of()
                    : items(a, last, meal).stream().map(e -> itemJson(a, e, r.origin)).collect(Collectors.toList())));
        }
        if (r.is("POST", "healthkits/sync")) {
            JsonObject b = r.obj();
            if (has(b, "deletedActivities")) b.getAsJsonArray("deletedActivities").forEach(id ->
                    a.workouts.values().removeIf(w -> id.getAsString().equals(w.externalId)));
            if (has(b, "activities")) for (JsonElement e : b.getAsJsonArray("activities")) {
                JsonObject x = e.getAsJsonObject();
                Workout w = a.workouts.values().stream().filter(y -> y.externalId != null && y.externalId.equals(s(x, "externalId")))
                        .findFirst().orElseGet(Workout::new);
                if (w.id == 0) w.id = nextId++;
                w.externalId = s(x, "externalId");
                w.name = s(x, "name");
                w.start = s(x, "startTime");
                w.end = s(x, "endTime");
                w.date = LocalDate.parse(w.start.substring(0, 10));
                try {
                    w.minutes = (int) java.time.Duration.between(java.time.OffsetDateTime.parse(w.start, TIME),
                            java.time.OffsetDateTime.parse(w.end, TIME)).toMinutes();
                } catch (java.time.format.DateTimeParseException unknownFormat) {
                    w.minutes = null;
                }
                w.kcal = d(x, "kcal", 0);
                w.distance = (int) d(x, "distanceInMeters", 0);
                w.type = s(x, "type");
                w.source = s(x, "source");
                w.platform = s(x, "sourcePlatform");
                a.workouts.put(w.id, w);
            }
            if (has(b, "weights")) for (JsonElement e : b.getAsJsonArray("weights")) {
                a.weights.put(LocalDate.parse(s(e.getAsJsonObject(), "date"), D), positive(d(e.getAsJsonObject(), "value", 0)));
            }
            return none();
        }
        if (r.is("GET", "session/api")) {
            String token = UUID.randomUUID().toString();
            sessions.put(token, a.name);
            return new Resp(200, null, new byte[0], Map.of("Set-Cookie", "session=" + token + "; Path=/; Secure; HttpOnly"));
        }
        return null;
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    // ---- food, recipes and nutrition ----

    Food food(Account a, long id) {
        Food f = foods.get(id);
        if (f == null || (f.owner != null && !f.owner.equals(a.id))) throw notFound("foodstuff");
        return f;
    }

    Recipe recipe(Account a, long id) {
        Recipe x = recipes.get(id);
        if (x == null || (x.owner != null && !x.owner.equals(a.id))) throw notFound("recipe");
        return x;
    }

    static <T> T own(Account a, T item) {
        String owner = item instanceof Food f ? f.owner : ((Recipe) item).owner;
        boolean deleted = item instanceof Food f ? f.deleted : ((Recipe) item).deleted;
        if (!a.id.equals(owner) || deleted) throw bad("only the user's own items can be changed");
        return item;
    }

    void fillFood(Food f, JsonObject b) {
        String name = s(b, "name"), unit = s(b, "unitName");
        if (name == null || name.isBlank() || unit == null || unit.isBlank()) throw bad("name and unit are required");
        f.name = name.trim();
        f.brand = s(b, "brandName");
        f.unit = unit;
        f.kcal = d(b, "kcalPer100g", -1);
        if (f.kcal < 0) throw bad("kcalPer100g");
        f.fat = d(b, "fatPercent", 0);
        f.carbs = d(b, "carbohydratePercent", 0);
        f.protein = d(b, "proteinPercent", 0);
        f.alcohol = d(b, "alcoholPercent", 0);
        f.gpu = d(b, "gramsPerUnit", 0);
        f.gpml = d(b, "gramsPerMilliliter", 0);
        grams(f, unit);
    }

    void fillRecipe(Account a, Recipe x, JsonObject b) {
        String name = s(b, "name");
        if (name == null || name.isBlank()) throw bad("name");
        x.name = name.trim();
        x.portions = Math.max(1, (int) Math.round(d(b, "portions", 1)));
        x.time = (int) d(b, "cookingTimeMinutes", 0);
        x.steps = new ArrayList<>();
        if (has(b, "instructionSteps")) b.getAsJsonArray("instructionSteps").forEach(e -> x.steps.add(s(e.getAsJsonObject(), "text")));
        List<Ing> ings = new ArrayList<>();
        if (has(b, "ingredients")) for (JsonElement e : b.getAsJsonArray("ingredients")) {
            JsonObject i = e.getAsJsonObject();
            Food f = food(a, i.getAsJsonObject("foodstuff").get("id").getAsLong());
            String unit = s(i, "unit");
            grams(f, unit);
            ings.add(new Ing(ings.size() + 1, f.id, d(i, "amount", 0), unit, s(i, "alternativeName")));
        }
        x.ings = ings;
        x.tags = new LinkedHashSet<>();
        JsonObject t = b.getAsJsonObject("tags");
        if (t != null) for (String category : TAG_CATEGORIES) {
            if (!has(t, category)) continue;
            for (JsonElement e : t.getAsJsonArray(category)) {
                JsonObject tag = e.getAsJsonObject();
                tags.entrySet().stream().filter(en -> en.getValue()[0].equals(category) && (en.getKey() == d(tag, "id", -1)
                        || en.getValue()[1].equalsIgnoreCase(s(tag, "name")))).findFirst().ifPresent(en -> x.tags.add(en.getKey()));
            }
        }
        x.updated = today();
    }

    /** Grams in one of the unit, for a foodstuff. */
    static double grams(Food f, String unit) {
        if (unit == null) throw bad("unit");
        if (WEIGHTS.containsKey(unit)) return WEIGHTS.get(unit);
        int v = VOLUMES.indexOf(unit);
        if (v >= 0) return ML[v] * (f.gpml > 0 ? f.gpml : 1);
        if (unit.equals(f.unit) && f.gpu > 0) return f.gpu;
        throw bad("unit " + unit + " does not fit " + f.name);
    }

    /** kcal, fat, carbs, protein, alcohol and grams of the whole recipe. */
    double[] total(Recipe x) {
        double[] t = new double[6];
        for (Ing i : x.ings) {
            Food f = foods.get(i.food());
            double g = i.amount() * grams(f, i.unit());
            double[] per = {f.kcal, f.fat, f.carbs, f.protein, f.alcohol};
            for (int k = 0; k < 5; k++) t[k] += per[k] * g / 100;
            t[5] += g;
        }
        return t;
    }

    /** kcal, fat, carbs, protein and alcohol of a diary entry. */
    double[] nutrients(Entry e) {
        if (e.kind.equals("quick")) return new double[]{e.quickKcal, 0, 0, 0, 0};
        double[] n = new double[5];
        if (e.kind.equals("recipe")) {
            Recipe x = recipes.get(e.foodId);
            double[] t = total(x);
            double share = portions(x, t, e.amount, e.unit) / x.portions;
            for (int k = 0; k < 5; k++) n[k] = t[k] * share;
        } else {
            Food f = foods.get(e.foodId);
            double g = e.amount * grams(f, e.unit);
            double[] per = {f.kcal, f.fat, f.carbs, f.protein, f.alcohol};
            for (int k = 0; k < 5; k++) n[k] = per[k] * g / 100;
        }
        return n;
    }

    static double portions(Recipe x, double[] total, double amount, String unit) {
        if ("port".equals(unit)) return amount;
        if (WEIGHTS.containsKey(unit) && total[5] > 0) return amount * WEIGHTS.get(unit) / (total[5] / x.portions);
        throw bad("unit " + unit + " does not fit a recipe");
    }

    void setAmount(Account a, Entry e, JsonObject b) {
        e.amount = positive(d(b, "amount", 0));
        e.unit = s(b, "unit");
        e.position = (int) d(b, "position", 0);
        if (e.kind.equals("recipe")) portions(recipe(a, e.foodId), total(recipe(a, e.foodId)), e.amount, e.unit);
        else if (e.kind.equals("foodstuff")) grams(food(a, e.foodId), e.unit);
        else throw bad("kind " + e.kind);
    }

    static Map<String, Object> energy(double fat, double carbs, double protein, double alcohol) {
        double e = fat * 9 + carbs * 4 + protein * 4 + alcohol * 7;
        Function<Double, String> pct = x -> e > 0 ? String.valueOf(r1(x / e * 100)) : "0";
        return o("energyPercentageFromFat", pct.apply(fat * 9), "energyPercentageFromCarbs", pct.apply(carbs * 4),
                "energyPercentageFromProtein", pct.apply(protein * 4), "energyPercentageFromAlcohol", pct.apply(alcohol * 7));
    }

    static Map<String, Object> macros(double fat, double carbs, double protein, double alcohol) {
        return o("fatGramsPerUnit", r2(fat), "carbsGramsPerUnit", r2(carbs), "proteinGramsPerUnit", r2(protein), "alcoholGramsPerUnit", r2(alcohol));
    }

    Map<String, Object> foodstuffJson(Account a, Food f) {
        double gu = grams(f, f.unit) / 100;
        Map<String, Double> units = new LinkedHashMap<>();
        List<String> names = new ArrayList<>(List.of(f.unit, "g", "hg", "kg"));
        if (f.gpml > 0 || VOLUMES.contains(f.unit)) names.addAll(VOLUMES);
        for (String u : names) units.putIfAbsent(u, r2(grams(f, u) * f.kcal / 100));
        List<String> user = a.gtins.entrySet().stream().filter(e -> e.getValue() == f.id).map(Map.Entry::getKey).collect(Collectors.toList());
        return o("id", f.id, "name", f.name, "brandName", f.brand, "fatPercent", f.fat, "carbohydratePercent", f.carbs,
                "proteinPercent", f.protein, "alcoholPercent", f.alcohol, "energyDistribution", energy(f.fat, f.carbs, f.protein, f.alcohol),
                "foodType", f.owner == null ? "SYSTEM_FOODSTUFF" : "USER_FOODSTUFF", "gramsPerMilliliter", f.gpml > 0 ? f.gpml : null,
                "gramsPerUnit", f.gpu > 0 ? f.gpu : null, "gtins", o("system", f.gtin, "user", user), "isFavourite", a.favFoods.contains(f.id),
                "kcalPer100g", f.kcal, "kcalPerUnit", r2(f.kcal * gu), "kind", "foodstuff",
                "macronutrients", macros(f.fat * gu, f.carbs * gu, f.protein * gu, f.alcohol * gu), "mainCategory", o("name", f.category),
                "possibleUnits", units, "quickStore", false, "unitName", f.unit, "user", o("userIdString", f.owner == null ? "0" : f.owner),
                "visibilityStatus", f.deleted ? "HIDDEN" : "VISIBLE");
    }

    Map<String, Object> ratingJson(Account a, Recipe x) {
        int sum = x.baseSum + x.ratings.values().stream().mapToInt(Integer::intValue).sum();
        int count = x.baseCount + x.ratings.size();
        return o("ratingAverage", count == 0 ? null : r1((double) sum / count), "ratingCount", count, "ratingSum", sum,
                "recipeId", x.id, "userRecipeRating", x.ratings.get(a.name));
    }

    static List<Object> images(String origin, String key) {
        if (key == null) return null;
        String url = origin + "/images/" + key + "?w=";
        return List.of(o("variants", List.of(o("width", 200, "url", url + 200), o("width", 700, "url", url + 700), o("width", 1400, "url", url + 1400))));
    }

    Map<String, Object> tagsJson(Set<Long> ids) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String category : TAG_CATEGORIES) {
            out.put(category, ids.stream().filter(id -> tags.get(id)[0].equals(category))
                    .map(id -> o("id", id, "name", tags.get(id)[1])).collect(Collectors.toList()));
        }
        return out;
    }

    Map<String, Object> recipeJson(Account a, Recipe x, String origin) {
        double[] t = total(x);
        double p = x.portions;
        List<Object> ings = x.ings.stream().map(i -> o("alternativeName", i.alt(), "amount", i.amount(), "comment", null,
                "foodstuff", foodstuffJson(a, foods.get(i.food())), "foodstuffId", i.food(), "indexInRecipe", (int) i.id() - 1,
                "ingredientId", i.id(), "unit", i.unit(), "displayAmount", true)).collect(Collectors.toList());
        return o("id", x.id, "name", x.name, "cookingTimeMinutes", x.time, "createdDate", D.format(x.created),
                "dryWeightGramsPerPortion", r1(t[5] / p), "energyDistribution", energy(t[1], t[2], t[3], t[4]),
                "foodType", x.owner == null ? "SYSTEM_RECIPE" : "USER_RECIPE", "ingredients", ings,
                "instructions", String.join("\n", x.steps), "instructionSteps", x.steps.stream().map(s -> o("text", s)).collect(Collectors.toList()),
                "isFavourite", a.favRecipes.contains(x.id), "kcalPerUnit", r1(t[0] / p), "kind", "recipe",
                "macronutrients", macros(t[1] / p, t[2] / p, t[3] / p, t[4] / p), "portions", x.portions, "rating", ratingJson(a, x),
                "tags", tagsJson(x.tags), "unitName", "port", "updatedDate", D.format(x.updated),
                "userId", o("userIdString", x.owner == null ? "0" : x.owner),
                "visibilityStatus", x.deleted ? "HIDDEN" : "VISIBLE", "images", images(origin, x.image));
    }

    List<Object> recipeList(Account a, Stream<Recipe> list, String origin) {
        return list.map(x -> o("id", x.id, "name", x.name, "ratingAverage", ratingJson(a, x).get("ratingAverage"),
                "kcalPerPortion", r1(total(x)[0] / x.portions), "images", images(origin, x.image))).collect(Collectors.toList());
    }

    Map<String, Object> recipeHit(Account a, Recipe x, Req r) {
        String wanted = String.valueOf(r.q("wantedResponseAttributes"));
        return o("id", x.id, "name", x.name, "kcal", r1(total(x)[0] / x.portions), "rating", x.ratings.get(a.name),
                "ratingAverage", ratingJson(a, x).get("ratingAverage"), "cookingTime", x.time, "resType", "recipe",
                "tags", wanted.contains("tags") ? tagsJson(x.tags) : null, "images", wanted.contains("image") ? images(r.origin, x.image) : null);
    }

    List<Object> search(Req r) {
        Account a = r.a;
        String name = r.q("name");
        boolean recipesToo = r.seg[1].equals("recipe") || (r.seg[1].equals("food") && !"false".equals(r.q("includeRecipes"))
                && !"true".equals(r.q("forRecipes")));
        boolean foodstuffs = !r.seg[1].equals("recipe") && !"false".equals(r.q("includeFoodstuff"));
        List<Object> hits = new ArrayList<>();
        if (foodstuffs) {
            rank(foods.values().stream().filter(f -> !f.deleted && (f.owner == null || f.owner.equals(a.id)) && matches(name, f.name, f.brand)),
                    name, f -> f.name).forEach(f -> hits.add(o("id", f.id, "name", f.name, "brandName", f.brand, "kcal", f.kcal, "resType", "foodstuff")));
        }
        if (recipesToo) {
            Integer maxKcal = r.q("maxKcal") == null ? null : Integer.parseInt(r.q("maxKcal"));
            Double minRating = r.q("minRating") == null ? null : Double.parseDouble(r.q("minRating"));
            rank(recipes.values().stream().filter(x -> !x.deleted && (x.owner == null || x.owner.equals(a.id)) && matches(name, x.name)
                    && Arrays.stream(TAG_CATEGORIES).allMatch(c -> tagged(x, c, r.qs(c)))
                    && (maxKcal == null || total(x)[0] / x.portions <= maxKcal)
                    && (minRating == null || (ratingJson(a, x).get("ratingAverage") instanceof Double avg && avg >= minRating))), name, x -> x.name)
                    .forEach(x -> hits.add(recipeHit(a, x, r)));
        }
        return limit(hits.stream(), r, 200).collect(Collectors.toList());
    }

    /** True when no values are asked for in the category, or when the recipe has one of them. */
    boolean tagged(Recipe x, String category, List<String> wanted) {
        return wanted.isEmpty() || x.tags.stream().anyMatch(id -> tags.get(id)[0].equals(category)
                && wanted.stream().anyMatch(w -> w.equalsIgnoreCase(tags.get(id)[1]) || w.equals(String.valueOf(id))));
    }

    static boolean matches(String query, String... texts) {
        if (query == null) return true;
        String hay = Arrays.stream(texts).filter(t -> t != null).collect(Collectors.joining(" ")).toLowerCase(Locale.ROOT);
        return Arrays.stream(query.toLowerCase(Locale.ROOT).trim().split("\\s+")).allMatch(hay::contains);
    }

    /** Names that start with the query first, then by name. */
    static <T> Stream<T> rank(Stream<T> items, String query, Function<T, String> name) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        return items.sorted(Comparator.comparing((T t) -> !name.apply(t).toLowerCase(Locale.ROOT).startsWith(q))
                .thenComparing(t -> name.apply(t).toLowerCase(Locale.ROOT)));
    }

    static <T> Stream<T> limit(Stream<T> items, Req r, int max) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        return items.skip(offset).limit(r.q("max") == null ? max : Integer.parseInt(r.q("max")));
    }

    /** The most often logged first, then the most recently logged; each as its latest entry. */
    static <K, T> Stream<T> frequent(Map<K, List<T>> groups, Function<T, LocalDate> date, Req r) {
        return groups.values().stream().sorted(Comparator.comparing((List<T> l) -> -l.size())
                        .thenComparing(l -> l.stream().map(date).max(Comparator.naturalOrder()).get(), Comparator.reverseOrder()))
                .map(l -> l.stream().max(Comparator.comparing(date)).get()).limit(r.q("limit") == null ? 20 : Integer.parseInt(r.q("limit")));
    }

    // ---- diary ----

    static String meal(String m) {
        String meal = m == null ? "" : m.toLowerCase(Locale.ROOT);
        if (!MEALS.contains(meal)) throw bad("meal " + m);
        return meal;
    }

    Entry entry(Account a, long id) {
        Entry e = a.food.get(id);
        if (e == null) throw notFound("food item");
        return e;
    }

    Workout workout(Account a, long id) {
        Workout w = a.workouts.get(id);
        if (w == null) throw notFound("exercise item");
        return w;
    }

    List<Entry> items(Account a, LocalDate day, String meal) {
        return a.food.values().stream().filter(e -> e.date.equals(day) && e.meal.equals(meal))
                .sorted(Comparator.comparingInt((Entry e) -> e.position).thenComparingLong(e -> e.id)).collect(Collectors.toList());
    }

    Map<String, Object> itemJson(Account a, Entry e, String origin) {
        double[] n = nutrients(e);
        Map<String, Object> food;
        Object rating = null, average = null;
        if (e.kind.equals("quick")) {
            food = o("id", 0, "kind", "foodstuff", "name", e.quickName, "quickStore", true, "kcalPerUnit", e.quickKcal);
        } else if (e.kind.equals("recipe")) {
            Recipe x = recipes.get(e.foodId);
            double[] t = total(x);
            double p = x.portions;
            food = o("id", x.id, "energyDistribution", energy(t[1], t[2], t[3], t[4]), "kcalPerUnit", r1(t[0] / p), "kind", "recipe",
                    "macronutrients", macros(t[1] / p, t[2] / p, t[3] / p, t[4] / p), "name", x.name, "quickStore", false,
                    "unitName", "port", "images", images(origin, x.image));
            rating = x.ratings.get(a.name);
            average = ratingJson(a, x).get("ratingAverage");
        } else {
            Food f = foods.get(e.foodId);
            double gu = grams(f, f.unit) / 100;
            food = o("id", f.id, "brandName", f.brand, "energyDistribution", energy(f.fat, f.carbs, f.protein, f.alcohol),
                    "kcalPerUnit", r2(f.kcal * gu), "kind", "foodstuff", "macronutrients", macros(f.fat * gu, f.carbs * gu, f.protein * gu, f.alcohol * gu),
                    "name", f.name, "quickStore", false, "unitName", f.unit);
        }
        return o("amount", e.amount, "food", food, "foodItemId", e.id, "kcal", r1(n[0]), "position", e.position, "rating", rating,
                "ratingAverage", average, "unit", e.unit, "fatGrams", r1(n[1]), "carbsGrams", r1(n[2]), "proteinGrams", r1(n[3]), "alcoholGrams", r1(n[4]));
    }

    void setWorkout(Account a, Workout w, JsonObject b) {
        Exercise x = exercises.get(b.getAsJsonObject("activity").get("activityId").getAsLong());
        if (x == null) throw notFound("exercise");
        w.activityId = x.id();
        w.name = x.name();
        w.minutes = integer(b, "durationMinutes");
        w.sets = integer(b, "sets");
        w.reps = integer(b, "reps");
        w.kg = integer(b, "kg");
        int minutes = w.minutes != null && w.minutes > 0 ? w.minutes : (w.sets == null ? 0 : w.sets * 2);
        if (minutes <= 0) throw bad("duration or sets are required");
        w.kcal = r1(x.met() * weightAt(a, w.date) * minutes / 60.0);
    }

    Map<String, Object> workoutJson(Workout w) {
        Exercise x = exercises.get(w.activityId);
        return o("userExerciseActivityId", w.id, "activity", o("activityId", w.activityId, "metValue", x != null ? (Object) x.met() : w.externalId == null ? (Object) 0.0 : null,
                        "name", w.name, "strength", x != null && x.strength()), "durationMinutes", w.minutes, "kcal", r1(w.kcal), "kg", w.kg,
                "sets", w.sets, "reps", w.reps, "distanceInMeters", w.distance, "externalId", w.externalId, "startTime", w.start,
                "endTime", w.end, "type", w.type, "source", w.source, "sourcePlatform", w.platform, "title", w.name);
    }

    Map<String, Object> dayJson(Account a, LocalDate day, String origin) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String m : MEALS) {
            out.put(m, o("foodItems", items(a, day, m).stream().map(e -> itemJson(a, e, origin)).collect(Collectors.toList()), "updateUrl", "/food/" + m));
        }
        double[] diet = diet(a, day);
        out.putAll(o("dateString", D.format(day), "diet", o("calorieRestricted", diet != null && diet[0] > 0, "maxKcal", diet == null ? null : diet[1]),
                "exerciseItems", a.workouts.values().stream().filter(w -> w.date.equals(day)).map(this::workoutJson).collect(Collectors.toList()),
                "externalSources", List.of(), "note", a.notes.get(day), "rating", a.moods.get(day), "status", "logged",
                "updateUrl", "/log/" + D.format(day), "waistMeasurement", a.waists.get(day),
                "weekNumber", a.plan == null ? null : (int) Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(a.plan.start, day)) / 7 + 1,
                "weightMeasurement", a.weights.get(day)));
        return out;
    }

    /** A day menu from the system recipes tagged for each meal, sized to the meal's share of the day's kcal. */
    Map<String, Object> plannedDay(Account a, Plan p, LocalDate day, String origin) {
        double[] diet = diet(a, day);
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < MEALS.size(); i++) {
            String meal = MEALS.get(i);
            List<Object> items = new ArrayList<>();
            if (i < MEAL_SHARE.length) {
                List<Recipe> fit = recipes.values().stream().filter(x -> x.owner == null && !x.deleted && tagged(x, "mealType", List.of(meal)))
                        .collect(Collectors.toList());
                List<Recipe> fasting = fit.stream().filter(x -> tagged(x, "theme", List.of("Fasting day"))).collect(Collectors.toList());
                if (diet[0] > 0 && !fasting.isEmpty()) fit = fasting;
                if (!fit.isEmpty()) {
                    Recipe x = fit.get((int) ((day.toEpochDay() + i) % fit.size()));
                    Entry e = new Entry();
                    e.kind = "recipe";
                    e.foodId = x.id;
                    e.unit = "port";
                    e.position = i;
                    e.amount = Math.max(0.5, Math.round(diet[1] * MEAL_SHARE[i] / (total(x)[0] / x.portions) * 2) / 2.0);
                    items.add(itemJson(a, e, origin));
                }
            }
            out.put(meal, o("foodItems", items, "updateUrl", "/food/" + meal));
        }
        out.putAll(o("dateString", D.format(day), "diet", o("calorieRestricted", diet[0] > 0, "maxKcal", diet[1]), "exerciseItems", List.of(),
                "externalSources", List.of(), "status", "planned", "updateUrl", "/planning/" + D.format(day),
                "weekNumber", (int) Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(p.start, day)) / 7 + 1));
        return out;
    }

    Map<String, Object> consentJson(Account a) {
        JsonObject c = seed.getAsJsonObject("consent");
        return o("key", o("id", s(c, "id"), "ver", c.get("ver").getAsInt()), "createdAt", "20240101",
                "contents", List.of(o("language", s(c, "language"), "content", o("title", s(c, "title"), "description", s(c, "description"),
                        "content", s(c, "content"), "boilerplate", s(c, "boilerplate")))),
                "backwardCompatible", true, "metaData", o("displayedIn", "app", "userState", a.consent, "category", "health"));
    }

    // ---- weight plan ----

    static LocalDate today() {
        return LocalDate.now();
    }

    double pc(String key) {
        return cfg.get(key).getAsDouble();
    }

    Plan plan(Account a) {
        if (a.plan == null) throw new Http(449, o("apiStatusCode", "WEIGHT_PLAN_REQUIRED"));
        return a.plan;
    }

    void startPlan(Account a, JsonObject b) {
        Plan p = new Plan();
        p.keep = bool(b, "keepWeight");
        p.male = bool(b, "male");
        p.height = (int) d(b, "height", 0);
        p.startWeight = d(b, "startWeight", 0);
        p.startWaist = d(b, "startWaist", 0);
        p.birth = LocalDate.parse(s(b, "birthdate").substring(0, 8), D);
        p.start = today();
        if (p.height < 100 || p.height > 250 || p.startWeight < 30 || p.startWeight > 350 || p.birth.isAfter(today().minusYears(12))) {
            throw bad("height, weight or birthdate out of range");
        }
        if (p.keep) {
            p.desired = p.startWeight;
            p.warnKg = (int) d(b, "desiredKeepWeightWarningKg", 2);
        } else {
            p.desired = d(b, "desiredWeight", 0);
            if (p.desired <= 0 || p.desired >= p.startWeight) throw bad("desiredWeight must be below startWeight");
            double pace = d(b, "initialPace", 0);
            p.pace = pace > 0 ? pace : pc("recommendedPace");
        }
        List<String> days = has(b, "calRestrictedDays") ? weekdays(b.getAsJsonArray("calRestrictedDays")) : List.of();
        if (!days.isEmpty()) p.fast.put(p.start, days);
        a.plan = p;
        a.weights.put(p.start, p.startWeight);
        if (p.startWaist > 0) a.waists.put(p.start, p.startWaist);
    }

    static List<String> weekdays(JsonArray array) {
        List<String> days = new ArrayList<>();
        array.forEach(e -> days.add(DayOfWeek.valueOf(e.getAsString().toUpperCase(Locale.ROOT)).name()));
        if (days.size() > 5) throw bad("at most five fast days");
        return days;
    }

    double tdee(boolean male, int height, LocalDate birth, double weight, LocalDate at) {
        int age = Period.between(birth, at).getYears();
        return (10 * weight + 6.25 * height - 5 * age + (male ? 5 : -161)) * pc("activityFactor");
    }

    double fastKcal(boolean male) {
        return pc(male ? "fastKcalMale" : "fastKcalFemale");
    }

    /** kcal for a normal day: the weekly deficit of the pace, less what the fast days already cut. */
    int kcal(boolean keep, boolean male, double tdee, double pace, int fastDays) {
        double fast = fastKcal(male), k;
        if (keep) k = (7 * tdee - fastDays * fast) / (7 - fastDays);
        else k = tdee - Math.max(0, pace * pc("kcalPerKg") - fastDays * (tdee - fast)) / (7 - fastDays);
        return (int) Math.round(Math.max(pc("minKcal"), k));
    }

    static List<String> fastDays(Plan p, LocalDate day) {
        Map.Entry<LocalDate, List<String>> e = p.fast.floorEntry(day);
        return e == null ? List.of() : e.getValue();
    }

    /** {1 for a fast day else 0, the day's kcal}, or null without a plan. */
    double[] diet(Account a, LocalDate day) {
        Plan p = a.plan;
        if (p == null) return null;
        List<String> days = fastDays(p, day);
        if (days.contains(day.getDayOfWeek().name())) return new double[]{1, fastKcal(p.male)};
        return new double[]{0, kcal(p.keep, p.male, tdee(p.male, p.height, p.birth, weightAt(a, day), day), p.pace, days.size())};
    }

    double weightAt(Account a, LocalDate day) {
        Map.Entry<LocalDate, Double> e = a.weights.floorEntry(day);
        if (e == null) e = a.weights.firstEntry();
        return e != null ? e.getValue() : a.plan != null ? a.plan.startWeight : 70;
    }

    Map<String, Object> paceLevels(Req r) {
        boolean male = Boolean.parseBoolean(r.q("male")), keep = Boolean.parseBoolean(r.q("keepWeight"));
        LocalDate start = LocalDate.parse(r.q("startDate"), D);
        int height = Integer.parseInt(r.q("height"));
        double weight = Double.parseDouble(r.q("startWeight"));
        int fastDays = r.q("numberOfCalorieRestrictedDays") == null ? 0 : Integer.parseInt(r.q("numberOfCalorieRestrictedDays"));
        if (fastDays < 0 || fastDays > 5) throw bad("numberOfCalorieRestrictedDays");
        double tdee = tdee(male, height, LocalDate.parse(r.q("birthdate"), D), weight, start);
        List<Object> levels = new ArrayList<>();
        if (keep) {
            levels.add(o("kcal", kcal(true, male, tdee, 0, fastDays), "pacePerWeek", 0.0, "recommendedInitialPace", true, "targetDate", D.format(start), "weeks", 0));
            return o("levels", levels, "recommendedInitialPace", 0.0);
        }
        double desired = Double.parseDouble(r.q("desiredWeight"));
        if (desired >= weight) throw bad("desiredWeight must be below startWeight");
        for (JsonElement e : cfg.getAsJsonArray("paces")) {
            double pace = e.getAsDouble();
            int weeks = (int) Math.ceil((weight - desired) / pace);
            levels.add(o("kcal", kcal(false, male, tdee, pace, fastDays), "pacePerWeek", pace, "recommendedInitialPace", pace == pc("recommendedPace"),
                    "targetDate", D.format(start.plusWeeks(weeks)), "weeks", weeks));
        }
        return o("levels", levels, "recommendedInitialPace", pc("recommendedPace"));
    }

    List<Goal> goals(Account a) {
        Plan p = plan(a);
        return p.keep ? List.of() : goals(a, p.startWeight, p.desired, p.pace, p.start);
    }

    /** Steps of a few percent of the start weight down to the goal; a null account has achieved none. */
    List<Goal> goals(Account a, double startWeight, double desired, double pace, LocalDate start) {
        List<Goal> out = new ArrayList<>();
        double total = startWeight - desired, step = Math.max(1, Math.round(startWeight * pc("goalStepPercent") / 100 * 2) / 2.0), prev = 0;
        double current = a == null ? startWeight : weightAt(a, today());
        while (total - prev > 1e-6) {
            double target = total - (prev + step) < step / 2 ? total : prev + step, weight = startWeight - target;
            LocalDate achieved = null;
            if (a != null) {
                for (Map.Entry<LocalDate, Double> e : a.weights.tailMap(start, true).entrySet()) {
                    if (e.getValue() <= weight + 1e-6) {
                        achieved = e.getKey();
                        break;
                    }
                }
            }
            LocalDate estimated = achieved != null ? null : today().plusDays((long) Math.ceil(Math.max(0, current - weight) / pace * 7));
            out.add(new Goal(out.size() + 1, target - prev, target, weight, start.plusDays((long) Math.ceil(target / pace * 7)),
                    achieved, estimated, target >= total - 1e-6));
            prev = target;
        }
        return out;
    }

    static Set<Integer> achieved(List<Goal> goals) {
        return goals.stream().filter(g -> g.achieved() != null).map(Goal::n).collect(Collectors.toSet());
    }

    static List<Object> goalsJson(List<Goal> goals) {
        return goals.stream().map(g -> o("id", (long) g.n(), "achieved", g.achieved() != null, "confirmedByUser", g.achieved() != null,
                "finalGoal", g.last(), "goalDelta", r1(g.delta()), "partialGoalType", "WEIGHT_LOSS_IN_KILOS", "targetDelta", r1(g.target()),
                "targetUserWeight", r1(g.weight()), "estimatedEndDate", fmt(g.estimated()), "expectedEndDate", fmt(g.expected()),
                "dateAchieved", fmt(g.achieved()))).collect(Collectors.toList());
    }

    Map<String, Object> partialGoalChart(Account a) {
        Plan p = plan(a);
        List<Goal> goals = goals(a);
        LocalDate start = p.start, end = max(today(), p.start.plusDays(28));
        List<Object> expected = new ArrayList<>(), estimated = new ArrayList<>();
        Goal g = goals.stream().filter(x -> x.achieved() == null).findFirst().orElse(goals.isEmpty() ? null : goals.get(goals.size() - 1));
        if (g != null) {
            int i = goals.indexOf(g);
            if (i > 0 && goals.get(i - 1).achieved() != null) start = goals.get(i - 1).achieved();
            end = max(max(today(), g.expected()), g.estimated() == null ? today() : g.estimated());
            expected.add(o("value", r1(g.weight() + g.delta()), "day", D.format(start)));
            expected.add(o("value", r1(g.weight()), "day", D.format(g.expected())));
            if (g.estimated() != null) {
                Map.Entry<LocalDate, Double> last = a.weights.floorEntry(today());
                if (last != null) estimated.add(o("value", last.getValue(), "day", D.format(last.getKey())));
                estimated.add(o("value", r1(g.weight()), "day", D.format(g.estimated())));
            }
        }
        return o("startDate", D.format(start), "endDate", D.format(end), "series", o("weight", measurements(a.weights, start, end),
                "expected", expected, "estimated", estimated, "ideal", expected));
    }

    static List<Object> measurements(TreeMap<LocalDate, Double> values, LocalDate from, LocalDate to) {
        return (to == null ? values.tailMap(from, true) : values.subMap(from, true, to, true)).entrySet().stream()
                .map(e -> o("value", e.getValue(), "day", D.format(e.getKey()))).collect(Collectors.toList());
    }

    Map<String, Object> planJson(Account a, Plan p) {
        LocalDate today = today();
        Map.Entry<LocalDate, Double> w = a.weights.floorEntry(today), waist = a.waists.floorEntry(today);
        if (w == null) w = Map.entry(p.start, p.startWeight);
        if (waist == null) waist = Map.entry(p.start, p.startWaist);
        double tdee = tdee(p.male, p.height, p.birth, w.getValue(), today);
        List<String> days = fastDays(p, today);
        int lose = kcal(false, p.male, tdee, Math.max(p.pace, 0.25), days.size()), keep = kcal(true, p.male, tdee, 0, days.size());
        List<Goal> goals = goals(a);
        LocalDate expected = p.keep ? p.start.plusWeeks(52) : goals.get(goals.size() - 1).expected();
        LocalDate achieved = p.keep ? null : goals.get(goals.size() - 1).achieved();
        LocalDate estimated = p.keep ? expected : achieved != null ? achieved : goals.get(goals.size() - 1).estimated();
        List<Object> starts = p.fast.entrySet().stream().map(e -> o("calRestrictedDays", e.getValue(), "startDate", D.format(e.getKey())))
                .collect(Collectors.toList());
        return o("allowedToUpdateStartWeight", !today.isAfter(p.start.plusDays(14)),
                "user", o("birthdate", D.format(p.birth), "kcalPerDay", p.keep ? keep : lose, "latestWaistCentimeter", waist.getValue(),
                        "latestWaistDate", D.format(waist.getKey()), "latestWeightDate", D.format(w.getKey()), "latestWeightKilo", w.getValue(),
                        "male", p.male, "profileName", a.name, "userAttributes", o("age", Period.between(p.birth, today).getYears()), "userId", a.id),
                "program", o("calRestricted", !days.isEmpty(), "calRestrictedDays", days, "calRestrictedDaysStarts", starts,
                        "calRestrictedKcalPerDay", fastKcal(p.male), "calculateDeltaOnRegistrationData", false,
                        "desiredKeepWeightWarningKg", p.keep ? p.warnKg : null, "expectedEndDate", D.format(expected), "height", p.height,
                        "keepWeight", p.keep, "keepWeightKcalPerDay", keep, "loseWeightKcalPerDay", lose, "startWaist", p.startWaist,
                        "startWeight", p.startWeight, "weightProgramStartDate", D.format(p.start), "pacePerWeekInKilos", p.keep ? null : p.pace),
                "plan", o("desiredWeight", p.desired, "estimatedEndDate", D.format(estimated), "height", p.height, "keepWeight", p.keep,
                        "startWaist", p.startWaist, "startWeight", p.startWeight, "weightPlanStartDate", D.format(p.start), "dateAchieved", fmt(achieved)));
    }

    // ---- helpers ----

    static byte[][] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) throw bad("multipart body expected");
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        for (int i = indexOf(body, boundary, 0); i >= 0; ) {
            int next = indexOf(body, boundary, i + boundary.length), head = indexOf(body, bytes("\r\n\r\n"), i);
            if (next < 0 || head < 0) break;
            String headers = new String(body, i, head - i, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                String type = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                return new byte[][]{Arrays.copyOfRange(body, head + 4, next - 2), bytes(type.equals(headers) ? "application/octet-stream" : type.trim())};
            }
            i = next;
        }
        throw bad("multipart part \"file\" missing");
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Resp json(Object body) {
        return new Resp(200, "application/json; charset=utf-8", bytes(GSON.toJson(body)), Map.of());
    }

    /** 200 with an empty body: Retrofit 2.9 reads an empty 200 as Unit for the app's suspend calls, but a 204 as a null body. */
    static Resp none() {
        return new Resp(200, null, new byte[0], Map.of());
    }

    static Http bad(String what) {
        return new Http(400, o("apiStatusCode", "BAD_REQUEST", "userMessage", what));
    }

    static Http notFound(String what) {
        return new Http(404, o("apiStatusCode", "NOT_FOUND", "userMessage", "No such " + what));
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static String s(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static double d(JsonObject o, String key, double fallback) {
        return has(o, key) ? o.get(key).getAsDouble() : fallback;
    }

    static Integer integer(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsInt() : null;
    }

    static boolean bool(JsonObject o, String key) {
        return has(o, key) && o.get(key).getAsBoolean();
    }

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    static double positive(double v) {
        if (!(v > 0)) throw bad("value must be above zero");
        return v;
    }

    static double r1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(LocalDate d) {
        return d == null ? null : D.format(d);
    }

    static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }
}
