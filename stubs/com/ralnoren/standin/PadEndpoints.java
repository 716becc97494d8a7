package com.ralnoren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The stand-in service's endpoints for the pad screens: the account's conferences, the account's
 * companies, and signing the account in for one of them.
 */
class PadEndpoints {

    private final ServiceStandIn service;
    private final JsonObject state;

    PadEndpoints(ServiceStandIn service) {
        this.service = service;
        this.state = service.state;
        service.route("conf/list", this::list);
        service.route("user/companies", form -> {
            JsonArray companies = new JsonArray();
            for (JsonElement membership : service.account(form).getAsJsonArray("companies")) {
                companies.add(service.companyInfo(membership.getAsJsonObject()));
            }
            return companies;
        });
        service.route("user/company", this::companyLogin);
    }

    /** The conferences the account owns, by start time. */
    private Object list(Map<String, String> form) throws ServiceStandIn.Refusal {
        String owner = service.account(form).get("account").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : state.getAsJsonObject("conferences").entrySet()) {
            JsonObject conference = entry.getValue().getAsJsonObject();
            if (conference.get("owner").getAsString().equals(owner)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"cid", "name", "startTime", "stopTime", "repeat"}) {
                    row.add(key, conference.get(key));
                }
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> row.get("startTime").getAsString()));
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return data;
    }

    /** A login's answer for the company named, which must be one of the account's. */
    private Object companyLogin(Map<String, String> form) throws ServiceStandIn.Refusal {
        JsonObject account = service.account(form);
        for (JsonElement membership : account.getAsJsonArray("companies")) {
            if (membership.getAsJsonObject().get("company_id").getAsString().equals(form.get("company_id"))) {
                return service.loginAnswer(account, service.companyInfo(membership.getAsJsonObject()));
            }
        }
        throw new ServiceStandIn.Refusal(403, "不是该公司的成员");
    }
}
