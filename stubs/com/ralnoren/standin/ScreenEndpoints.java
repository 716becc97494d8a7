package com.ralnoren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The stand-in service's endpoints of the conference screens: deleting a conference, the
 * account's documents, company contacts and invitations to a conference, a service center entry's
 * info and a conference's transcript.
 */
class ScreenEndpoints {

    private final ServiceStandIn service;
    private final JsonObject state;

    ScreenEndpoints(ServiceStandIn service) {
        this.service = service;
        this.state = service.state;
        service.route("conf/delete", this::delete);
        service.route("doc/list", this::documents);
        service.route("company/contacts", form -> contacts(service.account(form)));
        service.route("conf/invite", this::invite);
        service.route("service/info", this::serviceInfo);
        service.route("shorthand/content", form -> {
            service.account(form);
            JsonElement entries = state.getAsJsonObject("shorthand").get(service.conference(form.get("conf_id")).get("cid").getAsString());
            return entries == null ? new JsonArray() : entries;
        });
    }

    /** Only the owner deletes a conference; after that it is gone for every request. */
    private Object delete(Map<String, String> form) throws ServiceStandIn.Refusal {
        JsonObject account = service.account(form);
        JsonObject conference = service.conference(form.get("cid"));
        if (!conference.get("owner").getAsString().equals(account.get("account").getAsString())) {
            throw new ServiceStandIn.Refusal(403, "只能删除自己的会议");
        }
        state.getAsJsonObject("conferences").remove(form.get("cid"));
        return new JsonObject();
    }

    /** The documents the account owns, as {id, name, time}. */
    private Object documents(Map<String, String> form) throws ServiceStandIn.Refusal {
        String owner = service.account(form).get("account").getAsString();
        JsonArray docs = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("documents")) {
            JsonObject doc = element.getAsJsonObject();
            if (doc.get("owner").getAsString().equals(owner)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", doc.get("docId").getAsString());
                row.add("name", doc.get("name"));
                row.add("time", doc.get("time"));
                docs.add(row);
            }
        }
        return docs;
    }

    /** The other accounts sharing a company with this one, as {uid, nickname}. */
    private JsonArray contacts(JsonObject account) {
        JsonArray contacts = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("accounts")) {
            JsonObject other = element.getAsJsonObject();
            if (other != account && shareCompany(account, other)) {
                JsonObject row = new JsonObject();
                row.add("uid", other.getAsJsonObject("user_info").get("uid"));
                row.add("nickname", other.getAsJsonObject("user_info").get("nickname"));
                contacts.add(row);
            }
        }
        return contacts;
    }

    private static boolean shareCompany(JsonObject a, JsonObject b) {
        for (JsonElement x : a.getAsJsonArray("companies")) {
            for (JsonElement y : b.getAsJsonArray("companies")) {
                if (x.getAsJsonObject().get("company_id").equals(y.getAsJsonObject().get("company_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Adds the uids (comma separated, each a contact of the account) to the conference's invited list. */
    private Object invite(Map<String, String> form) throws ServiceStandIn.Refusal {
        JsonArray contacts = contacts(service.account(form));
        JsonObject conference = service.conference(form.get("cid"));
        String uids = form.getOrDefault("uids", "");
        if (uids.isEmpty()) {
            throw new ServiceStandIn.Refusal(400, "请选择联系人");
        }
        if (!conference.has("invited")) {
            conference.add("invited", new JsonArray());
        }
        JsonArray invited = conference.getAsJsonArray("invited");
        for (String uid : uids.split(",")) {
            boolean known = false;
            for (JsonElement contact : contacts) {
                known |= contact.getAsJsonObject().get("uid").getAsString().equals(uid);
            }
            if (!known) {
                throw new ServiceStandIn.Refusal(404, "联系人不存在：" + uid);
            }
            JsonElement entry = new JsonPrimitive(uid);
            if (!invited.contains(entry)) {
                invited.add(entry);
            }
        }
        return invited;
    }

    private Object serviceInfo(Map<String, String> form) throws ServiceStandIn.Refusal {
        JsonObject services = state.getAsJsonObject("services");
        String id = form.getOrDefault("id", "");
        if (!services.has(id)) {
            throw new ServiceStandIn.Refusal(404, "服务不存在");
        }
        return services.get(id);
    }
}
