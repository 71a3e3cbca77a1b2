// Stands in for the app's backend (UrlStore, host merchant.example): an HTTP server on 127.0.0.1 that answers every
// endpoint the models call from the data in /merchant-seed.json, with the rules of the order life-cycle, paging,
// search, uploads, SMS codes, password changes, replies, read flags and the figures computed from the data.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MerchantServer {

    interface Handler {
        JsonObject handle(FormRequest r, JsonObject user);
    }

    private static final String USER = "/user/";
    private static final String SHOP = "/shop/";
    private static final String ORDER = "/order/";
    private static final String EVALUATE = "/evaluate/";
    private static final String ASSET = "/asset/";
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(USER + "bussinessApp/login.dd",
            USER + "appKepUser/AddUser/kepRegisterSMS.dd", USER + "bussinessApp/updatePassword.dd"));
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern SEED_DATE = Pattern.compile("@D([+-]\\d+)?(.*)");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private JsonObject data;
    private int uploadSeq;

    public static MerchantServer start(int port) {
        MerchantServer server = new MerchantServer();
        server.reset();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) {
        MerchantServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void reset() {
        try (Reader in = new InputStreamReader(MerchantServer.class.getResourceAsStream("/merchant-seed.json"),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resolveDates(data);
        data.add("attachments", new JsonArray());
        sessions.clear();
        smsCodes.clear();
        uploadSeq = 0;
    }

    public void stop() {
        http.stop(0);
    }

    public JsonObject data() {
        return data;
    }

    /** The code last sent by SMS to a phone: the phone's inbox. */
    public synchronized String sentCode(String phone) {
        return smsCodes.get(phone);
    }

    private MerchantServer() {
        userRoutes();
        shopRoutes();
        orderRoutes();
        evaluateAndAssetRoutes();
    }

    // ---------------------------------------------------------------- transport

    private synchronized void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "404 Not Found");
                return;
            }
            FormRequest request = new FormRequest(exchange);
            JsonObject user = request.sessionId == null ? null : find("users", "userId", sessions.get(request.sessionId));
            if (user == null && !OPEN.contains(path)) {
                send(exchange, 401, "401 Unauthorized");
                return;
            }
            JsonObject answer = handler.handle(request, user);
            if (answer.has("session")) {
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + answer.remove("session").getAsString() + "; Path=/");
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            send(exchange, 200, gson.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "500 " + e);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", true);
        answer.addProperty("msg", msg);
        answer.addProperty("code", "200");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, "操作成功");
    }

    private static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    private static JsonObject ok(String data, String msg) {
        return ok(new JsonPrimitive(data), msg);
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", false);
        answer.addProperty("msg", msg);
        answer.addProperty("code", "400");
        return answer;
    }

    private static JsonObject page(List<JsonObject> all, FormRequest r) {
        int size = Math.max(1, r.getInt("pageSize", 10));
        int index = Math.max(1, r.getInt("pageIndex", 1));
        JsonArray part = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            part.add(all.get(i));
        }
        JsonObject answer = ok(part);
        JsonObject parms = new JsonObject();
        parms.addProperty("pageCount", Math.max(1, (all.size() + size - 1) / size));
        answer.add("parms", parms);
        return answer;
    }

    // ---------------------------------------------------------------- data helpers

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    private JsonObject find(String name, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject o : list(name)) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> objects) {
        JsonArray result = new JsonArray();
        for (JsonObject o : objects) {
            result.add(o);
        }
        return result;
    }

    private static List<JsonObject> sortDesc(List<JsonObject> objects, String key) {
        objects.sort((a, b) -> s(b, key).compareTo(s(a, key)));
        return objects;
    }

    private static Set<String> split(String commaList) {
        Set<String> result = new HashSet<>();
        for (String part : commaList.split(",")) {
            if (!part.trim().isEmpty()) {
                result.add(part.trim());
            }
        }
        return result;
    }

    private Set<String> userShops(JsonObject user) {
        Set<String> result = new HashSet<>();
        for (JsonElement e : user.getAsJsonArray("shopIds")) {
            result.add(e.getAsString());
        }
        return result;
    }

    /** The shops of a comma list the user may see; an empty list means all of the user's shops. */
    private Set<String> shopFilter(String commaList, JsonObject user) {
        Set<String> mine = userShops(user);
        Set<String> asked = split(commaList);
        if (asked.isEmpty()) {
            return mine;
        }
        asked.retainAll(mine);
        return asked;
    }

    private Set<String> merchantShops(String businessId) {
        Set<String> result = new HashSet<>();
        for (JsonObject shop : list("shops")) {
            if (s(shop, "businessId").equals(businessId)) {
                result.add(s(shop, "id"));
            }
        }
        return result;
    }

    private String merchantOf(FormRequest r, JsonObject user) {
        return r.get("merchantId").isEmpty() ? s(user, "businessId") : r.get("merchantId");
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** way 0 today, 1 this month, 2 all. */
    private static boolean inPeriod(String time, String way) {
        String day = today().toString();
        if ("0".equals(way)) {
            return time.startsWith(day);
        }
        if ("1".equals(way)) {
            return time.startsWith(day.substring(0, 7));
        }
        return true;
    }

    /** Seed strings "@D", "@D-3", "@D+1 10:00:00" become dates counted from today. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement resolved = resolveDate(entry.getValue());
                if (resolved != null) {
                    entry.setValue(resolved);
                } else {
                    resolveDates(entry.getValue());
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement resolved = resolveDate(array.get(i));
                if (resolved != null) {
                    array.set(i, resolved);
                } else {
                    resolveDates(array.get(i));
                }
            }
        }
    }

    private static JsonElement resolveDate(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            return null;
        }
        Matcher m = SEED_DATE.matcher(e.getAsString());
        if (!m.matches()) {
            return null;
        }
        LocalDate day = today().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
        return new JsonPrimitive(day + m.group(2));
    }

    private JsonObject userBean(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"userId", "businessId", "roleId", "mobile", "nickName", "photoUrl", "gender"}) {
            bean.addProperty(key, s(user, key));
        }
        return bean;
    }

    private String keepFiles(List<FormRequest.FilePart> parts, String folder) {
        String id = "ATT" + (++uploadSeq);
        JsonArray paths = new JsonArray();
        int n = 0;
        for (FormRequest.FilePart part : parts) {
            String path = folder + "/" + id + "_" + (++n) + "_" + part.fileName;
            JsonObject file = new JsonObject();
            file.addProperty("filePath", path);
            file.addProperty("content", Base64.getEncoder().encodeToString(part.bytes));
            paths.add(file);
        }
        JsonObject attachment = new JsonObject();
        attachment.addProperty("id", id);
        attachment.add("paths", paths);
        data.getAsJsonArray("attachments").add(attachment);
        return id;
    }

    // ---------------------------------------------------------------- user

    private void userRoutes() {
        routes.put(USER + "bussinessApp/login.dd", (r, u) -> {
            JsonObject user = find("users", "mobile", r.get("account").trim());
            if (user == null || !s(user, "password").equals(r.get("password"))) {
                return fail("账号或密码错误");
            }
            user.addProperty("clientId", r.get("clientId"));
            user.addProperty("mobileMsg", r.get("mobileMsg"));
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.put(session, s(user, "userId"));
            JsonObject answer = ok(userBean(user), "登录成功");
            answer.addProperty("session", session);
            return answer;
        });
        routes.put(USER + "appKep/userLogin/logout.dd", (r, u) -> {
            sessions.remove(r.sessionId);
            return ok("", "退出成功");
        });
        routes.put(USER + "appKepUser/AddUser/kepRegisterSMS.dd", (r, u) -> {
            String phone = r.get("phone").trim();
            if (!phone.matches("1[3-9]\\d{9}")) {
                return fail("手机号格式错误");
            }
            if (find("users", "mobile", phone) == null) {
                return fail("该手机号未注册");
            }
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            smsCodes.put(phone, code);
            // The code reaches the phone alone (sentCode); updatePassword checks it.
            return ok("", "验证码已发送");
        });
        routes.put(USER + "bussinessApp/updatePassword.dd", (r, u) -> {
            String phone = r.get("phone").trim();
            JsonObject user = find("users", "mobile", phone);
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!r.get("Dmessage").equals(smsCodes.get(phone))) {
                return fail("验证码错误");
            }
            if (r.get("newPassword").isEmpty() || !r.get("newPassword").equals(r.get("twoPassword"))) {
                return fail("两次输入的密码不一致");
            }
            user.addProperty("password", r.get("newPassword"));
            smsCodes.remove(phone);
            return ok("", "密码修改成功");
        });
        routes.put(USER + "bussiness/personMessage/queryPersonMessage.dd", (r, u) -> {
            JsonObject user = r.get("id").isEmpty() ? u : find("users", "userId", r.get("id"));
            if (user == null) {
                return fail("用户不存在");
            }
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"nickName", "gender", "mobile", "photoUrl"}) {
                bean.addProperty(key, s(user, key));
            }
            return ok(bean);
        });
        routes.put(USER + "bussiness/personMessage/saveOrUpdateImg.dd", (r, u) -> {
            if (r.files.isEmpty()) {
                return fail("请选择图片");
            }
            String id = keepFiles(r.files.subList(0, 1), "avatar");
            String path = find("attachments", "id", id).getAsJsonArray("paths").get(0).getAsJsonObject()
                    .get("filePath").getAsString();
            u.addProperty("photoUrl", path);
            return ok(path, "头像修改成功");
        });
        routes.put(USER + "bussiness/personMessage/updateUserNameOrGender.dd", (r, u) -> {
            if (r.params.containsKey("nickName")) {
                if (r.get("nickName").trim().isEmpty()) {
                    return fail("昵称不能为空");
                }
                u.addProperty("nickName", r.get("nickName").trim());
            } else if (r.params.containsKey("gender")) {
                if (!Arrays.asList("1", "2", "3").contains(r.get("gender"))) {
                    return fail("性别不正确");
                }
                u.addProperty("gender", r.get("gender"));
            } else {
                return fail("没有要修改的内容");
            }
            return ok("", "修改成功");
        });
        routes.put(USER + "bussiness/message/queryMessageList.dd", (r, u) -> {
            return page(sortDesc(userMessages(u), "sendTime"), r);
        });
        routes.put(USER + "community/message/util/updateMessage.dd", (r, u) -> {
            JsonObject message = find("messages", "messageId", r.get("messageId"));
            if (message == null || !s(message, "userId").equals(s(u, "userId"))) {
                return fail("消息不存在");
            }
            message.addProperty("readState", 1);
            return ok("", "已读");
        });
        routes.put(USER + "bussiness/message/updateMessageReadState.dd", (r, u) -> {
            for (JsonObject message : userMessages(u)) {
                message.addProperty("readState", 1);
            }
            return ok("", "全部已读");
        });
        routes.put(USER + "bussiness/message/queryMessageNoReadStateCount.dd", (r, u) -> {
            int count = 0;
            for (JsonObject message : userMessages(u)) {
                count += i(message, "readState") == 0 ? 1 : 0;
            }
            return ok(String.valueOf(count));
        });
        routes.put(USER + "bussinessApp/updateUserMessage.dd", (r, u) -> {
            u.addProperty("ymToken", r.get("ymToken"));
            u.addProperty("phoneType", r.get("phoneType"));
            u.addProperty("appSJType", r.get("appSJType"));
            return ok("", "保存成功");
        });
    }

    private List<JsonObject> userMessages(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject message : list("messages")) {
            if (s(message, "userId").equals(s(user, "userId"))) {
                result.add(message);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- shop and data analysis

    private void shopRoutes() {
        routes.put(SHOP + "ppop/community/shop/selectShopId.dd", (r, u) -> {
            JsonArray shops = new JsonArray();
            for (JsonObject shop : list("shops")) {
                if (userShops(u).contains(s(shop, "id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", s(shop, "id"));
                    item.addProperty("text", s(shop, "shopName"));
                    shops.add(item);
                }
            }
            return ok(shops);
        });
        routes.put(SHOP + "ppop/community/shop/listdata2.dd", (r, u) -> {
            JsonArray shops = new JsonArray();
            for (JsonObject shop : list("shops")) {
                if (userShops(u).contains(s(shop, "id"))) {
                    shops.add(shopInfo(shop));
                }
            }
            return ok(shops);
        });
        routes.put(SHOP + "bussiness/myShop/queryShopMessageByShopId.dd", (r, u) -> {
            JsonObject shop = find("shops", "id", r.get("shopId"));
            return shop == null ? fail("店铺不存在") : ok(shopInfo(shop));
        });
        routes.put(SHOP + "bussiness/myShop/queryProductMessageByShopId.dd", (r, u) -> {
            JsonArray products = new JsonArray();
            for (JsonObject product : list("products")) {
                if (s(product, "shopId").equals(r.get("shopId"))) {
                    List<JsonObject> evaluations = evaluations(e -> s(e, "productId").equals(s(product, "id")));
                    JsonObject item = new JsonObject();
                    item.addProperty("id", s(product, "id"));
                    item.addProperty("productName", s(product, "productName"));
                    item.addProperty("minPrice", d(product, "minPrice"));
                    item.addProperty("productStar", averageStar(evaluations, "evaluateStar"));
                    item.addProperty("saleNum", i(product, "totalNum"));
                    item.addProperty("productEvaluateCounts", evaluations.size());
                    item.add("url", product.get("urlList"));
                    products.add(item);
                }
            }
            return ok(products);
        });
        routes.put(SHOP + "bussiness/myShop/queryProductMessageByProductId.dd", (r, u) -> {
            JsonObject product = find("products", "id", r.get("productId"));
            return product == null ? fail("商品不存在") : ok(product);
        });
        routes.put(SHOP + "bussiness/dataAnalysis/queryShopLineChart.dd", (r, u) -> {
            Set<String> shops = merchantShops(merchantOf(r, u));
            LocalDate end = day(r.get("endDate"), today());
            LocalDate start = day(r.get("startDate"), end.minusDays(6));
            JsonArray dates = new JsonArray();
            JsonArray orders = new JsonArray();
            JsonArray productVisits = new JsonArray();
            JsonArray shopVisits = new JsonArray();
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                String prefix = day.toString();
                dates.add(prefix.substring(5));
                int count = 0;
                for (JsonObject order : list("orders")) {
                    count += shops.contains(s(order, "shopId")) && s(order, "indentTime").startsWith(prefix) ? 1 : 0;
                }
                orders.add(count);
                productVisits.add(visits(shops, true, t -> t.startsWith(prefix)));
                shopVisits.add(visits(shops, false, t -> t.startsWith(prefix)));
            }
            JsonObject chart = new JsonObject();
            chart.add("dateList", dates);
            chart.add("indentCountList", orders);
            chart.add("productVisitList", productVisits);
            chart.add("shopVisitList", shopVisits);
            return ok(chart);
        });
        routes.put(SHOP + "bussiness/dataAnalysis/queryShopAndProductVisit.dd", (r, u) -> {
            Set<String> shops = merchantShops(merchantOf(r, u));
            JsonObject top = new JsonObject();
            top.addProperty("shopNum", String.valueOf(visits(shops, false, t -> inPeriod(t, r.get("way")))));
            top.addProperty("productNum", String.valueOf(visits(shops, true, t -> inPeriod(t, r.get("way")))));
            return ok(top);
        });
        routes.put(SHOP + "bussiness/dataAnalysis/queryProductPageViewsRanking.dd", (r, u) -> {
            Set<String> shops = merchantShops(merchantOf(r, u));
            String way = r.get("way");
            String type = r.get("type");
            List<JsonObject> ranking = new ArrayList<>();
            for (JsonObject product : list("products")) {
                if (!shops.contains(s(product, "shopId"))) {
                    continue;
                }
                String id = s(product, "id");
                int num = 0;
                if ("0".equals(type)) {
                    for (JsonObject order : list("orders")) {
                        if ((i(order, "yhState") == 1 || i(order, "yhState") == 2) && inPeriod(s(order, "indentTime"), way)) {
                            for (JsonElement vice : order.getAsJsonArray("vices")) {
                                JsonObject v = vice.getAsJsonObject();
                                num += s(v, "productId").equals(id) ? i(v, "productNum") : 0;
                            }
                        }
                    }
                } else if ("1".equals(type)) {
                    for (JsonObject visit : list("visits")) {
                        num += s(visit, "productId").equals(id) && inPeriod(s(visit, "date"), way) ? i(visit, "count") : 0;
                    }
                } else {
                    String grade = "2".equals(type) ? "0" : "2";
                    num = evaluations(e -> s(e, "productId").equals(id) && grade(e).equals(grade)
                            && inPeriod(s(e, "evaluateDueTime"), way)).size();
                }
                if (num > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("productName", s(product, "productName"));
                    item.addProperty("productNum", num);
                    ranking.add(item);
                }
            }
            ranking.sort((a, b) -> i(b, "productNum") - i(a, "productNum"));
            return ok(array(ranking));
        });
        routes.put(SHOP + "bussiness/myShop/queryServicePerson.dd", (r, u) -> {
            JsonArray persons = new JsonArray();
            for (JsonObject person : list("servicePersons")) {
                if (s(person, "shopId").equals(r.get("shopId"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("serviceId", s(person, "serviceId"));
                    item.addProperty("serviceName", s(person, "serviceName"));
                    item.addProperty("serviceMobile", s(person, "serviceMobile"));
                    persons.add(item);
                }
            }
            return ok(persons);
        });
        routes.put(SHOP + "bussiness/myShop/queryIndentBelongShop.dd", (r, u) -> {
            JsonObject order = orderByNoOrCode(r.get("indentNo"), r.get("passwordEWM"));
            if (order == null) {
                return fail(r.get("indentNo").isEmpty() ? "消费码错误" : "订单不存在");
            }
            if (!merchantShops(s(u, "businessId")).contains(s(order, "shopId"))) {
                return fail("该订单不属于本店铺");
            }
            if (!allowed(order, "1")) {
                return fail("该订单当前不能确认服务");
            }
            return ok(s(order, "indentNo"), "订单属于本店铺");
        });
    }

    private static LocalDate day(String millis, LocalDate fallback) {
        try {
            return Instant.ofEpochMilli(Long.parseLong(millis.trim())).atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private int visits(Set<String> shops, boolean products, Predicate<String> date) {
        int count = 0;
        for (JsonObject visit : list("visits")) {
            if (shops.contains(s(visit, "shopId")) && products != s(visit, "productId").isEmpty() && date.test(s(visit, "date"))) {
                count += i(visit, "count");
            }
        }
        return count;
    }

    private JsonObject shopInfo(JsonObject shop) {
        JsonObject info = shop.deepCopy();
        int sales = 0;
        for (JsonObject product : list("products")) {
            sales += s(product, "shopId").equals(s(shop, "id")) ? i(product, "totalNum") : 0;
        }
        info.addProperty("text", s(shop, "shopName"));
        info.addProperty("saleNum", sales);
        info.addProperty("visitNum", visits(new HashSet<>(Arrays.asList(s(shop, "id"))), false, t -> true));
        return info;
    }

    // ---------------------------------------------------------------- orders

    /** The guards of findIndentState: may the action of this sign be done to the order now. */
    private static boolean allowed(JsonObject o, String sign) {
        boolean refund = i(o, "isRefund") == 1;
        int sj = i(o, "sjState");
        int yh = i(o, "yhState");
        boolean waitingService = !refund && sj == 1 && yh == 1;
        switch (sign) {
            case "5":
                return !refund && sj == 0 && yh == 1;
            case "2":
                return !refund && ((sj == 0 && (yh == 0 || yh == 1)) || (sj == 1 && yh == 1));
            case "4":
                return waitingService && i(o, "payPattern") == 1 && d(o, "bargainMoney") == 0;
            case "1":
                return waitingService && (i(o, "payPattern") == 0 || (i(o, "payPattern") == 1 && d(o, "bargainMoney") > 0));
            case "3":
                return refund;
            default:
                return false;
        }
    }

    private static boolean inTab(JsonObject o, String index) {
        boolean refund = i(o, "isRefund") == 1;
        int sj = i(o, "sjState");
        int yh = i(o, "yhState");
        switch (index) {
            case "1":
                return !refund && sj == 0 && (yh == 0 || yh == 1);
            case "2":
                return !refund && sj == 1 && yh == 1;
            case "3":
                return !refund && yh == 2;
            case "5":
                return refund;
            default:
                return true;
        }
    }

    /** An order of one of the user's merchant's shops, by a key. */
    private JsonObject myOrder(JsonObject user, String key, String value) {
        JsonObject order = find("orders", key, value);
        return order != null && merchantShops(s(user, "businessId")).contains(s(order, "shopId")) ? order : null;
    }

    /** By number (a scanned text may also be the consumption code), or by code when there is no number. */
    private JsonObject orderByNoOrCode(String indentNo, String code) {
        if (!indentNo.isEmpty()) {
            JsonObject order = find("orders", "indentNo", indentNo);
            return order != null ? order : find("orders", "passwordEWM", indentNo);
        }
        return find("orders", "passwordEWM", code);
    }

    private List<JsonObject> orders(Set<String> shops, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : list("orders")) {
            if (shops.contains(s(order, "shopId")) && filter.test(order)) {
                result.add(order);
            }
        }
        return sortDesc(result, "indentTime");
    }

    private static double paid(JsonObject order) {
        return round(d(order, "realPayMoney") + d(order, "downPayment"));
    }

    private void close(JsonObject order) {
        order.addProperty("sjState", 2);
        order.addProperty("yhState", 3);
        order.addProperty("dealState", 2);
    }

    private void orderRoutes() {
        routes.put(ORDER + "bussiness/order/queryIndents.dd", (r, u) ->
                page(orders(shopFilter(r.get("shopId"), u), o -> inTab(o, r.get("index"))), r));
        routes.put(ORDER + "bussiness/order/findIndentByIndentNo.dd", (r, u) -> {
            JsonObject order = myOrder(u, "indentNo", r.get("indentNo"));
            return order == null ? fail("订单不存在") : ok(order);
        });
        routes.put(ORDER + "bussiness/order/queryIndentsByCondition.dd", (r, u) -> {
            String word = r.get("condition").trim();
            return ok(array(orders(shopFilter(r.get("shopId"), u), o -> {
                StringBuilder text = new StringBuilder();
                for (String key : new String[]{"indentNo", "customerName", "customerPhone", "serviceAddress"}) {
                    text.append(s(o, key)).append('\n');
                }
                for (JsonElement vice : o.getAsJsonArray("vices")) {
                    text.append(s(vice.getAsJsonObject(), "productName")).append('\n');
                }
                return text.toString().contains(word);
            })));
        });
        routes.put(ORDER + "order/shopIndent/findIndentState.dd", (r, u) -> {
            JsonObject order = myOrder(u, "indentNo", r.get("indentNo"));
            if (order == null) {
                return fail("订单不存在");
            }
            return allowed(order, r.get("sign")) ? ok(r.get("sign"), "可以操作") : fail("订单状态已改变，不能进行此操作");
        });
        routes.put(ORDER + "order/shopIndent/serviceComplete.dd", (r, u) -> {
            String code = r.get("passwordEWM");
            JsonObject order = orderByNoOrCode(r.get("indentNo"), code);
            if (order == null || !merchantShops(s(u, "businessId")).contains(s(order, "shopId"))) {
                return fail(r.get("indentNo").isEmpty() ? "消费码错误" : "订单不存在");
            }
            if (!code.isEmpty() && !code.equals(s(order, "passwordEWM"))) {
                return fail("消费码错误");
            }
            if (!allowed(order, "1")) {
                return fail("订单当前状态不能完成服务");
            }
            if (d(order, "bargainMoney") > 0 && i(order, "twoPayMoneyState") != 1) {
                return fail("用户尚未完成二次支付");
            }
            order.addProperty("yhState", 2);
            order.addProperty("dealState", 1);
            order.addProperty("arrivalTime", now());
            order.addProperty("jsState", 0);
            order.addProperty("jsTime", now());
            return ok(s(order, "indentNo"), "服务完成");
        });
        routes.put(ORDER + "bussiness/order/upLoadImg.dd", (r, u) -> {
            if (r.files.isEmpty()) {
                return fail("请选择图片");
            }
            String id = keepFiles(r.files, "order");
            find("attachments", "id", id).addProperty("mainId", r.get("mainId"));
            return ok(id, "上传成功");
        });
        routes.put(ORDER + "order/shopIndent/sureCancelIndent.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (!allowed(order, "2")) {
                return fail("订单当前状态不能取消");
            }
            if (r.get("cancelCause").trim().isEmpty()) {
                return fail("请填写取消原因");
            }
            if (find("attachments", "id", r.get("ownAttaId")) == null) {
                return fail("请上传凭证");
            }
            close(order);
            order.addProperty("isCanceled", 1);
            order.addProperty("cancelCause", r.get("cancelCause").trim());
            order.addProperty("ownAttaId", r.get("ownAttaId"));
            order.addProperty("refundMoney", paid(order));
            return ok(s(order, "indentNo"), "取消成功");
        });
        routes.put(ORDER + "order/shopIndent/updateOrderMain.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (r.get("sjRemark").trim().isEmpty()) {
                return fail("请输入备注");
            }
            if (i(order, "isRefund") == 1 || i(order, "sjState") != 0) {
                return fail("订单当前状态不能添加备注");
            }
            order.addProperty("sjRemark", r.get("sjRemark").trim());
            return ok(s(order, "indentNo"), "备注添加成功");
        });
        routes.put(ORDER + "order/shopIndent/sureReciveIndent.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (!allowed(order, "5")) {
                return fail("订单当前状态不能接单");
            }
            String[] person = r.get("servicePerson").split(";", 2);
            if (person[0].trim().isEmpty()) {
                return fail("请选择服务人员");
            }
            order.addProperty("sjState", 1);
            order.addProperty("servicePerson", person[0].trim());
            order.addProperty("servicePersonMobile", person.length > 1 ? person[1].trim() : "");
            return ok(s(order, "indentNo"), "接单成功");
        });
        routes.put(ORDER + "order/shopIndent/sureRefund.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (i(order, "isRefund") != 1) {
                return fail("该订单没有待处理的退款");
            }
            close(order);
            order.addProperty("isRefund", 2);
            order.addProperty("ddHandleResult", r.get("ddHandleResult"));
            order.addProperty("refundMoney", r.get("refundMoney").isEmpty()
                    ? s(order.getAsJsonObject("refundApply"), "refundMoney") : r.get("refundMoney"));
            return ok(s(order, "indentNo"), "退款处理成功");
        });
        routes.put(ORDER + "order/shopIndent/tianJiaKuCun.dd", (r, u) -> {
            JsonObject order = myOrder(u, "indentNo", r.get("indentNo"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (i(order, "isCanceled") != 1 && i(order, "isRefund") != 2) {
                return fail("订单未取消或退款，不能恢复库存");
            }
            if (!order.has("stockRestored")) {
                for (JsonElement vice : order.getAsJsonArray("vices")) {
                    JsonObject product = find("products", "id", s(vice.getAsJsonObject(), "productId"));
                    if (product != null) {
                        product.addProperty("stockNum", i(product, "stockNum") + i(vice.getAsJsonObject(), "productNum"));
                    }
                }
                order.addProperty("stockRestored", true);
            }
            return ok(s(order, "indentNo"), "库存已恢复");
        });
        routes.put(ORDER + "order/shopIndent/disRefund.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (i(order, "isRefund") != 1) {
                return fail("该订单没有待处理的退款");
            }
            if (r.get("ddHandleResult").trim().isEmpty()) {
                return fail("请填写拒绝原因");
            }
            if (find("attachments", "id", r.get("bsAttafileId")) == null) {
                return fail("请上传凭证");
            }
            order.addProperty("isRefund", 3);
            order.addProperty("ddHandleResult", r.get("ddHandleResult").trim());
            order.addProperty("bsAttafileId", r.get("bsAttafileId"));
            return ok(s(order, "indentNo"), "拒绝退款成功");
        });
        routes.put(ORDER + "order/shopIndent/setBargain.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (!allowed(order, "4")) {
                return fail("订单当前状态不能议价");
            }
            double money;
            try {
                money = Double.parseDouble(r.get("bargainMoney").trim());
            } catch (NumberFormatException e) {
                return fail("议价金额不正确");
            }
            if (!(money > 0) || Double.isInfinite(money)) {
                return fail("议价金额必须大于0");
            }
            order.addProperty("bargainMoney", round(money));
            order.addProperty("twoPayMoneyState", 0);
            return ok(s(order, "indentNo"), "议价金额添加成功");
        });
        routes.put(ORDER + "bussiness/order/queryIndentIsTwoPay.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("mainId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (d(order, "bargainMoney") > 0 && i(order, "twoPayMoneyState") != 1) {
                return fail("用户尚未完成二次支付");
            }
            return ok(s(order, "indentNo"), "用户已完成支付");
        });
        routes.put(ORDER + "bussiness/order/queryOrderNumAndMoney.dd", (r, u) -> {
            List<JsonObject> paid = orders(merchantShops(merchantOf(r, u)), o ->
                    (i(o, "yhState") == 1 || i(o, "yhState") == 2) && inPeriod(s(o, "indentTime"), r.get("way")));
            double total = 0;
            for (JsonObject order : paid) {
                total += paid(order) + d(order, "bargainMoney");
            }
            JsonObject top = new JsonObject();
            top.addProperty("num", String.valueOf(paid.size()));
            top.addProperty("totalMoney", money(total));
            return ok(top);
        });
        routes.put(ORDER + "bussiness/order/assetMoneyManagement.dd", (r, u) -> {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject order : sortDesc(settlementOrders(r, u), "jsTime")) {
                String day = s(order, "jsTime").length() >= 10 ? s(order, "jsTime").substring(0, 10) : s(order, "jsTime");
                days.computeIfAbsent(day, k -> new ArrayList<>()).add(order);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
                JsonArray orders = new JsonArray();
                double total = 0;
                for (JsonObject order : day.getValue()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("indentNo", s(order, "indentNo"));
                    item.addProperty("jsMoney", settleMoney(order));
                    item.addProperty("jsTime", s(order, "jsTime"));
                    orders.add(item);
                    total += settleMoney(order);
                }
                JsonObject row = new JsonObject();
                row.addProperty("jsTime", day.getKey());
                row.addProperty("totalMoney", round(total));
                row.addProperty("num", day.getValue().size());
                row.add("orderMainlist", orders);
                rows.add(row);
            }
            return page(rows, r);
        });
        routes.put(ORDER + "bussiness/order/queryAssetJSMoneyAndJSIndent.dd", (r, u) -> {
            List<JsonObject> orders = settlementOrders(r, u);
            double total = 0;
            for (JsonObject order : orders) {
                total += settleMoney(order);
            }
            JsonObject sums = new JsonObject();
            sums.addProperty("sumMoney", round(total));
            sums.addProperty("countNum", orders.size());
            return ok(sums);
        });
    }

    private static double settleMoney(JsonObject order) {
        return round(paid(order) + d(order, "bargainMoney"));
    }

    /** Completed orders of the asked shops, pending (sign 0) or settled (sign 1). */
    private List<JsonObject> settlementOrders(FormRequest r, JsonObject user) {
        String sign = r.get("sign").isEmpty() ? "0" : r.get("sign");
        return orders(shopFilter(r.get("shopIds"), user), o -> i(o, "isRefund") != 1 && i(o, "yhState") == 2
                && String.valueOf(i(o, "jsState")).equals(sign));
    }

    // ---------------------------------------------------------------- evaluations and assets

    /** "0" good (4 stars and up), "1" middle (3), "2" bad (below 3). */
    private static String grade(JsonObject evaluation) {
        double star = d(evaluation, "evaluateStar");
        return star >= 4 ? "0" : star >= 3 ? "1" : "2";
    }

    private List<JsonObject> evaluations(Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject evaluation : list("evaluations")) {
            if (filter.test(evaluation)) {
                result.add(evaluation);
            }
        }
        return sortDesc(result, "evaluateDueTime");
    }

    private static String averageStar(List<JsonObject> evaluations, String key) {
        double sum = 0;
        for (JsonObject evaluation : evaluations) {
            sum += d(evaluation, key);
        }
        return String.format(Locale.ROOT, "%.1f", evaluations.isEmpty() ? 0 : sum / evaluations.size());
    }

    private static JsonObject counts(List<JsonObject> evaluations) {
        int[] grades = new int[3];
        for (JsonObject evaluation : evaluations) {
            grades[Integer.parseInt(grade(evaluation))]++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("allCounts", evaluations.size());
        counts.addProperty("goodCounts", grades[0]);
        counts.addProperty("middleCounts", grades[1]);
        counts.addProperty("badCounts", grades[2]);
        return ok(counts);
    }

    private static boolean ofType(JsonObject evaluation, String type) {
        return type.isEmpty() || grade(evaluation).equals(type);
    }

    private void evaluateAndAssetRoutes() {
        routes.put(EVALUATE + "bussiness/evaluate/queryEvaluateMessageByType.dd", (r, u) -> {
            Set<String> shops = shopFilter(r.get("shopIds"), u);
            return ok(array(evaluations(e -> shops.contains(s(e, "shopsId")) && ofType(e, r.get("type")))));
        });
        routes.put(EVALUATE + "community/evaluate/evaAppEvaluate/queryShopEvaluateInfo.dd", (r, u) -> {
            List<JsonObject> evaluations = evaluations(e -> s(e, "shopsId").equals(r.get("shopId")));
            JsonObject info = new JsonObject();
            info.addProperty("shopStar", averageStar(evaluations, "shopsMark"));
            info.addProperty("shopAverage", averageStar(evaluations, "shopsMark"));
            info.addProperty("productAverage", averageStar(evaluations, "evaluateStar"));
            info.addProperty("evaluateCounts", evaluations.size());
            return ok(info);
        });
        routes.put(EVALUATE + "bussiness/evaluate/queryProductEvaluateByProductId.dd", (r, u) -> {
            List<JsonObject> evaluations = evaluations(e -> s(e, "productId").equals(r.get("productId")));
            JsonObject answer = ok(array(evaluations), String.valueOf(evaluations.size()));
            answer.addProperty("code", averageStar(evaluations, "evaluateStar"));
            return answer;
        });
        routes.put(EVALUATE + "bussiness/evaluate/queryProductEvaluateByType.dd", (r, u) ->
                ok(array(evaluations(e -> s(e, "productId").equals(r.get("productId")) && ofType(e, r.get("type"))))));
        routes.put(EVALUATE + "bussiness/evaluate/queryEvaluateCountByProductId.dd", (r, u) ->
                counts(evaluations(e -> s(e, "productId").equals(r.get("productId")))));
        routes.put(EVALUATE + "bussiness/evaluate/queryShopEvaluateCountByProductId.dd", (r, u) -> {
            Set<String> shops = shopFilter(r.get("shopIds"), u);
            return counts(evaluations(e -> shops.contains(s(e, "shopsId"))));
        });
        routes.put(EVALUATE + "community/evaluate/evaAppEvaluate/addReply.dd", (r, u) -> {
            JsonObject evaluation = find("evaluations", "id", r.get("evaluateId"));
            if (evaluation == null) {
                evaluation = find("evaluations", "evaluateId", r.get("evaluateId"));
            }
            if (evaluation == null) {
                return fail("评价不存在");
            }
            if (r.get("replyContent").trim().isEmpty()) {
                return fail("请输入回复内容");
            }
            if (!evaluation.has("replyMessage") || !evaluation.get("replyMessage").isJsonArray()) {
                evaluation.add("replyMessage", new JsonArray());
            }
            evaluation.getAsJsonArray("replyMessage").add(r.get("replyContent").trim());
            return ok(s(evaluation, "id"), "回复成功");
        });
        routes.put(ASSET + "bussiness/asset/withDrawManagement.dd", (r, u) -> {
            String business = r.get("businessId").isEmpty() ? s(u, "businessId") : r.get("businessId");
            List<JsonObject> withdrawals = new ArrayList<>();
            double withdrawn = 0;
            for (JsonObject withdrawal : list("withdrawals")) {
                if (s(withdrawal, "businessId").equals(business)) {
                    withdrawals.add(withdrawal);
                    withdrawn += d(withdrawal, "money");
                }
            }
            double settled = 0;
            for (JsonObject order : orders(merchantShops(business), o -> i(o, "yhState") == 2 && i(o, "jsState") == 1)) {
                settled += settleMoney(order);
            }
            JsonObject answer = page(sortDesc(withdrawals, "remitTime"), r);
            answer.addProperty("code", money(settled - withdrawn));
            return answer;
        });
        routes.put(ASSET + "bussiness/asset/getOwnerAttr.dd", (r, u) -> {
            JsonObject order = myOrder(u, "mainId", r.get("id"));
            if (order == null) {
                return fail("订单不存在");
            }
            return order.has("refundApply") ? ok(order.get("refundApply")) : fail("该订单没有退款申请");
        });
    }
}
