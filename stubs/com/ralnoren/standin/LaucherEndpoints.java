package com.ralnoren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

/**
 * The stand-in service's endpoints for the classes part (ApiService): login by mobile and
 * password, password reset codes (logged on the "sms" logger, standing in for the SMS channel)
 * and the reset itself, person info by uid, and the three course lists paged by page and size.
 */
class LaucherEndpoints {

    private final JsonObject state;
    /** The reset code last issued for each phone, until it is used. */
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    LaucherEndpoints(ServiceStandIn service) {
        this.state = service.state;
        service.route("user/loginbyaccount", form -> {
            JsonObject account = service.accountNamed(form.get("mobile"));
            if (account == null || !account.get("password").getAsString().equals(form.get("password"))) {
                throw new ServiceStandIn.Refusal(1001, "账号或密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", service.newToken(account));
            return data;
        });
        service.route("user/sendcaptcha", form -> {
            String phone = form.getOrDefault("phone", "");
            if (service.accountNamed(phone) == null) {
                throw new ServiceStandIn.Refusal(404, "手机号未注册");
            }
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone, code);
            Logger.getLogger("sms").info("SMS to " + phone + ": " + code);
            return new JsonObject();
        });
        service.route("user/resetpassword", form -> {
            String phone = form.getOrDefault("phone", "");
            String password = form.getOrDefault("password", "");
            if (!codes.containsKey(phone) || !codes.get(phone).equals(form.get("captcha"))) {
                throw new ServiceStandIn.Refusal(400, "验证码错误");
            }
            if (password.isEmpty()) {
                throw new ServiceStandIn.Refusal(400, "请输入新密码");
            }
            if (!password.equals(form.get("password2"))) {
                throw new ServiceStandIn.Refusal(400, "两次输入的密码不一致");
            }
            codes.remove(phone);
            service.accountNamed(phone).addProperty("password", password);
            return new JsonObject();
        });
        service.route("user/info", form -> {
            JsonObject persons = state.getAsJsonObject("persons");
            if (!persons.has(form.getOrDefault("uid", ""))) {
                throw new ServiceStandIn.Refusal(404, "用户不存在");
            }
            return persons.get(form.get("uid"));
        });
        for (String list : new String[]{"begin", "recommand", "new"}) {
            service.route("course/" + list, form -> page(state.getAsJsonObject("courses").getAsJsonArray(list),
                    Integer.parseInt(form.getOrDefault("page", "1")), Integer.parseInt(form.getOrDefault("size", "10"))));
        }
    }

    /** Rows of page (from 1) at size rows a page, and the list's total. */
    private static JsonObject page(JsonArray list, int page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) {
            rows.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", list.size());
        return data;
    }
}
