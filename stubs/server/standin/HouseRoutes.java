package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in endpoints of the app's HouseService (api/service/HouseService.java): new-house projects,
 * second-hand and rent communities and their listings, buildings, house types, albums, news,
 * overviews and analyses. The city and tag lists are ApiServer's own routes.
 * <p>
 * Data: stubs/server/data/projects.json (kind new, sale or rent, with their house types, buildings,
 * album and overview), houses.json (sale and rent listings), agents.json, dynamics.json and
 * recommend.json. Subscriptions and followed houses are the lists "subs" and "focus" of the users
 * in users.json, the same ones UserRoutes lists and cancels: the focus calls change them for
 * UserRoutes.user(), the current user, and ApiServer.reset() undoes that.
 * <p>
 * The communities' deal records are in deals.json; a new-house project's activity is its "active".
 */
final class HouseRoutes {

    /**
     * Page size of every paged answer, as the app's Constants.BASE_PAGE.
     */
    private static final int PAGE = 10;

    /**
     * Property type names by type id: the type_id of the channels and the type of the listings.
     */
    private static final String[] TYPES = {"", "住宅", "商铺", "写字楼"};

    /**
     * Sale state names by sale_state.
     */
    private static final String[] STATES = {"", "待售", "在售", "售罄"};

    private HouseRoutes() {
    }

    /**
     * Puts one route for every HouseService path but the city and tag lists.
     */
    static void register(Map<String, ApiServer.Route> routes) {
        routes.put("home/project/list", p -> page(projects("new", p), p, false,
                o -> pick(o, "project_id", "project_name", "absolute_address", "sale_state", "project_tags", "property_type", "img_url")));
        routes.put("home/houseProject/list", p -> page(projects("sale", p), p, true, HouseRoutes::projectItem));
        routes.put("home/rentProject/list", p -> page(projects("rent", p), p, true, HouseRoutes::projectItem));
        routes.put("home/project/detail", p -> projectDetail(project(p.get("project_id"))));
        routes.put("home/houseProject/detail", p -> projectDetail(project(p.get("project_id"))));
        routes.put("home/rentProject/detail", p -> projectDetail(project(p.get("project_id"))));
        routes.put("home/project/focus", p -> add("subs", "sub_id", subscription(project(p.get("project_id")), p.get("type"))));
        routes.put("home/project/focus/cancel", p -> cancel("subs", "sub_id", p.get("sub_id")));
        routes.put("home/house/list", p -> page(houses("sale", p), p, true, HouseRoutes::houseItem));
        routes.put("home/houseProject/house/list", p -> page(houses("sale", p), p, true, HouseRoutes::houseItem));
        routes.put("home/rent/list", p -> page(houses("rent", p), p, true, HouseRoutes::houseItem));
        routes.put("home/house/detail", p -> houseDetail(house(p.get("house_id"))));
        routes.put("home/rent/detail", p -> houseDetail(house(p.get("house_id"))));
        routes.put("home/house/focus", p -> add("focus", "house_focus_id", followed(house(p.get("house_id")), p.get("type"))));
        routes.put("home/house/focus/cancel", p -> cancel("focus", "house_focus_id", p.get("focus_id")));
        routes.put("home/house/analyse", p -> analyse(house(p.get("house_id"))));
        routes.put("home/recommend/list", p -> page(select("recommend", o -> true), p, true, o -> o));
        routes.put("home/project/album/list", p -> info(p.get("info_id")).get("album"));
        routes.put("home/houseProject/build/list", p -> buildList(project(p.get("project_id"))));
        routes.put("home/project/build/list", p -> map(objects(project(p.get("project_id")), "buildings"), HouseRoutes::newBuild));
        routes.put("home/houseProject/build/unit/list", p -> floors(project(p.get("project_id")), p.get("build_id"), p.get("unit_id")));
        routes.put("home/project/houseType/detail", p -> houseTypeDetail(houseType(p.get("id"))));
        routes.put("home/project/houseType/share", p -> {
            JsonObject url = new JsonObject();
            url.addProperty("url", ApiServer.base.resolve(houseType(p.get("id")).get("img_url").getAsString()).toString());
            return url;
        });
        routes.put("home/project/dynamic/list", p -> page(dynamics(p.get("info_id")), p, true,
                o -> pick(o, "title", "create_time", "abstract", "url")));
        routes.put("home/project/overview", p -> overview(info(p.get("info_id"))));
        routes.put("home/houseProject/deal/list", p -> page(deals(p.get("project_id")), p, true,
                o -> pick(o, "deal_money", "agent_name", "company_name", "create_time", "houseInfo")));
        routes.put("home/project/active/detail", p -> active(p.get("active_id")));
    }

