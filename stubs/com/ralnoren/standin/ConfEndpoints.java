package com.ralnoren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The stand-in service's sign-in, update and conference endpoints.
 */
class ConfEndpoints {

    private final ServiceStandIn service;
    private final JsonObject state;

    ConfEndpoints(ServiceStandIn service) {
        this.service = service;
        this.state = service.state;
        service.route("user/login", this::login);
        service.route("app/version", this::version);
        service.route("conf/info", form -> {
            service.account(form);
            return info(service.conference(form.get("cid")));
        });
        service.route("conf/create", form -> create(form, false));
        service.route("conf/createclass", form -> create(form, true));
        service.route("conf/edit", this::edit);
    }

    /** By account and password, or by a request code from the seed with an empty password. */
    private Object login(Map<String, String> form) throws ServiceStandIn.Refusal {
        String name = form.getOrDefault("account", "");
        String password = form.getOrDefault("password", "");
        if (password.isEmpty() && state.getAsJsonObject("req_codes").has(name)) {
            name = state.getAsJsonObject("req_codes").get(name).getAsString();
        } else if (service.accountNamed(name) == null
                || !service.accountNamed(name).get("password").getAsString().equals(password)) {
            throw new ServiceStandIn.Refusal(1001, "账号或密码错误");
        }
        JsonObject account = service.accountNamed(name);
        JsonArray companies = account.getAsJsonArray("companies");
        return service.loginAnswer(account,
                companies.size() == 1 ? service.companyInfo(companies.get(0).getAsJsonObject()) : new JsonObject());
    }

    /** needUpdate when the asking version is older than the latest, enforce when older than the minimum. */
    private Object version(Map<String, String> form) {
        JsonObject version = state.getAsJsonObject("version");
        String asking = form.getOrDefault("version", "");
        JsonObject data = new JsonObject();
        data.addProperty("needUpdate", older(asking, version.get("latest").getAsString()) ? 1 : 0);
        data.addProperty("enforce", older(asking, version.get("minimum").getAsString()) ? 1 : 0);
        data.add("content", version.get("content"));
        data.addProperty("downloadurl", service.baseUrl() + "download/" + version.get("file").getAsString());
        data.add("switches", state.get("switches"));
        return data;
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /** The stored conference with its documents named. */
    JsonObject info(JsonObject conference) {
        JsonObject data = conference.deepCopy();
        JsonArray docs = new JsonArray();
        for (JsonElement id : conference.getAsJsonArray("confdoc")) {
            for (JsonElement doc : state.getAsJsonArray("documents")) {
                if (doc.getAsJsonObject().get("docId").getAsString().equals(id.getAsString())) {
                    docs.add(doc);
                }
            }
        }
        data.remove("confdoc");
        data.add("confdocList", docs);
        return data;
    }

    private Object create(Map<String, String> form, boolean isClass) throws ServiceStandIn.Refusal {
        JsonObject account = service.account(form);
        int next = state.get("next_cid").getAsInt();
        state.addProperty("next_cid", next + 1);
        String cid = String.valueOf(next);
        JsonObject conference = new JsonObject();
        conference.addProperty("cid", cid);
        conference.addProperty("owner", account.get("account").getAsString());
        conference.addProperty("isClass", isClass);
        conference.addProperty("roomUrl", service.baseUrl() + "room/" + cid);
        store(conference, form);
        state.getAsJsonObject("conferences").add(cid, conference);
        JsonObject data = new JsonObject();
        data.addProperty("cid", cid);
        return data;
    }

    private Object edit(Map<String, String> form) throws ServiceStandIn.Refusal {
        JsonObject account = service.account(form);
        JsonObject conference = service.conference(form.get("cid"));
        if (!conference.get("owner").getAsString().equals(account.get("account").getAsString())) {
            throw new ServiceStandIn.Refusal(403, "只能修改自己的会议");
        }
        store(conference, form);
        return new JsonObject();
    }

    private static void store(JsonObject conference, Map<String, String> form) {
        for (String key : new String[]{"name", "detail", "startTime", "stopTime", "normalPassword", "mainPassword",
                "repeat", "confType", "confMode", "autoRecord"}) {
            conference.addProperty(key, form.getOrDefault(key, ""));
        }
        conference.addProperty("mainVideo", Integer.parseInt(form.getOrDefault("mainVideo", "0")));
        conference.addProperty("participantVideo", Integer.parseInt(form.getOrDefault("participantVideo", "0")));
        String docs = form.getOrDefault("confdoc", "");
        conference.add("confdoc", docs.isEmpty() ? new JsonArray() : JsonParser.parseString(docs).getAsJsonArray());
    }
}
