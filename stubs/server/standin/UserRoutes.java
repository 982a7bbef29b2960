package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of LoginService, UserService and NeedService for ApiServer
 * (user/forum/openCity/list is ApiServer's own; ApiInterface's download is a file ApiServer
 * serves, download/cloudchannel.apk). Data: users.json (each user with third-party
 * bindings, subscriptions "subs", followed houses "focus", followed agent ids "agents" and
 * feedback "advice"), needs.json (buy and sale needs, each with the records of its detail
 * screens, which name houses and projects of HouseRoutes' data) and districts.json; agents.json
 * and projects.json are shared with HouseRoutes. Writes change the loaded data, so
 * ApiServer.reset() undoes them. The app sends no token: the current user is the one who logged
 * in last, else the first. Every route runs under the lock of ApiServer.class, which also guards
 * the loaded data.
 */
final class UserRoutes {

    /**
     * Items of a page of the user's lists: subscriptions, followed houses and followed agents
     * (UserCommonListActivity and FocusAgentActivity stop below 15).
     */
    private static final int PAGE = 15;
    /**
     * Counts logins; the current user has the highest "login" mark.
     */
    private static int logins;

    private UserRoutes() {
    }

    /**
     * Puts this class's routes into ApiServer's route table.
     */
    static void register(Map<String, ApiServer.Route> routes) {
        put(routes, "user/login", UserRoutes::login);
        put(routes, "user/binding/switch", p -> {
            JsonObject bind = new JsonObject();
            bind.addProperty("regist_type", p.get("regist_type"));
            bind.addProperty("uid", p.get("uid"));
            signIn(p.get("phone"), p.get("password")).getAsJsonArray("bindings").add(bind);
            return "绑定成功";
        });
        put(routes, "user/info", p -> pick(user(), "head_img", "name", "tel"));
        put(routes, "user/upload", p -> "upload/" + p.getOrDefault("type", "img") + "/" + user().get("user_id").getAsString()
                + "_" + System.currentTimeMillis() + ".jpg");
        put(routes, "user/info/update", p -> {
            JsonObject u = user();
            for (String[] kv : new String[][]{{"name", "name"}, {"tel", "tel"}, {"avatar", "head_img"}, {"head_portrait", "head_img"}}) {
                if (p.get(kv[0]) != null) {
                    u.addProperty(kv[1], p.get(kv[0]));
                }
            }
            return "修改成功";
        });
        put(routes, "user/focus/list", p -> page(user().getAsJsonArray("focus"), p, PAGE));
        put(routes, "user/focus/cancel", p -> remove(user().getAsJsonArray("focus"), "house_focus_id", p.get("house_focus_id")));
        put(routes, "user/sub/list", p -> {
            JsonArray subs = new JsonArray();
            for (JsonElement e : user().getAsJsonArray("subs")) {
                subs.add(typed(e.getAsJsonObject()));
            }
            return page(subs, p, PAGE).get("data");
        });
        put(routes, "user/sub/cancel", p -> remove(user().getAsJsonArray("subs"), "sub_id", p.get("sub_id")));
        put(routes, "user/advice/add", p -> {
            user().getAsJsonArray("advice").add(p.get("content"));
            return "感谢您的反馈";
        });
        put(routes, "user/focus/agent/list", p -> {
            // The followed agents of agents.json (shared with HouseRoutes), ids compared as text,
            // each with its name as a project's agents give it.
            JsonArray followed = new JsonArray();
            for (JsonElement a : ApiServer.data("agents").getAsJsonArray()) {
                for (JsonElement id : user().getAsJsonArray("agents")) {
                    if (id.getAsString().equals(a.getAsJsonObject().get("agent_id").getAsString())) {
                        JsonObject agent = a.getAsJsonObject().deepCopy();
                        agent.add("agent_name", agent.get("name"));
                        followed.add(agent);
                    }
                }
            }
            return page(followed, p, PAGE);
        });

        put(routes, "home/need/buy/add", p -> addNeed(p, "buy", "QG", "2".equals(p.get("type")) ? "求租" : "求购"));
        put(routes, "home/need/sale/add", p -> addNeed(p, "sale", "CS", "2".equals(p.get("type")) ? "出租" : "出售"));
        put(routes, "home/need/buy/list", p -> {
            String search = p.get("search");
            JsonArray out = new JsonArray();
            for (JsonObject n : mine("buy")) {
                boolean found = search == null || (text(n, "city_name") + text(n, "district") + text(n, "need_address")
                        + text(n, "comment")).contains(search);
                if (found && (p.get("type") == null || p.get("type").equals(n.get("type").getAsString()))) {
                    out.add(row(n));
                }
            }
            return out;
        });
        put(routes, "home/need/sale/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : mine("sale")) {
                out.add(row(n));
            }
            return out;
        });
        put(routes, "home/need/buy/wait/detail", p -> {
            JsonObject n = need("buy", p.get("recommend_id"));
            JsonObject out = waitDetail(n);
            JsonObject house = new JsonObject();
            house.add("data", n.getAsJsonObject("detail").has("houses") ? n.getAsJsonObject("detail").get("houses") : new JsonArray());
            out.add("house", house);
            return out;
        });
        put(routes, "home/need/buy/value/detail", p -> {
            JsonObject n = need("buy", p.get("recommend_id"));
            JsonObject detail = n.getAsJsonObject("detail");
            JsonObject client = waitDetail(n);
            client.add("code", n.get("code"));
            client.add("need_type", n.get("type"));
            client.add("current_state", n.get("current_state"));
            JsonObject recommend = new JsonObject();
            recommend.add("house", detail.get("recommend"));
            JsonObject out = new JsonObject();
            out.add("client", client);
            out.add("recommend", recommend);
            out.add("house_recommend", detail.get("house_recommend"));
            // The screen reads deal.houseInfo before a deal exists, so the deal is at least empty.
            out.add("deal", detail.has("deal") ? detail.get("deal") : new JsonObject());
            return out;
        });
        put(routes, "home/need/sale/wait/detail", p -> row(need("sale", p.get("recommend_id"))));
        put(routes, "home/need/sale/value/detail", p -> {
            JsonObject n = need("sale", p.get("recommend_id"));
            JsonObject out = n.getAsJsonObject("detail").deepCopy();
            out.add("recommend", pick(n, "code", "project_name", "house_info", "create_time", "current_state"));
            return out;
        });
        put(routes, "home/need/buy/buy/cancel", p -> remove(needs("buy"), "recommend_id", p.get("recommend_id")));
        put(routes, "home/need/sale/cancel", p -> remove(needs("sale"), "recommend_id", p.get("recommend_id")));
        put(routes, "home/need/house/project/list", p -> {
            // Projects of HouseRoutes' projects.json in the city; a district ("0" is any) is
            // matched by its name in the project's address.
            String district = null;
            for (JsonElement e : districts(p.get("city"))) {
                if (e.getAsJsonObject().get("code").getAsString().equals(p.get("district"))) {
                    district = e.getAsJsonObject().get("name").getAsString();
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ApiServer.data("projects").getAsJsonArray()) {
                JsonObject project = e.getAsJsonObject();
                if (project.get("city").getAsString().equals(p.get("city"))
                        && (district == null || project.get("absolute_address").getAsString().contains(district))) {
                    out.add(pick(project, "project_id", "project_name"));
                }
            }
            return out;
        });
        put(routes, "user/forum/openDistrict/list", p -> districts(p.get("city")));
        put(routes, "home/focusNews/list", p -> {
            // Subscribed projects and then followed houses (focus_type 1 sale, 2 rent); one
            // page of at most 15, as FocusFragment reads it.
            JsonArray out = new JsonArray();
            for (JsonElement e : user().getAsJsonArray("subs")) {
                JsonObject news = typed(e.getAsJsonObject());
                news.addProperty("house_id", 0);
                out.add(news);
            }
            for (JsonElement e : user().getAsJsonArray("focus")) {
                JsonObject news = e.getAsJsonObject().deepCopy();
                news.add("focus_type", news.get("type"));
                out.add(news);
            }
            while (out.size() > 15) {
                out.remove(out.size() - 1);
            }
            return out;
        });
    }

    private static void put(Map<String, ApiServer.Route> routes, String path, ApiServer.Route route) {
        routes.put(path, p -> {
            synchronized (ApiServer.class) {
                return route.answer(p);
            }
        });
    }

    /**
     * Checks the phone and password (type absent) or the third-party uid sent as phone (type set,
     * the regist_type of a binding) and makes that user the current one.
     */
    private static Object login(Map<String, String> p) {
        String type = p.get("type");
        JsonObject user = null;
        if (type == null) {
            user = signIn(p.get("phone"), p.get("password"));
        } else {
            for (JsonElement e : ApiServer.data("users").getAsJsonArray()) {
                for (JsonElement b : e.getAsJsonObject().getAsJsonArray("bindings")) {
                    if (type.equals(b.getAsJsonObject().get("regist_type").getAsString())
                            && b.getAsJsonObject().get("uid").getAsString().equals(p.get("phone"))) {
                        user = e.getAsJsonObject();
                    }
                }
            }
            if (user == null) {
                throw new ApiServer.Fail(402, "该账号尚未绑定手机号");
            }
        }
        user.addProperty("login", ++logins);
        return pick(user, "user_id", "agent_id", "name", "tel", "head_img");
    }

    /**
     * The user of this phone, if the password is theirs.
     */
    private static JsonObject signIn(String phone, String password) {
        for (JsonElement e : ApiServer.data("users").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone)) {
                if (!user.get("password").getAsString().equals(password)) {
                    throw new ApiServer.Fail(401, "密码错误");
                }
                return user;
            }
        }
        throw new ApiServer.Fail(404, "该手机号尚未注册");
    }

    /**
     * The user who logged in last, or the first one.
     */
    static JsonObject user() {
        JsonObject current = null;
        for (JsonElement e : ApiServer.data("users").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            if (current == null || user.has("login") && (!current.has("login")
                    || user.get("login").getAsInt() > current.get("login").getAsInt())) {
                current = user;
            }
        }
        return current;
    }

    /**
     * A copy of a subscription with its type: 0 new, 1 sale community, 2 rent community, as the
     * kind in projects.json says.
     */
    private static JsonObject typed(JsonObject sub) {
        JsonObject out = sub.deepCopy();
        out.addProperty("type", out.get("sub_type").getAsInt());
        for (JsonElement project : ApiServer.data("projects").getAsJsonArray()) {
            if (project.getAsJsonObject().get("project_id").equals(out.get("project_id"))
                    && "rent".equals(project.getAsJsonObject().get("kind").getAsString())) {
                out.addProperty("type", 2);
            }
        }
        return out;
    }

    /**
     * The value of key as text, empty if absent (the app leaves out null parameters).
     */
    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, from.get(key));
        }
        return out;
    }

    /**
     * Page "page" (1-based, default 1) of the list as {current_page, data, last_page, per_page, total}.
     */
    private static JsonObject page(JsonArray all, Map<String, String> p, int size) {
        int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            data.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.add("data", data);
        out.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        out.addProperty("per_page", size);
        out.addProperty("total", all.size());
        return out;
    }

    /**
     * Removes the item whose key has this value.
     */
    private static String remove(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get(key).getAsString().equals(value)) {
                list.remove(i);
                return "取消成功";
            }
        }
        throw new ApiServer.Fail(404, "记录不存在");
    }

    /**
     * The districts of a city, none for a city not in districts.json.
     */
    private static JsonArray districts(String city) {
        JsonElement districts = ApiServer.data("districts").getAsJsonObject().get(city);
        return districts == null ? new JsonArray() : districts.getAsJsonArray();
    }

    private static JsonArray needs(String kind) {
        return ApiServer.data("needs").getAsJsonObject().getAsJsonArray(kind);
    }

    /**
     * The current user's needs of this kind, newest first.
     */
    private static List<JsonObject> mine(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : needs(kind)) {
            if (e.getAsJsonObject().get("user_id").equals(user().get("user_id"))) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject need(String kind, String id) {
        for (JsonElement e : needs(kind)) {
            if (e.getAsJsonObject().get("recommend_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.Fail(404, "需求不存在");
    }

    /**
     * A need without its detail records, as the lists show it.
     */
    private static JsonObject row(JsonObject need) {
        JsonObject out = need.deepCopy();
        out.remove("detail");
        return out;
    }

    /**
     * What a buy need asked for, as its detail shows it.
     */
    private static JsonObject waitDetail(JsonObject n) {
        JsonObject out = pick(n, "property_type", "comment");
        out.addProperty("address", text(n, "city_name") + text(n, "district") + text(n, "need_address"));
        out.addProperty("price", text(n, "price_min") + "-" + text(n, "price_max"));
        out.addProperty("area", text(n, "area_min") + "-" + text(n, "area_max"));
        return out;
    }

    /**
     * Records a new need of the current user: state 1 (已发布), a code of prefix, date and id, and
     * the names of its city and district ("0" is any district).
     */
    private static String addNeed(Map<String, String> p, String kind, String prefix, String typeName) {
        int id = 1;
        for (JsonElement e : needs(kind)) {
            id = Math.max(id, e.getAsJsonObject().get("recommend_id").getAsInt() + 1);
        }
        Date now = new Date();
        JsonObject n = new JsonObject();
        n.addProperty("recommend_id", String.valueOf(id));
        n.add("user_id", user().get("user_id"));
        n.addProperty("code", prefix + new SimpleDateFormat("yyyyMMdd").format(now) + id);
        n.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        for (Map.Entry<String, String> e : p.entrySet()) {
            n.addProperty(e.getKey(), e.getValue());
        }
        n.addProperty("type", Integer.parseInt(p.get("type")));
        n.addProperty("type_name", typeName);
        n.addProperty("property_type", Integer.parseInt(p.get("property_type")));
        String city = p.get("recommend_city");
        String district = "0".equals(p.get("recommend_district")) ? "不限" : "";
        for (JsonElement e : ApiServer.data("cities").getAsJsonArray()) {
            if (e.getAsJsonObject().get("city_code").getAsString().equals(city)) {
                n.add("city_name", e.getAsJsonObject().get("city_name"));
            }
        }
        for (JsonElement e : districts(city)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(p.get("recommend_district"))) {
                district = e.getAsJsonObject().get("name").getAsString();
            }
        }
        n.addProperty("district", district);
        n.addProperty("current_state", 1);
        n.addProperty("current_state_name", "已发布");
        n.addProperty("disabled_state", 0);
        n.addProperty("disabled_reason", "");
        n.add("detail", new JsonObject());
        needs(kind).add(n);
        return "发布成功";
    }
}
