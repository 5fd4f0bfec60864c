package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The plain stand-ins of the replacement server: the material store (catalogue from data.json,
 * its packages built from placeholders, orders), billing (services/materialpay/..., every order unpaid until a test marks it paid),
 * adverts and parenting strategies from data.json, and the opinion box.
 */
class Store {
    /** The unlock kinds a catalogue request asks for by code ("-2,-1"), as the catalogue names them. */
    private static final Map<String, String> UNLOCK_CODES = new HashMap<>();

    static {
        UNLOCK_CODES.put("-1", "free");
        UNLOCK_CODES.put("-2", "pay");
        UNLOCK_CODES.put("0", "share_weixin");
    }

    static void register(final ReplacementServer s) {
        s.on("services/material/assets", r -> {
            JsonElement kinds = ((JsonObject) s.data("assets")).get(r.s("type"));
            JsonArray list = kinds == null ? new JsonArray() : kinds.getAsJsonArray();
            if (r.s("unlock_type") != null) {
                List<String> unlock = new ArrayList<>();
                for (String code : r.s("unlock_type").split(",")) {
                    unlock.add(UNLOCK_CODES.get(code));
                }
                JsonArray kept = new JsonArray();
                for (JsonElement item : list) {
                    JsonArray groups = new JsonArray();
                    for (JsonElement group : item.getAsJsonObject().getAsJsonArray("group")) {
                        if (unlock.contains(group.getAsJsonObject().get("unlock_type").getAsString())) {
                            groups.add(group);
                        }
                    }
                    item.getAsJsonObject().add("group", groups);
                    if (unlock.contains(item.getAsJsonObject().get("unlock_type").getAsString())) {
                        kept.add(item);
                    }
                }
                list = kept;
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
            // This sign is the MD5 of the object's JSON text, and prepayid is the order code.
            // WeChat Pay's app sign is instead an MD5 over the fields sorted as key=value pairs
            // joined by "&" with the merchant key appended, and its prepay id comes from WeChat's
            // own order.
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

    /**
     * A material package of the catalogue, files/assets/ID.zip, built from plain placeholders in
     * the layout that the app unzips: a folder ID/ holding, for a filter, filter.json with its
     * thumb and colour-cube picture (a lookup table tinted with the filter's colour); for an
     * action sticker, sticker.json with one foreground picture of its colour and, when the sticker
     * has music, a short tone as its background sound.
     */
    static ReplacementServer.Raw pack(ReplacementServer s, String name) throws IOException {
        for (Map.Entry<String, JsonElement> kind : ((JsonObject) s.data("assets")).entrySet()) {
            for (JsonElement item : kind.getValue().getAsJsonArray()) {
                for (JsonElement element : item.getAsJsonObject().getAsJsonArray("group")) {
                    JsonObject group = element.getAsJsonObject();
                    if (group.has("download_url") && group.get("download_url").getAsString().endsWith("/" + name)) {
                        return new ReplacementServer.Raw("application/zip", zip(kind.getKey(), group));
                    }
                }
            }
        }
        return new ReplacementServer.Raw(null, null);
    }

    private static byte[] zip(String kind, JsonObject group) throws IOException {
        String id = group.get("id").getAsString();
        String cover = group.get("cover").getAsString();
        int rgb = Integer.parseInt(cover.substring(cover.lastIndexOf('/') + 1, cover.lastIndexOf('.')), 16);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            JsonObject config = new JsonObject();
            JsonArray res = new JsonArray();
            JsonObject part = new JsonObject();
            res.add(part);
            config.add("res", res);
            if (kind.equals("7")) {
                config.addProperty("id", id);
                config.addProperty("name", group.get("title").getAsString());
                config.addProperty("alpha", "0.6");
                config.addProperty("camera", true);
                config.addProperty("thumb", "thumb.png");
                config.addProperty("listThumb", "thumb.png");
                part.addProperty("img", "lut.png");
                put(zip, id + "/filter.json", config.toString().getBytes(StandardCharsets.UTF_8));
                put(zip, id + "/thumb.png", ReplacementServer.png(ReplacementServer.solid(rgb, 64)));
                put(zip, id + "/lut.png", ReplacementServer.png(lookup(rgb)));
            } else {
                config.addProperty("action", "");
                part.addProperty("type", 32);
                part.addProperty("tier", 1);
                part.addProperty("scale", 1);
                JsonArray imgs = new JsonArray();
                imgs.add(id + ".png");
                part.add("imgs", imgs);
                JsonArray interval = new JsonArray();
                interval.add(0.1f);
                part.add("interval", interval);
                if (group.has("music") && group.get("music").getAsBoolean()) {
                    JsonObject bgm = new JsonObject();
                    bgm.addProperty("type", "bgm");
                    bgm.addProperty("d", "music.wav");
                    JsonArray music = new JsonArray();
                    music.add(bgm);
                    config.add("music", music);
                    put(zip, id + "/music.wav", tone());
                }
                put(zip, id + "/sticker.json", config.toString().getBytes(StandardCharsets.UTF_8));
                put(zip, id + "/" + id + ".png", ReplacementServer.png(ReplacementServer.solid(rgb, 64)));
            }
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, byte[] bytes) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes);
        zip.closeEntry();
    }

    /**
     * A 512x512 colour lookup table (8x8 tiles of 64x64, blue by tile, red across, green down)
     * whose every colour is multiplied by the tint.
     */
    private static BufferedImage lookup(int tint) {
        BufferedImage image = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                int r = (x % 64) * 255 / 63 * (tint >> 16 & 0xff) / 255;
                int g = (y % 64) * 255 / 63 * (tint >> 8 & 0xff) / 255;
                int b = (y / 64 * 8 + x / 64) * 255 / 63 * (tint & 0xff) / 255;
                image.setRGB(x, y, r << 16 | g << 8 | b);
            }
        }
        return image;
    }

    /** One second of a plain 440 Hz tone: a WAV file, 8000 samples of 16-bit mono. */
    private static byte[] tone() {
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / 8000) * 8000));
        }
        return wav.array();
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