    // ---- look-ups ----

    /**
     * The objects of a data file that pass the test, in file order.
     */
    private static List<JsonObject> select(String file, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ApiServer.data(file).getAsJsonArray()) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * The first object of a data file whose key has the value; answers 404 when there is none.
     */
    private static JsonObject find(String file, String key, String value) {
        List<JsonObject> found = select(file, o -> is(o, key, value));
        if (found.isEmpty()) {
            throw new ApiServer.Fail(404, "没有找到 " + key + "=" + value);
        }
        return found.get(0);
    }

    private static JsonObject project(String projectId) {
        return find("projects", "project_id", projectId);
    }

    private static JsonObject house(String houseId) {
        return find("houses", "house_id", houseId);
    }

    private static JsonObject info(String infoId) {
        return find("projects", "info_id", infoId);
    }

    /**
     * Whether o's key holds the value (numbers compared as text).
     */
    private static boolean is(JsonObject o, String key, String value) {
        return o.has(key) && o.get(key).getAsString().equals(value);
    }

    /**
     * Whether o's key holds the value, or the value is not given.
     */
    private static boolean any(JsonObject o, String key, String value) {
        return value == null || is(o, key, value);
    }

    /**
     * The type id of the request, or null for none or "0" (all types).
     */
    private static String type(Map<String, String> p) {
        String t = p.get("type_id");
        return t == null || t.isEmpty() || t.equals("0") ? null : t;
    }

    /**
     * Projects of one kind, filtered by city and by the property type of type_id.
     */
    private static List<JsonObject> projects(String kind, Map<String, String> p) {
        String type = type(p);
        return select("projects", o -> is(o, "kind", kind) && any(o, "city", p.get("city"))
                && (type == null || o.getAsJsonArray("property_type").contains(new JsonPrimitive(TYPES[Integer.parseInt(type)]))));
    }

    /**
     * Listings of one kind, filtered by project, house type name, type and the project's city.
     */
    private static List<JsonObject> houses(String kind, Map<String, String> p) {
        return select("houses", o -> is(o, "kind", kind) && any(o, "project_id", p.get("project_id"))
                && any(o, "house_type_name", p.get("house_type_name")) && any(o, "type", type(p))
                && (p.get("city") == null || is(project(o.get("project_id").getAsString()), "city", p.get("city"))));
    }

    private static List<JsonObject> dynamics(String infoId) {
        List<JsonObject> list = select("dynamics", o -> is(o, "info_id", infoId));
        list.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        return list;
    }

    /**
     * Deals of a community, the latest first.
     */
    private static List<JsonObject> deals(String projectId) {
        List<JsonObject> list = select("deals", o -> is(o, "project_id", projectId));
        list.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        return list;
    }

    /**
     * The activity ("active" of projects.json) with this active_id; answers 404 when there is none.
     */
    private static JsonObject active(String activeId) {
        List<JsonObject> found = select("projects", o -> o.has("active") && is(o.getAsJsonObject("active"), "active_id", activeId));
        if (found.isEmpty()) {
            throw new ApiServer.Fail(404, "没有找到活动 " + activeId);
        }
        return found.get(0).getAsJsonObject("active");
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject houseType(String id) {
        for (JsonObject p : select("projects", o -> true)) {
            for (JsonObject t : objects(p, "house_types")) {
                if (is(t, "id", id)) {
                    return t;
                }
            }
        }
        throw new ApiServer.Fail(404, "没有找到户型 " + id);
    }

    // ---- shaping ----

    /**
     * A new object with the given keys of o that o has.
     */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        return out;
    }

