package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The plain stand-ins of the replacement server: the material store (catalogue from data.json,
 * orders), billing (services/materialpay/..., every order unpaid until a test marks it paid),
 * adverts and parenting strategies from data.json, and the opinion box.
 */
class Store {

    static void register(final ReplacementServer s) {
        s.on("services/material/assets", r -> {
            JsonElement kinds = ((JsonObject) s.data("assets")).get(r.s("type"));
            JsonArray list = kinds == null ? new JsonArray() : kinds.getAsJsonArray();
            if (r.s("unlock_type") != null) {
                List<String> unlock = Arrays.asList(r.s("unlock_type").split(","));
                for (JsonElement item : list) {
                    JsonArray groups = new JsonArray();
                    for (JsonElement group : item.getAsJsonObject().getAsJsonArray("group")) {
                        if (unlock.contains(group.getAsJsonObject().get("unlock_type").getAsString())) {
                            groups.add(group);
                        }
                    }
                    item.getAsJsonObject().add("group", groups);
                }
            }
            return ret(ReplacementServer.list(list));
        });
        s.on("services/material/userPayList", r -> {
            JsonArray paid = new JsonArray();
            for (Model.Order order : s.orders.values()) {
                if (order.paid && order.userId == r.l("user_id")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", order.articleId);
                    paid.add(item);
                }
            }
            JsonArray lists = new JsonArray();
            lists.add(ReplacementServer.list(paid));
            JsonObject answer = new JsonObject();
            answer.add("user_paid_list", lists);
            return ret(answer);
        });
        s.on("services/material/createOrder", r -> {
            Model.Order order = new Model.Order();
            order.code = "KC" + s.id();
            order.userId = r.l("user_id");
            order.articleId = r.s("article_id");
            s.orders.put(order.code, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("order_code", order.code);
            return ret(answer);
        });
        ReplacementServer.Handler order = r -> {
            Model.Order known = order(s, r.s("order_code"));
            JsonObject info = new JsonObject();
            info.addProperty("order_code", known.code);
            info.addProperty("article_id", known.articleId);
            info.addProperty("pay_status", known.paid ? "2" : "1");
            JsonObject answer = new JsonObject();
            answer.add("order_info", info);
            return ret(answer);
        };
        s.on("services/material/changeOrder", order);
        s.on("services/material/orderDetail", order);
        s.on("services/material/h5share", r -> {
            StringBuilder page = new StringBuilder("<html><body>");
            for (JsonElement item : ((JsonObject) s.data("assets")).getAsJsonArray(r.s("type"))) {
                page.append("<p>").append(item.getAsJsonObject().get("name").getAsString()).append("</p>");
            }
            return new ReplacementServer.Raw("text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        ReplacementServer.Handler payWays = r -> {
            JsonObject ways = new JsonObject();
            ways.addProperty("1", "ALIPAY");
            ways.addProperty("2", "WEICHATPAY");
            JsonObject android = new JsonObject();
            android.add("dft", ways);
            JsonObject answer = new JsonObject();
            answer.add("android", android);
            return answer;
        };
        s.on("services/materialpay/trade/queryPayMethod", payWays);
        s.on("services/materialpay/trade/pay", r -> {
            Model.Order known = order(s, r.s("orderCode"));
            if (known.userId != r.l("userId")) {
                throw new ReplacementServer.Fail(30008, "没有订单");
            }
            JsonObject signed = new JsonObject();
            signed.addProperty("appid", "stand-in");
            signed.addProperty("partnerid", "stand-in");
            signed.addProperty("prepayid", known.code);
            signed.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            signed.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            signed.addProperty("package", "Sign=WXPay");
            signed.addProperty("sign", ReplacementServer.md5(signed.toString().getBytes(StandardCharsets.UTF_8)));
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", Long.parseLong(known.code.substring(2)));
            answer.addProperty("appChannel", r.s("appChannel"));
            answer.addProperty("paymentSystem", r.s("paymentSystem"));
            answer.addProperty("userId", known.userId);
            answer.addProperty("signedParam", signed.toString());
            return answer;
        });
        s.on("advert/list", r -> {
            JsonArray ads = new JsonArray();
            for (JsonElement ad : s.data("adverts").getAsJsonArray()) {
                if (ad.getAsJsonObject().get("pos").getAsString().equals(r.s("pos"))) {
                    ads.add(ad);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ad_monitor", new JsonArray());
            answer.add("ads", ads);
            return ret(answer);
        });
        s.on("services/strategy/getStrategyList", r -> {
            List<JsonElement> all = new ArrayList<>();
            s.data("strategies").getAsJsonArray().forEach(all::add);
            JsonArray list = new JsonArray();
            Community.page(all, r.i("page"), r.i("count")).forEach(list::add);
            return ReplacementServer.list(list);
        });
        s.on("services/strategy/getStrategyDetail", r -> strategy(s, r.l("strategyId")));
        s.on("services/strategy/getPreviewDetail", r -> new ReplacementServer.Raw("text/html; charset=utf-8",
                strategy(s, r.l("strategyId")).get("html").getAsString().getBytes(StandardCharsets.UTF_8)));
        s.on("services/opinion/add", r -> s.opinions.add(r.p));
    }

    /** The store's answer around what it returns: {ret_code: 0, ret_data}. */
    private static JsonObject ret(JsonObject retData) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ret_code", 0);
        answer.addProperty("ret_msg", "success");
        answer.add("ret_data", retData);
        return answer;
    }

    private static Model.Order order(ReplacementServer s, String code) {
        Model.Order order = s.orders.get(code);
        if (order == null) {
            throw new ReplacementServer.Fail(30008, "没有订单");
        }
        return order;
    }

    private static JsonObject strategy(ReplacementServer s, long id) {
        for (JsonElement strategy : s.data("strategies").getAsJsonArray()) {
            if (strategy.getAsJsonObject().get("id").getAsLong() == id) {
                return strategy.getAsJsonObject();
            }
        }
        throw new ReplacementServer.Fail(501, "攻略不存在");
    }
}