    private static JsonArray map(List<JsonObject> list, Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        list.forEach(o -> out.add(f.apply(o)));
        return out;
    }

    /**
     * Page "page" (1-based, default 1) of PAGE items, shaped by f: a plain array, or wrapped as
     * {current_page, data, last_page, per_page, total}.
     */
    private static JsonElement page(List<JsonObject> all, Map<String, String> p, boolean wrapped, Function<JsonObject, JsonObject> f) {
        int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
        JsonArray data = map(all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE)), f);
        if (!wrapped) {
            return data;
        }
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.add("data", data);
        out.addProperty("last_page", Math.max(1, (all.size() + PAGE - 1) / PAGE));
        out.addProperty("per_page", PAGE);
        out.addProperty("total", all.size());
        return out;
    }

    /**
     * {num, is_focus}: how many users have a record of the item in their list, and the id of the
     * current user's record (0 if none).
     */
    private static JsonObject focus(String list, String key, String value, String idKey) {
        synchronized (ApiServer.class) {
            JsonObject me = UserRoutes.user();
            int num = 0;
            int mine = 0;
            for (JsonElement u : ApiServer.data("users").getAsJsonArray()) {
                for (JsonObject r : objects(u.getAsJsonObject(), list)) {
                    if (is(r, key, value)) {
                        num++;
                        mine = u == me ? r.get(idKey).getAsInt() : mine;
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("num", num);
            out.addProperty("is_focus", mine);
            return out;
        }
    }

    /**
     * A community of the lists, with its subscriber and listing counts.
     */
    private static JsonObject projectItem(JsonObject o) {
        String id = o.get("project_id").getAsString();
        JsonObject out = pick(o, "project_id", "info_id", "project_name", "absolute_address", "average_price", "project_code", "img_url");
        out.add("subs_num", focus("subs", "project_id", id, "sub_id").get("num"));
        out.addProperty("on_sale", select("houses", h -> is(h, "project_id", id)).size());
        return out;
    }

    /**
     * A listing of the lists, with its project's name, tags and info id and its first picture.
     */
    private static JsonObject houseItem(JsonObject o) {
        JsonObject out = pick(o, "house_id", "type", "hide", "title", "describe", "level", "store_name", "price", "unit_price",
                "deposit", "house_tags", "project_id");
        out.addProperty("property_type", TYPES[o.get("type").getAsInt()]);
        out.add("img_url", firstImage(o));
        JsonObject project = project(o.get("project_id").getAsString());
        out.add("project_name", project.get("project_name"));
        out.add("project_tags", project.get("project_tags"));
        out.add("info_id", project.get("info_id"));
        return out;
    }

    private static JsonElement firstImage(JsonObject house) {
        return house.getAsJsonArray("img").get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("img_url");
    }

    private static JsonObject agent(String id, String nameKey) {
        JsonObject a = find("agents", "agent_id", id);
        JsonObject out = pick(a, "head_img", "tel", "company_name", "deal_num");
        out.add(nameKey, a.get("name"));
        return out;
    }

    /**
     * Detail of a project of any kind: the fields of NewHouseDetailEty and ProjectEty together.
     */
    private static JsonObject projectDetail(JsonObject o) {
        String id = o.get("project_id").getAsString();
        JsonObject out = pick(o, "butter_tel");
        JsonObject basic = pick(o, "project_id", "info_id", "project_name", "project_tags", "property_type", "average_price",
                "absolute_address", "developer_name", "total_float_url", "total_float_url_panorama", "total_float_url_phone",
                "latitude", "longitude");
        basic.addProperty("sale_state", STATES[o.get("sale_state").getAsInt()]);
        out.add("project_basic_info", basic);
        out.add("build_info", pick(o, "open_time", "handing_room_time"));
        out.add("focus", focus("subs", "project_id", id, "sub_id"));
        List<JsonObject> news = dynamics(o.get("info_id").getAsString());
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("count", news.size());
        if (!news.isEmpty()) {
            dynamic.add("first", pick(news.get(0), "abstract", "url"));
        }
        out.add("dynamic", dynamic);
        out.add("house_type", map(objects(o, "house_types"), t -> {
            JsonObject type = pick(t, "id", "house_type", "house_type_name", "property_area_min", "sale_state", "img_url");
            type.addProperty("current_surplus", select("houses", h -> is(h, "project_id", id)
                    && is(h, "house_type_name", t.get("house_type_name").getAsString())).size() + "");
            return type;
        }));
        JsonObject img = new JsonObject();
        img.add("url", o.getAsJsonArray("album").get(0).getAsJsonObject().get("data"));
        out.add("project_img", img);
        out.add("analyse", o.get("analyse"));
        List<JsonObject> agents = new ArrayList<>();
        o.getAsJsonArray("agents").forEach(a -> agents.add(agent(a.getAsString(), "agent_name")));
        agents.sort(Comparator.comparing((JsonObject a) -> a.get("deal_num").getAsInt()).reversed());
        out.add("agent_info", map(agents, a -> a));
        out.add("agent_rank_list", map(agents, a -> {
            JsonObject r = pick(a, "head_img", "tel");
            r.add("name", a.get("agent_name"));
            return r;
        }));
        JsonArray resident = new JsonArray();
        o.getAsJsonArray("resident_agents").forEach(a -> resident.add(agent(a.getAsString(), "name")));
        out.add("resident_agent_list", resident);
        out.add("project_active", o.get("active"));
        JsonObject counts = new JsonObject();
        String[] keys = {"", "house_num", "shop_num", "office_num"};
        for (int t = 1; t < keys.length; t++) {
            String type = t + "";
            counts.addProperty(keys[t], select("houses", h -> is(h, "project_id", id) && is(h, "type", type)).size());
        }
        out.add("property_count_list", counts);
        return out;
    }

    /**
     * Detail of a sale or rent listing: its own fields with its project's, its pictures, the other
     * listings of its kind in the project, its focus state and its agent.
     */
    private static JsonObject houseDetail(JsonObject o) {
        JsonObject project = project(o.get("project_id").getAsString());
        JsonObject basic = o.deepCopy();
        for (String k : new String[]{"kind", "agent_id", "img", "take_info", "analyse"}) {
            basic.remove(k);
        }
        basic.addProperty("property_type", TYPES[o.get("type").getAsInt()]);
        basic.add("project_name", project.get("project_name"));
        basic.add("project_tags", project.get("project_tags"));
        basic.add("project_average_price", project.get("average_price"));
        basic.addProperty("project_total_build", project.getAsJsonArray("buildings").size() + "");
        basic.add("project_img_url", project.get("img_url"));
        basic.add("latitude", project.get("latitude"));
        basic.add("longitude", project.get("longitude"));
        JsonObject out = new JsonObject();
        out.add("basic_info", basic);
        out.add("take_info", o.get("take_info"));
        out.add("focus", focus("focus", "house_id", o.get("house_id").getAsString(), "house_focus_id"));
        out.add("img", o.get("img"));
        out.add("other", map(select("houses", h -> is(h, "kind", o.get("kind").getAsString())
                && h.get("project_id").equals(o.get("project_id")) && !h.get("house_id").equals(o.get("house_id"))), h -> {
            JsonObject other = pick(h, "house_id", "type", "title", "price", "build_area");
            other.add("img_url", firstImage(h));
            return other;
        }));
        out.add("agent_info", agent(o.get("agent_id").getAsString(), "agent_name"));
        return out;
    }

    /**
     * Analysis of a listing: its own texts with its project's.
     */
    private static JsonObject analyse(JsonObject o) {
        JsonObject project = project(o.get("project_id").getAsString()).getAsJsonObject("analyse");
        JsonObject out = pick(o.getAsJsonObject("analyse"), "core_selling", "decoration_standard", "advantage", "sell_point");
        out.add("describe", o.get("describe"));
        out.add("project_advantage", project.get("advantage"));
        out.add("rim", project.get("rim"));
        out.add("fetch", project.get("fetch"));
        out.add("increase_value", project.get("increase_value"));
        return out;
    }

    /**
     * [{total, rows:[{LDID, LDMC, DYLIST}]}]: the buildings of a project, as one BuildEntity.
     */
    private static JsonArray buildList(JsonObject project) {
        JsonArray rows = map(objects(project, "buildings"), b -> {
            JsonObject row = pick(b, "LDID", "LDMC");
            row.add("DYLIST", b.get("units"));
            return row;
        });
        JsonObject entity = new JsonObject();
        entity.addProperty("total", rows.size() + "");
        entity.add("rows", rows);
        JsonArray out = new JsonArray();
        out.add(entity);
        return out;
    }

    /**
     * A building of NewHouseBuild: its units and its size.
     */
    private static JsonObject newBuild(JsonObject b) {
        JsonObject out = pick(b, "LDID", "LDMC");
        out.add("DYLIST", b.get("units"));
        JsonObject info = new JsonObject();
        int units = Math.max(1, b.getAsJsonArray("units").size());
        info.add("property", b.get("WYMC"));
        info.add("floor_num", b.get("floors"));
        info.addProperty("unit_num", b.getAsJsonArray("units").size());
        info.addProperty("households_num", b.get("floors").getAsInt() * b.get("rooms").getAsInt() * units);
        out.add("build_info", info);
        return out;
    }

    /**
     * The floors of one building (and unit), top floor first, each with its rooms. Room r of a floor
     * has the r-th house type of the building's property in turn; the price per ㎡ is the project's
     * average plus 50 for each floor above the first.
     */
    private static JsonArray floors(JsonObject project, String buildId, String unitId) {
        JsonObject b = objects(project, "buildings").stream().filter(o -> is(o, "LDID", buildId)).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "没有找到楼栋 " + buildId));
        String unit = objects(b, "units").stream().filter(u -> is(u, "DYID", unitId)).map(u -> u.get("DYMC").getAsString())
                .findFirst().orElse("");
        List<JsonObject> types = objects(project, "house_types").stream().filter(t -> t.get("property").equals(b.get("WYMC")))
                .collect(Collectors.toList());
        int base = project.get("average_price").getAsInt();
        JsonArray out = new JsonArray();
        for (int f = b.get("floors").getAsInt(); f >= 1; f--) {
            JsonArray rooms = new JsonArray();
            for (int r = 1; r <= b.get("rooms").getAsInt(); r++) {
                JsonObject t = types.get((r - 1) % types.size());
                double area = t.get("property_area_min").getAsDouble();
                int price = base + 50 * (f - 1);
                JsonObject room = pick(b, "LDMC", "WYMC");
                room.addProperty("FJMC", (f * 100 + r) + "");
                room.addProperty("DYMC", unit);
                room.addProperty("FLOORNUM", f + "");
                room.addProperty("JZMJ", t.get("property_area_min").getAsString());
                room.addProperty("TNMJ", String.format("%.2f", area * 0.8));
                room.add("HXMC", t.get("house_type"));
                room.addProperty("JJGZ", "按建筑面积计价");
                room.addProperty("JZDJ", price + "");
                room.addProperty("FJZJ", Math.round(area * price) + "");
                rooms.add(room);
            }
            JsonObject floor = new JsonObject();
            floor.addProperty("FLOORNUM", f + "");
            floor.add("LIST", rooms);
            out.add(floor);
        }
        return out;
    }

    /**
     * {baseInfo, imgInfo}: a house type with its plan and its sample pictures.
     */
    private static JsonObject houseTypeDetail(JsonObject t) {
        JsonObject out = new JsonObject();
        out.add("baseInfo", pick(t, "house_type_name", "sell_point", "property_area_min", "property_area_max"));
        JsonArray plan = new JsonArray();
        plan.add(t.get("img_url"));
        JsonArray groups = new JsonArray();
        groups.add(imageGroup("户型图", plan));
        if (t.getAsJsonArray("samples").size() > 0) {
            groups.add(imageGroup("样板间", t.getAsJsonArray("samples")));
        }
        out.add("imgInfo", groups);
        return out;
    }

    /**
     * {type, list:[{img_url}]}: a group of pictures.
     */
    private static JsonObject imageGroup(String type, JsonArray urls) {
        JsonArray list = new JsonArray();
        urls.forEach(u -> {
            JsonObject image = new JsonObject();
            image.add("img_url", u);
            list.add(image);
        });
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.add("list", list);
        return out;
    }

    /**
     * The overview of a project: its own fields with the static ones of its overview record.
     */
    private static JsonObject overview(JsonObject o) {
        JsonObject out = o.getAsJsonObject("overview").deepCopy();
        out.add("project_name", o.get("project_name"));
        out.addProperty("sale_state", STATES[o.get("sale_state").getAsInt()]);
        out.add("developer_name", o.get("developer_name"));
        out.add("absolute_address", o.get("absolute_address"));
        out.add("average_price", o.get("average_price"));
        out.add("property", o.get("property_type"));
        return out;
    }

    // ---- subscriptions and followed houses ----

    /**
     * A subscription of the user's "subs" list: the community as the lists show it, with its type
     * (0 new house, 1 community) and the counts the subscription list shows.
     */
    private static JsonObject subscription(JsonObject project, String type) {
        String id = project.get("project_id").getAsString();
        JsonObject out = projectItem(project);
        out.addProperty("sub_type", type);
        out.add("property_tags", project.get("property_type"));
        out.add("project_tags", project.get("project_tags"));
        out.addProperty("on_rent", select("houses", h -> is(h, "project_id", id) && is(h, "kind", "rent")).size());
        out.add("commentList", new JsonArray());
        return out;
    }

    /**
     * A followed house of the user's "focus" list: the listing as the lists show it, its type being
     * the focus type (1 sale, 2 rent) as that list keeps it.
     */
    private static JsonObject followed(JsonObject house, String type) {
        JsonObject out = houseItem(house);
        out.addProperty("type", Integer.parseInt(type));
        out.addProperty("detail_get", 1);
        out.add("comment", house.get("comment"));
        out.add("commentList", new JsonArray());
        return out;
    }

    /**
     * Adds a record to the current user's list with the next id free among all users; answers that id.
     */
    private static String add(String list, String idKey, JsonObject record) {
        synchronized (ApiServer.class) {
            int id = 0;
            for (JsonElement u : ApiServer.data("users").getAsJsonArray()) {
                for (JsonObject r : objects(u.getAsJsonObject(), list)) {
                    id = Math.max(id, r.get(idKey).getAsInt());
                }
            }
            record.addProperty(idKey, id + 1);
            UserRoutes.user().getAsJsonArray(list).add(record);
            return (id + 1) + "";
        }
    }

    /**
     * Removes the record with the id from the current user's list; answers 404 when there is none.
     */
    private static String cancel(String list, String idKey, String id) {
        synchronized (ApiServer.class) {
            for (Iterator<JsonElement> it = UserRoutes.user().getAsJsonArray(list).iterator(); it.hasNext(); ) {
                if (is(it.next().getAsJsonObject(), idKey, id)) {
                    it.remove();
                    return id;
                }
            }
        }
        throw new ApiServer.Fail(404, "没有找到记录 " + id);
    }
}
